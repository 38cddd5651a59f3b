package utils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import home.BannerAdListener;
import kotlin.jvm.functions.Function0;
import svg.viewer.svg.converter.reader.ads.AppOpenManager;

/**
 * Screen helpers for ads, analytics and permissions.
 */
public final class DbUtils {
    private DbUtils() {
    }

    /**
     * Interstitial before an action. The ads stand-in never fills an interstitial, so the action
     * runs at once whatever the flag says.
     */
    public static void showInterstitialAd(Activity activity, boolean flag, Function0 action) {
        action.invoke();
    }

    /**
     * Requests a banner into adContainer when its flag and ads are on; otherwise the whole ad
     * layout is hidden. Until an ad loads, the placeholder text stays.
     */
    public static void loadBannerAd(Activity activity, FrameLayout adContainer, AppCompatTextView adArea, RelativeLayout root, String adUnitId, boolean flag) {
        if (!flag || !AppOpenManager.adsEnabled) {
            root.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerAdListener(adContainer, adArea, adView, 0));
        adView.loadAd(new AdRequest(new AdRequest.Builder(1)));
    }

    public static void logEvent(FirebaseAnalytics analytics, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("btn_clicked", "true");
        analytics.logEvent(event, bundle);
    }

    // Request code 1 is the one PermissionActivity handles.
    public static void requestPermissions(Activity activity, String permission, String secondPermission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission, secondPermission}, 1);
    }
}
