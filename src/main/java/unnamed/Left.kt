package unnamed

import android.view.View

/** The view's left edge in its parent, in pixels. */
var View.Left: Int
    get() = left
    set(value) { left = value }
