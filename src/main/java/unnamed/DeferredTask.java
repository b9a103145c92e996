/*
 * A Runnable that performs one of two deferred actions on a target using a payload. The action is
 * fixed by the constructor used, and the two constructors differ only in argument order. Mode 0
 * turns the payload's data into a result and passes that result to the target. Mode 1 clears the
 * shared pending flag and then passes the raw payload.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final DeferredTaskTarget target;
    public final TaskPayload payload;

    public DeferredTask(TaskPayload payload, DeferredTaskTarget target) {
        this.mode = 0;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TaskPayload taskPayload = this.payload;
        DeferredTaskTarget taskTarget = this.target;
        switch (i) {
            case 0:
                PayloadResult result = PayloadResult.from(taskPayload.data);
                taskTarget.handleResult(result);
                return;
            default:
                SharedState state = SharedState.getInstance();
                // The flag is cleared before the target runs, so anything the handler reads from
                // the shared state already sees it false.
                state.pending = false;
                taskTarget.handlePayload(taskPayload);
                return;
        }
    }

    public DeferredTask(DeferredTaskTarget target, TaskPayload payload) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
    }
}
