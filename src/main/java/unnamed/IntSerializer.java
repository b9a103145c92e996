/*
 * Shared serializer for Int values, described by a primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntSerializer implements ValueSerializer {

   public static final IntSerializer INSTANCE = new IntSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

   @Override
   public final Object deserialize(final ScriptContext decoder) {
      // Reads one int from the decoder, which is boxed as the returned Object.
      return decoder.decodeInt();
   }

   @Override
   public final void serialize(final ValueEncoder encoder, final Object value) {
      // Accepts any Number and writes its intValue, so a long or double is narrowed; a non-Number
      // value fails the cast.
      encoder.encodeInt(((Number)value).intValue());
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
