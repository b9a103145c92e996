/*
 * Represents an error type whose display name is built once by formatting the kind's message
 * pattern with the given arguments. It reports its stored arguments, scope, annotations and
 * nullability. Refinement and annotation changes are no-ops that return the same instance. Only a
 * change of nullability creates a new instance, which carries a copy of the format arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ErrorSimpleType extends ClassInfo {
    public final TypeDescriptor annotations;
    public final ErrorMemberScope memberScope;
    public final ErrorTypeKind kind;
    public final List arguments;
    public final boolean nullable;
    public final String[] formatArgs;
    /**
     * Computed in the constructor. A pattern that needs more arguments than formatArgs holds
     * throws an IllegalFormatException there.
     */
    public final String formattedName;

    public ErrorSimpleType(TypeDescriptor annotations, ErrorMemberScope memberScope, ErrorTypeKind kind, List arguments, boolean nullable, String... formatArgs) {
        super();
        this.annotations = annotations;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.nullable = nullable;
        this.formatArgs = formatArgs;
        String formattedName = this.kind.messageFormat;
        String[] args = Arrays.copyOf(this.formatArgs, this.formatArgs.length);
        this.formattedName = String.format(formattedName, Arrays.copyOf(args, args.length));
    }

    @Override
    public final List getArguments() {
        return arguments;
    }

    @Override
    public final MemberScope getMemberScope() {
        return memberScope;
    }

    /**
     * Always the shared EMPTY set, independent of the annotations field.
     */
    @Override
    public final TypeAttributeSet getEmptyAnnotations() {
        return TypeAttributeSet.EMPTY;
    }

    @Override
    public final TypeDescriptor getAnnotations() {
        return annotations;
    }

    @Override
    public final boolean isNullable() {
        return nullable;
    }

    @Override
    public final KotlinTypeModel refine(TypeRefiner refiner) {
        return this;
    }

    @Override
    public final UnwrappedTypeModel refineWithRefiner(TypeRefiner refiner) {
        return this;
    }

    @Override
    public final UnwrappedTypeModel replaceAnnotations(TypeAttributeSet newAnnotations) {
        return this;
    }

    /**
     * Builds a new instance even when newNullable equals the current value, so the name is
     * formatted again.
     */
    @Override
    public final ClassInfo withNullability(boolean newNullable) {
        String[] formatArgs = Arrays.copyOf(ErrorSimpleType.this.formatArgs, ErrorSimpleType.this.formatArgs.length);
        return new ErrorSimpleType(annotations, memberScope, kind, arguments, newNullable, formatArgs);
    }

    @Override
    public final ClassInfo withAnnotations(TypeAttributeSet newAnnotations) {
        return this;
    }
}
