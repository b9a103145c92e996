/*
 * Runs one of three cancellation actions chosen by kind: kind 0 disposes a Disposable, kind 1
 * passes the throwable to a function, and any other kind resumes an await continuation with the
 * job's current state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelHandler extends CancelHandlerBase {

    public final int kind;
    public final Object delegate;

    public CancelHandler(Object value, int kind) {
        this.kind = kind;
        this.delegate = value;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable th) {
        // The delegate's runtime type must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Disposable) this.delegate).dispose();
                break;
            case 1:
                ((Function1) this.delegate).invoke(th);
                break;
            default:
                JobSupportBase job = getJob();
                Object state = JobSupportBase.stateUpdater.get(job);
                ResumableContinuation continuation = (AwaitContinuation) this.delegate;
                // A CompletedWithError state resumes with a failure that carries its cause, and
                // any other state is unboxed and passed on as the result.
                if (state instanceof CompletedWithError) {
                    continuation.resumeWith(Results.failure(((CompletedWithError) state).cause));
                } else {
                    continuation.resumeWith(JobStates.unbox(state));
                }
                break;
        }
    }
}
