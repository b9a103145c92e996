package unnamed

import android.view.View

/** The view's left offset in its parent, in points: its left side pinned that far in. */
var View.position: Number
    get() = LayoutKit.sizeOf(this, "left")
    set(value) { LayoutKit.pinEdge(this, LayoutKit.LEFT, value) }
