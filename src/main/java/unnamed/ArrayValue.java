/*
 * A value node wrapping a list, with equality, hashing and text all delegated to that list. Two
 * ArrayValue instances are equal exactly when their lists are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayValue extends ValueNode {
    public final ArrayList values;

    public ArrayValue(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayValue)) {
            return false;
        }
        return this.values.equals(((ArrayValue) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "ArrayValue(" + this.values + ")";
    }
}
