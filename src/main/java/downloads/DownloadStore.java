package downloads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloads of DownloadManager2 kept in a small SQLite database, so that the download lists
 * survive a restart of the app.
 */
public final class DownloadStore extends SQLiteOpenHelper {
    private static final String TABLE = "downloads";

    public DownloadStore(Context context) {
        super(context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, url TEXT NOT NULL, file TEXT NOT NULL,"
                + " group_id INTEGER NOT NULL, status TEXT NOT NULL, error TEXT NOT NULL, downloaded INTEGER NOT NULL,"
                + " total INTEGER NOT NULL, created INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Every stored download, oldest first. */
    List<DownloadEntry> loadAll() {
        List<DownloadEntry> entries = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "created ASC")) {
            while (cursor.moveToNext()) {
                DownloadEntry entry = new DownloadEntry(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("file")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("group_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("created")));
                entry.status = Status.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("status")));
                entry.error = Error.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("error")));
                entry.downloaded = cursor.getLong(cursor.getColumnIndexOrThrow("downloaded"));
                entry.total = cursor.getLong(cursor.getColumnIndexOrThrow("total"));
                entries.add(entry);
            }
        }
        return entries;
    }

    /** Inserts the download or replaces its stored row. */
    void save(DownloadEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("url", entry.url);
        values.put("file", entry.file);
        values.put("group_id", entry.group);
        values.put("status", entry.status.name());
        values.put("error", entry.error.name());
        values.put("downloaded", entry.downloaded);
        values.put("total", entry.total);
        values.put("created", entry.created);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    void delete(int id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }
}
