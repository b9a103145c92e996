/*
 * Validator subclass that also records an owning ClassNameParts, returned by getOwner. After the
 * superclass constructor runs, a null owner or scope throws NullPointerException through getClass.
 */
package unnamed;

public final class ScopedBinding extends EditTextValidator {
    public final ClassNameParts owner;

    public ScopedBinding(ClassNameParts classNameParts, BindingScope scope, IndexedHolder holder, BindingOptions options) {
        super(scope, holder, options);
        classNameParts.getClass();
        scope.getClass();
        this.owner = classNameParts;
    }

    @Override
    public final ClassNameParts getOwner() {
        return this.owner;
    }
}
