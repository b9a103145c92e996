package unnamed

import android.view.View

/** Where the view's centre sits across its parent, in points from the parent's left side. */
var View.centerX: Number
    get() = LayoutKit.sizeOf(this, "left")
    set(value) { LayoutKit.centerAt(this, LayoutKit.LEFT, value) }

/** Centres the view horizontally in its parent. */
fun <T : View> T.centerX(): T = LayoutKit.centerHorizontally(this)
