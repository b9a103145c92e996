/*
 * Function1 whose op code picks one of many single-argument operations. Cases 0 to 13 are numeric
 * functions that take a List of Numbers or a Double and return a Double. Cases 14 to 25 forward a
 * typed object to app handlers, and the remaining cases are small utilities. Invalid numeric input
 * raises KevalInvalidArgumentException.
 */
package unnamed;

import com.alvelia.stock.MarketOverviewViewController;
import com.alvelia.stock.MetricGridView;
import com.alvelia.stock.MetricSeries;
import com.alvelia.stock.NewsFeedPager;
import com.alvelia.stock.NewsItem;
import com.alvelia.stock.Notification;
import com.alvelia.stock.PlaygroundViewController;
import com.alvelia.stock.Portfolio;
import com.alvelia.stock.PortfolioComparisonViewController;
import com.alvelia.stock.PortfolioListViewController;
import com.alvelia.stock.PortfolioStatListViewController;
import com.alvelia.stock.PortfolioStockListViewController;
import com.alvelia.stock.PortfolioUtil;
import com.alvelia.stock.RepeatingTask;
import com.alvelia.stock.StockChartRangeType;
import com.alvelia.stock.StockQuote;
import com.selletec.keval.KevalInvalidArgumentException;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class OpDispatcher implements Function1 {
    public final int op;

    /**
     * The owner is ignored and op is fixed at 26, so every invoke on an instance built this way
     * throws FailureException.
     */
    public OpDispatcher(FailureOwner owner) {
        this.op = 26;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.op) {
            case 0: {
                // Takes the upper middle element when the size is even: [1,2,3,4] gives index 2,
                // which is 3.0. An empty list fails on get.
                List sorted = CollectionUtils.sortedCopy(((List) p));
                return Double.valueOf(((Number) sorted.get(sorted.size() / 2)).doubleValue());
            }
            case 1: {
                List pr = (List) p;
                if (pr.size() <= 1) {
                    throw new KevalInvalidArgumentException("percentile requires at least 2 values");
                }
                double rank = ((Number) pr.get(0)).doubleValue();
                if (!(0.0 <= rank && rank <= 100.0)) {
                    throw new KevalInvalidArgumentException("percentile must be between 0 and 100");
                }
                // the first argument is the rank, the rest are the values
                List sorted = CollectionUtils.sortedCopy(pr.subList(1, pr.size()));
                // The index is the floor of rank/100 times the count, capped at the last element.
                // For rank 50 and [10,20,30]: 1.5 floors to 1, giving 20. Rank 100 gives 3, which
                // is capped to 2.
                int index = Math.min((int) ((rank / 100.0) * sorted.size()), sorted.size() - 1);
                return Double.valueOf(((Number) sorted.get(index)).doubleValue());
            }
            case 2:
                return Double.valueOf(-((Number) ((List) p).get(0)).doubleValue());
            case 3: {
                List pr = (List) p;
                switch (pr.size()) {
                    case 0:
                        // With no arguments the result comes straight from the default generator.
                        return Double.valueOf(RandomGenerator.DEFAULT.nextDouble2());
                    case 1:
                        // With one argument it draws from a range that starts at 0 and uses that
                        // argument, truncated to int, as its bound.
                        return Double.valueOf(RandomRanges.nextIn(new IntRange(0, (int) ((Number) pr.get(0)).doubleValue(), 1)));
                    default: {
                        if (pr.isEmpty()) {
                            Errors.fail("Collection is empty.");
                            return null;
                        }
                        // With two or more arguments it returns one of them at random.
                        return Double.valueOf(((Number) pr.get(RandomGenerator.DEFAULT.nextInt(pr.size()))).doubleValue());
                    }
                }
            }
            case 4: {
                List pr = (List) p;
                double lo = ((Number) pr.get(0)).doubleValue();
                double hi = ((Number) pr.get(1)).doubleValue();
                double step = ((Number) pr.get(2)).doubleValue();
                if (step <= 0.0) {
                    throw new KevalInvalidArgumentException("step must be greater than 0");
                }
                // Snaps a random value onto the step grid. For lo=1, hi=2, step=0.25:
                // (2-1)/0.25=4, so k comes from nextIntBetween(0, 5) and the result is 1+0.25k.
                return Double.valueOf((step * RandomGenerator.DEFAULT.nextIntBetween(0, ((int) ((hi - lo) / step)) + 1)) + lo);
            }
            case 5:
                // Here p is a Double itself, not a List.
                return Double.valueOf(((Double) p).doubleValue());
            case 6:
                return Double.valueOf(-((Double) p).doubleValue());
            case 7:
                // Sign as -1, 1 or 0; NaN fails both comparisons and yields 0.0.
                return Double.valueOf(((Number) ((List) p).get(0)).doubleValue() < 0.0 ? -1.0 : ((Number) ((List) p).get(0)).doubleValue() > 0.0 ? 1.0 : 0.0);
            case 8:
                return Double.valueOf(Math.abs(((Number) ((List) p).get(0)).doubleValue()));
            case 9:
                return Double.valueOf(Math.sqrt(((Number) ((List) p).get(0)).doubleValue()));
            case 10:
                return Double.valueOf(Math.cbrt(((Number) ((List) p).get(0)).doubleValue()));
            case 11:
                List pr = (List) p;
                // Root with the degree first: [3, 27] gives 27^(1/3) = 3.0.
                return Double.valueOf(Math.pow(((Number) pr.get(1)).doubleValue(), 1.0 / ((Number) pr.get(0)).doubleValue()));
            case 12:
                return Double.valueOf(Math.exp(((Number) ((List) p).get(0)).doubleValue()));
            case 13:
                return Double.valueOf(Math.log(((Number) ((List) p).get(0)).doubleValue()));
            case 14:
                // Cases 14 to 25 only cast p to the handler's type and forward it.
                return MarketOverviewViewController.handleChartRangeType((StockChartRangeType) p);
            case 15:
                return MetricGridView.describeMetric((MetricSeries) p);
            case 16:
                return NewsFeedPager.Companion.handleNewsItem((NewsItem) p);
            case 17:
                return PlaygroundViewController.handleStockQuote((StockQuote) p);
            case 18:
                return PlaygroundViewController.handleResultMap((Map) p);
            case 19:
                return PortfolioComparisonViewController.handleChartRangeType((StockChartRangeType) p);
            case 20:
                return PortfolioListViewController.handleChartRangeType((StockChartRangeType) p);
            case 21:
                return PortfolioStatListViewController.handleChartRangeType((StockChartRangeType) p);
            case 22:
                return PortfolioStockListViewController.handleChartRangeType((StockChartRangeType) p);
            case 23:
                return PortfolioUtil.Companion.getRowValueList((Portfolio) p);
            case 24:
                return RepeatingTask.onForegroundNotification((Notification) p);
            case 25:
                return RepeatingTask.Companion.processTask((RepeatingTask) p);
            case 26:
                // Always throws; no value is returned for this op.
                throw new FailureException(0);
            case 27:
                // Case 27 returns an iterator over the sequence, case 28 returns p unchanged, and
                // any other op reports whether p is null.
                return ((ItemSequence) p).iterator();
            case 28:
                return p;
            default:
                return Boolean.valueOf(p == null);
        }
    }

    public OpDispatcher(int op) {
        this.op = op;
    }
}
