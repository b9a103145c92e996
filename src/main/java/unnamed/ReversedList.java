/*
 * A reversed view over another ImmutableList that maps each index i to size - 1 - i without
 * copying. Size and membership come straight from the source list.
 */
package unnamed;

public final class ReversedList extends ImmutableList {
    public final transient ImmutableList source;

    public ReversedList(ImmutableList forward) {
        super(2);
        this.source = forward;
    }

    @Override
    public boolean contains(Object object) {
        return this.source.contains(object);
    }

    @Override
    public Object get(int index) {
        Coroutines.checkElementIndex(index, this.size());
        // For example, with size 5, index 0 reads source index 4 and index 4 reads source index 0.
        return this.source.get(this.size() - 1 - index);
    }

    @Override
    public int indexOf(Object object) {
        // The first match in reverse order is the source's last match, so the source's lastIndexOf
        // is mapped back.
        int resultIndex = this.source.lastIndexOf(object);
        return resultIndex >= 0 ? this.size() - 1 - resultIndex : -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        int resultIndex = this.source.indexOf(object);
        return resultIndex >= 0 ? this.size() - 1 - resultIndex : -1;
    }

    @Override
    public int size() {
        return this.source.size();
    }

    @Override
    public ImmutableList reverse() {
        // Reversing twice returns the original list rather than a new wrapper.
        return this.source;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Coroutines.checkPositionIndexes(fromIndex, toIndex, this.size());
        // For example, with size 5, the range [1,3) reads source [2,4) and reverses it.
        return this.source.subList(this.size() - toIndex, this.size() - fromIndex).reverse();
    }
}
