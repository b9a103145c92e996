/*
 * Wraps an upstream flow so that each collected value passes through a TransformingCollector
 * sharing a holder that starts at the NoValue marker.
 */
package unnamed;

public final class TransformingFlow implements Flow {
    public final Flow upstream;

    public TransformingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override // unnamed.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ResultHolder resultHolder = new ResultHolder(0);
        resultHolder.value = NoValue.MARKER;
        Object object = this.upstream.collect(new TransformingCollector(this, resultHolder, flowCollector), continuation);
        // Passes the suspension marker through, otherwise returns Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
