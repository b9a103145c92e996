package unnamed;

/**
 * Checked exception that carries only a message.
 */
public final class DecodeException extends Exception {
    /**
     * @param message the message that explains this exception.
     */
    public DecodeException(String message) {
        super(message);
    }
}
