/*
 * Lets a TrendData call TrendDataUtil.applyTrend on itself with the trend type, signal text and
 * chart items.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun com.alvelia.stock.TrendData.setupTrend(trendType: com.alvelia.stock.ChartTrendType, signalText: String, chartItemList: List<com.alvelia.stock.ChartItem>) = TrendDataUtil.applyTrend(this, trendType, signalText, chartItemList)
