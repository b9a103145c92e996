/*
 * Routes a long click to one of two static handlers chosen by kind, and returns that handler's
 * boolean as the long-click result.
 */
package unnamed;

import android.view.View;

import com.alvelia.stock.ItemViewHolder;
import com.alvelia.stock.TableViewController;
import com.alvelia.stock.UpcomingEventsViewController;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final TableViewController controller;
    public final Object item;

    public ItemLongClickListener(TableViewController tableViewController, Object item, int kind) {
        this.kind = kind;
        this.controller = tableViewController;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs the item to be an ItemViewHolder; any other item fails with
                // ClassCastException.
                return TableViewController.onItemLongClick(this.controller, (ItemViewHolder) this.item, view);
            default:
                // Any non-zero kind casts the controller to UpcomingEventsViewController and
                // passes the item uncast; a controller of another type fails with
                // ClassCastException.
                return UpcomingEventsViewController.showEventActionsOnLongClick((UpcomingEventsViewController) this.controller, this.item, view);
        }
    }
}
