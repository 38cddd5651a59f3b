package ads;

import java.util.Map;

/**
 * The ad flags the splash screen read from the remote config, by key.
 */
public final class AdsConfig {
    public final Map<String, Boolean> flags;

    public AdsConfig(Map<String, Boolean> flags) {
        this.flags = flags;
    }
}
