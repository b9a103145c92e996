/*
 * Provides two shared status constants on the base status type, both built with code 11.
 */
package unnamed;

public final class ErrorStatus extends BaseStatus {
    public static final ErrorStatus NETWORK_ERROR;
    public static final ErrorStatus TIMEOUT_ERROR;

    static {
        ErrorStatus errorStatus = new ErrorStatus(11);
        NETWORK_ERROR = errorStatus;
        ErrorStatus errorStatus2 = new ErrorStatus(11);
        TIMEOUT_ERROR = errorStatus2;
    }

    public ErrorStatus(int i) {
        super(i);
    }
}
