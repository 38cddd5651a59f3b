// Stands in for the measurement service base: hands out its group of loggers.
package base;

import measurement.LogGroup;

public class ServiceBase {
    private final LogGroup logs = new LogGroup();

    public LogGroup log() {
        return logs;
    }
}
