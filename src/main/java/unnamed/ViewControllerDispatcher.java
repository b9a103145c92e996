/*
 * Function2 whose delegate number picks the static method that receives both arguments. Most cases
 * cast the first argument to a parent view controller and the second to a child view controller.
 * The target methods are grouped by parent: position list, profit, stat list, stock list and
 * settings.
 */
package unnamed;

import com.alvelia.stock.CashTransactionListViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.PortfolioAddViewController;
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
import kotlin.jvm.functions.Function1;

public final class ViewControllerDispatcher implements Function2 {
    public final int delegate;

    @Override
    public final Object invoke(Object first, Object second) {
        // Each cast is checked before the target is called. A wrong argument type throws
        // ClassCastException, and no handler runs.
        switch (this.delegate) {
                case 0:
                    return PortfolioPositionListViewController.configureCashTransactionList((PortfolioPositionListViewController) first, (CashTransactionListViewController)second);
                case 1:
                    // The only case whose arguments are not two view controllers: a chart range
                    // type and a Function1 callback.
                    return PortfolioProfitViewController.loadChartStockQuoteList((StockChartRangeType)first, (Function1) second);
                case 2:
                    // Cases 2 to 14 keep to one rule: the method's owning class is also the type
                    // of the first argument.
                    return PortfolioProfitViewController.configureStockTransactionList((PortfolioProfitViewController)first, (StockTransactionListViewController)second);
                case 3:
                    return PortfolioStatListViewController.configureDataChart((PortfolioStatListViewController)first, (DataChartViewController)second);
                case 4:
                    return PortfolioStatListViewController.configureStockComparisonSelect((PortfolioStatListViewController)first, (StockComparisonSelectViewController)second);
                case 5:
                    // Cases 5 and 6 take the same argument types, so a wrong number raises no type
                    // error and quietly runs the other method.
                    return PortfolioStockListViewController.configureSortSelect((PortfolioStockListViewController)first, (KeyValueSelectViewController)second);
                case 6:
                    return PortfolioStockListViewController.configureColumnSelect((PortfolioStockListViewController)first, (KeyValueSelectViewController)second);
                case 7:
                    return PortfolioStockListViewController.configureTradingOrderAdd((PortfolioStockListViewController)first, (TradingOrderAddViewController)second);
                case 8:
                    return PortfolioStockListViewController.configureCashTransactionList((PortfolioStockListViewController)first, (CashTransactionListViewController)second);
                case 9:
                    return PortfolioStockListViewController.configureStockTransactionAdd((PortfolioStockListViewController)first, (StockTransactionAddViewController)second);
                case 10:
                    return PortfolioStockListViewController.configureStockComparisonSelect((PortfolioStockListViewController)first, (StockComparisonSelectViewController)second);
                case 11:
                    return PortfolioStockListViewController.configurePortfolioAdd((PortfolioStockListViewController)first, (PortfolioAddViewController)second);
                case 12:
                    return PortfolioStockListViewController.configureDataChart((PortfolioStockListViewController)first, (DataChartViewController)second);
                case 13:
                    // Takes the same types as case 12 but goes to a different handler.
                    return PortfolioStockListViewController.summaryPortfolioChartClickedDataChartBlock((PortfolioStockListViewController)first, (DataChartViewController)second);
                case 14:
                    return PortfolioStockListViewController.configureStockTransactionList((PortfolioStockListViewController)first, (StockTransactionListViewController)second);
                case 15:
                    // Ignores the second argument and returns the first plus one, boxed: 4 gives
                    // 5. A null first argument throws NullPointerException on unboxing.
                    return (Integer) first + 1;
                case 16:
                    // Cases 16 to 28 and the default all take a SettingViewController and a
                    // KeyValueSelectViewController. Their numbers are not checked against types,
                    // so they must stay matched with the callers that create them.
                    return SettingViewController.configureThemeSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 17:
                    return SettingViewController.configureWatchlistStockList((SettingViewController)first, (StockWatchlistStockListViewController)second);
                case 18:
                    return SettingViewController.configureLanguageSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 19:
                    return SettingViewController.configureCurrencySelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 20:
                    return SettingViewController.configureFontSizeSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 21:
                    return SettingViewController.configureRefreshIntervalSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 22:
                    return SettingViewController.configureStartPageSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 23:
                    return SettingViewController.configureChartStyleSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 24:
                    return SettingViewController.configureNumberFormatSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 25:
                    return SettingViewController.configureDateFormatSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 26:
                    return SettingViewController.configurePriceColorSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 27:
                    return SettingViewController.configureDefaultRangeSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                case 28:
                    return SettingViewController.configureQuoteSourceSelect((SettingViewController)first, (KeyValueSelectViewController)second);
                default:

                    // Reached by 29 and by any other unlisted value, negatives included.
                    return SettingViewController.configureNewsSourceSelect((SettingViewController)first, (KeyValueSelectViewController)second);

            }
        }



    /**
     * The number is fixed at construction, so one instance always takes the same branch.
     */
    public ViewControllerDispatcher(int delegate) {
        this.delegate = delegate;
    }
}
