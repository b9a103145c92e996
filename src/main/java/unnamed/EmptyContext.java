/*
 * Execution context with no elements, shared through one instance. Lookups find nothing, folding
 * returns the initial value untouched, removing a key gives back the same context, and adding
 * another context simply yields that context.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements ExecutionContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, BinaryOperation operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // Dereferencing the key makes a null key fail at once with NullPointerException before
        // null is returned.
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
