/*
 * Listener that receives the source and kind of each change event.
 */
package unnamed;

public interface ListenerCallback extends BaseListener {
    void onChanged(EventSource source, EventKind event);
}
