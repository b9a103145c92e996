/*
 * Adapts a TaskDispatcher to the Executor interface, so code that expects an Executor can submit
 * work through the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final TaskDispatcher dispatcher;

    public DispatchingExecutor(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        TaskDispatcher dispatcher = this.dispatcher;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // When the dispatcher declines, the runnable runs synchronously on the calling thread
        // before execute returns.
        if (DispatchSupport.shouldDispatch(dispatcher, emptyContext)) {
            DispatchSupport.dispatch(this.dispatcher, emptyContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
