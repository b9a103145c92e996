/*
 * Holds a long as a value object with equality and hashing based on that number.
 */
package unnamed;

public final class LongValueWrapper extends ValueWrapper {

    public final long value;

    public LongValueWrapper(long value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Boxes the value to a Long on each call.
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal values give equal hashes.
        return Long.hashCode(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongValueWrapper)) {
            return false;
        }
        return this.value == ((LongValueWrapper) obj).value;
    }
}
