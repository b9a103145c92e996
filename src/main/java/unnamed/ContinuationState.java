/*
 * Holds the callbacks, options, scope and key of one continuation, plus a pending object and its
 * index. These two start as null and -1 and are assigned outside this class.
 */
package unnamed;

public final class ContinuationState {
    public final Callback callback;
    public final Callback onFailure;
    public final Callback onSuccess;
    public final ContinuationOptions options;
    public final Dispatcher2 scope;
    public final Object source;
    public final Object key;
    public Object pending = null;
    public int index = -1;

    public ContinuationState(Dispatcher2 dispatcher2, Object obj, Callback callback, Callback callback2, KeyUsage keyUsage, ContinuationOptions continuationOptions, Callback callback3) {
        this.scope = dispatcher2;
        this.key = obj;
        this.onSuccess = callback;
        this.onFailure = callback2;
        this.source = keyUsage;
        this.options = continuationOptions;
        this.callback = callback3;
    }

    /**
     * A resumable pending object is resumed with the stored index and the scope's result key.
     * Otherwise a cancellable pending object is cancelled, and anything else, including null, is
     * left alone.
     */
    public final void dispatchResult() {
        Object obj = this.pending;
        if (obj instanceof Resumable) {
            ((Resumable) obj).resume(this.index, this.scope.resultKey);
            return;
        }
        Cancellable cancellable;
        if (obj instanceof Cancellable) {
            cancellable = (Cancellable) obj;
        } else {
            cancellable = null;
        }
        if (cancellable != null) {
            cancellable.cancel();
        }
    }
}
