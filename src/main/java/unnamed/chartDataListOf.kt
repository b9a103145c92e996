/*
 * Builds a mutable chart data list from a stock quote through ChartDataUtil.
 */
package unnamed

import com.alvelia.stock.ChartData
import com.alvelia.stock.StockQuote

fun chartDataListOf(stockQuote: StockQuote): MutableList<ChartData> = ChartDataUtil.newChartDataList(stockQuote)
