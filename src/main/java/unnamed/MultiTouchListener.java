/*
 * Touch listener that forwards each event to one of four handlers, chosen by the kind fixed at
 * construction. first and second are stored untyped and cast to whatever that handler expects, and
 * the handler's result decides whether the event is consumed. Kind 0 goes to the cell touch
 * handler, 1 to TouchDispatcher.handleTouch, 2 to a view plus a gesture detector, and any other
 * value to the static g method.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alvelia.stock.BaseTableCell;
import com.alvelia.stock.ItemViewHolder;

public final class MultiTouchListener implements View.OnTouchListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiTouchListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = this.kind;
        Object second = this.second;
        Object first = this.first;
        // The casts happen at touch time, so a kind paired with objects of the wrong types fails
        // with ClassCastException only when a touch arrives.
        switch (action) {
            case 0: {
                return com.alvelia.stock.BaseTableCell.onCellTouch((hu1) first, (ItemViewHolder) second, view, event);
            }
            case 1: {
                return TouchDispatcher.handleTouch((TouchTarget) first, (TouchDispatcher) second, event);
            }
            case 2: {
                View view1 = (View) first;
                GestureDetector detector = (GestureDetector) second;
                // The view gets the event first so its own handling runs, but only the detector's
                // result is returned.
                view1.onTouchEvent(event);
                return detector.onTouchEvent(event);
            }
            default: {
                return com.applovin.impl.f1.g((com.applovin.impl.f1) first, (FrameLayout) second, view, event);
            }
        }
    }
}
