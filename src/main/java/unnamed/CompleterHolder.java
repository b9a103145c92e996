/*
 * Completes a future through its completer at most once. If the holder is garbage collected first,
 * it fails that future and resolves a fallback with null so waiters are not left blocked.
 */
package unnamed;

public final class CompleterHolder {
    public FutureCompleter completer;
    public ResolvableFuture fallbackFuture;
    public Object tag;
    public boolean completed;

    /**
     * Marks the holder completed, then compare-and-sets the future's value. A null result is
     * stored as NULL_VALUE because null means not yet set. On success, listeners run and all
     * references are dropped, so finalize() has nothing left to fail.
     */
    public final void complete(Object obj) {
        this.completed = true;
        FutureCompleter futureCompleter = this.completer;
        if (futureCompleter != null) {
            CompleterFuture future = futureCompleter.future;
            future.getClass();
            // The value only changes from null, so a future already completed elsewhere keeps its
            // value and this holder keeps its references.
            if (BaseFuture.ATOMIC_HELPER.casValue(future, null, obj == null ? BaseFuture.NULL_VALUE : obj)) {
                BaseFuture.completeFuture(future);
                this.tag = null;
                this.completer = null;
                this.fallbackFuture = null;
            }
        }
    }

    // Fails the pending future if this holder is collected before it was completed.
    @Override
    public final void finalize() {
        FutureCompleter futureCompleter = this.completer;
        if (futureCompleter != null && !futureCompleter.future.isDone()) {
            futureCompleter.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + String.valueOf(this.tag), 4));
        }
        // The fallback is set only when complete() was never called.
        if (!this.completed) {
            ResolvableFuture fallback = this.fallbackFuture;
            if (fallback != null) {
                fallback.set(null);
            }
        }
    }
}
