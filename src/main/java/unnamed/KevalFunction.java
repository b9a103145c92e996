/*
 * Holds an arity and a callback, with equality and hashing defined over both fields so equal
 * instances behave alike in hash-based collections.
 */
package unnamed;

public final class KevalFunction implements Invocable {
    public final Integer arity;
    public final BoolCallback implementation;

    public KevalFunction(Integer num, BoolCallback bool) {
        arity = num;
        implementation = bool;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof KevalFunction) {
            KevalFunction sCallee = (KevalFunction) object;
            if (RuntimeChecks.areEqual(arity, sCallee.arity) && implementation.equals(sCallee.implementation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.arity;
        // A null arity hashes as 0, while arity 2 adds 62 to the implementation's hash;
        // implementation must be non-null here and in equals.
        return this.implementation.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "KevalFunction(arity=" + arity + ", implementation=" + implementation + ")";
    }
}
