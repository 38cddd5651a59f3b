// Stands in for the measurement defaults: the one shared config.
package time;

import measurement.Config;

public final class SharedDefaults {
    public static final Config config = new Config();
}
