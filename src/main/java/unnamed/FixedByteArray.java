/*
 * Keeps the full byte array while giving the base class a copy of its first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class FixedByteArray extends ByteArrayWrapper {
    public final byte[] bytes;

    public FixedByteArray(byte[] bArr) {
        // copyOfRange pads with zero bytes when the input is shorter than 25.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
