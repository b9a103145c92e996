/*
 * A Parcelable holding a list of int codes, written in ParcelWriter's field-header format and read
 * back by the shared IndexedParcelCreator. A null list writes only the outer field, with no inner
 * field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListParcelable extends BaseParcelable {
    public final List values;

    public static final Parcelable.Creator<IntListParcelable> CREATOR = new IndexedParcelCreator(10);


    public IntListParcelable(ArrayList values) {
        this.values = values;
    }

    /** Only the first part's code is stored. */
    public static IntListParcelable of(CodedValue... parts) {
        final var values = new ArrayList<Integer>(1);
        // An empty parts array throws ArrayIndexOutOfBoundsException here.
        values.add(parts[0].code);
        return new IntListParcelable(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        final var source = this;
        final int header = ParcelWriter.beginField(dest, 20293);
        final List values2 = source.values;
        if (values2 != null) {
            // Field 1 holds the element count followed by each int in list order.
            final int subHeader = ParcelWriter.beginField(dest, 1);
            final int size = values2.size();
            dest.writeInt(size);
            for (int i = 0; i < size; ++i) {
                // Each element is unboxed, so a null entry throws NullPointerException.
                dest.writeInt((Integer) values2.get(i));
            }
            ParcelWriter.endField(dest, subHeader);
        }
        ParcelWriter.endField(dest, header);
    }
}
