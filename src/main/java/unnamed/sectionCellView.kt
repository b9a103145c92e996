/*
 * Builds the view for a possibly null section through ChartKit.defaultCell.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun sectionCellView(section: Any?): View = ChartKit.defaultCell(section)
