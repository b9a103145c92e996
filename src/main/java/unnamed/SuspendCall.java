/*
 * Continuation for a suspend call on SuspendTarget. Its mutable fields keep values across a
 * suspension. invokeSuspend stores the resumed result and calls the owner's execute again with
 * this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendCall extends ContinuationBase {
    public String name;
    public SuspendTarget target;
    public ScopeHandle scope;
    public Function1 fn;
    public Object result;
    public int label;

    public final SuspendTarget owner;

    public SuspendCall(SuspendTarget owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is re-entered with null arguments and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
