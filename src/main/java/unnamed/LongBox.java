/*
 * Immutable holder for a single long value that is fixed at construction.
 */
package unnamed;

public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
