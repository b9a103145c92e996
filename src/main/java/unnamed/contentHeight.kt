package unnamed

import android.view.View

/** The view's height in points, set for its content. */
var View.contentHeight: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
