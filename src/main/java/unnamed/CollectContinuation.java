/*
 * Continuation that keeps collect's collector, value and label between suspensions and, when
 * resumed, calls the flow's collect again with itself.
 */
package unnamed;

public final class CollectContinuation extends ContinuationBase {
    public FlowSink collector;
    public Object value;
    public int label;
    public final CollectingFlow flow;
    
    public CollectContinuation(final CollectingFlow flow, final Continuation3 continuation) {
        this.flow = flow;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // ORing sets only the sign bit and leaves the lower bits of label as they were; collect
        // then receives this object with that state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
