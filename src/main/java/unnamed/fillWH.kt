/*
 * Forwards to stretchToParent, either as a plain call on item or as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillWH(item: T, margin: Number = 0): T = stretchToParent(item, margin)

@JvmName("fillWHExt")
fun <T : View> T.fillWH(margin: Number = 0): T = this.stretchToParent(margin)
