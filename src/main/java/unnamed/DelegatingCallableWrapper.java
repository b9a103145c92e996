/*
 * Forwards the Java method handle and the arity to the delegate that subclasses supply, calling
 * getDelegate on every access.
 */
package unnamed;

public abstract class DelegatingCallableWrapper extends CallableBase {
    public final MemberHandle getJavaMethod() {
        return getDelegate().getJavaMethod();
    }

    @Override
    public final Integer arity() {
        return getDelegate().arity();
    }

    public abstract DelegateCallable getDelegate();
}
