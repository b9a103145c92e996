package unnamed

import android.view.View

/** Places view right below anchor, its sibling. */
fun <T : View> align(anchor: View, view: T): T = LayoutKit.below(view, anchor, 0)

fun align(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
