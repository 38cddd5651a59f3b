// Stand-in for Google Mobile Ads' start-up runnable: initializes the ads on the thread it runs on.
package adstasks;

import android.content.Context;

import adsclient.MobileAdsSettingManager;

public final class InitRunnable implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final int kind;
    public final Context context;

    public InitRunnable(MobileAdsSettingManager settingManager, int kind, Context context) {
        this.settingManager = settingManager;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        this.settingManager.initialize(this.context);
    }
}
