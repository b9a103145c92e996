/*
 * Discards every byte written to it and only keeps count of how many there were.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
   public long bytesWritten;

   @Override
   public void write(int value) {
      ++this.bytesWritten;
   }

   @Override
   public void write(byte[] bytes) {
      this.bytesWritten += (long)bytes.length;
   }

   @Override
   public void write(byte[] bytes, int offset, int length) {
      // The check offset + length >= 0 catches int overflow. For example, offset 1 and length
      // Integer.MAX_VALUE wrap to a negative sum.
      if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
         this.bytesWritten += (long)length;
      } else {
         throw new IndexOutOfBoundsException();
      }
   }
}
