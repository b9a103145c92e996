/*
 * Error placeholder for a type parameter reference, printing its index, e.g. [Error type parameter
 * 2].
 */
package unnamed;

public final class TypeParameterError implements TypeParameterRef {
    public final int index;

    public TypeParameterError(int i) {
        this.index = i;
    }

    @Override
    public final String toString() {
        return "[Error type parameter " + this.index + ']';
    }
}
