/*
 * Saves five bottom sheet values as a parcelable state and restores them. The behavior constructor
 * copies them from a BottomSheetBehavior. writeToParcel writes the base state and then the five
 * values as ints. The Parcel constructor reads them back in the same order, so the two sides must
 * stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Saved state of a bottom sheet. */
public final class BottomSheetSavedState extends BaseSavedStateBase {

  // Bottom sheet persistent fields:
  public final int peekHeight;
  public final int state;
  public final boolean fitToContents;
  public final boolean hideable;
  public final boolean skipCollapsed;

  /**
   * Each read must be at the same position as its write in writeToParcel, so a new field has to be
   * added at the same place in both.
   */
  public BottomSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    this.peekHeight = source.readInt();
    this.state = source.readInt();
    this.fitToContents = source.readInt() == 1;
    this.hideable = source.readInt() == 1;
    this.skipCollapsed = source.readInt() == 1;
  }

  public BottomSheetSavedState(BottomSheetBehavior<?> behavior) {
    super(AbsSavedState.EMPTY_STATE);
    // Save persistent fields.
    this.peekHeight = behavior.P;
    this.state = behavior.f;
    this.fitToContents = behavior.b;
    this.hideable = behavior.J;
    this.skipCollapsed = behavior.K;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(this.peekHeight);
    out.writeInt(this.state);
    // Booleans go out as 1 or 0, and on reading, any int other than 1 counts as false.
    out.writeInt(this.fitToContents ? 1 : 0);
    out.writeInt(this.hideable ? 1 : 0);
    out.writeInt(this.skipCollapsed ? 1 : 0);
  }

  public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
      new SavedStateCreator(1);

}
