/*
 * Passes RecyclerView touch events to an ItemTouchHelper so that items can be dragged or swiped.
 * onInterceptTouchEvent records the pointer and start point on a down, takes back an item that is
 * still animating, ends the gesture on up or cancel, and otherwise processes motion. It intercepts
 * once a view holder is selected. onTouchEvent then moves that item, switches pointers or releases
 * it. Both methods send every event to the gesture detector and the velocity tracker, and both
 * keep their state on the shared helper.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemTouchHelperListener implements RecyclerTouchListener {

    public final ItemTouchHelper helper;

    public ItemTouchHelperListener(ItemTouchHelper itemTouchHelper) {
        this.helper = itemTouchHelper;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        ItemTouchHelper helper = this.helper;
        ((GestureDetector) helper.gestureHolder.listener).onTouchEvent(event);
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // A down starts a new gesture: the pointer id and start point are recorded, and the
            // old VelocityTracker is recycled before a new one is obtained.
            helper.activePointerId = event.getPointerId(0);
            helper.initialTouchX = event.getX();
            helper.initialTouchY = event.getY();
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            // With nothing selected, touching a view whose recover animation is still running
            // picks that view up again instead of starting over.
            if (helper.selectedViewHolder == null) {
                RecoverAnimation recoverAnimation = null;
                ArrayList arrayList = helper.recoverAnimations;
                if (!arrayList.isEmpty()) {
                    View childView = helper.findChildView(event);
                    // Searches from the end of the list, so the last animation added for the
                    // touched view wins.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        RecoverAnimation recoverAnimation2 = (RecoverAnimation) arrayList.get(size);
                        if (recoverAnimation2.viewHolder.itemView == childView) {
                            recoverAnimation = recoverAnimation2;
                            break;
                        }
                    }
                }
                if (recoverAnimation != null) {
                    androidx.recyclerview.widget.g viewHolder = recoverAnimation.viewHolder;
                    // Subtracting the animation's current offset moves the start point to where
                    // the view now is. For example, a touch at x 300 on a view offset by 40 gives
                    // initialTouchX 260, so the drag continues without a jump.
                    helper.initialTouchX -= recoverAnimation.dX;
                    helper.initialTouchY -= recoverAnimation.dY;
                    helper.releaseViewHolder(viewHolder, true);
                    // clearView runs only when the view was still in pendingRemovals, as reported
                    // by remove.
                    if (helper.pendingRemovals.remove(viewHolder.itemView)) {
                        helper.callback.clearView(helper.recyclerView, viewHolder);
                    }
                    helper.select(viewHolder, recoverAnimation.actionState);
                    helper.updateDxDy(helper.dxDy, 0, event);
                }
            }
        } else if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
            // Up or cancel ends the gesture: -1 marks that no pointer is active, and select(null,
            // 0) drops the selection.
            helper.activePointerId = -1;
            helper.select(null, 0);
        } else {
            int i = helper.activePointerId;
            // Other actions are processed only while a pointer is active and still in the event,
            // because findPointerIndex returns -1 once that pointer has gone.
            if (i != -1) {
                int findPointerIndex = event.findPointerIndex(i);
                if (findPointerIndex >= 0) {
                    helper.processMotion(actionMasked, findPointerIndex, event);
                }
            }
        }
        // The event is added after the handling above, so a down is recorded in the new tracker.
        VelocityTracker velocityTracker2 = helper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(event);
        }
        // Returning true once an item is selected makes the RecyclerView send the rest of the
        // gesture to onTouchEvent.
        return helper.selectedViewHolder != null;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A false request changes nothing; a true one releases any selection.
        if (!disallowIntercept) {
            return;
        }
        helper.select(null, 0);
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        ItemTouchHelper helper = this.helper;
        ScrollRunnable settle = helper.settle;
        ((GestureDetector) helper.gestureHolder.listener).onTouchEvent(event);
        VelocityTracker velocityTracker = helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        // Without an active pointer, the event only feeds the detector and the tracker.
        if (helper.activePointerId == -1) {
            return;
        }
        int actionMasked = event.getActionMasked();
        int findPointerIndex = event.findPointerIndex(helper.activePointerId);
        if (findPointerIndex >= 0) {
            helper.processMotion(actionMasked, findPointerIndex, event);
        }
        androidx.recyclerview.widget.g viewHolder = helper.selectedViewHolder;
        if (viewHolder == null) {
            return;
        }
        // Up skips straight to the release at the end, while move, cancel and pointer-up are
        // handled below.
        if (actionMasked != MotionEvent.ACTION_UP) {
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                // A move updates dX and dY from the active pointer and lets the helper reorder the
                // item. It then runs the settle runnable now instead of as a queued callback, and
                // redraws.
                if (findPointerIndex >= 0) {
                    helper.updateDxDy(helper.dxDy, findPointerIndex, event);
                    helper.moveIfNecessary(viewHolder);
                    helper.recyclerView.removeCallbacks(settle);
                    settle.run();
                    helper.recyclerView.invalidate();
                    return;
                }
                return;
            } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                // Action 6 is ACTION_POINTER_UP. If the lifted pointer is the active one, tracking
                // moves to the pointer at index 1, or to index 0 when index 0 was lifted.
                if (actionMasked != 6) {
                    return;
                }
                int actionIndex = event.getActionIndex();
                if (event.getPointerId(actionIndex) == helper.activePointerId) {
                    helper.activePointerId = event.getPointerId(actionIndex == 0 ? 1 : 0);
                    helper.updateDxDy(helper.dxDy, actionIndex, event);
                    return;
                }
                return;
            }
            // Only a cancel drops the collected velocity before releasing the selection.
            VelocityTracker velocityTracker2 = helper.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.clear();
            }
        }
        // Up and cancel both end here, clearing the selection and then the active pointer.
        helper.select(null, 0);
        helper.activePointerId = -1;
    }
}
