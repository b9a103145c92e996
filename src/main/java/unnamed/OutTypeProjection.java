/*
 * Takes its type from the holder's class info once, at construction. It reports out variance and
 * counts as a star projection, and substitute returns this same instance.
 */
package unnamed;

/**
 * A star projection with out variance.
 */
public final class OutTypeProjection extends TypeProjection {
    public final ClassInfo constructorType;

    public OutTypeProjection(TypeParameterHolder typeParameterHolder) {
        super();

        this.constructorType = typeParameterHolder.getClassInfo();
    }

    @Override
    public final Variance getVariance() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final JavaType getType() {
        return (JavaType)this.constructorType;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjection substitute(TypeSubstitutor substitutor) {
        return this;
    }
}
