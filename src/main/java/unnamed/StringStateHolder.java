/*
 * String-valued state entry built on StringStateBase. Its default is the value given at
 * construction, text converts to itself, and the current value is cached in a volatile field.
 */
package unnamed;

public final class StringStateHolder extends StringStateBase
{
    /**
     * Volatile, so a value set on one thread is seen by readers on other threads; it is null until
     * setCached runs.
     */
    public volatile String cachedValue;
    public final String initialValue;

    public StringStateHolder(String name, ValueSource provider, String value) {
        super(name, provider);
        this.initialValue = value;
    }

    @Override
    public final Object defaultValue() {
        return this.initialValue;
    }

    @Override
    public final Object fromString(final String s) {
        return s;
    }

    @Override
    public final Object castValue(final Object o) {
        // Only casts; a value that is not a String throws ClassCastException.
        return (String)o;
    }

    @Override
    public final Object getCached() {
        return this.cachedValue;
    }

    @Override
    public final void setCached(final Object o) {
        this.cachedValue = (String)o;
    }
}
