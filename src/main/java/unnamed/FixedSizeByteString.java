package unnamed;

/**
 * A {@link ByteStringBase} over a provided byte array whose size is fixed at 47 bytes.
 */
public final class FixedSizeByteString extends ByteStringBase {

    @Override
    public final byte byteAt(int index) {
        // Negative when the index is below zero or past the last byte.
        if (((47 - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(FormatUtils
                        .formatIndexMessage(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringConcat
                    .formatIndexMessage(index, "Index > length: ", ", 47"));
        }
        return bytes[index];
    }

    @Override
    public final byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public final int size() {
        return 47;
    }

    /**
     * @param bytes The array to wrap.
     */
    public FixedSizeByteString(byte[] bytes) {
        super(bytes);
    }
}
