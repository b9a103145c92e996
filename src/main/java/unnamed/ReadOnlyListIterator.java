/*
 * List iterator over a ReadOnlyList whose cursor is the inherited index field, which previous
 * moves back and nextIndex reports. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        super(list, 0);
        this.list = list;
        ReadOnlyList.Companion.getClass();
        // The start position is checked against the list size before it becomes the cursor.
        IndexChecks.checkPosition(index, list.size());
        this.index = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // Decrements first, then reads: at index 2 it returns get(1) and leaves the cursor at 1.
        // At index 0 it calls noSuchElement.
        if (this.index > 0) {
            int i = this.index - 1;
            this.index = i;
            return this.list.get(i);
        }
        ThrowUtil.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
