/*
 * Two event types, each carrying the number getNumber returns: EVENT_TYPE_UNKNOWN is 0 and
 * SESSION_START is 1.
 */
package unnamed;

public enum SessionEventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int number;

    private SessionEventType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() { return number; }
}
