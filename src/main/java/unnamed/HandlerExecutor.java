/*
 * Adapts an Android Handler to the Executor interface by posting each task to the handler's
 * thread. The kind code decides whether a post that the handler refuses is thrown as a rejection.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    // Selects whether a failed post is reported as a rejection.
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        switch (this.kind) {
            // Kinds 0 and 1 null-check the task and throw RejectedExecutionException when post()
            // returns false, as it does when the handler's looper is exiting. Kinds 2 and above,
            // and negatives, drop a refused task silently.
            case 0:
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 1:
                runnable.getClass();
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                handler.post(runnable);
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
