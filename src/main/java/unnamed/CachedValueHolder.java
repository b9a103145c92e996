/*
 * Immutable holder that exposes one ValueSource through a public final field.
 */
package unnamed;

public final class CachedValueHolder {
    public final ValueSource source;

    public CachedValueHolder(ValueSource source) {
        this.source = source;
    }
}
