/*
 * Provider that builds one Engine when it is constructed and returns that same instance on every
 * get; INSTANCE is a single shared supplier.
 */
package unnamed;

public final class EngineSupplier implements Provider {
    public final ValueHolder provider;

    @Override
    public final Object get() {
        return (Engine) this.provider.value;
    }

    public EngineSupplier() {
        Engine engine = new Engine();
        this.provider = new ValueHolder(engine);
    }

    public static final EngineSupplier INSTANCE = new EngineSupplier();
}
