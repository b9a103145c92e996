/*
 * Application-scoped model that accepts a result at most once until cleared, storing it and
 * calling the onDelivered hook on that first delivery.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingleDeliveryViewModel extends LifecycleModel {
    public final Application application;
    public final AtomicBoolean delivered = new AtomicBoolean();
    public Object result;

    public SingleDeliveryViewModel(Application application) {
        application.getClass();
        this.application = application;
    }

    @Override
    public void onCleared() {
        this.delivered.set(false);
    }

    public final void deliverOnce(Object obj) {
        // compareAndSet lets exactly one concurrent caller win; later calls are ignored until
        // onCleared resets the flag, and result keeps its last value.
        if (this.delivered.compareAndSet(false, true)) {
            this.result = obj;
            onDelivered();
        }
    }

    public void onDelivered() {
    }
}
