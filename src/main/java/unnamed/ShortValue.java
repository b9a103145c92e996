/*
 * Constant that wraps a short with value-based equality: two ShortValues are equal exactly when
 * their shorts match. hashCode uses Short.hashCode so it agrees with equals, and boxedValue
 * returns the value as a Short.
 */
package unnamed;

public final class ShortValue extends ConstantValue {
    @Override
    public final Object boxedValue() {
        return Short.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShortValue)) {
            return false;
        } else {
            ShortValue that = (ShortValue) o;
            return this.value == that.value;
        }
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    public ShortValue(short value) {
        super();
        this.value = value;
    }

    public final short value;

}
