/*
 * Wraps a freshly built FeatureDefaults in an InstanceHolder at construction, and get returns the
 * value held there; INSTANCE is a ready-made shared copy.
 */
package unnamed;

public final class AltSingletonProvider implements InstanceSupplier {
    public static final AltSingletonProvider INSTANCE = new AltSingletonProvider();
    public final InstanceHolder provider;

    public AltSingletonProvider() {
        super();

        provider = new InstanceHolder(new FeatureDefaults());
    }

    @Override
    public final Object get() {
        return (FeatureDefaults) provider.value;
    }
}
