/*
 * Pairs a caller continuation with an execution context, reporting the caller as its stack frame
 * and passing each resume value straight to it.
 */
package unnamed;

public final class ContinuationFrame implements Continuation3, StackFrame {
    public final FrameContinuation callerFrame;
    public final ExecutionContext context;

    public ContinuationFrame(FrameContinuation callerFrame, ExecutionContext context) {
        this.callerFrame = callerFrame;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        return this.callerFrame;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Adds nothing before delegating, so the caller receives exactly the object passed in.
        this.callerFrame.resumeWith(obj);
    }
}
