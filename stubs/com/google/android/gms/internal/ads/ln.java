// Stand-in for Google Mobile Ads' initialization listener (kind 1): marks the manager
// initialized when the setting service reports initialization complete.
package com.google.android.gms.internal.ads;

import adsclient.MobileAdsSettingManager;

public final class ln {
    public final MobileAdsSettingManager settingManager;
    public final int kind;

    public ln(MobileAdsSettingManager settingManager, int kind) {
        this.settingManager = settingManager;
        this.kind = kind;
    }

    public void onInitializationComplete() {
        synchronized (this.settingManager.stateLock) {
            this.settingManager.isInitializing = false;
            this.settingManager.isInitialized = true;
        }
    }
}
