package unnamed;

/**
 * Wraps a {@link Runnable} so that it can be run as a timed task.
 */
public final class DelayedRunnable extends TimedTask {
    /**
     * The delay goes to TimedTask; run only forwards to this task.
     */
    public final Runnable task;

    public DelayedRunnable(long delayMs, Runnable task) {
        super(delayMs);
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return super.toString() + task;
    }
}
