// Stands in for the measurement log: one logger per level and audience.
package measurement;

import android.util.Log;

import com.google.android.gms.internal.ads.kb;

/**
 * Holds loggers for each level, tagged FA, FA-SVC or FA-INT by audience.
 */
public class LogGroup {
    public final kb errorLog = new kb(Log.ERROR, "FA");
    public final kb warningServiceLog = new kb(Log.WARN, "FA-SVC");
    public final kb warningInternalLog = new kb(Log.WARN, "FA-INT");
    public final kb warningLog = new kb(Log.WARN, "FA");
    public final kb infoServiceLog = new kb(Log.INFO, "FA-SVC");
    public final kb infoInternalLog = new kb(Log.INFO, "FA-INT");
    public final kb infoLog = new kb(Log.INFO, "FA");
    public final kb verboseLog = new kb(Log.VERBOSE, "FA");
    public final kb debugLog = new kb(Log.DEBUG, "FA");
}
