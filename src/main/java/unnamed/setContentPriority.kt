/*
 * Passes the edge code and the Int margin to LayoutKit.pinEdge and returns its result.
 */
package unnamed

import android.view.View

fun <T : View> T.setContentPriority(edge: Int, margin: Int): T = LayoutKit.pinEdge(this, edge, margin)
