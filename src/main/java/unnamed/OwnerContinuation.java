/*
 * Coroutine continuation frame that stores the resumed result and re-enters the owner's execute
 * method with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final Dispatcher2 owner;

    public OwnerContinuation(Dispatcher2 owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed while leaving the lower label bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
