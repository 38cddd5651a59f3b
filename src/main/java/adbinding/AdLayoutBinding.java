/*
 * Binds the ad layout by looking up the banner container and then the placeholder text under the
 * given view. It builds the binding only when both are found, and casts the view itself to a
 * RelativeLayout as the root.
 */
package adbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import svg.viewer.svg.converter.reader.R;
import views.IoUtilsKt;

/**
 * View binding of the included ad layout: the banner container and its placeholder text.
 */
public final class AdLayoutBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;
    public final AppCompatTextView adArea;

    public AdLayoutBinding(RelativeLayout root, FrameLayout adContainer, AppCompatTextView adArea) {
        this.root = root;
        this.adContainer = adContainer;
        this.adArea = adArea;
    }

    public static AdLayoutBinding bind(View view) {
        // missingId tracks the ID being looked up, so the exception names the first view not
        // found: the container if it is absent, otherwise the text.
        int missingId = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) IoUtilsKt.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.adText;
            AppCompatTextView adArea = (AppCompatTextView) IoUtilsKt.findChildViewById(view, R.id.adText);
            if (adArea != null) {
                return new AdLayoutBinding((RelativeLayout) view, adContainer, adArea);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
