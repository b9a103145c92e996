/*
 * Reflective caller that assigns the last of the given arguments to a static field and returns the
 * unit value.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetter extends FieldCaller implements ReflectCaller
{
    @Override
    public final Object call(final Object[] value) throws IllegalAccessException {
        // A null array fails here with NullPointerException before checkArguments runs; only the
        // last element is written, and set gets null as its target, so the field is static.
        value.getClass();
        this.checkArguments(value);
        ((Field)this.member).set(null, ArrayUtil.last(value));
        return UnitValue.INSTANCE;
    }

    public FieldSetter(final Field field, final boolean notNull, final boolean requiresInstance) {
        super(field, notNull, requiresInstance);
    }
}
