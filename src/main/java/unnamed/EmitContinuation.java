/*
 * Resumes a suspended EmittingCollector.emit call: invokeSuspend stores the result, flags the
 * label and calls emit again with itself and a null value.
 */
package unnamed;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final EmittingCollector collector;

    public EmitContinuation(EmittingCollector collector, Continuation3 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks that emit is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
