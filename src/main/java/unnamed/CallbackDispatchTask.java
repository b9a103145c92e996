/*
 * Delivers one final request callback on whatever thread runs it: success when mode is 0,
 * cancellation for any other mode. An exception thrown by the callback is reported, not
 * propagated. The owner's finish step then runs, and the engine's count of active callbacks is
 * decremented.
 */
package unnamed;

import org.chromium.net.UrlResponseInfo;

public final class CallbackDispatchTask implements Runnable {
   public final int mode;
   public final RequestCallbackHandler owner;
   public final UrlResponseInfo responseInfo;

   public CallbackDispatchTask(RequestCallbackHandler owner, UrlResponseInfo responseInfo, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.responseInfo = responseInfo;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      UrlResponseInfo info = this.responseInfo;
      RequestCallbackHandler handler = this.owner;
      switch(mode) {
      case 0:
         try {
            handler.callback.onSucceeded(handler.request, info);
         } catch (Exception e) {
            CallbackErrorReporter.report(handler.request, "onSucceded", e);
         }

         // This runs after the catch, so the finish step and the counter decrement happen even
         // when the callback threw; otherwise the active count would never return to zero.
         handler.finishCallback();
         handler.request.engine.activeCallbacks.decrementAndGet();
         return;
      default:
         try {
            handler.callback.onCanceled(handler.request, info);
         } catch (Exception e) {
            CallbackErrorReporter.report(handler.request, "onCanceled", e);
         }

         handler.finishCallback();
         handler.request.engine.activeCallbacks.decrementAndGet();
      }
   }
}
