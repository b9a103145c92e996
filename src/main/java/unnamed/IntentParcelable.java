/*
 * Wraps one Intent for parceling: writeToParcel writes it as field 1 inside an object header, and
 * CREATOR is a ParcelCreator built with argument 3.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class IntentParcelable extends ParcelBase {
    @NonNull
    public static final Parcelable.Creator<IntentParcelable> CREATOR;
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned position must reach finishObjectHeader after the last field is written, so
        // the two calls stay paired.
        int position = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelableField(out, 1, this.intent, flags);
        ParcelWriter.finishObjectHeader(out, position);
    }

    static {
        ParcelCreator creator = new ParcelCreator(3);
        CREATOR = creator;
    }
}
