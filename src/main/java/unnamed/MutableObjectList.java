/*
 * Array-backed list whose first size slots hold the elements and whose array grows by about half
 * when it is full. Every mutating method calls ensureIsMutable first and bumps modCount after the
 * change. Bad indices are reported through IndexErrorReporter with an "Index:" and ", Size:"
 * message.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends GuardedList implements RandomAccess
{
    /**
     * A shared zero-length list built as not mutable, so any add, remove or set on it goes through
     * ensureIsMutable first.
     */
    public static final MutableObjectList EMPTY;
    public Object[] array;
    public int size;
    
    public MutableObjectList(final Object[] array, final int size, final boolean mutable) {
        super();
        this.isMutable = mutable;
        this.array = array;
        this.size = size;
    }
    
    @Override
    public final void add(final int n, final Object o) {
        this.ensureIsMutable();
        // Insertion accepts n equal to size, which appends. Any n outside 0..size falls through to
        // the error report below.
        if (n >= 0) {
            final int size = this.size;
            if (n <= size) {
                if (size < this.array.length) {
                    final Object[] array = this.array;
                    System.arraycopy(array, n, array, n + 1, size - n);
                }
                else {
                    // When the array is full, a new one of size*3/2+1 slots is built with a gap at
                    // n. For example, size 4 gives 7 slots: elements 0..n-1 are copied as they are
                    // and the rest are shifted one place right.
                    final Object[] copy = new Object[size * 3 / 2 + 1];
                    System.arraycopy(this.array, 0, copy, 0, n);
                    System.arraycopy(this.array, n, copy, n + 1, this.size - n);
                    this.array = copy;
                }
                this.array[n] = o;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        final StringBuilder message = SqlTextKt.indexMessage(n, "Index:", ", Size:");
        IndexErrorReporter.report(this.size, message);
    }
    
    @Override
    public final boolean add(final Object o) {
        this.ensureIsMutable();
        final int size = this.size;
        final Object[] array = this.array;
        if (size == array.length) {
            // The +1 makes sure a zero-length array still grows: 0*3/2+1 = 1 slot, then 2, then 4.
            this.array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        this.array[this.size++] = o;
        ++this.modCount;
        return true;
    }
    
    /**
     * Valid indices are 0..size-1. Spare capacity beyond size does not count.
     */
    public final void checkIndex(final int n) {
        if (n >= 0) {
            final int size = this.size;
            if (n < size) {
                return;
            }
        }
        final StringBuilder message = SqlTextKt.indexMessage(n, "Index:", ", Size:");
        IndexErrorReporter.report(this.size, message);
    }
    
    @Override
    public final Object get(final int n) {
        this.checkIndex(n);
        return this.array[n];
    }
    
    /**
     * Returns a mutable copy whose array has exactly n slots. An n below size is reported as an
     * argument error and yields null.
     */
    public final MutableObjectList mutableCopyWithCapacity(final int n) {
        if (n >= this.size) {
            return new MutableObjectList(Arrays.copyOf(this.array, n), this.size, true);
        }
        ArgumentErrorReporter.report();
        return null;
    }
    
    @Override
    public final Object remove(final int n) {
        this.ensureIsMutable();
        this.checkIndex(n);
        final Object[] array = this.array;
        final Object obj = array[n];
        final int size = this.size;
        // Elements after n shift left by one. Removing the last element skips the copy.
        if (n < size - 1) {
            final Object[] array2 = this.array;
            System.arraycopy(array2, n + 1, array2, n, size - n - 1);
        }
        --this.size;
        ++this.modCount;
        return obj;
    }
    
    @Override
    public final Object set(final int n, final Object o) {
        this.ensureIsMutable();
        this.checkIndex(n);
        final Object[] array = this.array;
        final Object obj = array[n];
        array[n] = o;
        ++this.modCount;
        return obj;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    static {
        EMPTY = new MutableObjectList(new Object[0], 0, false);
    }
}
