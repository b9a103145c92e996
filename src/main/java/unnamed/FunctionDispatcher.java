/*
 * Function1 that sends its single argument to one of thirty static handlers, with kind choosing
 * the handler. Each branch casts the argument to the type its handler takes, so an argument of the
 * wrong type makes invoke throw ClassCastException. Whatever the handler returns is passed
 * straight back. Kinds 0 to 28 each pick a handler, and the default case covers every other value.
 */
package unnamed;

import com.alvelia.stock.Notification;
import com.alvelia.stock.SettingViewController;
import com.alvelia.stock.StockAiRewardGate;
import com.alvelia.stock.StockCeoPayCardView;
import com.alvelia.stock.StockCeoPaySegment;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockComparisonDetailViewController;
import com.alvelia.stock.StockComparisonListViewController;
import com.alvelia.stock.StockDataAccess;
import com.alvelia.stock.StockDataLockCardView;
import com.alvelia.stock.StockForecastSectionBuilder;
import com.alvelia.stock.StockIpoCalendarViewController;
import com.alvelia.stock.StockNewsListViewController;
import com.alvelia.stock.StockOption;
import com.alvelia.stock.StockOptionWatchedListViewController;
import com.alvelia.stock.StockQuote;
import com.alvelia.stock.StockQuoteDetailViewController;
import com.alvelia.stock.StockQuoteNews;
import com.alvelia.stock.StockResearchCardKt;
import com.alvelia.stock.StockResearchCardSpec;
import com.alvelia.stock.TableSection;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 3 pass a String to one of four SettingViewController text handlers.
            case 0:
                return SettingViewController.onTextEntered((String) obj);
            case 1:
                return SettingViewController.onTextConfirmed((String) obj);
            case 2:
                return SettingViewController.onTextChanged((String) obj);
            case 3:
                return SettingViewController.onTextSubmitted((String) obj);
            // Kind 4 takes a Boolean.
            case 4:
                return StockAiRewardGate.onAdResult((Boolean) obj);
            case 5:
                return StockCeoPayCardView.segmentText((StockCeoPaySegment) obj);
            // Kinds 6 and 7 pass a StockChartRangeType to the comparison detail and comparison
            // list controllers.
            case 6:
                return StockComparisonDetailViewController.updateSelectedRange((StockChartRangeType) obj);
            case 7:
                return StockComparisonListViewController.updateSelectedRange((StockChartRangeType) obj);
            // Kinds 8 and 9 pass a Notification to StockDataAccess.
            case 8:
                return StockDataAccess.onUserDidChange((Notification) obj);
            case 9:
                return StockDataAccess.onPurchaseUpdated((Notification) obj);
            // Kind 10 takes a Boolean; kinds 11 and 12 take a String.
            case 10:
                return StockDataLockCardView.emailConfirmedResult((Boolean) obj);
            case 11:
                return StockForecastSectionBuilder.titleCase((String) obj);
            case 12:
                return StockIpoCalendarViewController.isBlankText((String) obj);
            case 13:
                return StockNewsListViewController.newsUrl((StockQuoteNews) obj);
            // Kinds 14 to 17 pass a StockOption, to the watched-list controller for 14 and 15 and
            // to the quote-detail controller for 16 and 17.
            case 14:
                return StockOptionWatchedListViewController.openOption((StockOption) obj);
            case 15:
                return StockOptionWatchedListViewController.removeOption((StockOption) obj);
            case 16:
                return StockQuoteDetailViewController.openOptionDetail((StockOption) obj);
            case 17:
                return StockQuoteDetailViewController.toggleOptionWatch((StockOption) obj);
            // Kind 18 goes through the Companion object of StockQuoteNews, not a static method on
            // the class.
            case 18:
                return StockQuoteNews.Companion.keyOf((StockQuoteNews) obj);
            case 19:
                return StockResearchCardKt.acceptAllSections((TableSection) obj);
            // Kinds 20 to 28, and the default, each pass a StockQuote to a different
            // StockResearchCardSpec factory.
            case 20:
                return StockResearchCardSpec.createDirectorsViewController((StockQuote) obj);
            case 21:
                return StockResearchCardSpec.createInsiderActivityViewController((StockQuote) obj);
            case 22:
                return StockResearchCardSpec.createCongressTradesViewController((StockQuote) obj);
            case 23:
                return StockResearchCardSpec.createInstitutionalOwnershipViewController((StockQuote) obj);
            case 24:
                return StockResearchCardSpec.createQuarterlyEstimatesViewController((StockQuote) obj);
            case 25:
                return StockResearchCardSpec.createAnalystTrendViewController((StockQuote) obj);
            case 26:
                return StockResearchCardSpec.createEarningsCallsViewController((StockQuote) obj);
            case 27:
                return StockResearchCardSpec.createScorecardViewController((StockQuote) obj);
            case 28:
                return StockResearchCardSpec.createLeadershipViewController((StockQuote) obj);
            // Kind 29 and any other value not listed, including negatives, end here.
            default:
                return StockResearchCardSpec.createCeoPayViewController((StockQuote) obj);
        }
    }
}
