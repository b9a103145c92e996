package unnamed;

/**
 * A supplier that has a constant value.
 */
public final class ConstantSupplier implements ValueProvider {
    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return this.value;
    }

}
