package unnamed

import com.alvelia.stock.ChartItem
import com.alvelia.stock.ChartTrendType
import com.alvelia.stock.TrendData

object TrendDataUtil {
    /** Sets the trend's type, its signal text ("buy:sell") and the chart items it follows. */
    @JvmStatic
    fun applyTrend(trendData: TrendData, trendType: ChartTrendType, signalText: String, chartItemList: List<ChartItem>) {
        trendData.trendType = trendType
        trendData.signalText = signalText
        trendData.chartItemList = chartItemList
    }

    @JvmStatic
    fun setTrendType(trendData: TrendData, trendType: ChartTrendType, signalText: String, chartItemList: List<ChartItem>) =
        applyTrend(trendData, trendType, signalText, chartItemList)
}
