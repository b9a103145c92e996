/*
 * Pairs a list of entries with a long timestamp; the list is stored by reference, not copied.
 */
package unnamed;

import java.util.List;

public final class TimedEntries {
    public final List entries;
    public final long timestamp;

    public TimedEntries(long timestamp, List entries) {
        this.timestamp = timestamp;
        this.entries = entries;
    }
}
