/*
 * An EditText that turns its touch events into messages giving the touch position in both view and
 * container coordinates, tagged with view, session and container ids. Every field is public and
 * nothing in this class assigns one. session must therefore be set before onTouchEvent or
 * matchesSession runs, since both dereference it without a null check. onTouchEvent reads the
 * container's id, module id and update flag from session, and on a release it may also set the
 * controller's current session.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.Map;

public final class AdContainerView extends EditText {
    public AdContainer session;
    public String adSessionTag;
    public String adSessionId;
    public String adContainerKey;
    public int containerId;
    public int gravity;
    public int viewWidth;
    public int viewHeight;
    public int containerTop;
    public int containerLeft;
    public int pointerIndex;
    public int touchState;
    public int touchSlop;
    public String adSessionKey;
    public int viewId;

    // Maps an alignment code (0 center, 1 start/top, 2 end/bottom) to a Gravity value on one axis.
    public static int gravityFor(int position, boolean horizontal) {
        // Worked example: position 2 gives 8388613 when horizontal and 80 when vertical; any code
        // other than 0, 1 or 2 falls back to 17 on either axis.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return 17;
                }
                if (horizontal) {
                    return 8388613;
                }
                return 80;
            }
            if (horizontal) {
                return 8388611;
            }
            return 48;
        }
        if (horizontal) {
            return 1;
        }
        return 16;
    }

    public final boolean matchesSession(AdMessage message) {
        AdContainer container = this.session;
        JsonData data = message.data;
        // The message's "id" is compared with this view's viewId, but the session id is compared
        // with the container's adSessionId, not with this view's own adSessionId field.
        return data.getInt("id") == viewId && data.getInt("container_id") == container.containerId && data.getString("ad_session_id").equals(container.adSessionId);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean pointerUp;
        AdContainer container = this.session;
        AdController controller = ChildViewsHelper.getController();
        AdSessionRegistry registry = controller.getSessionRegistry();
        // Masking keeps only the low byte of the action, dropping the pointer index. For example,
        // 0x0105 becomes 5, which is ACTION_POINTER_DOWN.
        int action = event.getAction() & 0xFF;
        // Only DOWN, UP, MOVE, CANCEL (0 to 3) and POINTER_DOWN/POINTER_UP (5, 6) are handled;
        // anything else returns false so the event is not consumed. pointerUp records whether the
        // action was 6.
        if(action != 0 && action != 1 && action != 3 && action != 2) {
            switch(action) {
                case 5: {
                    pointerUp = false;
                    break;
                }
                case 6: {
                    pointerUp = true;
                    break;
                }
                default: {
                    return false;
                }
            }
        }
        else {
            pointerUp = false;
        }
        // These are the primary pointer's coordinates. Container coordinates add this view's
        // offset, e.g. containerLeft 100 and x 20 give container_x 120.
        int x = (int)event.getX();
        int y = (int)event.getY();
        JsonData data = new JsonData();
        CoroutineIntrinsics.putInt(viewId, data, "view_id");
        CoroutineIntrinsics.putString(data, "ad_session_id", adSessionId);
        CoroutineIntrinsics.putInt(containerLeft + x, data, "container_x");
        CoroutineIntrinsics.putInt(containerTop + y, data, "container_y");
        CoroutineIntrinsics.putInt(x, data, "view_x");
        CoroutineIntrinsics.putInt(y, data, "view_y");
        // "id" carries the container's id, while "view_id" carries this view's.
        CoroutineIntrinsics.putInt(container.containerId, data, "id");
        switch(action) {
            case 0: {
                new AdMessage(container.moduleId, data, "AdContainer.on_touch_began").send();
                return true;
            }
            case 1: {
                // On release, the controller's current session becomes the registry entry keyed by
                // this view's adSessionId, unless the container disables updates. Map.get yields
                // null when no entry exists.
                if(!container.sessionUpdateDisabled) {
                    controller.currentSession = (AdSession)((Map)registry.sessions).get(adSessionId);
                }
                new AdMessage(container.moduleId, data, "AdContainer.on_touch_ended").send();
                return true;
            }
            case 2: {
                new AdMessage(container.moduleId, data, "AdContainer.on_touch_moved").send();
                return true;
            }
            case 3: {
                new AdMessage(container.moduleId, data, "AdContainer.on_touch_cancelled").send();
                return true;
            }
            case 5: {
                // The pointer index sits in bits 8 to 15, e.g. 0x0105 gives index 1. The
                // coordinates are then overwritten with that pointer's position, so a secondary
                // finger is reported as a began event.
                int index = (0xFF00 & event.getAction()) >> 8;
                CoroutineIntrinsics.putInt(((int)event.getX(index)) + containerLeft, data, "container_x");
                CoroutineIntrinsics.putInt(((int)event.getY(index)) + containerTop, data, "container_y");
                CoroutineIntrinsics.putInt(((int)event.getX(index)), data, "view_x");
                CoroutineIntrinsics.putInt(((int)event.getY(index)), data, "view_y");
                new AdMessage(container.moduleId, data, "AdContainer.on_touch_began").send();
                return true;
            }
            default: {
                // Only action 6 reaches here. The secondary pointer's release is reported like
                // action 1, using that pointer's coordinates and the same session update.
                if(pointerUp) {
                    int index = (0xFF00 & event.getAction()) >> 8;
                    CoroutineIntrinsics.putInt(((int)event.getX(index)) + containerLeft, data, "container_x");
                    CoroutineIntrinsics.putInt(((int)event.getY(index)) + containerTop, data, "container_y");
                    CoroutineIntrinsics.putInt(((int)event.getX(index)), data, "view_x");
                    CoroutineIntrinsics.putInt(((int)event.getY(index)), data, "view_y");
                    if(!container.sessionUpdateDisabled) {
                        controller.currentSession = (AdSession)((Map)registry.sessions).get(adSessionId);
                    }
                    new AdMessage(container.moduleId, data, "AdContainer.on_touch_ended").send();
                    return true;
                }
                return true;
            }
        }
    }

    /**
     * All fields keep their default values (null or zero) until assigned from outside.
     */
    public AdContainerView(Context context) {
        super(context);
    }
}
