/*
 * Holds drag state for a ViewHost: a listener list, an ObserverList, a callback adapter and a
 * scroll runnable. The adapter and the runnable are built with a reference back to this helper. A
 * new helper starts not dragging, at scale 1, with owner null.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewDragHelper {
    /**
     * One slot per thread, shared by all instances, and nothing shown here sets it.
     */
    public static final ThreadLocal current = new ThreadLocal();
    public final ViewHost config;
    public final DragCallbackAdapter dragCallback;
    public boolean dragging;
    public final ObserverList lock;
    public final ArrayList listeners;
    public ViewHost owner;
    public float scale;
    public final ScrollRunnable scrollTask;

    public ViewDragHelper(ViewHost viewHost) {
        this.lock = new ObserverList(0);
        this.listeners = new ArrayList();
        this.dragCallback = new DragCallbackAdapter(this);
        this.scrollTask = new ScrollRunnable(this, 1);
        this.dragging = false;
        this.scale = 1.0f;
        this.config = viewHost;
    }
}
