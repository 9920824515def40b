// Stand-in for the unserved LitePal library: save() stores the object's fields as a row of a
// SQLite table named for its class (lower case), in the database litepal.db.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LitePalSupport {

    public boolean save() {
        String table = getClass().getSimpleName().toLowerCase();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        try {
            for (Class<?> type = getClass(); type != LitePalSupport.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(this);
                    columns.append(", ").append(field.getName());
                    // Every value is stored as its text in an untyped column, while LitePal keeps
                    // typed columns taken from its model mapping.
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = LitePal.getContext().openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
            // Unlike LitePal, this stub does not write the new row id back to the saved object.
            return db.insert(table, null, values) != -1;
        } finally {
            db.close();
        }
    }
}
