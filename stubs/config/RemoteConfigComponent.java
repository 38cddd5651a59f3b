// Stand-in for Firebase Remote Config's component: hands out the app's one remote config.
package config;

import android.content.Context;

public final class RemoteConfigComponent {
    public final Context context;
    private RemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getDefault() {
        if (this.defaultConfig == null) {
            this.defaultConfig = new RemoteConfig(this.context);
        }
        return this.defaultConfig;
    }
}
