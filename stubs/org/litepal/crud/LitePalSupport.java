/* Stand-in for LitePal (not served): the base of stored models. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts the model, or updates its row when its id is already stored, and writes the
     * generated id back to a public "id" field. Returns false when nothing was written.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.db(getClass());
            String table = LitePal.table(getClass());
            ContentValues values = LitePal.values(this);
            Field idField = getIdField();
            Object id = idField == null ? null : idField.get(this);
            // In this stub, only a positive public id field marks a stored row, while LitePal
            // tracks saved rows itself, so save() on a saved model updates it.
            if (id instanceof Number && ((Number) id).longValue() > 0
                    && db.update(table, values, "id = ?", new String[]{id.toString()}) > 0) {
                return true;
            }
            long rowId = db.insert(table, null, values);
            if (rowId == -1) return false;
            if (idField != null) {
                Class<?> type = idField.getType();
                idField.set(this, type == int.class || type == Integer.class ? (Object) (int) rowId : (Object) rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    private Field getIdField() {
        try {
            return getClass().getField("id");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
