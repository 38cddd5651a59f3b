/*
 * Fills the list activity's items in one step and shows them in a second; both steps are
 * Runnables. Kind 0 chooses a source from listType. For the recently_viewed string, the source is
 * the entries of the app's external "temp" directory. For the favourites string, it is the
 * file_uri column of the Room table user. For anything else, it is a MediaStore query for paths
 * ending in .svg. Kind 0 then posts a kind-1 instance to the activity's mainHandler. Kind 1 either
 * shows the empty layout or attaches a RecentFilesAdapter over the items, and it hides the
 * progress bar in both cases. The two steps share activity.items, which kind 1 reads only after
 * kind 0 has filled it.
 */
package app.listeners;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.files.adapter.RecentFilesAdapter;
import kotlin.jvm.internal.Intrinsics;
import dao.AdLayoutBinding;
import favourites.FileEntry;
import androidx.room.util.CursorUtil;
import listbinding.ListBinding;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.io.CloseableKt;
import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity;
import svg.viewer.svg.converter.reader.database.AppDatabase;

// kind 0 collects the file list in the background, anything else shows it on the main thread
public final class FileListLoader implements Runnable {
    /**
     * 0 gathers the items; any other value displays them.
     */
    public final int kind;
    public final SVGViewerListActivity activity;

