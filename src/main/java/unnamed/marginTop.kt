package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> marginTop(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> marginTop(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("marginTopExt")
fun <T : View> T.marginTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
