package unnamed

import android.view.View

/** The view's width and height, in points; a view stretched between its top and bottom ties (fillVertical) keeps its height. */
var View.frameSize: Number
    get() = LayoutKit.sizeOf(this, "w")
    set(value) { if (LayoutKit.isFilledVertically(this)) LayoutKit.fixWidth(this, value) else LayoutKit.fixSize(this, value) }
