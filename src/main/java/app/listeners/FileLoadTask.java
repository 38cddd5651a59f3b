/*
 * Kind 0 reads the whole file at the activity's filePath into one string and posts a TaskRunner
 * carrying that text to the activity's mainHandler. Any other kind hides the progress bar and
 * needs binding assigned. While reading, any Throwable, checked IOExceptions included, leaves run
 * through sneakyThrow. So a missing or unreadable file posts nothing and leaves the progress bar
 * as it was.
 */
package app.listeners;

import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import app.tasks.TaskRunner;
import viewerbinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import svg.viewer.svg.converter.reader.activities.SVGViewActivity;

// kind 0 reads the SVG file and posts its text to the main thread, anything else hides the progress bar
public final class FileLoadTask implements Runnable {
    public final int kind;
    public final SVGViewActivity activity;

    public FileLoadTask(SVGViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SVGViewActivity activity = this.activity;
        String str = "binding";
        switch (this.kind) {
            case 0:
                try {
                    int flag = SVGViewActivity.DEFAULT_FLAG;
                    // A null filePath makes the File constructor throw NullPointerException.
                    File file = new File(activity.filePath);
                    // Text is decoded with UTF-8 through an 8192-char buffer.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), kotlin.text.Charsets.UTF_8), 8192);
                    String content;
                    try {
                        StringWriter stringWriter = new StringWriter();
                        char[] buffer = new char[8192];
                        while (true) {
                            // read returns -1 at end of stream, so an empty file gives "".
                            int read = bufferedReader.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            // Only the first read chars are copied, since a read can fill the
                            // buffer only partly, most often the last one.
                            stringWriter.write(buffer, 0, read);
                        }
                        content = stringWriter.toString();
                        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    // The file's text reaches the screen only through this post.
                    activity.mainHandler.post(new TaskRunner(activity, 6, content));
                    return;
                } catch (Throwable th2) {
                    // sneakyThrow always throws; this throw only marks the path as ending.
                    throw sneakyThrow(th2);
                }
            default:
                ActivityBinding activityBinding = activity.binding;
                if (activityBinding != null) {
                    ((ProgressBar) activityBinding.progressBar).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
        }
    }

    // Rethrows checked exceptions unchanged, since run() cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original Throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
