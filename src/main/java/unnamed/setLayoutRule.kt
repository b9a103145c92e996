/*
 * Pins a view to an edge code with a margin through LayoutKit.pinEdge, as a call or an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setLayoutRule(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setLayoutRuleExt")
fun <T : View> T.setLayoutRule(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
