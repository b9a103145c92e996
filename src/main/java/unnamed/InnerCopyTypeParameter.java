/*
 * Wraps a type parameter so that it shows up inside another declaration. Nearly every query is
 * passed to the wrapped parameter, but the containing declaration is replaced by the given owner
 * and the index is shifted by a fixed offset. Several getters call getClass on the delegate's
 * result, so a null from the delegate throws NullPointerException here instead of travelling
 * further. isInnerCopy always answers true.
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter implements TypeParameterInfo {
    public final TypeParameterInfo delegate;
    public final InnerClassDescriptor owner;
    /**
     * Added to the delegate's index: with a delegate index of 1 and an offset of 2, the copy
     * reports index 3.
     */
    public final int indexOffset;

    public InnerCopyTypeParameter(TypeParameterInfo delegate, InnerClassDescriptor owner, int indexOffset) {
        this.delegate = delegate;
        this.owner = owner;
        this.indexOffset = indexOffset;
    }

    @Override
    public final Object accept(DeclarationVisitor visitor, Object data) {
        return this.delegate.accept(visitor, data);
    }

    @Override
    public final StorageProvider getStorage() {
        StorageProvider storage = this.delegate.getStorage();
        storage.getClass();
        return storage;
    }

    @Override
    public final boolean isInnerCopy() {
        return true;
    }

    @Override
    public final ClassInfo getClassInfo() {
        ClassInfo classInfo = this.delegate.getClassInfo();
        classInfo.getClass();
        return classInfo;
    }

    @Override
    public final SourceInfo getSource() {
        SourceInfo source = this.delegate.getSource();
        source.getClass();
        return source;
    }

    @Override
    public final TypeConstructorSpec getConstructor() {
        TypeConstructorSpec constructor = this.delegate.getConstructor();
        constructor.getClass();
        return constructor;
    }

    @Override
    public final TypeParameterInfo getOriginal() {
        return this.delegate.getOriginal();
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public final Identifier getName() {
        Identifier name = this.delegate.getName();
        name.getClass();
        return name;
    }

    @Override
    public final List getUpperBounds() {
        List upperBounds = this.delegate.getUpperBounds();
        upperBounds.getClass();
        return upperBounds;
    }

    @Override
    public final DeclarationInfo getContainingDeclaration() {
        // Returns the owner given at construction instead of asking the delegate, so the copy
        // reports that owner as its container.
        return this.owner;
    }

    @Override
    public final boolean isFlagged() {
        return this.delegate.isFlagged();
    }

    @Override
    public final String toString() {
        // The suffix keeps a copy's text distinct from the delegate's own text.
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final VarianceKind getVariance() {
        VarianceKind variance = this.delegate.getVariance();
        variance.getClass();
        return variance;
    }
}
