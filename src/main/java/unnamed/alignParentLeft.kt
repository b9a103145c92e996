/*
 * The edge is whatever the caller passes and goes to LayoutKit.pinEdge unchanged, so no side is
 * fixed here.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignParentLeft(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignParentLeftExt")
fun <T : View> T.alignParentLeft(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
