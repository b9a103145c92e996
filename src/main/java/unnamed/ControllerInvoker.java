/*
 * Routes a two-argument call to one of many static view-controller helpers, picked by an integer
 * selector fixed when the invoker is built. invoke casts both untyped arguments to the types the
 * chosen helper expects and returns whatever that helper returns. Every caller must therefore pair
 * a selector with arguments of the matching runtime types, or a ClassCastException follows.
 * Selectors 0 to 28 each have their own branch, and any other value, negative ones included, runs
 * the default.
 */
package unnamed;

import com.alvelia.stock.CashTransactionListViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.PortfolioAddViewController;
import com.alvelia.stock.PortfolioPieListViewController;
import com.alvelia.stock.PortfolioPositionListViewController;
import com.alvelia.stock.PortfolioProfitViewController;
import com.alvelia.stock.PortfolioStatListViewController;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.SettingViewController;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparisonSelectViewController;
import com.alvelia.stock.StockTransactionAddViewController;
import com.alvelia.stock.StockTransactionListViewController;
import com.alvelia.stock.StockWatchlistStockListViewController;
import com.alvelia.stock.TradingOrderAddViewController;

public final class ControllerInvoker implements BiAction {
   /**
    * No range check happens here; a selector outside 0 to 28 only shows up by reaching the default
    * branch on every call.
    */
   public ControllerInvoker(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.selector) {
      case 0:
         return PortfolioPieListViewController.configureCashTransactionList((PortfolioPieListViewController)first, (CashTransactionListViewController)second);
      case 1:
         return PortfolioPositionListViewController.configureCashTransactionList((PortfolioPositionListViewController)first, (CashTransactionListViewController)second);
      case 2:
         return PortfolioProfitViewController.applyChartRangeType((StockChartRangeType)first, (BoolCallback)second);
      case 3:
         return PortfolioProfitViewController.configureStockTransactionList((PortfolioProfitViewController)first, (StockTransactionListViewController)second);
      case 4:
         return PortfolioStatListViewController.configureDataChart((PortfolioStatListViewController)first, (DataChartViewController)second);
      case 5:
         return PortfolioStatListViewController.configureComparisonSelect((PortfolioStatListViewController)first, (StockComparisonSelectViewController)second);
      // Selectors 6 through 15 all hand a PortfolioStockListViewController to different helpers.
      // Since 6 and 7 share argument types, as do 13 and 14, swapping those numbers passes the
      // casts and runs the other helper.
      case 6:
         return PortfolioStockListViewController.configureKeyValueSelect((PortfolioStockListViewController)first, (KeyValueSelectViewController)second);
      case 7:
         return PortfolioStockListViewController.setupKeyValueSelect((PortfolioStockListViewController)first, (KeyValueSelectViewController)second);
      case 8:
         return PortfolioStockListViewController.configureTradingOrderAdd((PortfolioStockListViewController)first, (TradingOrderAddViewController)second);
      case 9:
         return PortfolioStockListViewController.configureCashTransactionList((PortfolioStockListViewController)first, (CashTransactionListViewController)second);
      case 10:
         return PortfolioStockListViewController.configureStockTransactionAdd((PortfolioStockListViewController)first, (StockTransactionAddViewController)second);
      case 11:
         return PortfolioStockListViewController.configureComparisonSelect((PortfolioStockListViewController)first, (StockComparisonSelectViewController)second);
      case 12:
         return PortfolioStockListViewController.configurePortfolioAdd((PortfolioStockListViewController)first, (PortfolioAddViewController)second);
      case 13:
         return PortfolioStockListViewController.configureDataChart((PortfolioStockListViewController)first, (DataChartViewController)second);
      case 14:
         return PortfolioStockListViewController.setupDataChart((PortfolioStockListViewController)first, (DataChartViewController)second);
      case 15:
         return PortfolioStockListViewController.configureStockTransactionList((PortfolioStockListViewController)first, (StockTransactionListViewController)second);
      case 16: {
         // Only the first argument contributes to the result.
         int value = (Integer)first;
         ArgHolder holder = (ArgHolder)second;
         // The sum is boxed back to Integer; for example 4 gives 5, and Integer.MAX_VALUE wraps to
         // Integer.MIN_VALUE.
         return value + 1;
      }
      // Selectors 17, 19 to 28 and the default all cast to the same SettingViewController and
      // KeyValueSelectViewController pair, so an off-by-one selector among them is never caught by
      // a cast.
      case 17:
         return SettingViewController.configureKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 18:
         return SettingViewController.configureWatchlistStockList((SettingViewController)first, (StockWatchlistStockListViewController)second);
      case 19:
         return SettingViewController.setupKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 20:
         return SettingViewController.prepareKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 21:
         return SettingViewController.initKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 22:
         return SettingViewController.bindKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 23:
         return SettingViewController.attachKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 24:
         return SettingViewController.presentKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 25:
         return SettingViewController.showKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 26:
         return SettingViewController.openKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 27:
         return SettingViewController.handleKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      case 28:
         return SettingViewController.applyKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      // Reached by every selector above 28 or below 0.
      default:
         return SettingViewController.onKeyValueSelect((SettingViewController)first, (KeyValueSelectViewController)second);
      }
   }

   /**
    * The invoker's only state; it never changes, so each instance always takes the same branch.
    */
   public final int selector;
}
