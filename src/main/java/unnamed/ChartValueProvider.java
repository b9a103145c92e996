/*
 * Produces chart data for one stock quote when invoked, and the stored index chooses which
 * BaseChart list to build. Index 0 yields the trend chart data list; every other index yields the
 * list without sentinel bars.
 */
package unnamed;

import com.alvelia.stock.BaseChart;
import com.alvelia.stock.StockQuote;

public final class ChartValueProvider implements NoArgFunction {
   public final int index;
   public final BaseChart chart;
   public final StockQuote quote;

   public ChartValueProvider(final BaseChart chart, final StockQuote quote, final int n) {
      this.index = n;
      this.chart = chart;
      this.quote = quote;
   }

   @Override
   public final Object invoke() {
      // The chart, quote and index are read on each call, so every invoke builds its list afresh
      // from the stored chart and quote.
      int n = this.index;
      StockQuote quote = this.quote;
      BaseChart chart = this.chart;
      switch(n) {
         case 0:
            return BaseChart.trendChartDataListOf(chart, quote);
         default:
            return BaseChart.chartDataListWithoutSentinelBarsOf(chart, quote);
      }
   }
}
