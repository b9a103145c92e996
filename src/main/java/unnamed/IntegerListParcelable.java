/*
 * Writes a list of integer ids into a Parcel: an outer header, then field 1 holding the size
 * followed by each value. The static of builds a one-element instance from a TypeCode's code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcelable extends ParcelableBase {
    public final List ids;

    public static final Parcelable.Creator<IntegerListParcelable> CREATOR;

    public IntegerListParcelable(final ArrayList ids) {
        this.ids = ids;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int header = ParcelWriter.beginField(parcel, 20293);
        final List ids = this.ids;
        // A null list writes no field 1 at all, leaving only the empty outer header.
        if (ids != null) {
            int fieldStart = ParcelWriter.beginField(parcel, 1);
            final int size = ids.size();
            parcel.writeInt(size);
            for (int i = 0; i < size; ++i) {
                // Each raw element is unboxed to int, so the list must hold only non-null Integer
                // values or this line throws.
                parcel.writeInt((int) ids.get(i));
            }
            ParcelWriter.endField(parcel, fieldStart);
        }
        ParcelWriter.endField(parcel, header);
    }

    static {
        CREATOR = (Parcelable.Creator) new ParcelCreator(12);
    }

    /**
     * Only the first argument is used, so extra codes are dropped and a call with no arguments
     * throws ArrayIndexOutOfBoundsException.
     */
    public static IntegerListParcelable of(final TypeCode... array) {
        final ArrayList list = new ArrayList(1);
        list.add(array[0].code);
        return new IntegerListParcelable(list);
    }
}
