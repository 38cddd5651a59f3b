/*
 * Deletes the list entry at a fixed position when invoked as a Kotlin no-argument function. With
 * fromFavourites set, it binds the entry's path to the favourites DAO's shared prepared statement
 * and runs it inside a Room transaction, building the shared AppDatabase.instance first if it is
 * missing or closed. Otherwise it finds the file's MediaStore row by absolute path, deletes that
 * row and then the file on disk, and shows a toast with the outcome. Both branches then remove the
 * path from the adapter's files list and redraw the whole list.
 */
package app.files.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

import dao.AdLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import svg.viewer.svg.converter.reader.database.AppDatabase;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteFileAction implements Function0 {
    /**
     * Picks the branch in invoke: true works on the favourites database, false on the device file
     * and its MediaStore entry.
     */
    public final boolean fromFavourites;
    public final RecentFilesAdapter adapter;
    /**
     * Index into adapter.files, captured when the action is built; invoke both reads and removes
     * this index, so the list must not shift in between.
     */
    public final int position;

    public DeleteFileAction(int position, RecentFilesAdapter recentFilesAdapter, boolean fromFavourites) {
        this.fromFavourites = fromFavourites;
        this.adapter = recentFilesAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        if (this.fromFavourites) {
            Object obj = this.adapter.files.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String str = (String) obj;
            Context context = this.adapter.context;
            Intrinsics.checkNotNullParameter(context, "context");
            RoomDatabase appDatabase = AppDatabase.instance;
            RoomDatabase sqliteDatabase = appDatabase;
            // isOpen stays null when no instance exists yet, so the check below rebuilds in both
            // the null case and the closed case.
            Boolean isOpen = sqliteDatabase != null ? Boolean.valueOf(sqliteDatabase.isOpen()) : null;
            Boolean openValue = Boolean.TRUE;
            // Build the database again unless an open instance already exists
            if (!Intrinsics.areEqual(isOpen, openValue)) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "favourite_files.db");
                // Room normally throws when a query runs on the main thread; this opt-out lets the
                // synchronous statement below run on the caller's thread.
                databaseBuilder.allowMainThreadQueries();
                AppDatabase.instance = (AppDatabase) databaseBuilder.build();
            }
            AppDatabase openDatabase = AppDatabase.instance;
            Intrinsics.checkNotNull(openDatabase);
            AdLayoutBinding adLayoutBinding = openDatabase.favouriteDao();
            RoomDatabase database = (RoomDatabase) adLayoutBinding.database;
            // Room's guard that no coroutine-based transaction is active before this blocking
            // transaction starts.
            database.assertNotSuspendingTransaction();
            // Run the prepared statement for this path inside a transaction
            SharedSQLiteStatement statementPool = (SharedSQLiteStatement) adLayoutBinding.statementPool;
            SupportSQLiteStatement statement = statementPool.acquire();
            // SQLite parameters are one-based, so index 1 binds the path to the statement's first
            // placeholder.
            statement.bindString(1, str);
            // The inner finally ends the transaction even if the statement throws. The outer one
            // hands the statement back through statementPool.release in every case.
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                statementPool.release(statement);
            }
        } else {
            Object obj = this.adapter.files.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            String filePath = (String) obj;
            Context fileContext = this.adapter.context;
            Intrinsics.checkNotNullParameter(fileContext, "context");
            File file = new File(filePath);
            ContentResolver contentResolver = fileContext.getContentResolver();
            // Asks the external Files collection for the _id of the row whose _data column equals
            // the absolute path, e.g. /storage/emulated/0/a.svg.
            Cursor query = fileContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data = ?", new String[]{file.getAbsolutePath()}, (String) null);
            // query may return null; the check throws before the try, so close is never reached
            // with a null cursor.
            Intrinsics.checkNotNull(query);
            try {
                // Only the first matching row is used; with no match, nothing is deleted and only
                // the failure toast is shown.
                if (query.moveToFirst()) {
                    Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), query.getLong(query.getColumnIndexOrThrow("_id")));
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                    // Deletes through the content URI built from _id, then deletes the file
                    // directly if it is still on disk afterwards.
                    contentResolver.delete(withAppendedId, (String) null, (String[]) null);
                    File deletedFile = new File(filePath);
                    if (deletedFile.exists()) {
                        deletedFile.delete();
                        // The success toast appears only when the file still existed after the
                        // provider delete.
                        Toast.makeText(fileContext, "File Delete Successfully", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(fileContext, "File cannot be deleted", Toast.LENGTH_SHORT).show();
                }
            } finally {
                query.close();
            }
        }
        // Runs after either branch, whatever the outcome of the deletes; removal shifts every
        // later index down by one.
        this.adapter.files.remove(this.position);
        // Refresh the list after removing the item
        this.adapter.notifyDataSetChanged();
        // Function0 callers expect Unit as the result.
        return Unit.INSTANCE;
    }
}
