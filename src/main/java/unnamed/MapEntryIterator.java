/*
 * Iterates an IndexedMap by position and returns itself from next, acting as the Map.Entry for the
 * current position. The entry methods read or write the container at that position. They work only
 * while an entry is retained, that is, after next and before remove; otherwise they call
 * ErrorReporter.fail.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final IndexedMap container;
    /**
     * True between next and remove; guards every entry method and remove.
     */
    public boolean retained;
    public int position;
    /**
     * The highest position still to visit. It starts at size minus one and drops by one with each
     * remove.
     */
    public int lastIndex;

    public MapEntryIterator(IndexedMap container) {
        super();
        this.container = container;
        this.lastIndex = container.size() - 1;
        this.position = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if(this.retained) {
            if((other instanceof Map.Entry) && CoroutineIntrinsics.areEqual(((Map.Entry)other).getKey(), this.container.keyAt(this.position)) && CoroutineIntrinsics.areEqual(((Map.Entry)other).getValue(), this.container.valueAt(this.position))) {
                return true;
            }

            return false;
        }

        ErrorReporter.fail("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if(this.retained) {
            return this.container.keyAt(this.position);
        }

        ErrorReporter.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if(this.retained) {
            return this.container.valueAt(this.position);
        }

        ErrorReporter.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        boolean result = this.position < this.lastIndex ? true : false;
        return result;
    }

    @Override
    public final int hashCode() {
        if(this.retained) {
            Object key = this.container.keyAt(this.position);
            Object value = this.container.valueAt(this.position);
            // A null key or value counts as hash 0, and the two hashes are combined with XOR.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        ErrorReporter.fail("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if(this.hasNext()) {
            ++this.position;
            this.retained = true;
            return this;
        }

        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if(this.retained) {
            this.container.removeAt(this.position);
            // Stepping both back keeps the walk aligned after removeAt shifts later entries down.
            // For example, with three entries, removing at position 1 leaves position 0 and
            // lastIndex 1, so the next call visits the old third entry at position 1.
            --this.position;
            --this.lastIndex;
            this.retained = false;
            return;
        }

        IteratorErrors.illegalState();
    }

    @Override
    public final Object setValue(Object value) {
        if(this.retained) {
            // Returns whatever setValueAt returns for the current position.
            return this.container.setValueAt(this.position, value);
        }

        ErrorReporter.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
