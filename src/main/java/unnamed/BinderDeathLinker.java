/*
 * Finishes connecting to a service once its binder arrives. It wraps the binder in the holder's
 * service interface and registers the holder's death recipient on it. It then marks the connection
 * as done and runs the work that was queued while connecting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathLinker extends ServiceTask {
    public final IBinder binder;
    public final ServiceOwner owner;

    @Override
    public final void execute() {
        ServiceHolder serviceHolder = (ServiceHolder) owner.holder;
        serviceHolder.service = (IInterface) serviceHolder.stubFactory.create(binder);
        Logger logger = serviceHolder.log;
        logger.info("linkToDeath");
        try {
            serviceHolder.service.asBinder().linkToDeath(serviceHolder.recipient, 0);
        } catch (RemoteException e) {
            logger.warn(e, "linkToDeath failed");
        }
        // Runs even when linkToDeath failed, and before the queued tasks run, so they see the
        // connection as finished.
        serviceHolder.connecting = false;
        for (Runnable runnable : (ArrayList<Runnable>) serviceHolder.pending) {
            runnable.run();
        }
        // The queue is cleared only after the loop, so each queued task runs once.
        serviceHolder.pending.clear();
    }

    public BinderDeathLinker(final ServiceOwner owner, final IBinder binder) {
        this.binder = binder;
        this.owner = owner;
    }
}
