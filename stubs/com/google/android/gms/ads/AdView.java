// Stand-in for Google Mobile Ads' AdView. No ad service is reachable, so every load ends in
// "no fill" (error code 3) and the listener is told so.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public static final int ERROR_CODE_NO_FILL = 3;
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // Loads an ad for the request; the answer goes to the listener set now or later.
    public void loadAd(AdRequest request) {
        // Answered on the main thread, like the real load; the view need not be attached yet.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("Ads", "Ad failed to load: " + ERROR_CODE_NO_FILL + " (" + this.adUnitId + ")");
            if (this.adListener != null) {
                this.adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
