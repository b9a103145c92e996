/*
 * Gets the value of a ListenableFuture for a suspending caller. A finished future is read at once;
 * otherwise the caller is suspended on a cancellable continuation until the future completes. A
 * FutureListener added on a direct executor resumes the continuation. A CancellationHandler tied
 * to the worker handle is registered to run on cancellation, and failures leave through rethrow.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class FutureWaiter {
    public static final String LOG_TAG = Logger.tagWithPrefix("WorkerWrapper");

    public static final Object awaitFuture(final ListenableFuture listenableFuture, final WorkerHandle worker, Continuation continuation) {
        try {
            try {
                if (listenableFuture.isDone()) {
                    boolean interrupted = false;
                    // An interrupt while reading is remembered and the read is retried. The
                    // thread's interrupt flag is set again before returning or throwing, so the
                    // interruption is not swallowed.
                    while (true) {
                        Object result;
                        try {
                            result = listenableFuture.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // The ExecutionException wrapper is dropped, so callers see the future's own
                // failure.
                Throwable cause = e.getCause();
                throw cause;
            }
            // not done yet: suspend until the future completes
            CancellableContinuation cancellable = new CancellableContinuation(1, Continuations.intercepted(continuation));
            cancellable.initCancellability();
            listenableFuture.a(new FutureListener(14, listenableFuture, cancellable), DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(new CancellationHandler(8, worker, listenableFuture));
            return cancellable.getResult();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
