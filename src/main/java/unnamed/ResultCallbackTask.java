/*
 * Reacts to a status in one of two ways fixed by the constructor: kind 0 settles a
 * TaskCompletionSource from a pending result, and kind 1 removes the pending result from a
 * PrimitiveRegistryImpl. completion holds either target, and deliver casts it back according to
 * kind.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ResultCallbackTask {
    public final Object completion;
    public final int kind;
    public final BasePendingResult result;

    public ResultCallbackTask(BasePendingResult basePendingResult, TaskCompletionSource taskCompletionSource, ResultListener resultListener) {
        this.kind = 0;
        this.result = basePendingResult;
        this.completion = taskCompletionSource;
    }

    public ResultCallbackTask(PrimitiveRegistryImpl primitiveRegistryImpl, BasePendingResult basePendingResult) {
        this.kind = 1;
        this.result = basePendingResult;
        // A null registry fails here at construction rather than later in deliver.
        Objects.requireNonNull(primitiveRegistryImpl);
        this.completion = primitiveRegistryImpl;
    }

    public final void deliver(Status status) {
        int i = this.kind;
        Object obj = this.completion;
        switch (i) {
            case 0:
                // When p() is false the task fails with an exception built from the status, and
                // the pending result is left untouched.
                if (status.p()) {
                    BasePendingResult basePendingResult = this.result;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    Checks.checkState("Result has already been consumed.", !basePendingResult.g);
                    try {
                        // A zero timeout only polls b; if it has not opened, c runs with Status.k,
                        // and an interrupt runs c with Status.i instead.
                        if (!basePendingResult.b.await(0, timeUnit)) {
                            basePendingResult.c(Status.k);
                        }
                    } catch (InterruptedException unused) {
                        basePendingResult.c(Status.i);
                    }
                    Checks.checkState("Result is not ready.", basePendingResult.d());
                    ApiResult e;
                    // Both checks repeat under the lock on a; the block then takes e, clears it
                    // and sets g, so a second pass fails the first check.
                    synchronized (basePendingResult.a) {
                        Checks.checkState("Result has already been consumed.", !basePendingResult.g);
                        Checks.checkState("Result is not ready.", basePendingResult.d());
                        e = basePendingResult.e;
                        basePendingResult.e = null;
                        basePendingResult.g = true;
                    }
                    // The task completes with a null result only when d held null; a non-null d
                    // leads to throwClassCast.
                    if (basePendingResult.d.getAndSet(null) == null) {
                        Checks.checkNotNull(e);
                        ((TaskCompletionSource) obj).setResult(null);
                    } else {
                        MultiFunctionAdapter.throwClassCast();
                    }
                    return;
                }
                ((TaskCompletionSource) obj).setException(ApiExceptions.fromStatus(status));
                return;
            default:
                ((PrimitiveRegistryImpl) obj).pendingResults.remove(this.result);
                return;
        }
    }
}
