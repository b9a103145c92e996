/*
 * Named task that, when executed, calls finish() on the owner it inherits.
 */
package unnamed;

public final class ScheduledTask extends NamedTask {
    @Override
    public final void execute() {
        owner.finish();
    }

    public ScheduledTask(String str, TaskQueue taskQueue, TaskRunner taskRunner) {
        super(str, taskQueue, taskRunner);
    }
}
