/*
 * Base class for service components that work on a measurement engine; it passes the engine's host
 * to the parent component and keeps the engine for subclasses.
 */
package unnamed;

public abstract class ServiceTaskBase extends ServiceComponent {
    public final MeasurementEngine engine;

    public ServiceTaskBase(MeasurementEngine measurementEngine) {
        super(measurementEngine.host);
        this.engine = measurementEngine;
    }
}
