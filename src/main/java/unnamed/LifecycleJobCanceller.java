/*
 * Ties a coroutine job to a lifecycle: if the observed lifecycle is destroyed, the job stored
 * under JobKey in the context is cancelled. This is checked at construction and again on each
 * change callback, which also removes this observer. A context without a job is left alone.
 */
package unnamed;

public final class LifecycleJobCanceller implements ListenerCallback, CoroutineScopeSource {
    public final ObservedLifecycle lifecycle;
    public final JobContext coroutineContext;

    public LifecycleJobCanceller(ObservedLifecycle observedLifecycle, JobContext jobContext) {
        // getClass fails fast with NullPointerException if the context is null.
        jobContext.getClass();
        this.lifecycle = observedLifecycle;
        this.coroutineContext = jobContext;
        if (((LifecycleRegistryState) observedLifecycle).state == LifecycleState.DESTROYED) {
            CancellableJob job = (CancellableJob) jobContext.get(JobKey.KEY);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final JobContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onChanged(LifecycleSource source, LifecycleEvent event) {
        ObservedLifecycle observedLifecycle = this.lifecycle;
        // Matches DESTROYED and any state ordered at or below it.
        if (((LifecycleRegistryState) observedLifecycle).state.compareTo(LifecycleState.DESTROYED) <= 0) {
            // The observer is removed before the job is cancelled, so this callback is not
            // delivered again.
            observedLifecycle.removeObserver(this);
            JobKey key = JobKey.KEY;
            CancellableJob job = (CancellableJob) this.coroutineContext.get(key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
