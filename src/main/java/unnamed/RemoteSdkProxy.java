/*
 * Implements RemoteInterface by passing the binder, descriptor and code unchanged to
 * RemoteBinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteSdkProxy extends RemoteBinderBase implements RemoteInterface {
   public RemoteSdkProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
