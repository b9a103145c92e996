/*
 * Routes a click on any view to one of four handlers chosen by the stored kind, passing the stored
 * position and the clicked view. Kinds 0, 1 and 2 each have their own branch, and every other kind
 * goes to the segment control handler. One instance is bound to one target and position.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.alvelia.stock.CellFloatColorRow;
import com.alvelia.stock.CellFloatLabelIconRow;
import com.alvelia.stock.SubscriptionSegmentControl;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final int position;

   public ClickDispatcher(int position, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      int position = this.position;
      Object target = this.target;
      switch (kind) {
         case 0:
            CellFloatColorRow.onColorItemClicked((CellFloatColorRow)target, position, v);
            break;
         case 1:
            CellFloatLabelIconRow.onIconItemClicked((CellFloatLabelIconRow)target, position, v);
            break;
         case 2:
            // The list's item click listener gets the position shifted past the header views,
            // while the id argument is the raw position. Example: 2 headers and position 3 give
            // position 5 and id 3.
            ListView listView = ((ListAdapter)target).listView;
            listView.getOnItemClickListener().onItemClick(listView, v, listView.getHeaderViewsCount() + position, position);
            break;
         default:
            SubscriptionSegmentControl.handleSegmentClick((SubscriptionSegmentControl)target, position, v);
      }
   }
}
