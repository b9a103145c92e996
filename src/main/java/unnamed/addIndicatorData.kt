/*
 * Forwards all five arguments, in order, to ChartKit.addChartData and returns its result.
 */
package unnamed

import com.alvelia.stock.ChartData

fun addIndicatorData(chartData: ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in ChartData>, mainChartData: ChartData) =
    ChartKit.addChartData(chartData, color, startIndex, chartDataList, mainChartData)
