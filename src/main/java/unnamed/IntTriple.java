/*
 * A mutable group of three ints, with equality checked field by field and a hash that matches it.
 */
package unnamed;

public final class IntTriple {
    public int a;
    public int b;
    public int c;

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (value == null || IntTriple.class != value.getClass()) {
            return false;
        } else {
            IntTriple other = (IntTriple) value;
            if (a != other.a) {
                return false;
            } else if (b != other.b) {
                return false;
            } else {
                return c == other.c;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2, 3) gives (31 + 2) * 31 + 3 = 1026; because the fields are mutable,
        // changing them after the object is used as a hash key changes this value.
        return (a * 31 + b) * 31 + c;
    }
}
