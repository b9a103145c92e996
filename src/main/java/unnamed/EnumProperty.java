/*
 * A ValueProperty that also holds one enum value, fixed at construction.
 */
package unnamed;

public final class EnumProperty extends ValueProperty {
    public final Enum value;

    public EnumProperty(PropertyDescriptor descriptor, Enum value) {
        super(descriptor);
        this.value = value;
    }
}
