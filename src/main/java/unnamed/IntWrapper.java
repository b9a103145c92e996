package unnamed;

/** Simple wrapper class around an int value */
public final class IntWrapper extends ValueVariant {

    /**
     * Set once in the constructor and never changed.
     */
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
