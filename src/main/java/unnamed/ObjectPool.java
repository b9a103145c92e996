/*
 * Fixed-capacity stack of reusable objects. acquire takes the most recently stored item, or null
 * when the pool is empty, and release or addIfAbsent push onto the top while room remains. Items
 * beyond capacity are not stored: release gives no signal, and addIfAbsent returns false.
 */
package unnamed;

import java.util.Objects;

public class ObjectPool {
    public int size;

    public final Object[] items;

    public ObjectPool(int i) {
        if (i <= 0) {
            ErrorUtils.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[i];
    }

    public Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i2 = i - 1;
        Object[] pooled = this.items;
        Object item = pooled[i2];
        Objects.requireNonNull(item);
        // The slot is cleared so the pool keeps no reference to an item it has handed out.
        pooled[i2] = null;
        this.size--;
        return item;
    }

    /**
     * Unlike addIfAbsent, release makes no duplicate check, so the same object can be stored
     * twice.
     */
    public void release(PooledObject item) {
        int i = this.size;
        Object[] pooled = this.items;
        if (i < pooled.length) {
            pooled[i] = item;
            this.size = i + 1;
        }
    }

    public boolean addIfAbsent(Object obj) {
        Objects.requireNonNull(obj);
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == obj) {
                ErrorUtils.illegalState("Already in the pool!");
                return false;
            }
        }
        int i2 = this.size;
        Object[] pooled = this.items;
        if (i2 >= pooled.length) {
            return false;
        }
        pooled[i2] = obj;
        this.size = i2 + 1;
        return true;
    }

    public ObjectPool() {
        this(256);
    }
}
