/*
 * Holds a name, a description, two lists and an image, and writes them to a Parcel as numbered
 * fields inside one header block; instances are read back through the shared creator with code 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableData extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableCreator(6);
    public String name;
    public String description;
    public ArrayList items;
    public ArrayList tags;
    public ImageInfo image;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader reserves a header that finishHeader fills in at the end, so every field must
        // be written between the two calls; ids 1 to 5 tag the fields in order.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.description);
        // writeList takes the field id after the list, unlike the other writers.
        ParcelWriter.writeList(parcel, this.items, 3);
        ParcelWriter.writeList(parcel, this.tags, 4);
        ParcelWriter.writeParcelable(parcel, 5, this.image, i);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
