package unnamed

import android.view.View
import android.view.ViewGroup

object TableSectionViews {
    /** The table's default item view the cell a single-cell section holds, else an empty cell. */
    @JvmStatic fun viewForSection(section: Any?): android.view.View = ChartKit.defaultCell(section)
}
