/*
 * Pairs an object with an int position and compares the object by reference identity rather than
 * equals(), so each pair can key a map per object instance and slot.
 */
package unnamed;

public final class IdentityPair {
    public final Object key;
    public final int position;

    public IdentityPair(Object obj, int i) {
        this.key = obj;
        this.position = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) obj;
        return this.key == identityPair.key && this.position == identityPair.position;
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash so it agrees with the == check. For example, identity hash 2 and
        // position 5 give 2*65535+5 = 131075; larger hashes wrap on int overflow.
        return (System.identityHashCode(this.key) * 65535) + this.position;
    }
}
