/*
 * Saves the state of one suspended call to ViewLayoutHelper.resume: invokeSuspend stores the
 * incoming result, sets the sign bit of label while keeping its lower bits, and passes this object
 * back to resume.
 */
package unnamed;

public final class CoroutineState extends ContinuationBase
{
    public int label;
    public Object result;
    public FlowState state;
    public CollectingFlow collector;
    
    public CoroutineState(final Continuation3 completion) {
        super(completion);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewLayoutHelper.resume(null, this);
    }
}
