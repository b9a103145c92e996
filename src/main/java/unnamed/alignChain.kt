package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignChain(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> alignChain(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("alignChainExt")
fun <T : View> T.alignChain(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
