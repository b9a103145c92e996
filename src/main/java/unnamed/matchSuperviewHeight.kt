/*
 * Applies LayoutKit.fillVertically with margin to each view that LayoutKit.views gets from item,
 * then returns item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> matchSuperviewHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("matchSuperviewHeightExt")
fun <T : View> T.matchSuperviewHeight(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
