/*
 * Holds an ExecutionContext and returns it as the scope's coroutine context; toString prints it as
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class CoroutineScopeWrapper implements ScopeProvider {
    public final ExecutionContext context;

    public CoroutineScopeWrapper(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
