// Stands in for the measurement service.
package measurement;

import base.ServiceBase;

public class MeasurementService extends ServiceBase {
}
