package home;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import o1.c_2;
import o1.g_2;

/**
 * Puts a loaded banner into its container in place of the placeholder. A failed load leaves the
 * placeholder showing.
 */
public final class BannerAdListener extends c_2 {
    public final FrameLayout adContainer;
    public final AppCompatTextView adArea;
    public final g_2 adView;
    public final int kind;

    public BannerAdListener(FrameLayout adContainer, AppCompatTextView adArea, g_2 adView, int kind) {
        this.adContainer = adContainer;
        this.adArea = adArea;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        this.adContainer.setVisibility(0);
        this.adArea.setVisibility(8);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.adArea.setVisibility(0);
    }
}
