/*
 * SQLiteOpenHelper calls onCreate only when the database file is first created, so the statuses in
 * R.array.arrStatus are copied in once, and later changes to that array never reach an existing
 * install. getStatusList opens the database on demand and returns the texts in insertion order.
 */
package com.alnovex.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alnovex.R;

import java.util.ArrayList;

// The statuses live in SQLite, filled on first open from the ones that ship with the app.
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "alnovex.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE status (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT NOT NULL)");
        for (String status : context.getResources().getStringArray(R.array.arrStatus)) {
            // Bound arguments keep quotes or other SQL characters in a status from breaking the
            // statement.
            db.execSQL("INSERT INTO status (text) VALUES (?)", new Object[]{status});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<String> getStatusList() {
        ArrayList<String> statusList = new ArrayList<>();
        // Ordering by the autoincrement id returns the statuses in arrStatus order, so list
        // positions stay the same on every call.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT text FROM status ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                statusList.add(cursor.getString(0));
            }
        }
        return statusList;
    }
}
