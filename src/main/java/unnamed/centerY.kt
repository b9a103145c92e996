package unnamed

import android.view.View

/** Where the view's centre sits down its parent, in points from the parent's top. */
var View.centerY: Number
    get() = LayoutKit.sizeOf(this, "top")
    set(value) { LayoutKit.centerAt(this, LayoutKit.TOP, value) }

/** Centres the view vertically in its parent. */
fun <T : View> T.centerY(): T = LayoutKit.centerVertically(this)
