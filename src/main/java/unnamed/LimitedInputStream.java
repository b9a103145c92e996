/*
 * Wraps an InputStream and counts down a byte budget, so reads, skips and available never go past
 * it. Each read or skip limits its request to the remaining budget and subtracts only what the
 * delegate actually delivered. Once the budget reaches zero, reads report end of stream without
 * touching the delegate. The mode field picks between two branches that behave the same way.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Stream that reads at most a fixed number of bytes from the wrapped stream. */
public final class LimitedInputStream extends FilterInputStream {
    public final int mode;
    /**
     * Bytes still allowed; a starting length of zero or less makes every read return -1 at once.
     */
    public int remaining;

    public LimitedInputStream(InputStream delegate, int length, int mode) {
        super(delegate);
        this.mode = mode;
        this.remaining = length;
    }

    @Override
    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                return Math.min(super.available(), this.remaining);
            default:
                return Math.min(super.available(), this.remaining);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        switch (this.mode) {
            case 0:
                int i = this.remaining;
                if (i <= 0) {
                    return -1;
                }
                // Example: with 5 bytes left and a request for 10, at most 5 are requested; if the
                // delegate returns 3, the budget drops to 2.
                int read = super.read(buffer, offset, Math.min(count, i));
                // End of stream from the delegate is passed on without changing the budget.
                if (read < 0) {
                    return read;
                }
                this.remaining -= read;
                return read;
            default:
                int i2 = this.remaining;
                if (i2 <= 0) {
                    return -1;
                }
                int read2 = super.read(buffer, offset, Math.min(count, i2));
                if (read2 < 0) {
                    return read2;
                }
                this.remaining -= read2;
                return read2;
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        switch (this.mode) {
            case 0:
                // The request never exceeds the budget, and the budget fits in an int.
                int skip = (int) super.skip(Math.min(j, this.remaining));
                if (skip < 0) {
                    return skip;
                }
                this.remaining -= skip;
                return skip;
            default:
                long skip2 = super.skip(Math.min(j, this.remaining));
                if (skip2 < 0) {
                    return skip2;
                }
                this.remaining -= (int) skip2;
                return skip2;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                int i = this.remaining;
                if (i <= 0) {
                    return -1;
                }
                int read = super.read();
                // The budget drops by one only when a byte was actually returned.
                if (read >= 0) {
                    this.remaining--;
                }
                return read;
            default:
                int i2 = this.remaining;
                if (i2 <= 0) {
                    return -1;
                }
                int read2 = super.read();
                if (read2 >= 0) {
                    this.remaining--;
                }
                return read2;
        }
    }
}
