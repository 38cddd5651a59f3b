/*
 * Loads a picked image into the SVG view screen in two hops. Mode 0, run on any thread, posts a
 * mode 1 copy of itself to the activity's mainHandler. Mode 1 sets the URI on the SVGImageView and
 * then changes the progress bar's visibility.
 */
package app.listeners;

import android.net.Uri;
import android.widget.ProgressBar;

import com.caverock.androidsvg.SVGImageView;

import svg.viewer.svg.converter.reader.activities.SVGViewActivity;

import kotlin.jvm.internal.Intrinsics;
import viewerbinding.ActivityBinding;

public final class ImageLoadRunnable implements Runnable {
    public final SVGViewActivity activity;
    public final int mode;
    public final Uri uri;

    public ImageLoadRunnable(SVGViewActivity activity, Uri uri, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.uri = uri;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 takes the display path, so only 0 triggers the repost.
        switch (this.mode) {
            case 0:
                SVGViewActivity sVGViewActivity = this.activity;
                sVGViewActivity.mainHandler.post(new ImageLoadRunnable(sVGViewActivity, this.uri, 1));
                return;
            default:
                SVGViewActivity sVGViewActivity2 = this.activity;
                ActivityBinding activityBinding = sVGViewActivity2.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SVGImageView) activityBinding.ivImage).setImageURI(this.uri);
                // The binding is read again before each use; a null binding throws rather than
                // being skipped.
                ActivityBinding activityBinding2 = sVGViewActivity2.binding;
                if (activityBinding2 != null) {
                    ((ProgressBar) activityBinding2.progressBar).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