    public FileListLoader(SVGViewerListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SVGViewerListActivity activity = this.activity;
        // Property name reported when binding is unassigned while kind 1 touches the views.
        String str = "binding";
        switch (this.kind) {
            case 0:
                // Intrinsics.areEqual accepts null, so a null listType matches neither string and
                // falls to the MediaStore branch.
                if (Intrinsics.areEqual(activity.listType, activity.getString(R.string.recently_viewed))) {
                    File externalFilesDir = activity.getExternalFilesDir("temp");
                    Intrinsics.checkNotNull(externalFilesDir);
                    // listFiles returns null if the directory cannot be read, and checkNotNull
                    // then throws. Entries come in whatever order listFiles gives, which is not
                    // sorted.
                    File[] listFiles = externalFilesDir.listFiles();
                    Intrinsics.checkNotNull(listFiles);
                    // An empty directory adds nothing, and kind 1 later shows the empty layout.
                    if (listFiles.length != 0) {
                        int index = 0;
                        while (index < listFiles.length) {
                            File file;
                            try {
                                file = listFiles[index];
                            } catch (ArrayIndexOutOfBoundsException e) {
                                throw new NoSuchElementException(e.getMessage());
                            }
                            index++;
                            // listFiles does not recurse, so a subdirectory is added as a single
                            // path. This branch appends to whatever items already holds.
                            activity.items.add(file.getAbsolutePath());
                        }
                    }
                } else if (Intrinsics.areEqual(activity.listType, activity.getString(R.string.favourites))) {
                    // AppDatabase.instance is a shared static, reused across calls once built.
                    RoomDatabase databaseHolder = AppDatabase.instance;
                    Boolean isOpen = null;
                    if (databaseHolder != null) {
                        RoomDatabase supportDatabase = databaseHolder;
                        if (supportDatabase != null) {
                            isOpen = Boolean.valueOf(supportDatabase.isOpen());
                        }
                    }
                    // Reopen the database when there is none or it was closed
                    if (databaseHolder == null || !Intrinsics.areEqual(isOpen, Boolean.TRUE)) {
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // The file name fixes which database opens; a different name would open a
                        // separate file without the stored favourites.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppDatabase.class, "favourite_files.db");
                        // Room otherwise throws when queried on the main thread; this query runs
                        // directly, with no executor of its own.
                        databaseBuilder.allowMainThreadQueries();
                        AppDatabase.instance = (AppDatabase) databaseBuilder.build();
                    }
                    AppDatabase appDatabase = AppDatabase.instance;
                    Intrinsics.checkNotNull(appDatabase);
                    AdLayoutBinding dao = appDatabase.favouriteDao();
                    // The query has 0 bind arguments. acquire takes it from Room's pool, and
                    // release in the finally returns it.
                    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
                    RoomDatabase databaseHolder2 = (RoomDatabase) dao.database;
                    // Room throws here if the call is made inside a suspending transaction.
                    databaseHolder2.assertNotSuspendingTransaction();
                    Cursor query = databaseHolder2.query(acquire, null);
                    ArrayList<FileEntry> arrayList2;
                    try {
                        // getColumnIndexOrThrow throws if either column is missing; the finally
                        // still closes the cursor and releases the query.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "file_uri");
                        // Presized to the row count, since every row adds one entry.
                        arrayList2 = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            int id = query.getInt(columnIndexOrThrow);
                            // A NULL file_uri becomes a null uri in the FileEntry.
                            String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                            arrayList2.add(new FileEntry(string, id));
                        }
                    } finally {
                        query.close();
                        acquire.release();
                    }
                    for (FileEntry fileEntry : arrayList2) {
                        ArrayList<String> arrayList3 = activity.items;
                        String uri = fileEntry.uri;
                        // A null uri makes checkNotNull throw, so one NULL row stops the whole
                        // favourites load partway through.
                        Intrinsics.checkNotNull(uri);
                        arrayList3.add(uri);
                    }
                } else {
                    ArrayList<String> arrayList4 = new ArrayList<>();
                    // _data holds each file's path on the device.
                    String[] strArr = {"_id", "_data"};
                    Uri contentUri = MediaStore.Files.getContentUri("external");
                    // SQLite's LIKE ignores ASCII case, so this also returns paths such as
                    // "a.SVG"; the endsWith check below keeps only the lowercase suffix.
                    Cursor query2 = activity.getContentResolver().query(contentUri, strArr, "_data LIKE '%.svg'", null, null);
                    // query returns null when the provider cannot be reached; items then becomes
                    // an empty list.
                    if (query2 != null) {
                        try {
                            int columnIndexOrThrow3 = query2.getColumnIndexOrThrow("_data");
                            while (query2.moveToNext()) {
                                String string2 = query2.getString(columnIndexOrThrow3);
                                Intrinsics.checkNotNull(string2);
                                if (string2.endsWith(".svg")) {
                                    arrayList4.add(string2);
                                }
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the cursor and attaches any error from closing
                            // to th as suppressed.
                            CloseableKt.closeFinally(query2, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(query2, null);
                    }
                    // This branch replaces items with the new list instead of appending to it.
                    activity.items = arrayList4;
                }
                // Posting to mainHandler runs the view work on that handler's thread, and only
                // after items is complete.
                activity.mainHandler.post(new FileListLoader(activity, 1));
                return;
            default:
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: the list hides and the empty
                // layout appears.
                if (activity.items.isEmpty()) {
                    ListBinding listBinding = activity.binding;
                    if (listBinding != null) {
                        ((RecyclerView) listBinding.recyclerView).setVisibility(8);
                        ListBinding listBinding2 = activity.binding;
                        if (listBinding2 != null) {
                            ((LinearLayoutCompat) listBinding2.emptyLayout).setVisibility(0);
                            ListBinding listBinding3 = activity.binding;
                            if (listBinding3 != null) {
                                ((ProgressBar) listBinding3.progressBar).setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                } else {
                    ListBinding listBinding4 = activity.binding;
                    if (listBinding4 != null) {
                        // Each run builds a new layout manager and adapter, so a repeat run
                        // replaces the old ones.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        ((RecyclerView) listBinding4.recyclerView).setLayoutManager(linearLayoutManager);
                        // Stored in activity.adapter, where SearchTextWatcher later sets its
                        // files.
                        RecentFilesAdapter recentFilesAdapter = new RecentFilesAdapter(activity.items, activity, activity.listType);
                        activity.adapter = recentFilesAdapter;
                        ListBinding listBinding5 = activity.binding;
                        if (listBinding5 != null) {
                            ((RecyclerView) listBinding5.recyclerView).setAdapter(recentFilesAdapter);
                            ListBinding listBinding6 = activity.binding;
                            if (listBinding6 != null) {
                                ((RecyclerView) listBinding6.recyclerView).setHasFixedSize(true);
                                ListBinding listBinding7 = activity.binding;
                                if (listBinding7 != null) {
                                    ((ProgressBar) listBinding7.progressBar).setVisibility(8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(str);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(str);
                        throw null;
                    }
                }
        }
    }
}
