package unnamed

import android.view.View
import android.view.ViewGroup

object TableSectionViews {
    /** The table's default item view for a section its controller has no cell for: an empty cell. */
    @JvmStatic fun viewForSection(section: Any?): android.view.View = ChartKit.defaultCell()
}
