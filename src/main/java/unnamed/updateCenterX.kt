package unnamed

import android.view.View
import android.view.ViewGroup

/** The caller hands in the left of the view to line up with and gives item that view's width, so the left pin lays item over it, centre on centre. */
fun <T> updateCenterX(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> updateCenterX(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("updateCenterXExt")
fun <T : View> T.updateCenterX(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("updateCenterXRow")
fun <T : View> Array<out T>.updateCenterX(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("updateCenterXList")
fun <T : View> List<T>.updateCenterX(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
