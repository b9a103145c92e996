/*
 * Two constructors forward arity, owner, name, signature and flags to FunctionReferenceBase; the
 * first fills the receiver with CallableReferenceBase.NO_RECEIVER, the second passes the given
 * receiver.
 */
package unnamed;

public abstract class AbstractFunctionReference extends FunctionReferenceBase {
    public AbstractFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public AbstractFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
