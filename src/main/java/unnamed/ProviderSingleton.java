/*
 * Supplies SgtmFlags through one shared instance. The singleton creates the flags once and wraps
 * them in a ProviderHolder, and get returns the holder's value cast to SgtmFlags.
 */
package unnamed;

public final class ProviderSingleton implements ValueSource {

    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    public final ProviderHolder holder;

    public ProviderSingleton() {
        SgtmFlags flags = new SgtmFlags();
        this.holder = new ProviderHolder(flags);
    }

    @Override
    public final Object get() {
        return (SgtmFlags) this.holder.value;
    }
}
