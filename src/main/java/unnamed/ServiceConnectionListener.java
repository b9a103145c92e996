/*
 * Bridges Android ServiceConnection callbacks to a ServiceConnectionManager. Each of the four
 * callbacks logs under the "ServiceConnMgrImpl" tag when INFO is enabled, wraps the event in a
 * task and hands it to the manager's execute. The three state events share ConnectionStateTask and
 * differ only in its code: 0 for a null binding, 1 for a disconnect, 2 for a dead binding. A
 * successful connection carries its IBinder in a BinderTask instead.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public final class ServiceConnectionListener implements ServiceConnection {
    public final ServiceConnectionManager manager;

    public ServiceConnectionListener(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // Level 4 is Log.INFO, matching Log.i, so the message string is only built when INFO
        // logging is enabled for this tag.
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onBindingDied: ".concat(String.valueOf(componentName)));
        }
        ConnectionStateTask task = new ConnectionStateTask(this, 2);
        ServiceConnectionManager connectionManager = this.manager;
        connectionManager.execute(task);
    }

    @Override
    public final void onNullBinding(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onNullBinding: ".concat(String.valueOf(componentName)));
        }
        ConnectionStateTask task = new ConnectionStateTask(this, 0);
        ServiceConnectionManager connectionManager = this.manager;
        connectionManager.execute(task);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onServiceConnected: ".concat(String.valueOf(componentName)));
        }
        // The binder is handed over as received. 8 and false are passed to BinderTask as they
        // stand.
        BinderTask task = new BinderTask(this, binder, 8, false);
        ServiceConnectionManager connectionManager = this.manager;
        connectionManager.execute(task);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "onServiceDisconnected: ".concat(String.valueOf(componentName)));
        }
        ConnectionStateTask task = new ConnectionStateTask(this, 1);
        ServiceConnectionManager connectionManager = this.manager;
        connectionManager.execute(task);
    }
}
