package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.app.MyApp;

import java.util.Calendar;

/** Keeps, in the default preferences, the first-launch time and the span after it until full mode. */
public class ScheduleUtils {
    static final String TIME = "first_time";
    static final String FIELD = "span_field";
    static final String AMOUNT = "span_amount";

    public static void setTime(Calendar time) {
        // Stored as epoch milliseconds; apply writes in the background.
        prefs().edit().putLong(TIME, time.getTimeInMillis()).apply();
    }

    /** The span as {calendar field, amount}, e.g. {Calendar.WEEK_OF_YEAR, 1}. */
    public static void schedule(int[] span) {
        // span needs at least two entries: index 0 is a Calendar field constant, index 1 its
        // amount.
        prefs().edit().putInt(FIELD, span[0]).putInt(AMOUNT, span[1]).apply();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance());
    }
}
