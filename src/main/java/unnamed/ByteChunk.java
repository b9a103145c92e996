/*
 * Holds a byte array reference together with an offset and an encoded flag, all final.
 */
package unnamed;

public final class ByteChunk {
  public final byte[] data;
  public final boolean encoded;
  public final int offset;

  public ByteChunk(byte[] data, int offset, boolean encoded) {
    this.offset = offset;
    this.encoded = encoded;
    this.data = data;
  }
}
