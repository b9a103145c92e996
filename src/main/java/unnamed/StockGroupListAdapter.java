/*
 * Binds one StockGroupListViewController to a BoolCallback. The selector given at construction
 * chooses which static helper invoke calls, passing the stored controller first and the argument
 * cast to that helper's type second, and the helper's result is returned. Selectors 0 to 8 have
 * their own branch, and any other value runs applyChartRangeSelection.
 */
package unnamed;

import com.alvelia.stock.StockGroupListViewController;
import com.alvelia.stock.StockListViewMode;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.VisualItem;
import com.alvelia.stock.VisualItemGroup;

public final class StockGroupListAdapter implements BoolCallback {
   public StockGroupListAdapter(StockGroupListViewController controller, int selector) {
      this.selector = selector;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.selector) {
      case 0:
         // Branch 1 and the default both take a String, and branches 5 to 8 all take a StockQuote.
         // A wrong selector given a value of that type therefore passes the cast and runs another
         // helper.
         return StockGroupListViewController.performModeChange(this.controller, (StockListViewMode)value);
      case 1:
         return StockGroupListViewController.handleBottomModeAction(this.controller, (String)value);
      case 2:
         return StockGroupListViewController.setVisualTypeAndUpdate(this.controller, (Integer)value);
      case 3:
         return StockGroupListViewController.openVisualItemDetail(this.controller, (VisualItem)value);
      case 4:
         return StockGroupListViewController.openQuoteGroupMap(this.controller, (VisualItemGroup)value);
      case 5:
         return StockGroupListViewController.updateRealtimeQuoteCells(this.controller, (StockQuote)value);
      case 6:
         return StockGroupListViewController.openChartForQuote(this.controller, (StockQuote)value);
      case 7:
         return StockGroupListViewController.openChartFromCellQuote(this.controller, (StockQuote)value);
      case 8:
         return StockGroupListViewController.selectOrOpenStockQuote(this.controller, (StockQuote)value);
      default:
         return StockGroupListViewController.applyChartRangeSelection(this.controller, (String)value);
      }
   }

   public final int selector;
   public final StockGroupListViewController controller;
}
