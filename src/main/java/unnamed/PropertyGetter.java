/*
 * Stands for the getter of a property. Its name, parameters, return type, type parameters and
 * invocation all come from the wrapped property, and its signature is computed lazily on first
 * request.
 */
package unnamed;

import java.util.List;

public final class PropertyGetter extends PropertyBase implements KPropertyGetter, KPropertyAccessor {
    public final LazyValue lazyAccessor;
    public final KPropertyImpl property;

    public PropertyGetter(KPropertyImpl property2) {
        SwitchLambda lambda = new SwitchLambda(this, 26);
        // The lazy value runs SwitchLambda only when getSignature first asks for it, so building a
        // getter stays cheap.
        this.lazyAccessor = LazyFactory.create(LazyMode.PUBLICATION, lambda);
        this.property = property2;
    }

    @Override
    public final KCallableDelegate asCallable() {
        return this.property;
    }

    @Override
    public final KPropertyImpl getProperty() {
        return this.property;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped property, and hashCode returns that property's
        // hash, so equal getters always hash alike.
        if ((obj instanceof PropertyGetter) && Intrinsics.areEqual(this.property, ((PropertyGetter) obj).property)) {
            return true;
        }

        return false;
    }

    @Override
    public final String getName() {
        // For a property named price, this gives <get-price>.
        return "<get-" + this.property.getName() + ">";
    }

    @Override
    public final List getParameters() {
        return this.property.getParameters();
    }

    @Override
    public final ReturnTypeInfo getReturnType() {
        return this.property.getReturnType();
    }

    @Override
    public final int hashCode() {
        return this.property.hashCode();
    }

    @Override
    public final Object invoke() {
        // Calling the getter just reads the property's current value.
        return this.property.get();
    }

    @Override
    public final List getTypeParameters() {
        return this.property.getTypeParameters();
    }

    @Override
    public final CallerSignature getSignature() {
        return (CallerSignature) this.lazyAccessor.getValue();
    }

    @Override
    public final String toString() {
        return "getter of " + this.property;
    }
}
