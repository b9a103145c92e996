/*
 * Wraps a protobuf byte-string value and returns that wrapped value from toByteString; clone hands
 * off to the inherited copy.
 */
package unnamed;

public final class ByteStringValue extends ValueWrapper implements ValueSource {
  public ByteStringValue(com.google.crypto.tink.shaded.protobuf.d val) {
    super(val);
  }

  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  public final com.google.crypto.tink.shaded.protobuf.d toByteString() {
    return value;
  }

}
