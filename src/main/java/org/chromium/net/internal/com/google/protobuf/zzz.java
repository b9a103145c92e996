package org.chromium.net.internal.com.google.protobuf;

import java.io.IOException;
import java.util.Locale;

import unnamed.SqlStringsKt;

public final class zzz extends IOException {
    public zzz(final long position, final long limit, final int length, final IndexOutOfBoundsException e) {
        Locale locale = Locale.US;
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: "
                .concat(SqlStringsKt.builderOf(position, "Pos: ", ", limit: ").append(limit).append(", len: ").append(length).toString()), e);
    }

    public zzz() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    public zzz(final String message, final Throwable t) {
        super(message, t);
    }
}
