/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls
 * owner.execute again with itself, so the owner can go on from its saved state.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public final ContinuationOwner owner;
    public ContinuationOwner savedOwner;
    public Object result;
    public int label;

    public SuspendingContinuation(ContinuationOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
