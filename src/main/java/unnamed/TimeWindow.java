/*
 * Immutable value holding start and end times in milliseconds, a flag and a Payload; the
 * constructor stores them without checking their order.
 */
package unnamed;

public final class TimeWindow {
    public final long endMillis;
    public final boolean flagged;
    public final Payload payload;
    public final long startMillis;

    public TimeWindow(long startMillis, long endMillis, boolean flagged, Payload payload) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flagged = flagged;
        this.payload = payload;
    }
}
