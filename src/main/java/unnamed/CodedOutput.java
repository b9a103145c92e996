/*
 * Encodes protobuf wire-format values into a fixed byte array and passes that array's contents to
 * an OutputStream whenever more room is needed. Public write methods first call requireSpace with
 * an upper bound on the bytes they will produce. If less room is left, requireSpace flushes the
 * pending bytes. The low-level varint and little-endian writers then store bytes at position
 * without any bounds check. Payloads of arbitrary length go through writeRawBytes, which splits
 * them across flushes or hands them straight to the stream. Bytes reach the stream only through
 * flushBuffer, so buffered output stays pending until a flush happens.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzps;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

// Buffered encoder writing the protobuf wire format to an OutputStream.
public final class CodedOutput extends CodedOutputBase {
    public final OutputStream out;
    /**
     * Index of the next free byte in buffer; everything before it is encoded output that has not
     * been written to out yet.
     */
    public int position;
    public EncoderWrapper delegate;
    public final int limit;
    public final byte[] buffer;
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());
    /**
     * When true, the varint writers store bytes through UnsafeAccess at the array's base offset
     * instead of through indexed array stores; both paths produce the same bytes.
     */
    public static final boolean useUnsafe = UnsafeAccess.hasArrayOperations;

    public CodedOutput(OutputStream outputStream, int bufferSize) {
        if (bufferSize < 0) {
            ErrorReporter.throwIllegalArgument("bufferSize must be >= 0");
            throw null;
        } else {
            // The 20-byte floor matters because requireSpace only flushes and never grows the
            // array, so any request up to 20 bytes must fit in an empty buffer.
            bufferSize = Math.max(bufferSize, 20);
            byte[] bytes = new byte[bufferSize];
            this.buffer = bytes;
            this.limit = bufferSize;
            if (outputStream != null) {
                this.out = outputStream;
                return;
            }
            ErrorReporter.throwNullPointer("out");
            throw null;
        }
    }

    public static int computeStringSizeNoTag(String string) {
        int length;
        try {
            length = Utf8Codec.encodedLength(string);
        }
        catch (IllFormedUtf16Exception ex) {
            // Ill-formed UTF-16 cannot be measured by Utf8Codec, so the size comes from
            // String.getBytes, the same bytes writeStringNoTag falls back to.
            length = string.getBytes(TextCharsets.UTF_8).length;
        }
        // The result counts the varint length prefix plus the payload, e.g. a 200-byte string
        // needs a 2-byte prefix for 202 in total.
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeUInt32SizeNoTag(int value) {
        return StringConcat.leadingZeroTerm(value, 9, 352) >>> 6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // Each 7 significant bits need one byte. Examples: 0 gives 64 leading zeros and
        // (640-576)>>>6 = 1; 128 gives 56 and (640-504)>>>6 = 2; any negative value gives 0 and
        // 640>>>6 = 10.
        int leadingZeros = Long.numberOfLeadingZeros(value);
        return 640 - leadingZeros * 9 >>> 6;
    }

    /**
     * Writes buffer[0, position) to out and rewinds; it does not call out.flush(), so the stream's
     * own buffering is left to the caller.
     */
    public final void flushBuffer() throws IOException {
        int length = this.position;
        this.out.write(this.buffer, 0, length);
        this.position = 0;
    }

    /**
     * Only flushes, so size must not exceed limit; every caller in this class asks for at most 20,
     * which the constructor guarantees.
     */
    public final void requireSpace(int size) throws IOException {
        if (this.limit - this.position >= size) return;
        this.flushBuffer();
    }

    /**
     * Least significant byte first, e.g. 0x12345678 is stored as 78 56 34 12; the caller must have
     * reserved 4 bytes.
     */
    public final void writeLittleEndian32(int value) {
        int pos = this.position;
        this.buffer[pos] = (byte)(value & 255);
        this.buffer[pos + 1] = (byte)(value >> 8 & 255);
        this.buffer[pos + 2] = (byte)(value >> 16 & 255);
        this.buffer[pos + 3] = (byte)(value >> 24 & 255);
        this.position = pos + 4;
    }

    public final void writeLittleEndian64(long value) {
        int pos = this.position;
        this.buffer[pos] = (byte)((int)value & 255);
        this.buffer[pos + 1] = (byte)((int)(value >> 8) & 255);
        this.buffer[pos + 2] = (byte)((int)(value >> 16) & 255);
        this.buffer[pos + 3] = (byte)((int)(value >> 24) & 255);
        this.buffer[pos + 4] = (byte)((int)(value >> 32) & 255);
        this.buffer[pos + 5] = (byte)((int)(value >> 40) & 255);
        this.buffer[pos + 6] = (byte)((int)(value >> 48) & 255);
        this.buffer[pos + 7] = (byte)((int)(value >> 56) & 255);
        this.position = pos + 8;
    }

    /**
     * Emits 7 bits per byte, lowest first, with bit 128 marking that more bytes follow. For
     * example, 300 becomes 0xAC 0x02. The unsigned shift makes a negative int take 5 bytes, and
     * the caller must have reserved them.
     */
    public final void writeVarint32(int value) {
        if (useUnsafe) {
            while ((value & -128) != 0) {
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.accessor.putByte(this.buffer, pos + UnsafeAccess.byteArrayBaseOffset, (byte)(value & 127 | 128));
                value >>>= 7;
            }
            int pos = this.position;
            this.position = pos + 1;
            UnsafeAccess.accessor.putByte(this.buffer, pos + UnsafeAccess.byteArrayBaseOffset, (byte)(value & 127));
        } else {
            while ((value & -128) != 0) {
                int pos = this.position;
                this.position = pos + 1;
                this.buffer[pos] = (byte)(value & 127 | 128);
                value >>>= 7;
            }
            int pos = this.position;
            this.position = pos + 1;
            this.buffer[pos] = (byte)(value & 127);
        }
    }

    /**
     * Same scheme as writeVarint32 over 64 bits, so a value can take up to 10 bytes; a negative
     * long always takes all 10.
     */
    public final void writeVarint64(long value) {
        if (useUnsafe) {
            while ((-128L & value) != 0) {
                int pos = this.position;
                this.position = pos + 1;
                UnsafeAccess.accessor.putByte(this.buffer, pos + UnsafeAccess.byteArrayBaseOffset, (byte)((int)value & 127 | 128));
                value >>>= 7;
            }
            int pos = this.position;
            this.position = pos + 1;
            UnsafeAccess.accessor.putByte(this.buffer, pos + UnsafeAccess.byteArrayBaseOffset, (byte)((int)value & 127));
        } else {
            while ((-128L & value) != 0) {
                int pos = this.position;
                this.position = pos + 1;
                this.buffer[pos] = (byte)((int)value & 127 | 128);
                value >>>= 7;
            }
            int pos = this.position;
            this.position = pos + 1;
            this.buffer[pos] = (byte)((int)value & 127);
        }
    }

    public final void writeMessage(int fieldNumber, ByteSequence bytes) throws IOException {
        // Wire type 2 marks a length-delimited field, so the tag is followed by the size prefix
        // and bytes from writeMessageNoTag.
        this.writeUInt32NoTag(fieldNumber << 3 | 2);
        this.writeMessageNoTag(bytes);
    }

    public final void writeMessageNoTag(ByteSequence bytes) throws IOException {
        // The size is written first so a reader knows how many raw bytes follow; writeRawBytes
        // handles payloads larger than the buffer.
        this.writeUInt32NoTag(bytes.size());
        this.writeRawBytes(bytes.size(), bytes.bytes);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        // Reserves room for the tag varint and the 4 fixed bytes in one check so the two unchecked
        // writes below cannot overrun; wire type 5 marks a 32-bit fixed field.
        this.requireSpace(14);
        this.writeVarint32(fieldNumber << 3 | 5);
        this.writeLittleEndian32(value);
    }

    public final void writeFixed32NoTag(int value) throws IOException {
        this.requireSpace(4);
        this.writeLittleEndian32(value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        // A tag of at most 5 bytes plus 8 fixed bytes fits in the 18 reserved; wire type 1 marks a
        // 64-bit fixed field.
        this.requireSpace(18);
        this.writeVarint32(fieldNumber << 3 | 1);
        this.writeLittleEndian64(value);
    }

    public final void writeFixed64NoTag(long value) throws IOException {
        this.requireSpace(8);
        this.writeLittleEndian64(value);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        // 20 bytes covers a 5-byte tag plus a 10-byte value, which is the worst case when a
        // negative value is widened below.
        this.requireSpace(20);
        this.writeVarint32(fieldNumber << 3);
        // A negative int is sign-extended to long and written as a 10-byte varint, e.g. -1 becomes
        // nine 0xFF bytes and a 0x01, so 64-bit readers see the same value.
        if (value >= 0) {
            this.writeVarint32(value);
        } else {
            this.writeVarint64(value);
        }
    }

    public final void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            this.writeUInt32NoTag(value);
        } else {
            this.writeUInt64NoTag(value);
        }
    }

    public final void writeStringNoTag(String string) throws IOException {
        IllFormedUtf16Exception failure;
        try {
            // Each UTF-16 char encodes to at most 3 UTF-8 bytes, so this bounds the encoded size
            // without scanning the string.
            int maxLength = string.length() * 3;
            int maxLengthSize = CodedOutput.computeUInt32SizeNoTag(maxLength);
            int total = maxLengthSize + maxLength;
            int limit = this.limit;
            // If even the bound exceeds the whole buffer, the string is encoded into its own
            // array. Encode returns the end index, which from offset 0 is the byte length.
            // writeRawBytes then streams that array.
            if (total > limit) {
                // Too large for the buffer: encode into a separate array first
                byte[] encoded = new byte[maxLength];
                int length = Utf8Codec.encode(string, encoded, 0, maxLength);
                this.writeUInt32NoTag(length);
                this.writeRawBytes(length, encoded);
                return;
            }
            // Flushing here guarantees the bounded encoding fits in the remaining space, so the
            // in-place paths below never need to flush midway.
            if (total > limit - this.position) {
                this.flushBuffer();
            }
            int minLengthSize = CodedOutput.computeUInt32SizeNoTag(string.length());
            int oldPosition = this.position;
            byte[] buffer = this.buffer;
            try {
                // If the prefix size for the char count equals the one for the 3x bound, the real
                // length's prefix has that size too. For example, 10 chars gives 10 and 30, both 1
                // byte, so bytes are encoded after a 1-byte gap and the prefix is written back
                // into it.
                if (minLengthSize == maxLengthSize) {
                    // The length prefix size is known, so encode in place right after it
                    int start = oldPosition + minLengthSize;
                    this.position = start;
                    // Encode returns the position after the last byte written, so end minus the
                    // start gives the encoded length.
                    int end = Utf8Codec.encode(string, buffer, start, limit - start);
                    this.position = oldPosition;
                    // Position is rewound so writeVarint32 fills the reserved gap, then restored
                    // to end.
                    this.writeVarint32(end - oldPosition - minLengthSize);
                    this.position = end;
                } else {
                    // Prefix sizes differ, e.g. 50 chars gives 50 (1 byte) and 150 (2 bytes), so
                    // the exact byte count is computed first and the prefix written before the
                    // payload.
                    int length = Utf8Codec.encodedLength(string);
                    this.writeVarint32(length);
                    this.position = Utf8Codec.encode(string, buffer, this.position, length);
                }
                return;
            }
            catch (IllFormedUtf16Exception ex) {
                // Rewinds any partial prefix or payload so the fallback below starts from the same
                // position.
                this.position = oldPosition;
                throw ex;
            }
            catch (ArrayIndexOutOfBoundsException ex) {
                // An overrun of the buffer during encoding is rethrown wrapped in zzps.
                throw new zzps(ex);
            }
        }
        catch (IllFormedUtf16Exception ex) {
            failure = ex;
        }
        // Reached for ill-formed UTF-16 from any path above. The string is logged and then
        // re-encoded with String.getBytes, whose output will not decode back to the same chars.
        Logger logger = CodedOutput.logger;
        Level level = Level.WARNING;
        logger.logp(level, "com.google.protobuf.CodedOutputStream", "inefficientWriteStringNoTag", "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", failure);
        byte[] bytes = string.getBytes(TextCharsets.UTF_8);
        try {
            int length = bytes.length;
            this.writeUInt32NoTag(length);
            this.writeRawBytes(length, bytes);
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new zzps(indexOutOfBoundsException);
        }
    }

    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        this.writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        // Room for a 5-byte tag and a 5-byte value is checked once so both unchecked varint writes
        // fit.
        this.requireSpace(20);
        this.writeVarint32(fieldNumber << 3);
        this.writeVarint32(value);
    }

    public final void writeUInt32NoTag(int value) throws IOException {
        // A 32-bit varint takes at most 5 bytes.
        this.requireSpace(5);
        this.writeVarint32(value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.requireSpace(20);
        this.writeVarint32(fieldNumber << 3);
        this.writeVarint64(value);
    }

    public final void writeUInt64NoTag(long value) throws IOException {
        // A 64-bit varint takes at most 10 bytes.
        this.requireSpace(10);
        this.writeVarint64(value);
    }

    /**
     * Copies the first length bytes of bytes. Example with limit 20, position 15 and length 30: 5
     * bytes fill the buffer, it is flushed, and the other 25 exceed limit so they go to out
     * directly.
     */
    public final void writeRawBytes(int length, byte[] bytes) throws IOException {
        int pos = this.position;
        int limit = this.limit;
        int remaining = limit - pos;
        if (remaining >= length) {
            System.arraycopy(bytes, 0, this.buffer, pos, length);
            this.position += length;
        } else {
            // The buffer is topped up before flushing so earlier output and this payload reach the
            // stream in order.
            System.arraycopy(bytes, 0, this.buffer, pos, remaining);
            this.position = limit;
            this.flushBuffer();
            int rest = length - remaining;
            // A short remainder is kept in the buffer so later small writes can still be batched
            // with it.
            if (rest <= limit) {
                System.arraycopy(bytes, remaining, this.buffer, 0, rest);
                this.position = rest;
            } else {
                this.out.write(bytes, remaining, rest);
            }
        }
    }
}
