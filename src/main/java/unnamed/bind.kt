package unnamed

import android.view.View

/** Stacks the items (margins and views) top to bottom. */
fun Array<out Any?>.bind(): List<View> = LayoutKit.layout(true, this)

/** The view spans its parent's height. */
fun <T : View> T.bind(): T = LayoutKit.fillVertically(this)
