/*
 * Exposes one shared provider whose get returns the measurement flags instance created when the
 * provider was constructed.
 */
package unnamed;

public final class SingletonProvider2 implements ValueProvider {
    public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    public final InstanceSupplier provider;

    public SingletonProvider2() {
        // The flags object is created once per provider and wrapped in its supplier.
        provider = new InstanceSupplier(new MeasurementFlags2());
    }

    @Override
    public final Object get() {
        // Returns the supplier's stored instance, cast to MeasurementFlags2.
        return (MeasurementFlags2) provider.instance;
    }
}
