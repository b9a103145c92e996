/*
 * Returns ChartKit.defaultCell's view for the given section, which may be null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun sectionItemView(section: Any?): View = ChartKit.defaultCell(section)
