/*
 * Wraps a fresh FlagDefaults in an InstanceHolder at construction; get returns the held value, and
 * INSTANCE is a ready-made shared copy.
 */
package unnamed;

public final class SingletonProvider implements InstanceSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final InstanceHolder provider;

    public SingletonProvider() {
        super();

        provider = new InstanceHolder(new FlagDefaults());
    }

    @Override
    public final Object get() {
        return (FlagDefaults) provider.value;
    }
}
