// Stand-in for Google Mobile Ads' MobileAds start-up manager: one instance whose setting
// service is created once, records the app's listeners and reports when initialization is done.
package adsclient;

import android.content.Context;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object stateLock = new Object();
    public final Object initLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingService settingService;
    // The request configuration; the app sets nothing on it.
    public final Object configuration = new Object();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void createSettingService(Context context) {
        if (this.settingService == null) {
            this.settingService = new SettingService(context.getApplicationContext());
        }
    }

    public void initialize(Context context) {
        this.settingService.initialize();
    }
}
