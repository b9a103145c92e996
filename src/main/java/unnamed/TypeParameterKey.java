/*
 * A key compared only by its integer type id: equals, hashCode and toString all depend on that one
 * field.
 */
package unnamed;

/**
 * Identifies a type parameter by its id.
 */
public final class TypeParameterKey extends TypeKeyBase {
    public final int typeId;

    public TypeParameterKey(int typeId) {
        super();
        this.typeId = typeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check accepts only other TypeParameterKey instances.
        if (!(other instanceof TypeParameterKey)) {
            return false;
        }
        TypeParameterKey otherId = (TypeParameterKey) other;
        return (this.typeId == otherId.typeId);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so keys with equal ids always hash the same.
        return Integer.hashCode(this.typeId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypeParameter(id=");
        // The builder, the id and the closing parenthesis are handed to a helper that finishes the
        // text.
        return ChartDataUtil.appendWithSuffix(builder, this.typeId, ')');
    }
}
