/*
 * Client-side binder proxy that packs arguments into a Parcel, sends them with a fixed transaction
 * code and turns the returned binder into a WrappedObject. Each method follows the same steps:
 * obtainData, write the arguments, transactAndRead with its code, readStrongBinder, then recycle
 * the reply. The write order is the call's wire layout, so the receiving side must read the same
 * fields in the same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy extends RemoteBinderBase {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    /**
     * Transaction 4 sends wrapper, name, then version; the result binder is read before the reply
     * is recycled, because a recycled Parcel must not be read.
     */
    public final WrappedObject createBannerAd(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelCompat.writeInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(version);
        Parcel reply = transactAndRead(data, 4);
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 2 uses the same argument layout as createBannerAd.
     */
    public final WrappedObject createDynamicClient(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelCompat.writeInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(version);
        Parcel reply = transactAndRead(data, 2);
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final WrappedObject createInterstitialAd(ObjectWrapper wrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel data = obtainData();
        ParcelCompat.writeInterface(data, wrapper);
        data.writeString(name);
        // The flag travels as an int, 1 for true and 0 for false, followed by the long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transactAndRead(data, 7);
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Transaction 8 writes a second interface after the int.
     */
    public final WrappedObject createNativeAd(ObjectWrapper wrapper, String name, int version, ObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelCompat.writeInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(version);
        ParcelCompat.writeInterface(data, secondWrapper);
        Parcel reply = transactAndRead(data, 8);
        WrappedObject result = ObjectWrapper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
