/*
 * Serves four roles chosen by the constructor. Kind 0 is a growable list of bits: index i sits at
 * bit i % 64 of the bucket i / 64 steps along the chain, and insert and remove shift later bits
 * across buckets so indices stay contiguous. Kind 1 keeps a seconds value and a column read from a
 * JSON record, kind 2 writes a stored value into a retry state when a task fails, and kind 3 holds
 * a service binding.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;

public final class SparseBitSet implements OnFailureListener {
    // Kind 0 is a chain of 64-bit buckets; the other kinds keep their payload in link.
    public final int kind;

    /**
     * For kind 0, the next bucket, created lazily by ensureNext; the bit methods cast this field
     * without checking kind, so they work only on kind 0.
     */
    public Object link;

    /**
     * The bits of this bucket for kind 0, the seconds value for kind 1, and the value stored on
     * failure for kind 2.
     */
    public long bits;

    public SparseBitSet(ServiceBinding serviceBinding) {
        this.kind = 3;
        NullChecks.checkNotNull(serviceBinding);
        this.link = serviceBinding;
    }

    /**
     * Counts the set bits at indices below i across the chain; for example, with bits 0b1011 and i
     * 3 the mask is 0b111 and the count is 2.
     */
    public final int countOnesBefore(int i) {
        SparseBitSet sparseBitSet = (SparseBitSet) this.link;
        if (sparseBitSet == null) {
            long value = this.bits;
            // In the last bucket, an i of 64 or more counts the whole bucket, because 1L << 64
            // would wrap to 1 in Java.
            return i >= 64 ? Long.bitCount(value) : Long.bitCount(((1L << i) - 1) & value);
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
        // With i at least 64 the whole bucket counts, and the rest is asked of the next bucket
        // with i reduced by 64.
        return sparseBitSet.countOnesBefore(i - 64) + Long.bitCount(this.bits);
    }

    public final void ensureNext() {
        if (((SparseBitSet) this.link) == null) {
            this.link = new SparseBitSet();
        }
    }

    /**
     * Clearing an index beyond the chain does nothing and creates no buckets.
     */
    public final void clear(int i) {
        if (i >= 64) {
            SparseBitSet sparseBitSet = (SparseBitSet) this.link;
            if (sparseBitSet != null) {
                sparseBitSet.clear(i - 64);
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    public final void reset() {
        this.bits = 0L;
        SparseBitSet sparseBitSet = (SparseBitSet) this.link;
        if (sparseBitSet != null) {
            sparseBitSet.reset();
        }
    }

    /**
     * Removes index i, shifts every later bit down by one, and returns whether the removed bit was
     * set; for example, removing index 1 from 0b1101 gives 0b111 and returns false.
     */
    public final boolean remove(int i) {
        if (i >= 64) {
            // For an index in a later bucket the chain is extended first, so removing past the end
            // creates empty buckets.
            ensureNext();
            return ((SparseBitSet) this.link).remove(i - 64);
        }
        long mask = 1L << i;
        long value = this.bits;
        boolean z = (value & mask) != 0;
        long cleared = value & (~mask);
        this.bits = cleared;
        long lowMask = mask - 1;
        // The bits above i are rotated right by one; bit i is already clear, so the rotation
        // brings a zero into bit 63, which the next bucket then fills.
        this.bits = (cleared & lowMask) | Long.rotateRight(~lowMask & cleared, 1);
        SparseBitSet sparseBitSet = (SparseBitSet) this.link;
        if (sparseBitSet != null) {
            // The next bucket's bit 0 moves into bit 63 here and is then removed from that bucket,
            // which shifts the rest of the chain down.
            if (sparseBitSet.get(0)) {
                setBit(63);
            }
            ((SparseBitSet) this.link).remove(0);
        }
        return z;
    }

    /**
     * Inserts z at index i and shifts index i and every later bit up by one, carrying bit 63 into
     * the next bucket's bit 0; for example, inserting true at index 1 into 0b101 gives 0b1011.
     */
    public final void insert(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((SparseBitSet) this.link).insert(i - 64, z);
            return;
        }
        long value = this.bits;
        boolean lastBitSet = (Long.MIN_VALUE & value) != 0;
        long lowMask = (1L << i) - 1;
        this.bits = (value & lowMask) | ((value & (~lowMask)) << 1);
        if (z) {
            setBit(i);
        } else {
            clear(i);
        }
        // The carry moves on when bit 63 was set or a next bucket already exists, so the chain
        // grows only when a set bit would otherwise fall off the end.
        if (lastBitSet || ((SparseBitSet) this.link) != null) {
            ensureNext();
            ((SparseBitSet) this.link).insert(0, lastBitSet);
        }
    }

    /**
     * Reading past the chain extends it with empty buckets and returns false.
     */
    public final boolean get(int i) {
        if (i >= 64) {
            ensureNext();
            return ((SparseBitSet) this.link).get(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Used by kind 2: stores the value given at construction as the retry state's last
        // failure, whatever the exception.
        RetryState retryState = (RetryState) this.link;
        long value = this.bits;
        ((AtomicLong) retryState.lastFailure).set(value);
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((SparseBitSet) this.link).setBit(i - 64);
        } else {
            this.bits = (1L << i) | this.bits;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Prints the farthest bucket first and this bucket last, joined by xx, each in
                // binary without leading zeros.
                StringBuilder sb = new StringBuilder();
                if (((SparseBitSet) this.link) != null) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(((SparseBitSet) this.link).toString());
                    sb2.append("xx");
                    sb2.append(Long.toBinaryString(this.bits));
                    return sb2.toString();
                }
                sb.append(Long.toBinaryString(this.bits));
                break;
            // Every kind other than 0 falls back to Object.toString.
            default:
                return super.toString();
        }
        return sb.toString();
    }

    public SparseBitSet(RetryState retryState, long j) {
        this.kind = 2;
        this.link = retryState;
        this.bits = j;
    }

    public SparseBitSet() {
        this.kind = 0;
        this.bits = 0L;
    }

    public SparseBitSet(JsonRecord jsonRecord) throws JSONException {
        this.kind = 1;
        long seconds;
        // The seconds value is read while holding the lock on the record's JSON object; a missing
        // or non-numeric key throws JSONException.
        synchronized (jsonRecord.json) {
            seconds = jsonRecord.json.getLong("seconds");
        }
        this.bits = seconds;
        this.link = jsonRecord.readField("column");
    }
}
