/*
 * Singleton ActiveStateListener that records the current time when it goes from inactive to active
 * and, when enabled, gives each callback registered in TrackerRegistry a copy of that time. The
 * stored time only moves forward: a new date not after lastUpdated is dropped and no callback
 * runs. The static block builds INSTANCE with its DateSource and a SerialExecutor; enabled starts
 * false, so nothing is reported until it is set.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class LastUpdateTracker implements ActiveStateListener {
    public boolean active;
    public DateSource dateProvider;
    public boolean enabled;
    public SerialExecutor executor;
    public Date lastUpdated;
    public static final LastUpdateTracker INSTANCE;

    static {
        SerialExecutor serialExecutor = new SerialExecutor(1);
        LastUpdateTracker tracker = new LastUpdateTracker();
        tracker.dateProvider = new DateSource(13);
        tracker.executor = serialExecutor;
        INSTANCE = tracker;
    }

    @Override
    public final void setActive(boolean z) {
        // Only the false-to-true change counts; repeated true calls or a true to false change do
        // nothing but update active.
        if (!this.active && z) {
            this.dateProvider.getClass();
            Date date2 = new Date();
            Date date3 = this.lastUpdated;
            if (date3 == null || date2.after(date3)) {
                this.lastUpdated = date2;
                if (this.enabled) {
                    Iterator it = Collections.unmodifiableCollection(TrackerRegistry.instance.entries).iterator();
                    while (it.hasNext()) {
                        ListenerEntry next = (ListenerEntry) it.next();
                        UpdateCallback callback = next.callback;
                        Date current = this.lastUpdated;
                        // Each callback gets its own clone, so a listener that changes its Date
                        // cannot alter lastUpdated or another listener's copy.
                        callback.onUpdated(current != null ? (Date) current.clone() : null);
                    }
                }
            }
        }
        // Updated on every call, so after a false call the next true call can record again.
        this.active = z;
    }
}
