/*
 * Keeps event handlers keyed by event class, where each class maps to a concurrent map from
 * handler to the executor it should run on. subscribe stores handlers only under
 * DataCollectionEvent; the pending event queue and the default dispatcher are set up at
 * construction.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {

    public final HashMap handlers;

    public ArrayDeque pendingEvents;

    public final DefaultDispatcher dispatcher;

    public ListenerRegistry() {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        this.handlers = new HashMap();
        this.pendingEvents = new ArrayDeque();
        this.dispatcher = defaultDispatcher;
    }

    public final void subscribe(Executor executor, EventHandler eventHandler) {
        // The lookup, create and put steps all run under this object's lock, so two subscribers
        // cannot each create a separate map for the class.
        synchronized (this) {
            // A null executor throws before anything is stored; subscribing the same handler again
            // keeps one entry, holding the newer executor.
            executor.getClass();
            if (!this.handlers.containsKey(DataCollectionEvent.class)) {
                this.handlers.put(DataCollectionEvent.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.handlers.get(DataCollectionEvent.class)).put(eventHandler, executor);
        }
    }
}
