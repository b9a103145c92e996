/*
 * Encodes and decodes a map as a flat run of alternating key and value elements. Keys go through
 * KeyCodec and values through the wrapped delegate codec. The descriptor built in the constructor
 * pairs the key descriptor with the delegate's, and both directions begin the structure against
 * it, address elements by index and then end it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapFieldCodec implements FieldCodec {
    public final FieldCodec delegate;
    public final MapEntryDescriptor entryCodec;

    public MapFieldCodec(FieldCodec delegate) {
        KeyCodec keyCodec = KeyCodec.INSTANCE;
        this.delegate = delegate;
        this.entryCodec = new MapEntryDescriptor(KeyCodec.DESCRIPTOR, delegate.getDescriptor());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.entryCodec;
    }

    @Override
    public Object readMap(ScriptContext scriptContext) {
        Map linkedHashMap = new LinkedHashMap();
        // The map is new, so size is 0 and each key is read at exactly the index the decoder
        // returns.
        int size = linkedHashMap.size() * 2;
        ScriptContext context = scriptContext.begin(getDescriptor());
        while (true) {
            int index = context.nextIndex(getDescriptor());
            // A result of -1 from nextIndex means no elements remain; the structure is ended and
            // the map returned.
            if (index == -1) {
                context.end(getDescriptor());
                return linkedHashMap;
            }
            int keyIndex = index + size;
            KeyCodec keyCodec = KeyCodec.INSTANCE;
            MapEntryDescriptor descriptor = this.entryCodec;
            Object key = context.readElement(descriptor, keyIndex, keyCodec, null);
            int valueIndex = context.nextIndex(descriptor);
            // The value must sit at the index right after its key; any other index makes decoding
            // fail through ErrorReporter.
            if (valueIndex == keyIndex + 1) {
                boolean containsKey = linkedHashMap.containsKey(key);
                FieldCodec valueCodec = this.delegate;
                // For a repeated key with a non-scalar value, the earlier value is passed to the
                // read; a scalar value just replaces it. LinkedHashMap keeps the first-insertion
                // order of keys.
                linkedHashMap.put(key,
                        containsKey && !(valueCodec.getDescriptor().getKind() instanceof ScalarKind) ? context.readElement(descriptor, valueIndex, valueCodec, MapBuilder.getExisting(linkedHashMap, key))
                        : context.readElement(descriptor, valueIndex, valueCodec, null));
            } else {
                ErrorReporter.fail(StringConcat.concat(keyIndex, valueIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
            }
        }
    }

    @Override
    public final void writeMap(StructureWriter structureWriter, Object obj) {
        Map map = (Map) obj;
        map.getClass();
        map.size();
        StructureWriter writer = structureWriter.begin(this.entryCodec);
        Map map2 = (Map) obj;
        map2.getClass();
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Entry n is written at indices 2n and 2n+1; for two entries that is 0 and 1, then 2
            // and 3.
            int i2 = i + 1;
            writer.writeElement(this.entryCodec, i, KeyCodec.INSTANCE, key);
            i += 2;
            writer.writeElement(this.entryCodec, i2, this.delegate, value);
        }
        writer.end(this.entryCodec);
    }
}
