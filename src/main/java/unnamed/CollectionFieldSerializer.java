/*
 * Writes a field's values through a FieldWriter, with the behavior picked by kind. Kind 1 expands
 * a MultiValueMap into one write per value under each entry's key. Kind 0 collapses an iterator of
 * values into one comma-joined string in brackets. Every other combination of method and kind
 * falls back to the FieldSerializer parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CollectionFieldSerializer extends FieldSerializer {
    public final int kind;

    public CollectionFieldSerializer(String name, Class type, boolean primaryFlag, boolean secondaryFlag, int kind) {
        super(name, type, primaryFlag, secondaryFlag);
        this.kind = kind;
    }

    @Override
    public void writeValue(Object obj, FieldWriter writer) {
        switch (this.kind) {
            case 1:
                MultiValueMap map = (MultiValueMap) obj;
                if (map != null) {
                    EntryView entries = map.backing.entries;
                    int i = 0;
                    // Walks the entry view by offset from its start, so index = start + i covers
                    // start to end - 1; an empty view writes nothing, and a null map writes
                    // nothing either.
                    while (i < entries.end() - entries.start()) {
                        if (i >= entries.end() - entries.start()) {
                            Iterators.noSuchElement();
                            return;
                        }
                        EntryArray array = entries.array;
                        int index = entries.start() + i;
                        i++;
                        Map.Entry entry = (Map.Entry) array.items[index];
                        if (!((Set) entry.getValue()).isEmpty()) {
                            for (Object value : (Set) entry.getValue()) {
                                writer.write(value, (String) entry.getKey());
                            }
                            continue;
                        }
                        // A key whose value set is empty still gets one write, with a null value,
                        // so the key still appears in the output.
                        writer.write(null, (String) entry.getKey());
                    }
                }
                return;
            default:
                super.writeValue(obj, writer);
                return;
        }
    }

    @Override
    public void writeAll(Iterator iterator, FieldWriter writer) {
        switch (this.kind) {
            case 0:
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    // A lone value is written as it is, with no brackets.
                    if (!iterator.hasNext()) {
                        writer.write(next, super.name);
                        return;
                    }
                    // Example: values a, b, c become the string [a,b,c]. An empty iterator writes
                    // nothing at all.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(next);
                    do {
                        sb.append(',');
                        sb.append(iterator.next());
                    } while (iterator.hasNext());
                    sb.append(']');
                    writer.write(sb.toString(), super.name);
                }
                return;
            default:
                super.writeAll(iterator, writer);
                return;
        }
    }
}
