/*
 * Turns a failure token into a thrown exception: a ResultFailure has its stored exception thrown
 * through sneakyThrow, so checked exceptions escape without a throws clause, and any other token,
 * null included, is ignored.
 */
package unnamed;

public abstract class ExceptionThrower {
    public static final Marker sharedHelper = new Marker(9);

    public static void rethrowIfFailure(Object token) {
        if (token instanceof ResultFailure) {
            Throwable problem = ((ResultFailure) token).exception;
            // sneakyThrow never returns normally; the throw on its result only tells the compiler
            // this branch ends.
            throw ExceptionThrower.<RuntimeException>sneakyThrow(problem);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
