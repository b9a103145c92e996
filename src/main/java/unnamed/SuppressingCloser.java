/*
 * Keeps Closeable objects in a deque and closes them all in one pass, so one failure does not stop
 * the rest. The static block picks a SuppressionStrategy once: reflective when
 * Throwable.addSuppressed can be found, and FallbackSuppression otherwise. Each closer uses the
 * strategy passed to its constructor.
 */
package unnamed;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;

/*
Closes the registered closeables; failures after the first one are handed
to the strategy so they can be attached to the first as suppressed.
 */
public final class SuppressingCloser implements Closeable {
    /**
     * Holds the Closeable objects still to be closed, not throwables; close drains it from the
     * front.
     */
    public final ArrayDeque suppressed;
    public final SuppressionStrategy strategy;
    /**
     * If this is already set before close, close still closes everything but throws nothing of its
     * own.
     */
    public Throwable primaryException;

    public static final SuppressionStrategy suppressStrategy;

    public SuppressingCloser(final SuppressionStrategy strategy) {
        super();

        this.suppressed = new ArrayDeque(4);
        strategy.getClass();
        this.strategy = strategy;
    }

    @Override
    public final void close() {
        Throwable primary = primaryException;
        final ArrayDeque box = suppressed;

        while (!box.isEmpty()) {
            final Closeable closeable = (Closeable) box.removeFirst();
            try {
                closeable.close();
            } catch (final Throwable t) {
                // Example: A throws X, B closes cleanly and C throws Y; X becomes the primary,
                // strategy.suppress receives C, X and Y, and X is thrown once the deque is empty.
                if (primary == null) {
                    primary = t;
                } else {
                    strategy.suppress(closeable, primary, t);
                }
            }
        }

        if (primaryException == null && primary != null) {
            ThrowableUtil.throwIfUnchecked(primary);
            Failures.propagate(primary);
        }
    }

    static {
        SuppressionStrategy strategy;

        lookup:
        {
            final Method method;
            try {
                method = Throwable.class.getMethod("addSuppressed", Throwable.class);
            } catch (final Throwable t) {
                // fallback
                strategy = null;
                break lookup;
            }

            strategy = new ReflectiveSuppression(method);
        }

        if (strategy == null) {
            strategy = (SuppressionStrategy) FallbackSuppression.INSTANCE;
        }

        suppressStrategy = strategy;
    }
}
