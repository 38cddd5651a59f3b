/*
 * Swaps a loaded banner into its container. onAdLoaded clears the container, adds the AdView,
 * shows the container and hides the placeholder text. onAdFailedToLoad only shows the text and
 * leaves the container as it was.
 */
package home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Puts a loaded banner into its container in place of the placeholder. A failed load leaves the
 * placeholder showing.
 */
public final class BannerAdListener extends AdListener {
    public final FrameLayout adContainer;
    public final AppCompatTextView adArea;
    public final AdView adView;
    public final int kind;

    public BannerAdListener(FrameLayout adContainer, AppCompatTextView adArea, AdView adView, int kind) {
        this.adContainer = adContainer;
        this.adArea = adArea;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        // Clearing first means the container holds only this banner; adding the AdView while it is
        // already a child would throw.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView);
        this.adContainer.setVisibility(View.VISIBLE);
        this.adArea.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.adArea.setVisibility(View.VISIBLE);
    }
}
