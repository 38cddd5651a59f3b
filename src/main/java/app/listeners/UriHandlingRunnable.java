/*
 * Runs the work of opening a file in three modes, chosen by the constructor used. Mode 0, built
 * from a content URI, copies the content into a temporary file in the cache directory and posts a
 * mode 1 task to MainActivity's mainHandler, passing null when the copy fails. Mode 1 records a
 * .svg, .png or .jpg file in the Room database if its path is new. It then starts SVGViewActivity
 * or ImageViewActivity by extension, or shows a toast, and finishes MainActivity when finishAfter
 * is set. Mode 2 updates the app's notification delegate settings and completes a TaskListener.
 */
package app.listeners;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

import svg.viewer.svg.converter.reader.activities.ImageViewActivity;
import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.activities.SVGViewActivity;
import svg.viewer.svg.converter.reader.database.AppDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import dao.AdLayoutBinding;
import favourites.FileEntry;
import async.TaskListener;
import kotlin.jvm.internal.Intrinsics;
import proxy.NotificationProxy;
import proxy.ProxyNotificationPreferences;
import fileutil.FileExtensions;
import streams.StreamUtils;
import services.NotificationServices;

/**
 * payload and finishAfter change meaning by mode: payload is the Uri, the File or the
 * TaskListener, and finishAfter is the finish flag in modes 0 and 1 but the enable flag in mode 2.
 */
public final class UriHandlingRunnable implements Runnable {
    public final boolean finishAfter;
    public final int mode;
    public final Object payload;
    public final Context target;

    /**
     * Mode 0 is run on MainActivity's executor when started from the picker result.
     */
    public UriHandlingRunnable(MainActivity activity, Uri uri, boolean finishAfter) {
        this.mode = 0;
        this.target = activity;
        this.payload = uri;
        this.finishAfter = finishAfter;
    }

    /**
     * The file may be null when the copy failed. Mode 1 then says so.
     */
    public UriHandlingRunnable(File file, MainActivity activity, boolean finishAfter) {
        this.mode = 1;
        this.payload = file;
        this.target = activity;
        this.finishAfter = finishAfter;
    }

