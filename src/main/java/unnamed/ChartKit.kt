package unnamed

import android.view.View
import com.alvelia.stock.BaseTableViewCell
import com.alvelia.stock.ChartData
import com.alvelia.stock.TableSection

/** What the chart-data helper names of this package do, written once. */
object ChartKit {
    /** Gives chartData its colour and first bar, and adds mainChartData to the list the chart draws. */
    fun addChartData(chartData: ChartData, color: Int, startIndex: Int, chartDataList: MutableList<in ChartData>, mainChartData: ChartData) {
        chartData.color = color
        chartData.startIndex = startIndex
        chartDataList.add(mainChartData)
    }

    /** Stores date under key in seconds since 1970, as the readers of these dictionaries expect; no date, no entry. */
    fun putDate(date: java.util.Date?, dictionary: MutableMap<String, Any>, key: String) {
        if (date != null) dictionary[key] = date.time / 1000L
    }

    /**
     * The table's default item view: the cell a single-cell section holds; for a section of cells, each row's own
     * (the first not yet shown); else an empty cell.
     */
    fun defaultCell(section: Any?): View = (section as? TableSection)?.let { s ->
        s.item as? View ?: s.list.filterIsInstance<View>().let { cells -> cells.firstOrNull { it.parent == null } ?: cells.singleOrNull() }
    } ?: BaseTableViewCell()
}
