/*
 * Receives activity results for the main screen, with mode choosing the handling. Mode 0 takes a
 * picked document: on result code -1 it passes the returned URI to a mode 0 UriHandlingRunnable
 * run on the activity's executor. Any other mode reacts to result code 0 by showing the ad
 * container, hiding the adArea text and clearing pendingReveal.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import bindings.AdLayoutBinding;
import svg.viewer.svg.converter.reader.activities.MainActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import screens.ContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;
    public final int mode;

    public MainActivityResultHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = this.mode;
        MainActivity mainActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_INDEX;
                // Other result codes return without action; on -1, a missing Intent or URI makes
                // the null checks throw.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Intrinsics.checkNotNull(intent);
                    Uri data = intent.getData();
                    Intrinsics.checkNotNull(data);
                    mainActivity.getClass();
                    // finishAfter is false, so MainActivity stays open after the file is shown;
                    // the copy runs on the executor rather than on the callback's thread.
                    UriHandlingRunnable uriHandlingRunnable = new UriHandlingRunnable(mainActivity, data, false);
                    mainActivity.executor.execute(uriHandlingRunnable);
                    return;
                }
                return;
            default:
                int i3 = MainActivity.DEFAULT_INDEX;
                // The binding is read separately for each view, and a missing one throws before
                // pendingReveal changes.
                if (result.getResultCode() == 0) {
                    AdLayoutBinding binding = mainActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) ((ContentBinding) binding.content).adContainer).setVisibility(View.VISIBLE);
                    AdLayoutBinding binding2 = mainActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) ((ContentBinding) binding2.content).adArea).setVisibility(View.GONE);
                    mainActivity.pendingReveal = false;
                    return;
                }
                return;
        }
    }
}
