/*
 * Dialog click listener that routes a click to UserDataSyncDialogs for one Question.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvelia.stock.UserDataSyncDialogs;

public final class QuestionClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final UserDataSyncDialogs.Question question;

   public QuestionClickListener(final UserDataSyncDialogs.Question question, final int action) {
      this.action = action;
      this.question = question;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      int action = this.action;
      UserDataSyncDialogs.Question question = this.question;
      // Action 0 calls onDialogConfirmed; every other value, not only 1, calls onDialogNegative.
      // The dialog and the button index which are passed through unchanged.
      switch(action) {
         case 0:
            UserDataSyncDialogs.onDialogConfirmed(question, dialog, which);
            return;
         default:
            UserDataSyncDialogs.onDialogNegative(question, dialog, which);
            return;
      }
   }
}
