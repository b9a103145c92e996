/*
 * One two-argument function class that stands in for many app callbacks, choosing its target by an
 * integer kind fixed at construction. Each call casts its two untyped arguments to the types the
 * chosen target expects, sometimes in swapped order, and returns whatever that target returns. The
 * kind must match the types actually passed, or a ClassCastException is raised at the cast.
 */
package unnamed;

import com.alvelia.stock.AiAnalysis;
import com.alvelia.stock.ChartConfigListViewController;
import com.alvelia.stock.ChartConfigViewController;
import com.alvelia.stock.DataChartViewController;
import com.alvelia.stock.EtfHolding;
import com.alvelia.stock.KeyValueSelectViewController;
import com.alvelia.stock.SettingViewController;
import com.alvelia.stock.StockAdAnalytics;
import com.alvelia.stock.StockAiRewardGate;
import com.alvelia.stock.StockAnalystTrendViewController;
import com.alvelia.stock.StockCeoPayViewController;
import com.alvelia.stock.StockChartViewController;
import com.alvelia.stock.StockComparisonDetailViewController;
import com.alvelia.stock.StockComparisonGroupListViewController;
import com.alvelia.stock.StockComparisonListViewController;
import com.alvelia.stock.StockComparisonSelectionViewController;
import com.alvelia.stock.StockComparisonStockQuoteListViewController;
import com.alvelia.stock.StockCongressTrade;
import com.alvelia.stock.StockCongressTradesViewController;
import com.alvelia.stock.StockCongressUtil;
import com.alvelia.stock.StockDirectorsViewController;
import com.alvelia.stock.StockEarningsCall;
import com.alvelia.stock.StockEarningsCallsView;
import com.alvelia.stock.StockEconomyViewController;
import com.alvelia.stock.StockEtfComparison;
import com.alvelia.stock.StockFinancialStatementViewController;
import com.alvelia.stock.StockGroupListViewController;
import com.alvelia.stock.StockInsiderActivityUtil;
import com.alvelia.stock.StockInsiderPricePoint;
import com.alvelia.stock.StockQuote;

import java.util.Map;

public final class StockFunctionDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each pick a listed case, and every other value,
     * negatives included, falls to the default.
     */
    public final int kind;

    public StockFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 to 2 pass the settings controller first and the selector controller second,
            // in the order invoke receives them.
            case 0:
                return SettingViewController.setupKeyValueSelector((SettingViewController) obj, (KeyValueSelectViewController) obj2);
            case 1:
                return SettingViewController.configureKeyValueSelector((SettingViewController) obj, (KeyValueSelectViewController) obj2);
            case 2:
                return SettingViewController.prepareKeyValueSelector((SettingViewController) obj, (KeyValueSelectViewController) obj2);
            // Kinds 3 and 4 pass an event name first, with either a parameter map or a single
            // string value.
            case 3:
                return StockAdAnalytics.logEventWithParams((String) obj, (Map) obj2);
            case 4:
                return StockAdAnalytics.logEventWithValue((String) obj, (String) obj2);
            case 5:
                return StockAiRewardGate.onGenerateFinished((AiAnalysis) obj, (String) obj2);
            // Kind 5 keeps the argument order, but kinds 6 to 8 swap it. The second argument is
            // cast to String and passed first, and the first argument is the response Map.
            case 6:
                return StockAiRewardGate.onGenerateResponse((String) obj2, (Map) obj);
            case 7:
                return StockAiRewardGate.onWatchAdResponse((String) obj2, (Map) obj);
            case 8:
                return StockAiRewardGate.onAccessResponse((String) obj2, (Map) obj);
            // Here and in kinds 10, 19, 22 and 24 the quote arrives second and the response map
            // first, yet the target receives the quote first. A caller passing (map, quote)
            // therefore reaches the target as (quote, map).
            case 9:
                return StockAnalystTrendViewController.cardWithResponseForQuote((StockQuote) obj2, (Map) obj);
            case 10:
                return StockCeoPayViewController.cardForQuoteResponse((StockQuote) obj2, (Map) obj);
            // Kinds 11 to 18, 27 and 28 keep the order: the owning controller first, then the
            // controller being opened or bound.
            case 11:
                return StockChartViewController.onChartConfigOpened((StockChartViewController) obj, (ChartConfigViewController) obj2);
            case 12:
                return StockChartViewController.onChartConfigListOpened((StockChartViewController) obj, (ChartConfigListViewController) obj2);
            case 13:
                return StockComparisonDetailViewController.bindDataChart((StockComparisonDetailViewController) obj, (DataChartViewController) obj2);
            case 14:
                return StockComparisonDetailViewController.onSelectionOpened((StockComparisonDetailViewController) obj, (StockComparisonSelectionViewController) obj2);
            case 15:
                return StockComparisonListViewController.onStockQuoteListOpened((StockComparisonListViewController) obj, (StockComparisonStockQuoteListViewController) obj2);
            case 16:
                return StockComparisonListViewController.bindDataChart((StockComparisonListViewController) obj, (DataChartViewController) obj2);
            case 17:
                return StockComparisonListViewController.onDetailOpened((StockComparisonListViewController) obj, (StockComparisonDetailViewController) obj2);
            case 18:
                return StockComparisonStockQuoteListViewController.configureComparisonListEditor((StockComparisonStockQuoteListViewController) obj, (StockComparisonGroupListViewController) obj2);
            case 19:
                return StockCongressTradesViewController.cardForQuoteResponse((StockQuote) obj2, (Map) obj);
            // Kinds 20, 21, 23, 25 and 26 pass two values of one type in their original order.
            case 20:
                return StockCongressUtil.compareSymbolTrades((StockCongressTrade) obj, (StockCongressTrade) obj2);
            case 21:
                return StockCongressUtil.compareFeedTrades((StockCongressTrade) obj, (StockCongressTrade) obj2);
            case 22:
                return StockDirectorsViewController.buildCardForResponse((StockQuote) obj2, (Map) obj);
            case 23:
                return StockEarningsCallsView.Companion.compareByYearQuarter((StockEarningsCall) obj, (StockEarningsCall) obj2);
            case 24:
                return StockEconomyViewController.yieldCurveCardForResponse((StockQuote) obj2, (Map) obj);
            case 25:
                return StockEtfComparison.Companion.compareTopHoldingsByWeight((EtfHolding) obj, (EtfHolding) obj2);
            case 26:
                return StockEtfComparison.Companion.compareHoldingsByWeight((EtfHolding) obj, (EtfHolding) obj2);
            case 27:
                return StockFinancialStatementViewController.bindChartDrawingBuilder((StockFinancialStatementViewController) obj, (DataChartViewController) obj2);
            case 28:
                return StockGroupListViewController.onChartRangeSelectorOpened((StockGroupListViewController) obj, (KeyValueSelectViewController) obj2);
            // The default handles kind 29 and any unmatched kind. Such a kind does not fail in the
            // switch. It reaches this call and fails at the cast unless both arguments are
            // StockInsiderPricePoint.
            default:
                return StockInsiderActivityUtil.comparePricePointDays((StockInsiderPricePoint) obj, (StockInsiderPricePoint) obj2);
        }
    }
}
