/*
 * Dialog cancel listener whose tag chooses a handler and how to cast the stored payload. Tag 0
 * treats the payload as SharedPreferences for UpdateNotice. Tag 1 treats it as a
 * UserDataSyncDialogs.Question. Every other tag hands it to the ads SDK.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.alvelia.stock.UpdateNotice;
import com.alvelia.stock.UserDataSyncDialogs;

public final class TaggedCancelListener implements DialogInterface.OnCancelListener {
   public final int tag;
   public final Object payload;

   public TaggedCancelListener(final Object payload, final int tag) {
      this.tag = tag;
      this.payload = payload;
   }

   @Override
   public final void onCancel(final DialogInterface dialog) {
      int tag = this.tag;
      Object payload = this.payload;
      // The payload's type must match the tag; for example tag 0 with a Question payload fails
      // with ClassCastException.
      switch(tag) {
         case 0:
            UpdateNotice.recordDismissalOnCancel((SharedPreferences)payload, dialog);
            return;
         case 1:
            UserDataSyncDialogs.onDialogCancelled((UserDataSyncDialogs.Question)payload, dialog);
            return;
         default:
            // Any tag other than 0 and 1 reaches this branch, and it casts the payload to the ads
            // SDK type.
            ads_mobile_sdk.qm0 owner = (ads_mobile_sdk.qm0)payload;
            ads_mobile_sdk.f34.a(owner.b, null, new ads_mobile_sdk.cm0(owner, null, 0), 3);
      }
   }
}
