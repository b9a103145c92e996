package unnamed

import android.view.View

/** The view's width and height, in points. */
var View.frameSize: Number
    get() = LayoutKit.sizeOf(this, "w")
    set(value) { LayoutKit.fixSize(this, value) }
