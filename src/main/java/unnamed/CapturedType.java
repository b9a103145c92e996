/*
 * Represents a captured type built from a projection, a constructor and a nullability flag, with
 * no type arguments and a member scope over an empty list created in the constructor. Changing
 * nullability goes through makeNullableAsSpecified, which builds a new instance rather than
 * altering fields. Equality and hashing use the same three fields, so equal instances hash alike.
 * toString shows only the constructor.
 */
package unnamed;

import java.util.List;

public final class CapturedType extends SimpleTypeBase implements CapturedMarker {
    public final ProjectedType typeProjection;
    public final StaticTypeScope memberScope;
    public final boolean nullable;
    public final CapturedConstructor constructor;

    public CapturedType(ProjectedType typeProjection, CapturedConstructor constructor, boolean nullable) {
        super(CapturedTypeDefaults.DEFAULT);
        // Rejects a null constructor up front with a NullPointerException; hashCode and toString
        // dereference it without checks, while the projection may be null.
        constructor.getClass();

        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.nullable = nullable;

        // The scope is created per instance, so each copy made by makeNullableAsSpecified gets its
        // own.
        this.memberScope = new StaticTypeScope(EmptyList.INSTANCE);
    }

    @Override
    public final TypeExtension getExtension() {
        return null;
    }

    @Override
    public final boolean isErrorType() {
        return false;
    }

    @Override
    public final boolean isFlexibleType() {
        return false;
    }

    @Override
    public final SimpleTypeBase unwrap() {
        return null;
    }

    @Override
    public final SimpleTypeBase makeDefinitelyNotNull(boolean z) {
        // Only a request with false is served, by returning this same instance; true is reported
        // through TypeErrors.unsupported with this type and the message.
        if (!z) {
            return this;
        }
        TypeErrors.unsupported(this, "Definitely not null captured type is not supported yet: ");
        return null;
    }

    @Override
    public final SimpleTypeBase makeNullableAsSpecified(boolean z) {
        // Returns the receiver when nullability already matches, so repeated calls allocate
        // nothing; otherwise the projection and constructor are shared with the copy.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedType(this.typeProjection, this.constructor, z);
    }

    @Override
    public final SimpleTypeBase normalize() {
        return null;
    }

    @Override
    public final ProjectedType getProjection() {
        return null;
    }

    @Override
    public final TypeScope getMemberScope() {
        return this.memberScope;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return null;
    }

    @Override
    public final boolean isStubType() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CapturedType) {
            CapturedType capturedType = (CapturedType) obj;
            ProjectedType projection = this.typeProjection;
            ProjectedType otherProjection = capturedType.typeProjection;
            // All three fields must match; projection and constructor are compared through
            // CoroutineIntrinsics.areEqual.
            if (CoroutineIntrinsics.areEqual(projection, otherProjection) && CoroutineIntrinsics.areEqual(this.constructor, capturedType.constructor) && this.nullable == capturedType.nullable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProjectedType projection = this.typeProjection;
        // Example: projection hash 1, constructor hash 2 and nullable true give (2 + 1*31)*31 +
        // 1231 = 2254; a null projection contributes 0.
        return Boolean.hashCode(this.nullable) + ((this.constructor.hashCode() + ((projection != null ? projection.hashCode() : 0) * 31)) * 31);
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final String toString() {
        return this.constructor.toString();
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return false;
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }
}
