package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> paddingRightToSuperLayout(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> paddingRightToSuperLayout(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("paddingRightToSuperLayoutExt")
fun <T : View> T.paddingRightToSuperLayout(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
