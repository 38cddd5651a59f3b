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

import backpress.BackPressedScope;
import checks.NullChecks;
import drawerutil.DrawerLayoutBase;
import ioutil.IoUtilsKt;
import values.UnitValue;
import functions.UnaryFunction;

/**
 * Back-press handler. With the drawer open it closes the drawers. Otherwise it shows a new exit
 * dialog on each press.
 */
public final class BackPressedCallback implements UnaryFunction {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        BackPressedScope addCallback = (BackPressedScope) obj;
        int i = MainActivity.DEFAULT_INDEX;
        NullChecks.checkParamNotNull(addCallback, "$this$addCallback");
        MainActivity mainActivity = this.activity;
        AdLayoutBinding binding = mainActivity.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View findDrawerWithGravity = ((DrawerLayout) binding.drawer).findDrawerWithGravity(8388611);
        // A missing drawer counts as closed, so the exit dialog is shown.
        if (findDrawerWithGravity != null ? !DrawerLayoutBase.isDrawerOpen(findDrawerWithGravity) : true) {
            // Inflating with no parent means the root card's layout params from XML are not
            // applied.
            View inflate = mainActivity.getLayoutInflater().inflate(2131492904, null, false);
            // i2 follows the view being looked up, so the error below names the exact missing id.
            int i2 = R.id.btnExit;
            View exitButton = (AppCompatButton) IoUtilsKt.findChild(inflate, R.id.btnExit);
            if (exitButton != null) {
                i2 = R.id.btnRate;
                View rateButton = (AppCompatButton) IoUtilsKt.findChild(inflate, R.id.btnRate);
                if (rateButton != null) {
                    i2 = R.id.imgView;
                    if (((AppCompatImageView) IoUtilsKt.findChild(inflate, R.id.imgView)) != null) {
                        i2 = R.id.tvTitle;
                        if (((AppCompatTextView) IoUtilsKt.findChild(inflate, R.id.tvTitle)) != null) {
                            CardView cardView = (CardView) inflate;
                            final Dialog dialog = new Dialog(mainActivity);
                            // Feature 1 removes the title bar.
                            dialog.requestWindowFeature(1);
                            dialog.setCancelable(true);
                            dialog.setContentView(cardView);
                            Window window = dialog.getWindow();
                            NullChecks.checkNotNull(window);
                            // The transparent window background lets the card's own shape show.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.setOnDismissListener(new DialogDismissListener());
                            exitButton.setOnClickListener(new DialogCloseClickListener(dialog, mainActivity));
                            // Rate reuses menu position 1, which opens the store page.
                            rateButton.setOnClickListener(new MainMenuClickListener(mainActivity, 1));
                            dialog.show();
                            return UnitValue.INSTANCE;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        AdLayoutBinding binding2 = mainActivity.binding;
        if (binding2 != null) {
            ((DrawerLayout) binding2.drawer).closeDrawers();
            return UnitValue.INSTANCE;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
