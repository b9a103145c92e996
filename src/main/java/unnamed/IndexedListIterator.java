/*
 * A read-only ListIterator over an IndexedList. It walks positions with one cursor index and reads
 * each element through the list's get; add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public final IndexedList list;
    /**
     * The list size is captured at construction. hasNext compares against it, so later changes to
     * the list's length are not seen.
     */
    public final int size;
    /**
     * A cursor that sits between elements: next reads at index and then advances, while previous
     * steps back and then reads. With three elements and a start of 3, hasNext is false and
     * previous returns the element at 2.
     */
    public int index;

    public IndexedListIterator(IndexedList list, int startIndex) {
        super(6);
        int listSize = list.size();
        // startIndex is checked against the size before any field is set.
        ViewHeights.checkPositionIndex(startIndex, listSize);
        this.size = listSize;
        this.index = startIndex;
        this.list = list;
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        boolean result = this.index < this.size ? true : false;
        return result;
    }

    @Override
    public final boolean hasPrevious() {
        boolean result = this.index > 0 ? true : false;
        return result;
    }

    @Override
    public final Object next() {
        if(this.hasNext()) {
            return this.getElement(this.index++);
        }

        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if(this.hasPrevious()) {
            return this.getElement(--this.index);
        }

        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
