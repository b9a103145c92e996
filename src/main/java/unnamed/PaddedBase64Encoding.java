/*
 * Encodes and decodes base64 over a 64-character alphabet, using '=' as the padding character when
 * built from strings. Encoding packs each 3 bytes into 24 bits and emits four 6-bit table lookups,
 * then hands any leftover 1 or 2 bytes to encodeTail. Decoding trims the padding, checks the
 * length against the alphabet and rebuilds bytes from groups of up to four characters.
 */
package unnamed;

import com.google.common.io.BaseEncoding$DecodingException;

import java.io.IOException;

public final class PaddedBase64Encoding extends Base64Encoding {
    @Override
    public final int decodeTo(byte[] bArr, CharSequence charSequence) throws BaseEncoding$DecodingException {
        CharSequence trimPadding = trimPadding(charSequence);
        // Only remainders that the alphabet's validLengths allows pass. A bad length throws before
        // any byte is written.
        if (!this.alphabet.validLengths[trimPadding.length() % this.alphabet.blockSize]) {
            throw new BaseEncoding$DecodingException("Invalid input length " + trimPadding.length());
        }
        int i = 0;
        int i2 = 0;
        // In each pass, two characters give one byte, a third character gives a second byte and a
        // fourth gives a third. A final group of 2 or 3 characters yields 1 or 2 bytes, so 6
        // characters give 3 + 1 = 4 bytes, which is the count returned.
        while (i < trimPadding.length()) {
            int decode = this.alphabet.decode(trimPadding.charAt(i)) << 18;
            int i3 = i + 2;
            decode = (this.alphabet.decode(trimPadding.charAt(i + 1)) << 12) | decode;
            int i4 = i2 + 1;
            bArr[i2] = (byte) (decode >>> 16);
            if (i3 < trimPadding.length()) {
                int i5 = i + 3;
                decode |= this.alphabet.decode(trimPadding.charAt(i3)) << 6;
                int i6 = i2 + 2;
                bArr[i4] = (byte) ((decode >>> 8) & 255);
                if (i5 < trimPadding.length()) {
                    i += 4;
                    int decode2 = decode | this.alphabet.decode(trimPadding.charAt(i5));
                    i2 += 3;
                    bArr[i6] = (byte) (decode2 & 255);
                } else {
                    i2 = i6;
                    i = i5;
                }
            } else {
                i2 = i4;
                i = i3;
            }
        }
        return i2;
    }

    @Override
    public final void encodeTo(StringBuilder sb, byte[] bArr, int i) throws IOException {
        int length = bArr.length;
        CoroutineIntrinsics.checkBounds(0, i, length);
        int i2 = 0;
        int i3 = i;
        // Example: for 5 bytes, one pass encodes bytes 0 to 2, and encodeTail then handles the
        // last 2.
        while (i3 >= 3) {
            int i4 = ((bArr[i2] & 255) << 16) | ((bArr[i2 + 1] & 255) << 8);
            i2 += 3;
            int i5 = i4 | (bArr[i2 + (-1)] & 255);
            char[] encodeTable = this.alphabet.encodeTable;
            sb.append(encodeTable[i5 >>> 18]);
            sb.append(encodeTable[(i5 >>> 12) & 63]);
            sb.append(encodeTable[(i5 >>> 6) & 63]);
            sb.append(encodeTable[i5 & 63]);
            i3 -= 3;
        }
        if (i2 < i) {
            encodeTail(sb, bArr, i2, i - i2);
        }
    }

    @Override
    public final Base64Encoding createPadded(Alphabet alphabet, Character ch) {
        return new PaddedBase64Encoding(alphabet, ch);
    }

    public PaddedBase64Encoding(String str, String str2) {
        this(new Alphabet(str, str2.toCharArray()), '=');
    }

    public PaddedBase64Encoding(Alphabet alphabet, Character ch) {
        super(alphabet, ch);
        // The constructor rejects an encode table that is not exactly 64 characters long.
        CoroutineIntrinsics.checkArgument(alphabet.encodeTable.length == 64);
    }
}
