/*
 * Room data access for favourite files in the table `User`, all through the one RoomDatabase given
 * to the constructor. findByPath runs a parameterised select and maps each row to a FileEntry.
 * insert writes one entry inside a transaction. statementPool holds a reusable delete-by-path
 * statement. The kind argument is not kept.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import favourites.FileEntry;

/**
 * The favourites DAO over the table `User`, as Room generates it: find a path, insert a row, and
 * the shared statement that deletes a path.
 */
public final class AdLayoutBinding {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FileEntry> insertionAdapter;
    public final SharedSQLiteStatement statementPool;

    public AdLayoutBinding(RoomDatabase database, int kind) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FileEntry>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id; a non-zero id is inserted as given, and a clash aborts the
                // insert.
                return "INSERT OR ABORT INTO `User` (`id`,`file_uri`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FileEntry entry) {
                statement.bindLong(1, entry.id);
                // A null uri binds SQL NULL, which the nullable file_uri column accepts.
                if (entry.uri == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.uri);
                }
            }
        };
        this.statementPool = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM user WHERE file_uri = ?";
            }
        };
    }

    public final List<FileEntry> findByPath(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE file_uri = ?", 1);
        // A null path binds NULL, and since file_uri = NULL is never true in SQL, the result is
        // then an empty list.
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_uri");
            List<FileEntry> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                result.add(new FileEntry(uri, cursor.getInt(idIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insert(FileEntry entry) {
        this.database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