    /**
     * The mode 2 target may be any Context, unlike modes 0 and 1, which cast it to MainActivity.
     */
    public UriHandlingRunnable(Context target, boolean value, TaskListener payload) {
        this.mode = 2;
        this.target = target;
        this.finishAfter = value;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        File file;
        switch (this.mode) {
            case 0:
                Context con = this.target;
                final MainActivity mainActivity = (MainActivity) con;
                final int i = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(con, "con");
                Uri uri = (Uri) this.payload;
                // A null context or URI fails these checks before any file is created.
                Intrinsics.checkNotNullParameter(uri, "uri");
                try {
                    ContentResolver contentResolver = con.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                    // The suffix comes from the content resolver, so a URI whose extension
                    // resolves to svg yields a name of File, random digits and .svg; mode 1 later
                    // dispatches on that suffix alone.
                    File extension = File.createTempFile("File", "." + FileExtensions.getExtension(contentResolver, uri), con.getCacheDir());
                    // Opened only now, so a failure above leaves no stream open.
                    InputStream inputStream = con.getContentResolver().openInputStream(uri);
                    // On a copy failure the stream is closed, any close failure is attached as
                    // suppressed, and the original error is rethrown to the outer catch.
                    try {
                        StreamUtils.copy(extension, inputStream);
                    } catch (Throwable copyError) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                copyError.addSuppressed(closeError);
                            }
                        }
                        throw copyError;
                    }
                    inputStream.close();
                    file = extension;
                } catch (Exception | NoSuchMethodError e) {
                    // Exceptions and NoSuchMethodError become a null file, which mode 1 reports;
                    // other Errors escape run and nothing is posted.
                    e.printStackTrace();
                    file = null;
                }
                // The follow-up is posted rather than run here, so the viewer start or toast
                // happens on mainHandler's thread; finishAfter is carried across.
                mainActivity.mainHandler.post(new UriHandlingRunnable(file, mainActivity, this.finishAfter));
                return;
            case 1:
                final File file2 = (File) this.payload;
                final MainActivity mainActivity2 = (MainActivity) this.target;
                final int i2 = MainActivity.DEFAULT_INDEX;
                if (file2 != null) {
                    String path = file2.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    String lowerCase = path.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Matching is on the lower-cased path ending, so File1.SVG is supported, while
                    // .jpeg or .gif is not and later reaches the toast.
                    boolean supported = lowerCase.endsWith(".svg");
                    if (!supported) {
                        String path2 = file2.getPath();
                        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                        String lowerCase2 = path2.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        supported = lowerCase2.endsWith(".png");
                        if (!supported) {
                            String jpgPath = file2.getPath();
                            Intrinsics.checkNotNullExpressionValue(jpgPath, "getPath(...)");
                            String jpgLowerCase = jpgPath.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(jpgLowerCase, "toLowerCase(...)");
                            supported = jpgLowerCase.endsWith(".jpg");
                        }
                    }
                    // Supported files are remembered in the database, opening it first if needed.
                    if (supported) {
                        Intrinsics.checkNotNullParameter(mainActivity2, "context");
                        // AppDatabase.instance is shared static state: it is rebuilt when null or
                        // when isOpen is not true, and the builder allows main-thread queries so
                        // the lookup and insert below can run on this thread.
                        RoomDatabase holder = AppDatabase.instance;
                        boolean open = false;
                        if (holder != null) {
                            RoomDatabase supportDatabase = holder;
                            open = Intrinsics.areEqual(supportDatabase != null ? Boolean.valueOf(supportDatabase.isOpen()) : null, Boolean.TRUE);
                        }
                        if (!open) {
                            Context applicationContext = mainActivity2.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "favourite_files.db");
                            builder.allowMainThreadQueries();
                            AppDatabase.instance = (AppDatabase) builder.build();
                        }
                        AppDatabase appDatabase2 = AppDatabase.instance;
                        Intrinsics.checkNotNull(appDatabase2);
                        AdLayoutBinding favouriteDao = appDatabase2.favouriteDao();
                        String absolutePath = file2.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The insert happens only when findByPath returns an empty list, so the
                        // same absolute path is not stored twice.
                        if (favouriteDao.findByPath(absolutePath).isEmpty()) {
                            favouriteDao.insert(new FileEntry(file2.getAbsolutePath(), 0));
                        }
                    }
                    String path3 = file2.getPath();
                    Intrinsics.checkNotNullExpressionValue(path3, "getPath(...)");
                    String lowerCase3 = path3.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    // SVG files go to SVGViewActivity, and .png and .jpg files go to
                    // ImageViewActivity, with the same three extras in both cases; their keys and
                    // fixed values are string resources, and the second extra carries the file
                    // path.
                    if (lowerCase3.endsWith(".svg")) {
                        Intent intent = new Intent(mainActivity2, (Class<?>) SVGViewActivity.class);
                        intent.putExtra(mainActivity2.getString(2131886349), mainActivity2.getString(2131886317));
                        intent.putExtra(mainActivity2.getString(2131886310), file2.getPath());
                        intent.putExtra(mainActivity2.getString(2131886228), mainActivity2.getString(2131886339));
                        mainActivity2.startActivity(intent);
                        // Without finishAfter the method returns here and MainActivity stays; with
                        // it, control falls through to the finish call after the branches.
                        if (!this.finishAfter) {
                            return;
                        }
                    } else {
                        String path4 = file2.getPath();
                        Intrinsics.checkNotNullExpressionValue(path4, "getPath(...)");
                        String lowerCase4 = path4.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        // Reaching the ImageViewActivity start requires a .png or .jpg ending;
                        // anything else shows the toast and returns, finishing first when
                        // finishAfter is set.
                        if (!lowerCase4.endsWith(".png")) {
                            String path5 = file2.getPath();
                            Intrinsics.checkNotNullExpressionValue(path5, "getPath(...)");
                            String lowerCase5 = path5.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                            if (!lowerCase5.endsWith(".jpg")) {
                                Toast.makeText(mainActivity2, "Only Svg Supported", 0).show();
                                if (this.finishAfter) {
                                    mainActivity2.finish();
                                }
                                return;
                            }
                        }
                        Intent intent2 = new Intent(mainActivity2, (Class<?>) ImageViewActivity.class);
                        intent2.putExtra(mainActivity2.getString(2131886349), mainActivity2.getString(2131886317));
                        intent2.putExtra(mainActivity2.getString(2131886310), file2.getPath());
                        intent2.putExtra(mainActivity2.getString(2131886228), mainActivity2.getString(2131886339));
                        mainActivity2.startActivity(intent2);
                        if (!this.finishAfter) {
                            return;
                        }
                    }
                    mainActivity2.finish();
                    return;
                }
                // The copy failed: the user is told, and an opening activity still finishes.
                Toast.makeText(mainActivity2, "File cannot be opened", 0).show();
                if (this.finishAfter) {
                    mainActivity2.finish();
                }
                return;
            default:
                // Mode 2 works only when the calling UID equals the app's own UID;
                // Binder.getCallingUid returns the process's own UID outside an incoming binder
                // call, so a direct call passes.
                Context context = this.target;
                TaskListener taskListener = (TaskListener) this.payload;
                try {
                    boolean z = false;
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        z = true;
                    }
                    if (!z) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        // On a UID mismatch the error is logged and the listener is completed with
                        // null before returning.
                        taskListener.complete(null);
                        return;
                    }
                    // The initialized flag is saved with apply, which writes asynchronously,
                    // before the delegate is changed.
                    SharedPreferences.Editor edit = ProxyNotificationPreferences.sharedPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = (NotificationManager) NotificationServices.getNotificationManager(context);
                    // A true finishAfter enables the proxy; false disables it only when the
                    // current notification delegate is the Google Play services package, leaving
                    // any other delegate alone.
                    if (this.finishAfter) {
                        NotificationProxy.enableProxy(notificationManager);
                    } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        NotificationProxy.disableProxy(notificationManager);
                    }
                    taskListener.complete(null);
                    return;
                } catch (Throwable th) {
                    // A Throwable from the block still completes the listener with null before it
                    // is rethrown.
                    taskListener.complete(null);
                    throw th;
                }
        }
    }
}
