/*
 * Runnable whose run picks one of three jobs by kind, using three untyped slots. Kind 0 sends a
 * prewarm request for a list of entries to a bound service in a binder transaction. Kind 1
 * completes a request's result future from an already finished future. Any other kind runs a task
 * with a remote connection swapped into context storage and restores the previous one afterwards.
 * toString has a custom form only for kind 2.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order differs from field order: obj fills first, obj2 second, obj3 third, and i is
     * the kind.
     */
    public DispatchTask(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                HsdpClient client = (HsdpClient) obj3;
                List list = (List) obj2;
                ads_mobile_sdk.lf1 callback = (ads_mobile_sdk.lf1) obj;
                try {
                    // Lets the checked binder exceptions be caught below.
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    HsdpService service = (HsdpService) client.connection.service;
                    // With no bound service the request is dropped: nothing is logged and the
                    // callback is never passed on.
                    if (service != null) {
                        String packageName = client.context.getPackageName();
                        ArrayList arrayList = new ArrayList();
                        // Each entry becomes a spec holding its name, a request string formatted
                        // from its name, argument and variant, and its options, in list order.
                        for (PrewarmEntry entry : (List<PrewarmEntry>) list) {
                            String str = entry.name;
                            arrayList.add(new PrewarmSpec(str, RequestFormatter.format(str, entry.argument, entry.variant).toString(), entry.options));
                        }
                        HsdpServiceProxy proxy = (HsdpServiceProxy) service;
                        // The parcel holds the package name, then the typed spec list, then a
                        // binder wrapping the client and callback; the receiving side must read
                        // them in this order.
                        Parcel data = proxy.obtainData();
                        data.writeString(packageName);
                        data.writeTypedList(arrayList);
                        int i2 = ParcelCompat.flag;
                        data.writeStrongBinder(new WorkOwner(client, callback));
                        proxy.sendTransaction(data, 1);
                        return;
                    }
                    return;
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                    return;
                } catch (RemoteException e2) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e2);
                    return;
                }
            case 1:
                // first is the request, second the finished source future, third the chained
                // target future.
                FormRequest request = (FormRequest) obj3;
                ResultFuture future = (ResultFuture) obj2;
                BaseFuture target = (ChainedFuture) obj;
                Object obj4 = null;
                try {
                    // If reading the done value throws, target is set to follow the source future
                    // itself, so the same failure reaches target.
                    obj4 = FutureValues.getDone(future);
                } catch (Throwable th) {
                    target.setFuture(future);
                    return;
                }
                // On success the value is stored in the request's own result future, and target
                // follows that future instead.
                BaseFuture resultFuture = (ResultFuture) request.resultFuture;
                resultFuture.set(obj4);
                target.setFuture(resultFuture);
                return;
            default:
                // A non-null value in the holder leads to throwClassCast instead of running the
                // task.
                ResultHolder resultHolder = (ResultHolder) obj3;
                if (resultHolder.value != null) {
                    MultiFunctionAdapter.throwClassCast();
                    return;
                }
                RemoteConnection remoteConnection = (RemoteConnection) obj2;
                PropagatingTask task = (PropagatingTask) obj;
                ContextStorage storage = ContextScope.storage();
                // swap returns the connection it replaced; that connection is restored on both the
                // normal and the failing path, so the thread's context is the same after run as
                // before.
                RemoteConnection previous = ContextScope.swap(storage, remoteConnection);
                try {
                    task.run();
                } catch (Throwable th2) {
                    try {
                        // The throwable is recorded before it is rethrown, and the finally
                        // restores the context even if recording itself throws.
                        FailureSink.record(th2);
                        throw th2;
                    } finally {
                        ContextScope.swap(storage, previous);
                    }
                }
                ContextScope.swap(storage, previous);
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.kind;
        if (i == 2) {
            PropagatingTask task = (PropagatingTask) this.third;
            // Capacity is the task text length plus 14, the combined length of "propagating=[" and
            // "]".
            StringBuilder sb = new StringBuilder((task.toString().length() + 14));
            sb.append("propagating=[");
            sb.append(task);
            sb.append("]");
            return sb.toString();
        }
        return super.toString();
    }
}
