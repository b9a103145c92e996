/*
 * Same as layout: all items are spread into LayoutKit.layoutVertically.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun layoutChain(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
