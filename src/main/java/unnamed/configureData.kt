/*
 * Passes this chart data, with its colour, start index, list and main data, to
 * ChartKit.addChartData.
 */
package unnamed

import com.alvelia.stock.ChartData

/**
 * The in projection lets a list of any supertype of ChartData be passed.
 */
fun ChartData.configureData(color: Int, startIndex: Int, chartDataList: MutableList<in ChartData>, mainChartData: ChartData) =
    ChartKit.addChartData(this, color, startIndex, chartDataList, mainChartData)
