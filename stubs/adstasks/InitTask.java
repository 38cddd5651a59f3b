// Stand-in for Google Mobile Ads' start-up task on its task executor: initializes the ads.
package adstasks;

import android.content.Context;

import adsclient.MobileAdsSettingManager;

public final class InitTask implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final Context context;
    public final int kind;
    public final boolean flag;

    public InitTask(MobileAdsSettingManager settingManager, Context context, int kind, boolean flag) {
        this.settingManager = settingManager;
        this.context = context;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.settingManager.initialize(this.context);
    }
}
