// Stand-in for FirebaseRemoteConfig: defaults, fetched and active values, each a stored config.
// A value is read from the active config, else from the defaults.
package config;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import async.Task;
import concurrent.DirectExecutor;
import fetch.ConfigDefaults;
import fetch.ConfigMetadata;
import fetch.ConfigStore;
import fetch.RemoteConfigSettings;
import taskutil.TasksUtil;

public final class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigStore defaultsStore;
    public final ConfigStore activeStore;
    public final RemoteConfigSettings fetchHandler;

    public RemoteConfig(Context context) {
        this.context = context;
        this.defaultsStore = new ConfigStore(context, "defaults", this.executor);
        this.activeStore = new ConfigStore(context, "activate", this.executor);
        ConfigMetadata metadata = new ConfigMetadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.fetchHandler = new RemoteConfigSettings(new ConfigStore(context, "fetch", this.executor), metadata, this.executor);
    }

    // Makes the fetched values active when they are newer than the active ones; true if it did.
    public Task activate() {
        ConfigDefaults fetched = this.fetchHandler.configStore.read();
        ConfigDefaults active = this.activeStore.read();
        if (fetched == null || (active != null && active.fetchTime >= fetched.fetchTime)) {
            return TasksUtil.forResult(false);
        }
        return this.activeStore.put(fetched).onSuccessTask(DirectExecutor.INSTANCE, result -> TasksUtil.forResult(true));
    }

    public String getString(String key) {
        ConfigDefaults active = this.activeStore.read();
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        ConfigDefaults defaults = this.defaultsStore.read();
        return defaults != null && defaults.configs.has(key) ? defaults.configs.optString(key) : "";
    }

    /**
     * An active value that matches no boolean form counts as false here, where Firebase Remote
     * Config falls back to the default value.
     */
    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key)).matches();
    }

    // Every key that has an active or a default value.
    public Set<String> getKeys() {
        Set<String> keys = new TreeSet<>();
        for (ConfigDefaults config : new ConfigDefaults[]{this.activeStore.read(), this.defaultsStore.read()}) {
            if (config != null) {
                for (Iterator<String> it = config.configs.keys(); it.hasNext(); ) {
                    keys.add(it.next());
                }
            }
        }
        return keys;
    }
}
