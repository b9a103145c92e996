/*
 * Carries eleven text, flag and number values and writes them to an Android Parcel as numbered
 * fields 1 to 11 inside one framed object. The builder constructor fills only six of them, while
 * the full constructor sets all eleven. Only sixthText and numberValue can change after
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ParcelableItem extends BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new IndexedCreator(2);
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean firstFlag;
    public final String fifthText;
    public final boolean secondFlag;
    public String sixthText;
    public int numberValue;
    public final String seventhText;
    public final String eighthText;

    public ParcelableItem(ParcelableItemBuilder parcelableItemBuilder) {
        this.firstText = parcelableItemBuilder.firstText;
        this.secondText = parcelableItemBuilder.secondText;
        // thirdText, seventhText and eighthText are always null here, and sixthText and
        // numberValue keep their defaults of null and 0.
        this.thirdText = null;
        this.fourthText = parcelableItemBuilder.fourthText;
        this.firstFlag = parcelableItemBuilder.firstFlag;
        this.fifthText = parcelableItemBuilder.fifthText;
        this.secondFlag = parcelableItemBuilder.secondFlag;
        this.seventhText = null;
        this.eighthText = null;
    }

    public ParcelableItem(String firstText, String secondText, String thirdText, String fourthText, boolean firstFlag, String fifthText, boolean secondFlag, String sixthText, int numberValue, String seventhText, String eighthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstFlag = firstFlag;
        this.fifthText = fifthText;
        this.secondFlag = secondFlag;
        this.sixthText = sixthText;
        this.numberValue = numberValue;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field so the
        // frame can be closed.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.firstText);
        ParcelWriter.writeString(parcel, 2, this.secondText);
        ParcelWriter.writeString(parcel, 3, this.thirdText);
        ParcelWriter.writeString(parcel, 4, this.fourthText);
        // Each boolean and the int gets a header with length 4 and is written as one int, with the
        // flags stored as 1 or 0.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 6, this.fifthText);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 8, this.sixthText);
        int numberValue = this.numberValue;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(numberValue);
        // The field numbers define the wire layout, so renumbering or reordering them changes what
        // readers of existing parcels see.
        ParcelWriter.writeString(parcel, 10, this.seventhText);
        ParcelWriter.writeString(parcel, 11, this.eighthText);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
