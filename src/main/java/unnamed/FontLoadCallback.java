/*
 * Completes a font request for a FontStyleHolder and reports the outcome to a FontResultCallback.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontRetrievalCallback {
   public final FontStyleHolder holder;
   public final FontResultCallback resultHandler;

   public FontLoadCallback(FontStyleHolder holder, FontResultCallback resultHandler) {
      this.holder = holder;
      this.resultHandler = resultHandler;
   }

   @Override
   public void onRetrievalFailed(int reason) {
      // The holder is marked resolved on failure too, so both outcomes end the wait.
      this.holder.fontResolved = true;
      this.resultHandler.onFailed(reason);
   }

   @Override
   public void onRetrieved(Typeface typeface) {
      // Typeface.create applies the holder's textStyle to the retrieved typeface before the result
      // is stored and passed on.
      Typeface font = Typeface.create(typeface, this.holder.textStyle);
      this.holder.font = font;
      this.holder.fontResolved = true;
      this.resultHandler.onResolved(font, false);
   }
}
