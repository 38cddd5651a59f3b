/*
 * Handles the back press for the main screen. When the start drawer is open it closes it;
 * otherwise it builds and shows an exit dialog. The dialog is inflated from a layout and its
 * required child views are looked up and checked. Its buttons are wired to
 * DialogCloseClickListener, which dismisses the dialog and calls finishAffinity, and to
 * MainMenuClickListener position 1, which opens the store page. Reading the activity's binding
 * before it is set throws.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import bindings.AdLayoutBinding;
import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.drawer.DrawerLayout;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.GravityCompat;
import views.IoUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressedCallback implements Function1 {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
        int i = MainActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        MainActivity mainActivity = this.activity;
        AdLayoutBinding binding = mainActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!((DrawerLayout) binding.drawer).isDrawerOpen(GravityCompat.START)) {
            View inflate = mainActivity.getLayoutInflater().inflate(2131492904, null, false);
            int i2 = R.id.btnExit;
            // i2 tracks the ID being checked, so if any of the four views is missing, the
            // exception at the end names the first missing one by resource name; the image and
            // title views are only checked, not kept.
            View exitButton = (AppCompatButton) IoUtilsKt.findChildViewById(inflate, R.id.btnExit);
            if (exitButton != null) {
                i2 = R.id.btnRate;
                View rateButton = (AppCompatButton) IoUtilsKt.findChildViewById(inflate, R.id.btnRate);
                if (rateButton != null) {
                    i2 = R.id.imgView;
                    if (((AppCompatImageView) IoUtilsKt.findChildViewById(inflate, R.id.imgView)) != null) {
                        i2 = R.id.tvTitle;
                        if (((AppCompatTextView) IoUtilsKt.findChildViewById(inflate, R.id.tvTitle)) != null) {
                            // The inflated root is itself the CardView that becomes the dialog's
                            // content.
                            CardView cardView = (CardView) inflate;
                            final Dialog dialog = new Dialog(mainActivity);
                            dialog.requestWindowFeature(1);
                            // Cancelable, so pressing back while the dialog shows cancels it
                            // instead of exiting.
                            dialog.setCancelable(true);
                            dialog.setContentView(cardView);
                            Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // A transparent window background leaves only the card visible around
                            // the content.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setOnDismissListener(new DialogDismissListener());
                            exitButton.setOnClickListener(new DialogCloseClickListener(dialog, mainActivity));
                            rateButton.setOnClickListener(new MainMenuClickListener(mainActivity, 1));
                            dialog.show();
                            // Function1 must return a value, so Unit is returned on each normal
                            // path.
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        AdLayoutBinding binding2 = mainActivity.binding;
        if (binding2 != null) {
            ((DrawerLayout) binding2.drawer).closeDrawers();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
