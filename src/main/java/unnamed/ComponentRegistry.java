/*
 * Builds a shared EncoderRegistry once, at class load. It maps three classes to their encoder
 * instances and uses the fallback encoder for all other types.
 */
package unnamed;

import java.util.HashMap;

public abstract class ComponentRegistry {
    public static final EncoderRegistry REGISTRY;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallbackEncoder = Encoders.FALLBACK;
        hashMap.put(ComponentRegistry.class, RegistryEncoder.INSTANCE);
        // The second map starts empty and only ever has keys removed, so it reaches the registry
        // empty; the registry gets copies of both maps.
        hashMap2.remove(ComponentRegistry.class);
        hashMap.put(RecordPart.class, RecordPartEncoder.INSTANCE);
        hashMap2.remove(RecordPart.class);
        hashMap.put(RecordEntry.class, RecordEntryEncoder.INSTANCE);
        hashMap2.remove(RecordEntry.class);
        REGISTRY = new EncoderRegistry(new HashMap(hashMap), new HashMap(hashMap2), 11, fallbackEncoder);
    }
}
