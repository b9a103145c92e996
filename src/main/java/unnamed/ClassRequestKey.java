/*
 * Immutable key that pairs a class identifier with a list and compares and hashes by both, so it
 * can serve as a hash key.
 */
package unnamed;

import java.util.List;

public final class ClassRequestKey {
    public final ClassIdentifier classId;
    public final List typeParametersCount;

    public ClassRequestKey(ClassIdentifier classIdentifier, List list) {
        // A null class identifier throws NullPointerException here.
        classIdentifier.getClass();
        this.classId = classIdentifier;
        this.typeParametersCount = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassRequestKey) {
                ClassRequestKey classRequestKey = (ClassRequestKey) obj;
                // Two keys are equal only when both the identifiers and the lists match.
                if (!CoroutineIntrinsics.areEqual(this.classId, classRequestKey.classId) || !this.typeParametersCount.equals(classRequestKey.typeParametersCount)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an identifier hash of 7 and a list hash of 3 give 3 + 7 * 31 = 220.
        return this.typeParametersCount.hashCode() + (this.classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ')';
    }
}
