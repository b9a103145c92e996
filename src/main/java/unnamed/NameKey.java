/*
 * Wraps a name string as a key whose equality and hash depend only on that name. Two NameKey
 * instances with the same name therefore match each other in hash-based collections. getKey
 * returns the raw name.
 */
package unnamed;

public final class NameKey extends KeyHolder {
    public NameKey(String name) {
        super();
        this.name = name;
    }

    public final String name;

    @Override
    public final Object getKey() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameKey)) {
            return false;
        }
        NameKey other = (NameKey) o;
        if (!CoroutineIntrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name directly, so a null name throws NullPointerException here.
        return this.name.hashCode();
    }
}
