/*
 * Replacement for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served by any registry here), written from
 * the app's calls: a model object that saves, updates and deletes its own row through org.litepal.LitePal.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {
    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public void clearSavedState() {
        baseObjId = 0;
    }

    /** Inserts the object, or writes its row again when it is already saved. */
    public boolean save() {
        if (isSaved()) {
            return update(baseObjId) > 0;
        }
        long id = LitePal.getDatabase().insert(LitePal.tableOf(getClass()), "id", LitePal.valuesOf(this));
        if (id <= 0) {
            return false;
        }
        LitePal.assignId(this, id);
        return true;
    }

    /** Writes this object into every row that matches the conditions, or inserts it when none does. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        SQLiteDatabase db = LitePal.getDatabase();
        String table = LitePal.tableOf(getClass());
        long first = 0;
        try (Cursor cursor = db.query(table, new String[]{"id"}, conditions[0], LitePal.args(conditions), null, null, "id")) {
            if (cursor.moveToFirst()) {
                first = cursor.getLong(0);
            }
        }
        if (first == 0) {
            return save();
        }
        ContentValues values = LitePal.valuesOf(this);
        if (values.size() > 0) {
            db.update(table, values, conditions[0], LitePal.args(conditions));
        }
        LitePal.assignId(this, first);
        return true;
    }

    /** Writes the columns of this object into the row with the given id. */
    public int update(long id) {
        ContentValues values = LitePal.valuesOf(this);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(LitePal.tableOf(getClass()), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Deletes this object's row; an unsaved object deletes nothing. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int rows = LitePal.getDatabase().delete(LitePal.tableOf(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        clearSavedState();
        return rows;
    }
}
