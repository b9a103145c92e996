/*
 * Routes a two-argument call to one of thirty static handlers in the stock screens, chosen by the
 * integer fixed at construction. Each instance acts as a single function value: a caller creates
 * it with a case number, and later calls to invoke cast the two arguments to the types that
 * handler needs and return its result unchanged. Cases 1, 2, 8 and 25 to 28, plus the default,
 * build research cards from a quote and a map. Cases 9 to 24 pair the quote detail controller with
 * one of its child controllers.
 */
package unnamed;

import com.alvelia.stock.AlertAddViewController;
import com.alvelia.stock.AlertListViewController;
import com.alvelia.stock.ChartConfigViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.PortfolioSelectViewController;
import com.alvelia.stock.PostCreateViewController;
import com.alvelia.stock.StockComparisonSelectViewController;
import com.alvelia.stock.StockDetailCategorySectionController;
import com.alvelia.stock.StockInsiderActivityUtil;
import com.alvelia.stock.StockInsiderActivityViewController;
import com.alvelia.stock.StockInsiderDay;
import com.alvelia.stock.StockInstitutionalOwnershipViewController;
import com.alvelia.stock.StockMetricHistoryViewController;
import com.alvelia.stock.StockNoteListViewController;
import com.alvelia.stock.StockNoteViewController;
import com.alvelia.stock.StockOptionDetailViewController;
import com.alvelia.stock.StockOptionListViewController;
import com.alvelia.stock.StockOptionWatchedListViewController;
import com.alvelia.stock.StockQuarterlyEstimatesViewController;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.StockResearchCardSpec;
import com.alvelia.stock.StockTransactionAddViewController;
import com.alvelia.stock.StockWatchlistListViewController;
import com.alvelia.stock.SymbolCategoryListViewController;
import com.alvelia.stock.SymbolLookupViewController;
import com.alvelia.stock.TradingOrderAddViewController;

import java.util.Map;

public final class ActionDispatcher2 implements TwoArgFunction {
    /**
     * Selects the branch taken in invoke and is set once, so an instance always calls the same
     * handler. Values 0 to 28 have their own case, and any other value, such as 29 or -1, falls to
     * the default branch.
     */
    public final int caseId;

    public ActionDispatcher2(int i) {
        this.caseId = i;
    }

    /**
     * The arguments are cast without checks, so passing the wrong types for the chosen case throws
     * ClassCastException before the handler runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            // Compares two insider-activity days, so both arguments must be StockInsiderDay
            // instances.
            case 0:
                return StockInsiderActivityUtil.compareMarkerDays((StockInsiderDay) obj, (StockInsiderDay) obj2);
            // The card builders take the quote first, so the arguments are swapped: obj2 is the
            // quote and obj is the map. The same swap applies in cases 2, 8, 25 to 28 and the
            // default.
            case 1:
                return StockInsiderActivityViewController.cardForResponse((StockQuote) obj2, (Map) obj);
            case 2:
                return StockInstitutionalOwnershipViewController.buildCard((StockQuote) obj2, (Map) obj);
            // The metric history controller comes first, and the chart controller it configures
            // comes second.
            case 3:
                return StockMetricHistoryViewController.configureChartDrawing((StockMetricHistoryViewController) obj, (DataChartViewController) obj2);
            // Cases 4 to 7 pass the owning controller as obj and the child controller it handles
            // as obj2, the same order that cases 9 to 24 use.
            case 4:
                return StockNoteListViewController.handleNoteView((StockNoteListViewController) obj, (StockNoteViewController) obj2);
            case 5:
                return StockOptionDetailViewController.handleNoteView((StockOptionDetailViewController) obj, (StockNoteViewController) obj2);
            case 6:
                return StockOptionListViewController.handleKeyValueSelect((StockOptionListViewController) obj, (KeyValueSelectViewController) obj2);
            case 7:
                return StockOptionWatchedListViewController.handleSymbolLookup((StockOptionWatchedListViewController) obj, (SymbolLookupViewController) obj2);
            case 8:
                return StockQuarterlyEstimatesViewController.createEstimatesCard((StockQuote) obj2, (Map) obj);
            // Cases 9 to 24 all target the quote detail controller, each with a different child
            // type as obj2. Cases 11 and 15 both take an AlertAddViewController but call different
            // handlers.
            case 9:
                return StockQuoteDetailViewController.handleOptionList((StockQuoteDetailViewController) obj, (StockOptionListViewController) obj2);
            case 10:
                return StockQuoteDetailViewController.handleWatchlistList((StockQuoteDetailViewController) obj, (StockWatchlistListViewController) obj2);
            case 11:
                return StockQuoteDetailViewController.handleAlertAdd((StockQuoteDetailViewController) obj, (AlertAddViewController) obj2);
            case 12:
                return StockQuoteDetailViewController.handlePortfolioSelect((StockQuoteDetailViewController) obj, (PortfolioSelectViewController) obj2);
            case 13:
                return StockQuoteDetailViewController.handleAlertList((StockQuoteDetailViewController) obj, (AlertListViewController) obj2);
            case 14:
                return StockQuoteDetailViewController.handleCategorySection((StockQuoteDetailViewController) obj, (StockDetailCategorySectionController) obj2);
            case 15:
                return StockQuoteDetailViewController.handleAlertAddAction((StockQuoteDetailViewController) obj, (AlertAddViewController) obj2);
            case 16:
                return StockQuoteDetailViewController.handleTransactionAdd((StockQuoteDetailViewController) obj, (StockTransactionAddViewController) obj2);
            case 17:
                return StockQuoteDetailViewController.handleNoteView((StockQuoteDetailViewController) obj, (StockNoteViewController) obj2);
            case 18:
                return StockQuoteDetailViewController.handleDataChart((StockQuoteDetailViewController) obj, (DataChartViewController) obj2);
            case 19:
                return StockQuoteDetailViewController.handleComparisonSelect((StockQuoteDetailViewController) obj, (StockComparisonSelectViewController) obj2);
            case 20:
                return StockQuoteDetailViewController.handleTradingOrderAdd((StockQuoteDetailViewController) obj, (TradingOrderAddViewController) obj2);
            case 21:
                return StockQuoteDetailViewController.handleKeyValueSelect((StockQuoteDetailViewController) obj, (KeyValueSelectViewController) obj2);
            case 22:
                return StockQuoteDetailViewController.handlePostCreate((StockQuoteDetailViewController) obj, (PostCreateViewController) obj2);
            case 23:
                return StockQuoteDetailViewController.handleSymbolCategoryList((StockQuoteDetailViewController) obj, (SymbolCategoryListViewController) obj2);
            case 24:
                return StockQuoteDetailViewController.handleChartConfig((StockQuoteDetailViewController) obj, (ChartConfigViewController) obj2);
            case 25:
                return StockResearchCardSpec.createDirectorsCardView((StockQuote) obj2, (Map) obj);
            case 26:
                return StockResearchCardSpec.createCongressTradesCardView((StockQuote) obj2, (Map) obj);
            case 27:
                return StockResearchCardSpec.createInstitutionalOwnershipCardView((StockQuote) obj2, (Map) obj);
            case 28:
                return StockResearchCardSpec.createQuarterlyEstimatesCardView((StockQuote) obj2, (Map) obj);
            // Reached for case 29 and for every unlisted case number, so an out-of-range id still
            // builds the analyst trend card instead of failing.
            default:
                return StockResearchCardSpec.createAnalystTrendCardView((StockQuote) obj2, (Map) obj);
        }
    }
}
