/*
 * Client-side binder proxy that sends one service connection request, together with a callback
 * binder, to a remote broker in a synchronous transaction and surfaces any remote failure to the
 * caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final void connectToService(CallbackBinder callbackBinder, ServiceRequest serviceRequest) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callbackBinder);
                // The 1 before the flattened request follows the usual AIDL layout, which marks a
                // non-null parcelable.
                obtain.writeInt(1);
                ParcelWriter.write(serviceRequest, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // Rethrows any exception that the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // A RemoteException from transact leaves here unchecked, so callers need not declare
            // or catch it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
