/*
 * Adds writing to a reflective property. The setter is built lazily in PUBLICATION mode:
 * concurrent first calls may each build one, but all of them use the single published value. Both
 * set and getSetter go through this setter.
 */
package unnamed;

public final class ReflectiveMutableProperty extends ReflectiveProperty implements MutableProperty {
    public final LazyValue setterLazy;

    public ReflectiveMutableProperty(final PropertyContainer propertyContainer, final String fieldName, final Object obj, final Signature signature, final Descriptor descriptor) {
        super(propertyContainer, fieldName, obj, signature, descriptor);
        this.setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterInitializer(this, 4));
    }

    @Override
    public final void set(Object receiver, Object javaProperty) {
        ((Setter) this.setterLazy.getValue()).call(receiver, javaProperty);
    }

    @Override
    public final PropertySetter getSetter() {
        return (Setter) this.setterLazy.getValue();
    }

    @Override
    public final CallableMember copy(PropertyContainer containerDescriptor, Descriptor javaProtection) {
        // The copy has no bound receiver and keeps the name and signature, but takes the new
        // container and descriptor.
        return new ReflectiveMutableProperty(containerDescriptor, this.name, Receivers.NO_RECEIVER, this.signature, javaProtection);
    }
}
