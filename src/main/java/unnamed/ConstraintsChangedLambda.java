/*
 * Implements two small suspend lambdas, chosen by variant, each around one captured object.
 * Variant 0 holds a TrackedWork and, when run, logs a debug line under ConstraintsLog.TAG naming
 * that work. Variant 1 holds a CapturedResult and returns it unchanged. Both rethrow any failure
 * carried in the resume result first. Each invoke builds a fresh instance through create, reusing
 * the same capture, and runs it with Unit.
 */
package unnamed;

public final class ConstraintsChangedLambda extends SuspendLambdaBase implements Function2 {
    public final int variant;
    public final Object capture;

    public ConstraintsChangedLambda(Object capture, Continuation3 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.capture = capture;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        switch (this.variant) {
            case 0:
                return new ConstraintsChangedLambda((TrackedWork) this.capture, completion, 0);
            default:
                return new ConstraintsChangedLambda((CapturedResult) this.capture, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.variant) {
            case 0:
                ((ConstraintsChangedLambda) create((ScopeHandle) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
                // Variant 0 discards what invokeSuspend returns and always reports Unit to its
                // caller.
                return Unit.INSTANCE;
            default:
                return ((ConstraintsChangedLambda) create((CapturedResult) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                ResultChecks.throwOnFailure(result);
                String tag = ConstraintsLog.TAG;
                Logger.get().debug(tag, "Constraints changed for " + ((TrackedWork) this.capture));
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(result);
                return (CapturedResult) this.capture;
        }
    }
}
