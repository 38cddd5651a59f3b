// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's task: stores the minimum fetch
// interval.
package settings;

import com.google.android.gms.internal.ads.P_2;

import java.util.concurrent.Callable;

import config.RemoteConfig;

public final class ConfigSettingsTask implements Callable<Object> {
    public final RemoteConfig remoteConfig;
    public final int kind;
    public final P_2 settings;

    public ConfigSettingsTask(RemoteConfig remoteConfig, int kind, P_2 settings) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only the minimum fetch interval is stored, where Firebase Remote Config also stores the
        // fetch timeout.
        this.remoteConfig.fetchHandler.metadata.prefs.edit().putLong("minimum_fetch_interval_in_seconds", this.settings.a).commit();
        return null;
    }
}
