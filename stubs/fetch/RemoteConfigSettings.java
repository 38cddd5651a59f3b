// Stand-in for Firebase Remote Config's fetch handler: the last fetched config, the fetch
// settings, the headers a fetch would send and the executor fetches run on.
package fetch;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfigSettings {
    // Minutes to wait after each failed fetch in a row.
    public static final int[] BACKOFF_DURATIONS = {2, 4, 8, 16, 32, 64, 128, 256};
    // Twelve hours, in seconds.
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;

    public final ConfigStore configStore;
    public final ConfigMetadata metadata;
    public final Executor executor;
    public final Map<String, String> customHeaders = new HashMap<>();

    public RemoteConfigSettings(ConfigStore configStore, ConfigMetadata metadata, Executor executor) {
        this.configStore = configStore;
        this.metadata = metadata;
        this.executor = executor;
    }
}
