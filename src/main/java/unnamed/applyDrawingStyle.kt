/*
 * Passes the receiver with colour, start index, list and main chart data unchanged to
 * ChartKit.addChartData.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun com.alvelia.stock.ChartData.applyDrawingStyle(color: Int, startIndex: Int, chartDataList: MutableList<in com.alvelia.stock.ChartData>, mainChartData: com.alvelia.stock.ChartData) = ChartKit.addChartData(this, color, startIndex, chartDataList, mainChartData)
