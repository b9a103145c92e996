package unnamed

import com.alvelia.stock.StockQuote

/** A new, empty list for the data the chart builds from this quote. */
fun <T> StockQuote.createChartDataList(): ArrayList<T> = ArrayList()
