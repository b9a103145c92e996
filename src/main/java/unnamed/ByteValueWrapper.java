/*
 * Wraps a single byte so createMessage can build a ByteConstant from it; equality and hashing
 * follow the byte value alone, so two wrappers of the same byte act as equal keys.
 */
package unnamed;

public final class ByteValueWrapper extends ConstantWrapper {
   public final byte value;

   public ByteValueWrapper(byte value) {
      this.value = value;
   }

   @Override
   public Object createMessage() {
      return new ByteConstant(value);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ByteValueWrapper)) {
            return false;
         }

         if (value != ((ByteValueWrapper) other).value) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return Byte.hashCode(value);
   }
}
