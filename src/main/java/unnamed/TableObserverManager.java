/*
 * Coordinates invalidation tracking for a work database. The constructor builds a table tracker
 * over the table and view maps and hands it a bound reference back into this manager.
 * syncTablesIfOpen runs the tracker's sync only when the database is usable and passes a coroutine
 * suspension straight through.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/** @noinspection all*/
public final class TableObserverManager {

    public final WorkDatabase_Impl database;
    public final LinkedHashMap observerMap;
    public final TableTracker tracker;
    public final ReentrantLock lock;
    public final ManagerAction refreshAction;
    public final ManagerAction closeAction;
    public final Object monitor;

    public TableObserverManager(WorkDatabase_Impl workDatabase, LinkedHashMap tableMap, LinkedHashMap viewMap, String... tableNames) {
        this.database = workDatabase;
        // The bound reference is named for notifyInvalidatedObservers taking a Set, which is how
        // the tracker reports changed tables back to this manager.
        this.tracker = new TableTracker(workDatabase, tableMap, viewMap, tableNames, workDatabase.j, new BoundMethodReference(1, this, TableObserverManager.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 5));
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshAction = new ManagerAction(this, 24);
        this.closeAction = new ManagerAction(this, 25);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.monitor = new Object();
        this.tracker.invalidationCallback = new BoundCallback(this, 29);
    }

    public final Object syncTablesIfOpen(SyncContinuation continuation) {
        DatabaseBase db = this.database;
        // Skips the sync only when the database is in legacy mode and closed; a suspended result
        // is returned unchanged so the caller resumes later, and otherwise Unit is returned.
        if (!db.isLegacyMode() || db.isOpen()) {
            TableTracker tableTracker = this.tracker;
            Object result = tableTracker.sync(continuation);
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return UnitValue.INSTANCE;
    }
}
