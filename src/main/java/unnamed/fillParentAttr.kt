package unnamed

import android.view.View

fun <T> fillParentAttr(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillParent(it, margin) }; return item }

/** Fills the parent across (axis names the sides, as LeftRight does), leftRight points in from each side. */
@JvmName("fillParentAttrExt")
fun <T : View> T.fillParentAttr(axis: Any? = null, leftRight: Number = 0): T = LayoutKit.fillHorizontally(this, leftRight)
