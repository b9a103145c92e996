/*
 * Wraps a flexible type together with a second, enhanced type and keeps the wrapped type's lower
 * and upper bounds, so member lookup, bounds and default rendering all come from the wrapped type.
 * The enhanced type is shown only when the renderer's options enable it. Attribute and nullability
 * changes are applied to the wrapped type and then re-wrapped with the enhancement through
 * EnhancementUtils.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedFlexibleType extends FlexibleTypeBase implements EnhancementCarrier
{
    public final FlexibleTypeBase delegate;
    public final AbstractType enhancedType;
    
    @Override
    public final ResolvedType getDelegate() {
        return this.delegate;
    }
    
    @Override
    public final AbstractType getEnhancement() {
        return this.enhancedType;
    }
    
    @Override
    public final TypeScope getMemberScope() {
        return this.delegate.getMemberScope();
    }
    
    @Override
    public final ResolvedType refine(final TypeRefiner refiner) {
        // Apart from the null check, the refiner is not used, and the result is a new wrapper over
        // the same two types.
        refiner.getClass();
        return new EnhancedFlexibleType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancedType));
    }
    
    @Override
    public final AbstractType refineType(final TypeRefiner refiner) {
        refiner.getClass();
        return new EnhancedFlexibleType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancedType));
    }
    
    @Override
    public final String renderType(final TypeRenderer renderer, final TypeRenderer config) {
        // With enhanced types enabled, only the enhanced type is printed. Otherwise rendering is
        // passed to the wrapped type with the same arguments.
        if (config.options.isEnhancedTypesEnabled()) {
            return renderer.renderType(this.enhancedType);
        }
        return this.delegate.renderType(renderer, config);
    }
    
    @Override
    public final ResolvedType replaceAttributes(final TypeAttributeSet attributes) {
        attributes.getClass();
        return EnhancementUtils.wrapEnhancement(this.delegate.replaceAttributes(attributes), this.enhancedType);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("[@EnhancedForWarnings(");
        sb.append(this.enhancedType);
        sb.append(")] ");
        sb.append(this.delegate);
        return sb.toString();
    }
    
    public EnhancedFlexibleType(final FlexibleTypeBase delegate, final AbstractType enhancedType) {
        // The bounds are read from the wrapped type before the null checks below, so a null
        // delegate already fails on this line.
        super(delegate.lowerBound, delegate.upperBound);
        delegate.getClass();
        enhancedType.getClass();
        this.delegate = delegate;
        this.enhancedType = enhancedType;
    }
    
    @Override
    public final ResolvedType withNullability(final boolean nullable) {
        // Both sides get the same nullability. The enhanced type is unwrapped first, so the change
        // applies to its inner type.
        return EnhancementUtils.wrapEnhancement(this.delegate.withNullability(nullable), this.enhancedType.unwrap().withNullability(nullable));
    }
}
