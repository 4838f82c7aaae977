// Stand-in for the LitePal ORM (no registry here serves it): the base class of models.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id; 0 while not saved. Not a column itself (LitePal sets it by reflection when reading rows). */
    private long baseObjId;

    /** Inserts the row, or updates it when it was saved or loaded before; true on success. */
    public boolean save() {
        long id = LitePal.saveRow(this, baseObjId);
        if (id <= 0) return false;
        baseObjId = id;
        return true;
    }

    /** Deletes the saved row; returns the number of rows deleted (0 when never saved). */
    public int delete() {
        int n = LitePal.deleteRow(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }
}
