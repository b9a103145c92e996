/*
 * Parcelable pair of a string list and a list of back stack states. The Parcel constructor reads
 * the two lists in the same order writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SessionSnapshot implements Parcelable {
   /**
    * The creator is an IndexedParcelableCreator built with index 7.
    */
   public static final Parcelable.Creator<SessionSnapshot> CREATOR = new IndexedParcelableCreator(7);

   public final ArrayList names;
   public final ArrayList backStackStates;

   public SessionSnapshot(final Parcel parcel) {
      // The read order must match writeToParcel: names first, then back stack states. Swapping
      // either side would misread the parcel.
      this.names = parcel.createStringArrayList();
      this.backStackStates = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
   }

   public SessionSnapshot(final ArrayList names, final ArrayList backStackStates) {
      this.names = names;
      this.backStackStates = backStackStates;
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      parcel.writeStringList(this.names);
      // writeTypedList writes each element through its own writeToParcel, matching
      // createTypedArrayList with the same CREATOR on read.
      parcel.writeTypedList(this.backStackStates);
   }
}
