/*
 * Exception for running out of space while writing to a flat byte array; one constructor adds the
 * write position, limit and length, with the IndexOutOfBoundsException as its cause.
 */
package org.chromium.net.internal.com.google.protobuf;

import java.io.IOException;

public final class zzz extends IOException {
    public zzz(final long position, final long limit, final int length, final IndexOutOfBoundsException e) {
        // Details follow the fixed text; for example position 10, limit 12 and length 4 give
        // "...space.: Pos: 10, limit: 12, len: 4".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat(new StringBuilder("Pos: ").append(position).append(", limit: ").append(limit).append(", len: ").append(length).toString()), e);
    }

    public zzz() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    public zzz(final String message, final Throwable t) {
        super(message, t);
    }
}
