/*
 * Pins the view that LayoutKit.last picks from item to LayoutKit.RIGHT with a margin of 0, then
 * returns item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> prepareChainForLayout(item: T): T { LayoutKit.pinEdge(LayoutKit.last(item), LayoutKit.RIGHT, 0); return item }
