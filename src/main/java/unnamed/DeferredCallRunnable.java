/*
 * When run, asks its scheduler to prepare the work item and then to schedule it with the stored
 * delay and flag. Both switch branches make the same two calls in the same order, so the kind
 * value has no effect on what happens.
 */
package unnamed;

public final class DeferredCallRunnable implements Runnable {
    public final WorkItem item;
    public final long delay;
    public final boolean flag;
    public final WorkScheduler owner;
    public final int kind;

    public DeferredCallRunnable(WorkScheduler owner, WorkItem item, long delay, boolean flag, int kind) {
        this.kind = kind;
        this.item = item;
        this.delay = delay;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long delay = this.delay;
        boolean flag = this.flag;
        WorkItem item = this.item;
        WorkScheduler owner = this.owner;
        switch (kind) {
            case 0:
                owner.prepare(item);
                owner.schedule(item, delay, flag);
                return;
            default:
                owner.prepare(item);
                owner.schedule(item, delay, flag);
                return;
        }
    }
}
