/*
 * Holds exactly one of two values, with kind 0 for a LeftValue and 1 for a RightValue. Only the
 * left constructor rejects null, through getClass.
 */
package unnamed;

public final class Union {
    public final Object value;
    public final int kind;

    public Union(LeftValue leftValue) {
        this.kind = 0;
        leftValue.getClass();
        this.value = leftValue;
    }

    public Union(RightValue rightValue) {
        this.kind = 1;
        this.value = rightValue;
    }
}
