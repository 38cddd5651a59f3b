// Stand-in for Firebase Remote Config's read of a stored config (run by TaskRunner's default kind).
package settings;

import fetch.ConfigStore;

public final class ConfigFetchTask {
    public final ConfigStore store;

    public ConfigFetchTask(ConfigStore store) {
        this.store = store;
    }

    public Object compute() throws Exception {
        return this.store.read();
    }
}
