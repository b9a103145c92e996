/*
 * Holds nine immutable values set once by the constructor and serializes them into a Parcel as
 * numbered, size-tagged fields framed by one object header; reading back goes through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class ConfigParcel extends SafeParcelBase {

    @NonNull
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(21);
    public final long endTime;
    public final int flags;
    public final String name;
    public final int priority;
    public final long startTime;
    public final int state;
    public final String tag;
    public final int typeCode;
    public final int versionCode;

    public ConfigParcel(int versionCode, int typeCode, int flags, long startTime, long endTime, String name, String tag, int priority, int state) {
        this.versionCode = versionCode;
        this.typeCode = typeCode;
        this.flags= flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.name = name;
        this.tag = tag;
        this.priority = priority;
        this.state = state;
    }


    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // The position returned here is passed to finishObjectHeader at the end, so every field
        // write must sit between these two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields use ids 1 to 9 in constructor order. Ints are tagged size 4 and longs size 8,
        // while the two strings (ids 6 and 7) are written by writeString with no explicit size.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(typeCode);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(flags);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(startTime);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(endTime);
        ParcelWriter.writeString(parcel, 6, name);
        ParcelWriter.writeString(parcel, 7, tag);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(priority);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(state);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
