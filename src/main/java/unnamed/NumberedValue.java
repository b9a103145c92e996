package unnamed;

/**
 * Anything that exposes an integer through getNumber.
 */
public interface NumberedValue {
    int getNumber();
}
