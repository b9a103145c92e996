/*
 * Immutable pairing of an event source with a raw set of types, holding the given references.
 */
package unnamed;

import java.util.Set;

public final class EventAndTypes {
    public EventAndTypes(EventSource eventSource, Set set) {
        this.source = eventSource;
        this.types = set;
    }

    public final EventSource source;
    public final Set types;
}
