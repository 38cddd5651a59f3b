/*
 * Dispatches the main screen's menu and button clicks, with position choosing the action. Position
 * 0 toggles the start drawer and 1 opens the app's store page. Positions 2 to 5 each log an
 * analytics event, then pass a ViewerListSupplier and a boolean preference to
 * DbUtils.showInterstitialAd, so the list screen opens through that call. Any other position logs
 * a Pickfile event and launches the activity's file picker for SVG content. Activity fields that
 * are not yet set raise an uninitialized-property exception naming them.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import bindings.AdLayoutBinding;
import svg.viewer.svg.converter.reader.activities.MainActivity;
import svg.viewer.svg.converter.reader.activities.SplashActivity;
import svg.viewer.svg.converter.reader.drawer.DrawerLayout;

import ads.AdsConfig;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.GravityCompat;
import utils.DbUtils;
import prefs.SharedPrefs;

/**
 * Holds the activity and a position; one instance is created per clicked view or dialog button, as
 * BackPressedCallback does with position 1.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Fixed at construction; values outside 0 to 5 all fall to the file-picker branch.
     */
    public final int position;

    public MainMenuClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.position;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                AdLayoutBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When the drawer is open, a click only closes it; the opening path below runs
                // only when it is closed.
                if (((DrawerLayout) binding.drawer).isDrawerOpen(GravityCompat.START)) {
                    AdLayoutBinding binding2 = mainActivity.binding;
                    if (binding2 != null) {
                        ((DrawerLayout) binding2.drawer).closeDrawers();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                AdLayoutBinding binding3 = mainActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DrawerLayout drawerLayout = (DrawerLayout) binding3.drawer;
                // The view passed to openDrawer is binding.body, not a gravity lookup; a null body
                // throws IllegalArgumentException with the gravity message.
                View findDrawerWithGravity2 = (View) binding3.body;
                if (findDrawerWithGravity2 != null) {
                    drawerLayout.openDrawer(findDrawerWithGravity2);
                    return;
                }
                throw new IllegalArgumentException("No drawer view found with gravity START");
            case 1:
                int i2 = MainActivity.DEFAULT_INDEX;
                // A market: URI for this package; startActivity throws if no activity can handle
                // it, and nothing here catches that.
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=svg.viewer.svg.converter.reader")));
                return;
            case 2:
                int i3 = MainActivity.DEFAULT_INDEX;
                AdsConfig adsConfig = SplashActivity.adsConfig;
                FirebaseAnalytics firebaseAnalytics = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                // Logging comes before the ad call, so the event is recorded before any ad or
                // navigation step.
                DbUtils.logEvent(firebaseAnalytics, "layoutSvgviewer");
                SharedPrefs sharedPrefs = mainActivity.preferences;
                if (sharedPrefs != null) {
                    // Menu positions map to different supplier positions: 2 to 2, 3 to 0, 4 to 3
                    // and 5 to 1, each paired with its own preference key.
                    DbUtils.showInterstitialAd(mainActivity, sharedPrefs.getBoolean("Int_SVGViewer"), new ViewerListSupplier(mainActivity, 2));
                    return;
                } else {
                    // A missing preferences object throws before any ad or navigation happens.
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            case 3:
                int i4 = MainActivity.DEFAULT_INDEX;
                AdsConfig adsConfig2 = SplashActivity.adsConfig;
                FirebaseAnalytics firebaseAnalytics2 = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                DbUtils.logEvent(firebaseAnalytics2, "layoutRecentFiles");
                SharedPrefs sharedPrefs2 = mainActivity.preferences;
                if (sharedPrefs2 != null) {
                    DbUtils.showInterstitialAd(mainActivity, sharedPrefs2.getBoolean("Int_SVGRecentViewer"), new ViewerListSupplier(mainActivity, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
            case 4:
                int i5 = MainActivity.DEFAULT_INDEX;
                AdsConfig adsConfig3 = SplashActivity.adsConfig;
                FirebaseAnalytics firebaseAnalytics3 = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                DbUtils.logEvent(firebaseAnalytics3, "layoutConverted");
                SharedPrefs sharedPrefs3 = mainActivity.preferences;
                if (sharedPrefs3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
                DbUtils.showInterstitialAd(mainActivity, sharedPrefs3.getBoolean("Int_SVGConvert"), new ViewerListSupplier(mainActivity, 3));
                return;
            case 5:
                int i6 = MainActivity.DEFAULT_INDEX;
                AdsConfig adsConfig4 = SplashActivity.adsConfig;
                FirebaseAnalytics firebaseAnalytics4 = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                DbUtils.logEvent(firebaseAnalytics4, "layoutSvgcode");
                SharedPrefs sharedPrefs4 = mainActivity.preferences;
                if (sharedPrefs4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                    throw null;
                }
                DbUtils.showInterstitialAd(mainActivity, sharedPrefs4.getBoolean("Int_SVGCodeViewer"), new ViewerListSupplier(mainActivity, 1));
                return;
            default:
                // Only the event logging sits in the try, so a logging failure is printed and the
                // picker still opens; a missing firebaseAnalytics still throws first.
                FirebaseAnalytics firebaseAnalytics5 = mainActivity.firebaseAnalytics;
                if (firebaseAnalytics5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("btn_clicked", "true");
                    firebaseAnalytics5.logEvent("Pickfile", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                // The picker is limited to the image/svg+xml MIME type, two flag bits are added
                // separately, and launch hands the intent to the activity's registered
                // pickFileLauncher.
                intent.setType("image/svg+xml");
                intent.addFlags(1);
                intent.addFlags(2);
                mainActivity.pickFileLauncher.launch(intent);
                return;
        }
    }
}
