/*
 * Identifies a class by its name alone: equality and hash code use only the name string, and
 * toString renders it in a Class(name=...) form.
 */
package unnamed;

public final class ClassDescriptor extends TypeRef {
    public final String name;

    public ClassDescriptor(final String s) {
        super();

        // Forces a NullPointerException at once when the name is null, so hashCode can call
        // name.hashCode without a null check.
        s.getClass();
        name = s;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ClassDescriptor)) {
            return false;
        }

        final ClassDescriptor classDescriptor = (ClassDescriptor) o;

        if (!Equality.areEqual(name, classDescriptor.name)) {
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
        final StringBuilder sb = new StringBuilder("Class(name=");

        return StringHelpers.appendWithSuffix(sb, name, ')');
    }
}
