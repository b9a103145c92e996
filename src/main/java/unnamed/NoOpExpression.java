/*
 * A function descriptor whose copy and substitution methods return this same instance rather than
 * a new descriptor, so every copy shares its state. Their arguments are only null-checked;
 * setOverriddenDescriptors stores nothing, isSuspend is always false, and getUserData always
 * returns null. newCopyBuilder still returns a NoOpCopyBuilder that wraps this descriptor.
 */
package unnamed;

import java.util.Collection;

public final class NoOpExpression extends FunctionDescriptorBase {
    @Override
    public final FunctionDescriptor createSubstitutedCopy(int kind, SourceName separator, DeclarationOwner resolveScope, OriginalDescriptor ref, AnnotationsHolder containerContext, SourceElement source) {
        resolveScope.getClass();
        // A kind of 0 is rejected with a NullPointerException before the name is checked.
        if (kind == 0) {
            throw null;
        }
        separator.getClass();
        return this;
    }

    @Override
    public final FunctionDescriptorBase copyWith(DeclarationOwner lexerContext, ModalityKind types, VisibilityKind containingTokenProvider) {
        lexerContext.getClass();
        containingTokenProvider.getClass();
        return this;
    }

    @Override
    public final void setOverriddenDescriptors(Collection range) {
        range.getClass();
    }

    @Override
    public final DescriptorCopyBuilder newCopyBuilder() {
        return new NoOpCopyBuilder(this);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Object getUserData(UserDataKey parserScope) {
        return null;
    }

    @Override
    public final CallableDescriptor copy(ClassDescriptorRef state, ModalityKind builder, VisibilityKind customIndentConfig) {
        // Leaves the argument checks to copyWith and ignores its result, which is this same
        // instance anyway.
        copyWith(state, builder, customIndentConfig);
        return this;
    }

    public NoOpExpression(DeclarationOwner owner, FunctionDescriptorBase original, SourceName name, AnnotationsHolder annotations, int kind, SourceElement source) {
        super(owner, original, name, annotations, kind, source);
    }
}
