/*
 * Cancels a stored task at most once. cancel() sets the flags under the object's monitor, runs the
 * handle's cancel steps after releasing the lock, then clears running and wakes any threads
 * waiting on this object. buildState() copies cancelled, running and the task's text into a
 * StateSnapshot.
 */
package unnamed;

public final class CancelableRunner {
    public boolean cancelled;

    public boolean running;

    public Object task;

    public CancelableRunner() {
        super();
    }

    public void cancel() {
        ObjectTriple handle = null;
        synchronized (this) {
            // A repeat call returns here, so the cancel steps run at most once.
            if (this.cancelled) {
                return;
            }

            this.cancelled = true;

            this.running = true;

            // The task is read while locked but used after release, so the cancel steps run
            // without holding the monitor.
            handle = (ObjectTriple) this.task;
        }
        if (handle != null) {
            try {
                Runnable cancelAction = (Runnable) handle.first;
                var cancellable = (Cancellable) handle.second;
                var afterCancel = (Runnable) handle.third;
                // A non-null first action replaces both other steps; otherwise second is cancelled
                // and then third runs.
                if (cancelAction == null) {
                    cancellable.cancel();
                    afterCancel.run();
                } else {
                    cancelAction.run();
                }
            } catch (Throwable e) {
                // running is cleared and waiters are woken even when a cancel step throws; the
                // error is then rethrown unchanged.
                synchronized (this) {
                    this.running = false;
                    this.notifyAll();
                }
                throw e;
            }
        }

        synchronized (this) {
            this.running = false;
            this.notifyAll();
        }
    }

    public StateSnapshot buildState() {
        return new StateSnapshot(this.cancelled, this.task == null ? null : this.task.toString(), null, this.running, null, null, false);
    }
}
