/*
 * Turns an incoming binder transaction into a Status and hands it to the subclass's onResult.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends BaseBinderStub {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 1);
    }

    public abstract void onResult(Status status);

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Transaction code 1 carries a Status result.
        if (code == 1) {
            Status status = (Status) ParcelUtils.createParcelable(parcel, Status.CREATOR);
            ParcelUtils.finishRead(parcel);
            onResult(status);
            return true;
        }
        // Any other code is reported as unhandled.
        return false;
    }
}
