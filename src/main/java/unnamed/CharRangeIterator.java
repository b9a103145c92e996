/*
 * Iterates the characters from first toward last by a signed step, ending at the last value that
 * whole steps can reach. The constructor works out that final element and whether the range is
 * empty, and next() moves current forward until it equals the final element, then clears hasMore.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, MappedMarker {
    public int current;
    public boolean hasMore;
    public final int step;

    public final int end;

    public CharRangeIterator(char first, char last, int step) {
        this.step = step;
        // Iteration stops on equality with end, so end must be reachable from first in whole
        // steps; lastElement guarantees this for non-empty ranges.
        this.end = lastElement(first, last, step);
        boolean nonEmpty = false;
        if (step > 0) {
            if (first > last) {
                nonEmpty = false;
            } else {
                nonEmpty = true;
            }
        } else {
            if (first >= last) {
                nonEmpty = true;
            }
        }
        this.hasMore = nonEmpty;
        // An empty range starts at last and has hasMore false, so the first next() call throws.
        this.current = !nonEmpty ? (int) last : (int) first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int i = this.current;
        if (i != this.end) {
            this.current = this.step + i;
        } else {
            if (!this.hasMore) {
                IterationErrors.throwNoSuchElement();
                return null;
            }
            this.hasMore = false;
        }
        return (char) i;
    }

    private static int lastElement(int first, int last, int step) {
        if (step > 0 && first < last) {
            // Example: 'a' (97) to 'e' (101) with step 3 gives 101 - (4 % 3) = 100, so the
            // iterator yields 'a' and then 'd'.
            return last - (last - first) % step;
        }
        if (step < 0 && first > last) {
            // Example: 'e' (101) down to 'a' (97) with step -3 gives 97 + (4 % 3) = 98, so the
            // iterator yields 'e' and then 'b'.
            return last + (first - last) % (-step);
        }
        return last;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
