/*
 * Subclass of cr whose only member passes a Map to its constructor.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends ads_mobile_sdk.cr {
    public MapWrapper(Map map) {
        super(map);
    }
}
