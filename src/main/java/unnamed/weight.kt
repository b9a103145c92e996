package unnamed

import android.view.View

/** The view's share (0..1) of its parent's width. */
var View.weight: Number
    get() = LayoutKit.sizeOf(this, "wpct")
    set(value) { LayoutKit.widthPercent(this, value) }
