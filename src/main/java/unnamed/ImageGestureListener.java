/*
 * Routes GestureDetector callbacks to one of two targets chosen by kind: kind 0 drives a
 * GestureCropImageView, zooming it on double tap and panning it on scroll, while any other kind
 * only records the double tap point in a GestureState and leaves scrolling to the default
 * handling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the ActionDispatcher constructor.
     */
    public ImageGestureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        switch (this.kind) {
            case 0:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) this.target;
                float doubleTapTargetScale = gestureCropImageView.getDoubleTapTargetScale();
                float x = e.getX();
                float y = e.getY();
                // Caps the zoom at the view's maximum: with a target of 5, a maximum of 3 and a
                // current scale of 1, zk0 receives a delta of 2.
                if (doubleTapTargetScale > gestureCropImageView.getMaxScale()) {
                    doubleTapTargetScale = gestureCropImageView.getMaxScale();
                }
                float currentScale = gestureCropImageView.getCurrentScale();
                gestureCropImageView.v = new zk0(gestureCropImageView, currentScale, doubleTapTargetScale - currentScale, x, y);
                // The zk0 instance is kept in v and posted to the view's message queue, so it runs
                // after this callback returns.
                gestureCropImageView.post(gestureCropImageView.v);
                return super.onDoubleTap(e);
            default:
                GestureState gestureState = (GestureState) this.target;
                gestureState.doubleTapX = e.getX();
                gestureState.doubleTapY = e.getY();
                gestureState.doubleTapMode = 1;
                // Returning true reports the double tap as consumed.
                return true;
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (this.kind) {
            case 0:
                GestureCropImageView gestureCropImageView = (GestureCropImageView) this.target;
                // GestureDetector reports distances as previous minus current position, so
                // negating them yields the direction the finger moved.
                gestureCropImageView.d(-distanceX, -distanceY);
                return true;
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }
}
