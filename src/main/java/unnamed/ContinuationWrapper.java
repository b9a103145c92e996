/*
 * Resumes a suspended block: invokeSuspend records the resumed value in result, sets the sign bit
 * of label, then re-enters the block with this wrapper as its state.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final SuspendBlock block;
    public SuspendBlock owner;
    public Object result;
    public int label;

    public ContinuationWrapper(SuspendBlock block, ContinuationBase completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;

        Object obj2 = block.execute(this);
        return obj2;
    }
}
