/*
 * Keeps one process-wide AppStore, built lazily on the first getInstance call. Locking on the
 * shared holder makes concurrent first calls create just one store, and later calls return that
 * store whatever context they pass.
 */
package unnamed;

import android.content.Context;

public final class AppStoreHolder {
    public static final AppStoreHolder INSTANCE;

    public static final AppStore getInstance(Context context) {
        AppStoreHolder holder = AppStoreHolder.INSTANCE;
        synchronized (holder) {
            if (holder.store == null) {
                // Falls back to the given context when getApplicationContext returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                AppStore appStore = new AppStore();
                appStore.context = appContext;
                holder.store = appStore;
            }
            return holder.store;
        }
    }

    public AppStore store;
    static {
        AppStoreHolder that = new AppStoreHolder();
        that.store = null;
        INSTANCE = that;
    }
}
