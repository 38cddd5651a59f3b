// Stand-in for Google Mobile Ads' client flag values: each flag's current value by flag.
package adsclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final Map<Object, Object> flags = new ConcurrentHashMap<>();
}
