/*
 * Process-wide map holding keys weakly, with single calls synchronized through the wrapper.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakMapCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
