/*
 * Same call as layoutView, with items spread into LayoutKit.layoutVertically.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun layoutViews(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
