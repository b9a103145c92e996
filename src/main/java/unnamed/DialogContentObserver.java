/*
 * Observes a lifecycle-aware value and, once a non-null DialogResult arrives, installs the dialog
 * fragment's root view as its dialog's content, but only while the fragment shows as a dialog and
 * a dialog exists.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class DialogContentObserver implements Observer {
  public final DialogFragment fragment;

  public DialogContentObserver(DialogFragment dialogFragment) {
    this.fragment = dialogFragment;
  }

  @Override
  public final void onChanged(Object t) {
    DialogResult dialogResult = (DialogResult) t;
    DialogFragment dialogFragment = this.fragment;
    if (dialogResult == null) {
      return;
    }
    if (dialogFragment.mShowsDialog) {
      View requireView = dialogFragment.requireView();
      // A view that already has a parent sits in a container, so it cannot also become the
      // dialog's content; that case is reported instead.
      if (requireView.getParent() == null) {
        if (dialogFragment.mDialog != null) {
          if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.mDialog);
          }
          dialogFragment.mDialog.setContentView(requireView);
        }
      } else {
        ErrorUtils.reportError("DialogFragment can not be attached to a container view");
      }
    }
  }
}
