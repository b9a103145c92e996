package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainTop(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("constrainTopExt")
fun <T : View> T.constrainTop(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)

fun <T : View> constrainTop(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> constrainTop(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("constrainTopExt")
fun <T : View> T.constrainTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
