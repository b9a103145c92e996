/*
 * Saves one boolean with the parent's saved state in a Parcel. writeToParcel appends the boolean
 * after the parent's data, and the Parcel constructor reads it back in that same order, so the two
 * steps must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends BaseSavedStateBase {
    public static final Parcelable.Creator<BooleanSavedState> CREATOR;
    public boolean flag;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written as 1 or 0; the reader treats only 1 as true.
        parcel.writeInt(this.flag ? 1 : 0);
    }

    public BooleanSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.flag = parcel.readInt() == 1;
    }

    public BooleanSavedState(Parcelable superState) {
        super(superState);
    }

    static {
        CREATOR = new SavedStateCreator(2);
    }
}
