/*
 * Holds the standard Base64 alphabet (A to Z, a to z, 0 to 9, plus and slash) as UTF-8 bytes,
 * built once when the class initializes.
 */
package unnamed;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteData empty = ByteData.EMPTY;
        STANDARD_ALPHABET = ByteDataUtil.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        ByteDataUtil.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
