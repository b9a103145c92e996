/*
 * Queues commands in a deque and asks a delegate executor to run a shared drain task once for each
 * submitted command.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final BackgroundExecutor delegate;
    public final ArrayDeque tasks;
    public boolean scheduled;
    public final TaskRunnable drainTask;

    public SerialExecutor(BackgroundExecutor delegate) {
        super();
        this.delegate = delegate;
        this.drainTask = new TaskRunnable(this, 25);
        this.tasks = new ArrayDeque();
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.tasks) {
            this.tasks.addLast(command);
            try {
                // Submitted while the lock is still held, so no other execute call can append
                // between the add and a rejection undoing it.
                this.delegate.execute(this.drainTask);
            } catch (RejectedExecutionException e) {
                // The delegate refused the drain task, so take the command back out.
                this.tasks.removeLast();
            }
        }
    }
}
