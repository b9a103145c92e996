/*
 * Hands out one ReentrantLock per name from a static map. Every instance created with the same
 * name shares the same lock. A ValueHolder for the name is built only when requested.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

// One shared lock per name; the tag holder is only created when requested.
public final class NamedLock {
    public static final SyncMonitor monitor = new SyncMonitor(15);
    public static final LinkedHashMap<String, ReentrantLock> namedLocks = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final ValueHolder tag;

    public NamedLock(String name, boolean createTag) {
        ReentrantLock reentrantLock;
        // The lookup and insert run together under monitor, so two threads asking for a new name
        // at once still end up with a single shared lock.
        synchronized (monitor) {
            LinkedHashMap<String, ReentrantLock> linkedHashMap = namedLocks;
            reentrantLock = linkedHashMap.get(name);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                linkedHashMap.put(name, reentrantLock);
            }
        }
        this.lock = reentrantLock;
        // tag is null whenever createTag is false, so readers must check it.
        this.tag = createTag ? new ValueHolder(name) : null;
    }
}
