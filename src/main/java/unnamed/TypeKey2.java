/*
 * Value key that pairs a raw type with a value type. Equality, hashing and printing all use both
 * classes.
 */
package unnamed;

public final class TypeKey2 {

    public final Class rawType;
    public final Class valueType;

    public TypeKey2(Class rawType, Class valueType) {
        this.rawType = rawType;
        this.valueType = valueType;
    }

    /**
     * Uses AnyType as the raw type, which toString prints as just the value type's name.
     */
    public static TypeKey2 of(Class type) {
        return new TypeKey2(AnyType.class, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            TypeKey2 otherKey = (TypeKey2) other;
            return this.valueType.equals(otherKey.valueType) && this.rawType.equals(otherKey.rawType);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The same pair always gives the same hash. Swapping the two classes usually changes it,
        // because only valueType is multiplied by 31.
        return this.valueType.hashCode() * 31 + this.rawType.hashCode();
    }

    @Override
    public String toString() {
        Class<?> rawType = this.rawType;
        Class<?> valueType = this.valueType;
        if (rawType == AnyType.class) {
            return valueType.getName();
        } else {
            // Any other raw type prints as '@', the raw type's name, a space, and then the value
            // type's name.
            StringBuilder sb = new StringBuilder();
            sb.append('@');
            sb.append(rawType.getName());
            sb.append(' ');
            sb.append(valueType.getName());
            return sb.toString();
        }
    }

}
