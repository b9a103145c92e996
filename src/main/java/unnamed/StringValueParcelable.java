/*
 * Parcelable wrapper around one String that is checked at construction. It is compared and hashed
 * by that string and written to a parcel as a single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringValueParcelable extends BaseParcelable
{
    public static final Parcelable.Creator<StringValueParcelable> CREATOR = new IndexedCreator(24);

    public final String value;

    public StringValueParcelable(final String s) {
        Checks.validate(s);
        this.value = s;
    }

    public final boolean equals(final Object o) {
        if (!(o instanceof StringValueParcelable)) {
            return false;
        }
        return this.value.equals(((StringValueParcelable)o).value);
    }

    public final int hashCode() {
        // Hashes a one-element array, giving 31 + value.hashCode(); a string hash of 10 gives 41.
        return Arrays.hashCode(new Object[] { this.value });
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here must be passed to finishObjectHeader, so the header opened
        // here is closed after field 1 is written.
        final int o = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.finishObjectHeader(parcel, o);
    }
}
