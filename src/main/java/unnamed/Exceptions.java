/*
 * Throws the exception held in a FailureResult without declaring it as checked; for any other
 * value throwUnchecked does nothing.
 */
package unnamed;

public abstract class Exceptions {
    public static final SharedSymbol defaultHelper = new SharedSymbol(9);

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged while the
     * compiler treats it as unchecked.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public static void throwUnchecked(Object value) {
        try {
            if (value instanceof FailureResult) {
                throw rethrowUnchecked(((FailureResult) value).exception);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }

    }
}
