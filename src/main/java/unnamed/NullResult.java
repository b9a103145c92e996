/*
 * WrappedValue subclass with a shared NULL instance that wraps null.
 */
package unnamed;

public final class NullResult extends WrappedValue {
    public static final NullResult NULL = new NullResult(null);

    public NullResult(Object obj) {
        super(obj);
    }
}
