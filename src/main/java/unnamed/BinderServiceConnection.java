/*
 * Final subclass that passes a binder, a string and an int unchanged to RemoteBinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceConnection extends RemoteBinderBase {
    public BinderServiceConnection(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
