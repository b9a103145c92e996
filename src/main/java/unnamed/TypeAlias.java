/*
 * Value type identified only by its name: equality and hash use the name alone, and toString
 * renders TypeAlias(name=...).
 */
package unnamed;

public final class TypeAlias extends ValueBase {
    public final String name;

    public TypeAlias(String str) {
        // Calling getClass throws NullPointerException for a null name, so hashCode can use name
        // without a check.
        str.getClass();
        name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAlias)) {
            return false;
        }
        var target = (TypeAlias) obj;
        if (!EqualityHelper.areEqual(name, target.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.appendValue(new StringBuilder("TypeAlias(name="), name, ')');
    }
}
