/*
 * Forwards the receiver and arguments unchanged to ChartKit.addChartData; chartDataList accepts
 * any ChartData supertype.
 */
package unnamed

import com.alvelia.stock.ChartData

fun ChartData.addChartData(color: Int, startIndex: Int, chartDataList: MutableList<in ChartData>, fillColorChartData: ChartData) =
    ChartKit.addChartData(this, color, startIndex, chartDataList, fillColorChartData)
