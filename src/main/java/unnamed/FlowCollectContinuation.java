/*
 * Continuation state for a suspended flow collection. On resume it stores the result, sets the
 * sign bit of label and calls collect again on the flow, passing itself and a null collector.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public CollectState state;
    public int label;
    public Object result;
    public int step;
    public final FlowSource flow;

    public FlowCollectContinuation(FlowSource flowSource, Continuation3 completion) {
        super(completion);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
