package unnamed

import android.view.View

/** The view's right edge in its parent, in pixels. */
var View.Right: Int
    get() = right
    set(value) { right = value }
