package unnamed

import android.view.View

/** The view's height in points: its callers size the cell's 1-point separator and 12-point accessory with it. */
var View.layoutMargin: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
