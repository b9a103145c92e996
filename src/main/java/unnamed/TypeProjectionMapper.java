/*
 * Substitution that maps only captured type constructors to their projection, turning a star
 * projection into an out projection of its type; any other constructor gets null.
 */
package unnamed;

public final class TypeProjectionMapper extends TypeSubstitution
{
    @Override
    public final ProjectionRef get(final TypeConstructorRef key) {
        // A null key throws NullPointerException here.
        key.getClass();
        CapturedConstructor captured;
        if (key instanceof CapturedConstructor) {
            captured = (CapturedConstructor)key;
        }
        else {
            captured = null;
        }
        if (captured == null) {
            return null;
        }
        if (captured.getProjection().isStarProjection()) {
            return new SimpleProjection(captured.getProjection().getType(), VarianceKind.OUT_VARIANCE);
        }
        return captured.getProjection();
    }
}
