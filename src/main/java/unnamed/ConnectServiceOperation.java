/*
 * Under the connector's lock, this call adds its task to the pending set, attaches a completion
 * listener, counts itself as active and hands nextCall to the connector.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Registers a pending task with its {@link ServiceConnector} and then runs the next call through it.
 */
public final class ConnectServiceOperation extends ServiceCall {

    public final TaskCompletionSource taskSource;
    public final ServiceCall nextCall;
    public final ServiceConnector owner;

    public ConnectServiceOperation(ServiceConnector owner,
                            TaskCompletionSource callSource,
                            TaskCompletionSource taskSource,
                            ServiceCall nextCall) {
        super(callSource);
        this.taskSource = taskSource;
        this.nextCall = nextCall;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (owner.lock) {
            owner.pendingTasks.add(taskSource);
            taskSource.getTask().addOnCompleteListener(new TaskCompleteListener(1, owner, taskSource));
            // getAndIncrement returns the count before this call, so any value above zero means
            // another call is already active; the message is logged and the call still runs.
            if(owner.activeCalls.getAndIncrement() > 0) {
                owner.logger.log("Already connected to the service.");
            }
            ServiceConnector.runCall(owner, nextCall);
        }
    }
}
