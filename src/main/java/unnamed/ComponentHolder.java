/*
 * Holds the state one component shares: an optional instance, an integer connection state, the
 * context, three executor providers, a copy-on-write listener list and a lock object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ComponentHolder {
    /**
     * Volatile, so other threads see the latest instance and state without taking the lock; the
     * constructor starts them at null and zero.
     */
    public volatile ComponentInstance instance;
    public volatile int connectionState;
    public final Context context;
    public final ExecutorProvider ioExecutor;
    public final ExecutorProvider computeExecutor;
    public final CopyOnWriteArrayList listeners;
    public final ExecutorProvider uiExecutor;
    public final Object lock;

    public ComponentHolder(Context context, ExecutorProvider ioExecutor, ExecutorProvider computeExecutor, ExecutorProvider uiExecutor) {
        connectionState = 0;
        listeners = new CopyOnWriteArrayList();
        lock = new Object();
        instance = null;
        this.context = context;
        this.ioExecutor = ioExecutor;
        this.computeExecutor = computeExecutor;
        this.uiExecutor = uiExecutor;
    }
}
