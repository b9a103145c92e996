/*
 * A DatabaseOpenDelegate whose overridden lifecycle callbacks and createInstance all throw
 * IllegalStateException, so any call that reaches it fails at once instead of passing silently.
 * Only the constructor does work: it hands its three arguments unchanged to the superclass.
 */
package unnamed;

public final class NopDelegate extends DatabaseOpenDelegate {
    @Override
    public final void onCreate(DelegateHost delegateHost) {
        // Throwing rather than returning quietly means any code path that reaches this delegate
        // stops at the call, where the fault becomes visible.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStart(DelegateHost delegateHost) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onResume(DelegateHost delegateHost) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPause(DelegateHost delegateHost) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onStop(DelegateHost delegateHost) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onDestroy(DelegateHost delegateHost) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final DelegateInstance createInstance(DelegateHost delegateHost) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public NopDelegate(int appContext, String packageName, String processName) {
        super(appContext, packageName, processName);
    }
}
