/*
 * Adapts one StockQuoteDetailViewController to the single-argument BoolCallback interface. The
 * selector fixed at construction picks which static helper invoke forwards to, and the callback
 * argument is cast to that helper's parameter type before the call. The helper's return value is
 * returned unchanged. Selectors 0 to 27 each have a branch and every other value runs
 * onRealTimeStockQuoteUpdate, so a mismatched argument type surfaces only as a ClassCastException
 * when invoke runs.
 */
package unnamed;

import com.alvelia.stock.Notification;
import com.alvelia.stock.Portfolio;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparison;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.StockTwitListing;
import com.alvelia.stock.StockWatchlist;
import com.alvelia.stock.SymbolCategory;
import com.alvelia.stock.Tag;

import java.util.List;

public final class StockQuoteDetailAdapter implements BoolCallback {
   /**
    * Both fields are final, so a given adapter is bound to one controller and one helper for its
    * whole life.
    */
   public StockQuoteDetailAdapter(StockQuoteDetailViewController controller, int selector) {
      this.selector = selector;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.selector) {
      // Many helpers share an argument type: String for 1, 2, 4, 5, 6, 9 and 25, List for 13, 14,
      // 19 and 27, and StockQuote for 3, 7, 22 and the default. A wrong selector with a value of
      // that type passes the cast and runs a different helper.
      case 0:
         return StockQuoteDetailViewController.onTagSelected(this.controller, (Tag)value);
      case 1:
         return StockQuoteDetailViewController.onStockNoteCellCreated(this.controller, (String)value);
      case 2:
         return StockQuoteDetailViewController.onStockPdfReportShown(this.controller, (String)value);
      case 3:
         // Here and in branches 7, 22 and the default, the quote comes first and the controller
         // second, the reverse of the other branches; keep that order when editing these calls.
         return StockQuoteDetailViewController.runCellBindQuote((StockQuote)value, this.controller);
      case 4:
         return StockQuoteDetailViewController.bindSymbolCell(this.controller, (String)value);
      case 5:
         return StockQuoteDetailViewController.bindStringCell(this.controller, (String)value);
      case 6:
         return StockQuoteDetailViewController.bindSelectedStringItem(this.controller, (String)value);
      case 7:
         return StockQuoteDetailViewController.onStockQuickViewCreated((StockQuote)value, this.controller);
      case 8:
         return StockQuoteDetailViewController.onMoreStockTwitsLoaded(this.controller, (StockTwitListing)value);
      case 9:
         return StockQuoteDetailViewController.onStringItemSelected(this.controller, (String)value);
      case 10:
         // The value is only cast to Boolean here, so a null value reaches the helper as null
         // rather than failing.
         return StockQuoteDetailViewController.onStockSentimentToggled(this.controller, (Boolean)value);
      case 11:
         return StockQuoteDetailViewController.addStockOptionRow(this.controller, (Integer)value);
      case 12:
         return StockQuoteDetailViewController.onPortfolioSelected(this.controller, (Portfolio)value);
      case 13:
         return StockQuoteDetailViewController.runStockNewsLoaded(this.controller, (List)value);
      case 14:
         return StockQuoteDetailViewController.runFinaPostListLoaded(this.controller, (List)value);
      case 15:
         return StockQuoteDetailViewController.onStockTabChartCellCreated(this.controller, (StockChartRangeType)value);
      case 16:
         return StockQuoteDetailViewController.runStockTabChartRangeChanged(this.controller, (StockChartRangeType)value);
      case 17:
         return StockQuoteDetailViewController.onSymbolCategorySelected(this.controller, (SymbolCategory)value);
      case 18:
         return StockQuoteDetailViewController.onStockTwitsLoaded(this.controller, (StockTwitListing)value);
      case 19:
         return StockQuoteDetailViewController.runStockAlertsLoaded(this.controller, (List)value);
      case 20:
         return StockQuoteDetailViewController.runWatchlistSelected(this.controller, (StockWatchlist)value);
      case 21:
         return StockQuoteDetailViewController.onLockHidingNotification(this.controller, (Notification)value);
      case 22:
         return StockQuoteDetailViewController.runRealTimeRelatedQuoteObserver((StockQuote)value, this.controller);
      case 23:
         return StockQuoteDetailViewController.onLockViewerNotification(this.controller, (Notification)value);
      case 24:
         return StockQuoteDetailViewController.onStockComparisonSelected(this.controller, (StockComparison)value);
      case 25:
         return StockQuoteDetailViewController.addFundHoldingsRow(this.controller, (String)value);
      case 26:
         return StockQuoteDetailViewController.onStatisticsRowSelected(this.controller, (Integer)value);
      case 27:
         return StockQuoteDetailViewController.onRelatedStockQuoteListLoaded(this.controller, (List)value);
      default:
         return StockQuoteDetailViewController.onRealTimeStockQuoteUpdate((StockQuote)value, this.controller);
      }
   }

   public final int selector;
   public final StockQuoteDetailViewController controller;
}
