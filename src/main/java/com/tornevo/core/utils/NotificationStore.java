package com.tornevo.core.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.model.NotificationModel;

/**
 * The push notifications the app has received, kept in a local database ("notifications.db") in
 * the order they came.
 */
public final class NotificationStore extends SQLiteOpenHelper {
    private static final String TABLE = "notifications";
    private static final String[] COLUMNS = {"id", "title", "message", "type", "url", "tile_type", "timestamp"};

    public NotificationStore(Context context) {
        super(context.getApplicationContext(), "notifications.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notifications (row INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, title TEXT, message TEXT,"
                + " type TEXT, url TEXT, tile_type TEXT, timestamp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Keeps one notification. */
    public void add(NotificationModel notification) {
        ContentValues values = new ContentValues();
        String[] fields = {notification.id, notification.title, notification.message, notification.type, notification.url,
                notification.tileType, notification.timestamp};
        for (int i = 0; i < COLUMNS.length; i++) {
            values.put(COLUMNS[i], fields[i]);
        }
        getWritableDatabase().insert(TABLE, null, values);
    }

    /** Every kept notification, oldest first. */
    public List<NotificationModel> getAll() {
        List<NotificationModel> all = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "row")) {
            while (cursor.moveToNext()) {
                all.add(new NotificationModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        return all;
    }
}
