/*
 * Parcelable holder of a single int, compared and hashed by that value and written to a parcel as
 * one field inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * Wrapper around an Integer that is a {@link Parcelable}
 *
 */
public final class IntValueParcel extends BaseParcelable {

  @NonNull
  public static final Parcelable.Creator<IntValueParcel> CREATOR = new ParcelableCreator(27);

  public final int value;

  public IntValueParcel(final int value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof IntValueParcel)) {
      return false;
    }
    IntValueParcel other = (IntValueParcel) obj;
    return ObjectUtil.equal(this.value, other.value);
  }


  @Override
  public int hashCode() {
    // The hash of a one-element array is 31 plus the element's hash, so value 5 gives 36.
    return Arrays.hashCode(new Object[]{Integer.valueOf(value)});
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The header position is saved so the final call can close the object after the field is
    // written.
    int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(value);
    ParcelWriter.finishObjectHeader(parcel, headerPosition);
  }
}
