/*
 * Binder endpoint that takes console calls from another process and runs the work on the executor
 * it holds. onTransact checks the interface token, answers the descriptor and one fixed query
 * code, and decodes code 1 into a ConsoleMessageTask and code 2 into a ScrollRunnable. Other codes
 * go to the base Binder. A rejected task is logged and the reply still reports success, so the
 * caller never sees the drop.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ConsoleServiceStub extends Binder implements ConsoleBinderInterface {
    public final Executor executor;
    public final ConsoleHandler handler;

    public ConsoleServiceStub(Executor executor, ConsoleHandler consoleHandler) {
        // With the interface attached under DESCRIPTOR, an in-process lookup gets this object
        // back.
        attachInterface(this, ConsoleBinderInterface.DESCRIPTOR);
        this.executor = executor;
        this.handler = consoleHandler;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ConsoleBinderInterface.DESCRIPTOR;
        // Codes 1 to 16777215 are the Binder call-transaction range and must carry the interface
        // token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // 1598968902 is Binder's INTERFACE_TRANSACTION, which asks for the descriptor.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        // The highest call code is answered with a bare int 1 and no task is queued.
        if (code == 16777215) {
            reply.writeNoException();
            reply.writeInt(1);
            return true;
        }
        Executor executor = this.executor;
        if (code != 1) {
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            // A leading int is read and thrown away; the reads must follow the order the sender
            // wrote them in.
            data.readInt();
            // The caller's identity is cleared while the task is handed over and restored in
            // finally, even when the executor rejects it.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                ConsoleHandler consoleHandler = this.handler;
                Objects.requireNonNull(consoleHandler);
                executor.execute(new ScrollRunnable(consoleHandler, 20));
            } catch (RejectedExecutionException e) {
                Log.e("IsolateUsableState", "Console clear dropped", e);
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
            reply.writeNoException();
        } else {
            // Read order: one discarded int, then int, string, string, int, int and string, all
            // passed to ConsoleMessageTask in that order.
            data.readInt();
            int readInt = data.readInt();
            String readString = data.readString();
            String readString2 = data.readString();
            int readInt2 = data.readInt();
            int readInt3 = data.readInt();
            String readString3 = data.readString();
            long clearCallingIdentity2 = Binder.clearCallingIdentity();
            try {
                executor.execute(new ConsoleMessageTask(this, readInt, readString, readString2, readInt2, readInt3, readString3));
            } catch (RejectedExecutionException e2) {
                Log.e("IsolateUsableState", "Console message dropped", e2);
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity2);
            }
            reply.writeNoException();
        }
        return true;
    }
}
