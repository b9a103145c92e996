/*
 * Continuation frame for a suspending routine: on resume it records the result, sets the top bit
 * of state and re-enters CoroutineIntrinsics.processAll with itself.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation extends ContinuationBase {
    
    public int state;
    public Object result;
    public Iterator iterator;
    public int index;
    
    public SuspendContinuation(final Continuation3 cont){
        super(cont);
    }
    
    @Override
    public final Object invokeSuspend(final Object result){
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return CoroutineIntrinsics.processAll(null, this);
    }
    
}
