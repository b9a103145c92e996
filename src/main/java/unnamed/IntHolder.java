/*
 * Mutable box around one int, read and written through its public value.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
