/*
 * Derives this future's value from an input Guava ListenableFuture by passing the input's result
 * and a stored function object to the subclass's transform method. run reads the input's outcome
 * and passes on any cancellation or failure; otherwise it calls transform and hands the return
 * value to setResult. The inputFuture and function fields are shared with pendingToString and
 * afterDone, and are cleared once used, so a finished future holds neither reference.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class AbstractTransformFuture extends TrustedFuture implements Runnable {
    public static final int SENTINEL = 0;
    public ListenableFuture inputFuture;
    public Object function;

    public abstract void setResult(Object obj);

    public AbstractTransformFuture(ListenableFuture listenableFuture, Object obj) {
        // getClass throws NullPointerException for a null input or function, so both fields start
        // non-null.
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
        obj.getClass();
        this.function = obj;
    }

    /** Applies the function to the input future's result once that future is done. */
    @Override
    public final void run() {
        ListenableFuture listenableFuture = this.inputFuture;
        Object obj = this.function;
        // Does nothing if this future is already cancelled or if either field has been cleared, so
        // a repeated call after inputFuture is cleared below has no effect.
        if (this.value instanceof Cancellation | listenableFuture == null | obj == null) {
            return;
        }
        this.inputFuture = null;
        if (listenableFuture.isCancelled()) {
            setFuture(listenableFuture);
            return;
        }
        Object obj2;
        try {
            obj2 = FutureUtils.getDone(listenableFuture);
        } catch (CancellationException unused) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // The unwrapped cause, not the ExecutionException itself, becomes this future's
            // failure.
            setException(e.getCause());
            return;
        } catch (RuntimeException e3) {
            setException(e3);
            return;
        } catch (Error e2) {
            setException(e2);
            return;
        }
        Object transform;
        try {
            transform = transform(obj, obj2);
        } catch (Throwable th) {
            try {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again before the failure is recorded.
                if (th instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                setException(th);
            } finally {
                this.function = null;
            }
            return;
        }
        this.function = null;
        setResult(transform);
    }

    @Override
    public final String pendingToString() {
        ListenableFuture listenableFuture = this.inputFuture;
        Object obj = this.function;
        String description = super.pendingToString();
        String prefix;
        if (listenableFuture != null) {
            prefix = "inputFuture=[" + listenableFuture + "], ";
        } else {
            prefix = "";
        }
        if (obj != null) {
            return prefix + "function=[" + obj + "]";
        } else if (description != null) {
            return prefix.concat(description);
        } else {
            return null;
        }
    }

    @Override
    public final void afterDone() {
        Future future = this.inputFuture;
        // Cancellation of this future is forwarded to the input while the input is still held, and
        // wasInterrupted decides whether the input is interrupted too.
        if ((this.value instanceof Cancellation) & future != null) {
            future.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    /**
     * Receives the stored function first and the input's result second; anything it throws,
     * including IOException, becomes this future's failure in run.
     */
    public abstract Object transform(Object input, Object result) throws IOException;
}
