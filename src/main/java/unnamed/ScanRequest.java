/*
 * Bundles a scan's config, item list, handler and name; the list is stored as passed, not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScanRequest {
    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int defaultFlags;
    public final ScanConfig config;
    public final List items;
    public final ScanHandler handler;
    public final String name;

    static {
        defaultFlags = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public ScanRequest(final ScanConfig config, final List items, final ScanHandler handler, final String name) {
        this.config = config;
        this.items = items;
        this.handler = handler;
        this.name = name;
    }


}
