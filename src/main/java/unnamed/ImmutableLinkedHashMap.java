/*
 * Extends LinkedHashMap with a mutable flag that guards clear, put, putAll and remove, plus a
 * shared empty instance frozen when the class loads. put and putAll reject null keys and values.
 * Equality and hashing compare byte array values by content instead of identity, so maps holding
 * equal arrays are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap extends LinkedHashMap {
    public static final ImmutableLinkedHashMap EMPTY_INSTANCE;
    /**
     * Starts true for each new map. In this class, only EMPTY_INSTANCE is switched to false.
     */
    public boolean mutable;

    static {
        ImmutableLinkedHashMap immutableLinkedHashMap = new ImmutableLinkedHashMap();
        EMPTY_INSTANCE = immutableLinkedHashMap;
        immutableLinkedHashMap.mutable = false;
    }

    public ImmutableLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * A byte array hashes by its content across the whole array, and a result of 0 is mapped to 1.
     * An UnhashableValue raises through UnsupportedOperations, and anything else uses its own
     * hashCode, so a null throws NullPointerException.
     */
    public static int valueHash(Object obj) {
        int hash;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            hash = ByteHashing.partialHash(bArr.length, bArr, 0, bArr.length);
            if (hash == 0) {
                return 1;
            }
        } else {
            if (!(obj instanceof UnhashableValue)) {
                return obj.hashCode();
            }
            UnsupportedOperations.raise();
            return 0;
        }
        return hash;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Raises through UnsupportedOperations once the flag is false. clear, put, putAll and remove
     * each call it before touching any entry.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            UnsupportedOperations.raise();
        }
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                    equals = Arrays.equals((byte[]) value, (byte[]) obj2);
                } else {
                    equals = value.equals(obj2);
                }
                if (!equals) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries. Addition makes the total independent of
        // iteration order, and overflow simply wraps.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = valueHash(entry.getKey());
            i += valueHash(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        checkMutable();
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        // Every key and value is null-checked before any entry is copied, so a source with a
        // single null adds nothing at all.
        checkMutable();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Copies the source in its iteration order, and the new map starts mutable.
     */
    public ImmutableLinkedHashMap(Map map) {
        super(map);
        this.mutable = true;
    }
}
