// Stand-in for the LitePal ORM (no registry here serves it): models stored as rows in Android's own SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.litepal.crud.LitePalSupport;

/**
 * Entry point; also holds the shared table/row code. Table per model: its simple class name
 * lower-cased, with an {@code id} primary key plus one column per non-static, non-transient field
 * declared between the model and LitePalSupport (String as TEXT, int/long/boolean as INTEGER).
 */
public class LitePal {
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<Class<?>>();

    private LitePal() {
    }

    /** Keeps the application context and opens (or creates) "litepal.db". */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (database != null && database.isOpen()) database.close();
        // The name is fixed here; LitePal takes it from assets/litepal.xml.
        database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    public static FluentQuery where(String condition, String... args) {
        return new FluentQuery(condition, args);
    }

    /** All rows of the model's table, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, "SELECT * FROM " + table(modelClass) + " ORDER BY id", null);
    }

    /** Internal (used by LitePalSupport): inserts, or updates when id > 0; returns the row id, or -1 on failure. */
    public static long saveRow(Object model, long id) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = db(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                if (t == String.class) values.put(f.getName(), (String) f.get(model));
                else if (t == int.class) values.put(f.getName(), f.getInt(model));
                else if (t == long.class) values.put(f.getName(), f.getLong(model));
                else values.put(f.getName(), f.getBoolean(model) ? 1 : 0);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = table(modelClass);
        if (id > 0 && db.update(table, values, "id = ?", new String[] {String.valueOf(id)}) > 0) return id;
        return db.insert(table, null, values);
    }

    /** Internal (used by LitePalSupport): deletes the row with this id; returns the number of rows deleted. */
    public static int deleteRow(Class<?> modelClass, long id) {
        if (id <= 0) return 0;
        return db(modelClass).delete(table(modelClass), "id = ?", new String[] {String.valueOf(id)});
    }

    /** Runs the query and turns each row into a model instance. */
    static <T> List<T> query(Class<T> modelClass, String sql, String[] args) {
        List<T> result = new ArrayList<T>();
        Cursor c = db(modelClass).rawQuery(sql, args);
        try {
            List<Field> fields = columns(modelClass);
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
            idField.setAccessible(true);
            while (c.moveToNext()) {
                T model = ctor.newInstance();
                idField.setLong(model, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, c.getString(i));
                    else if (t == int.class) f.setInt(model, c.getInt(i));
                    else if (t == long.class) f.setLong(model, c.getLong(i));
                    else f.setBoolean(model, c.getInt(i) != 0);
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            c.close();
        }
        return result;
    }

    static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The open database, with the model's table created on first use. */
    static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (database == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        if (createdTables.add(modelClass)) {
            // An existing table is kept as it is, so a field added later gets no column and later
            // saves of that model can fail. LitePal alters its tables when the version in
            // litepal.xml rises, and only maps models listed there.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    /** Non-static, non-transient fields declared between the model and LitePalSupport, made accessible. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> k = modelClass; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                Class<?> t = f.getType();
                // Other types throw here; LitePal also maps types such as double, float and Date.
                if (t != String.class && t != int.class && t != long.class && t != boolean.class) {
                    throw new IllegalArgumentException("Unsupported field type " + t.getName() + " for " + f);
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }
}
