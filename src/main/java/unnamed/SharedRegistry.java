/*
 * Holds one process-wide, insertion-ordered set that every user of the class shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class SharedRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet();
}
