/*
 * Future task that a worker scheduler can order by priority and then creation order, logging
 * failures through the scheduler's service logger. Each constructor draws a sequence number from a
 * shared counter. compareTo ranks high-priority tasks first, and among equal priorities the
 * earlier-created task first.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** @noinspection all*/
public final class PriorityTask extends FutureTask implements Comparable {

    public final long sequenceNumber;
    public final boolean highPriority;
    public final WorkerScheduler executor;
    public final String failureMessage;

    public PriorityTask(WorkerScheduler scheduler, Callable callable, boolean highPriority) {
        super(callable);
        // getAndIncrement hands each task a distinct, rising number; reaching Long.MAX_VALUE is
        // logged because the next number would wrap to a negative value.
        this.sequenceNumber = WorkerScheduler.TASK_COUNTER.getAndIncrement();
        this.executor = scheduler;
        this.failureMessage = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            EventLogger logger = ((ServiceHost) scheduler.service).logger;
            ServiceHost.checkReady(logger);
            logger.errorLog.log("Tasks index overflow");
        }
    }

    public PriorityTask(WorkerScheduler scheduler, Runnable runnable, boolean highPriority, String failureMessage) {
        // A null result means get returns null when the runnable finishes normally.
        super(runnable, null);
        this.sequenceNumber = WorkerScheduler.TASK_COUNTER.getAndIncrement();
        this.executor = scheduler;
        this.failureMessage = failureMessage;
        this.highPriority = highPriority;
        if (this.sequenceNumber == Long.MAX_VALUE) {
            EventLogger logger = ((ServiceHost) scheduler.service).logger;
            ServiceHost.checkReady(logger);
            logger.errorLog.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask other = (PriorityTask) obj;
        boolean otherHigh = other.highPriority;
        boolean thisHigh = this.highPriority;
        if (thisHigh != otherHigh) {
            // Priority decides before sequence: a high task compared with a low one returns -1
            // whatever their numbers are.
            return thisHigh ? -1 : 1;
        }
        long thisIndex = this.sequenceNumber;
        long otherIndex = other.sequenceNumber;
        // With equal priority the smaller number wins, so task 5 sorts before task 9.
        if (thisIndex < otherIndex) {
            return -1;
        }
        if (thisIndex > otherIndex) {
            return 1;
        }
        // Equal numbers mean two tasks drew the same index; a warning is logged and 0 is returned,
        // leaving their order to the queue.
        EventLogger logger = ((ServiceHost) this.executor.service).logger;
        ServiceHost.checkReady(logger);
        logger.warningLog.logWithArg(Long.valueOf(thisIndex), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable th) {
        // Logs the failure with this task's message before storing it, so a later get still throws
        // ExecutionException wrapping the same Throwable.
        EventLogger logger = ((ServiceHost) this.executor.service).logger;
        ServiceHost.checkReady(logger);
        logger.errorLog.logWithArg(th, this.failureMessage);
        super.setException(th);
    }
}
