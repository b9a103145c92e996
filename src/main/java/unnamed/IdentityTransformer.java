/*
 * ValueTransformer that returns its input unchanged, the same instance, including null.
 */
package unnamed;

public final class IdentityTransformer implements ValueTransformer {
    @Override
    public final Transformable transform(Transformable transformable) {
        return transformable;
    }
}
