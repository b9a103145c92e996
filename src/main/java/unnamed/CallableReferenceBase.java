package unnamed;

import kotlin.jvm.internal.CallableReference;

/** Holds the receiver marker of unbound callable references. */
public final class CallableReferenceBase {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private CallableReferenceBase() {
    }
}
