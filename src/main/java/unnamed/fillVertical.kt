/*
 * item may be anything LayoutKit.views accepts, and each view it finds gets
 * LayoutKit.fillVertically with the same margin.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillVertical(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("fillVerticalExt")
fun <T : View> T.fillVertical(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
