/*
 * Exposes ByteArrayOutputStream's internal array without copying; only its first size() bytes hold
 * written data.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedBufferStream extends ByteArrayOutputStream {
    public ExposedBufferStream(int size) {
        super(size);
    }

    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }
}
