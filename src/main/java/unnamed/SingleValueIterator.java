/*
 * Iterator over exactly one value, which may be null. The consumed flag flips on the first next
 * call; after that hasNext is false and next goes to the no-such-element helper.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {

    public boolean consumed;
    public final Object value;

    public SingleValueIterator(final Object value) {
        super(6);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        ThrowUtil.throwNoSuchElement();
        return null;
    }
}
