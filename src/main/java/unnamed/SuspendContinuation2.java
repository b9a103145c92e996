/*
 * Continuation for a suspending receive on a ReceivingSource: on resumption it records the resumed
 * value, flags the label and calls receive again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final ReceivingSource owner;

    public SuspendContinuation2(ReceivingSource receivingSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = receivingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object received = ReceivingSource.receive(this.owner, this);
        // The suspended marker passes through unchanged so the caller suspends again; any other
        // value comes back wrapped in a ReceiveResult.
        if (received == CoroutineSuspend.COROUTINE_SUSPENDED) {
            return received;
        }
        return new ReceiveResult(received);
    }
}
