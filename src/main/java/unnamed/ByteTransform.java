/*
 * Declares one operation that maps a mode, a byte array and an offset to bytes.
 */
package unnamed;

public interface ByteTransform {
   byte[] transform(int mode, byte[] data, int offset);
}
