package unnamed

import android.view.View

/** The view's margin on all four sides in its parent, in points (read: the left one). */
var View.layoutMargin: Number
    get() = LayoutKit.sizeOf(this, "left")
    set(value) {
        LayoutKit.constrain(this) { id ->
            for (side in intArrayOf(LayoutKit.LEFT, LayoutKit.RIGHT, LayoutKit.TOP, LayoutKit.BOTTOM)) {
                setMargin(id, side, LayoutKit.dp(value))
            }
        }
    }
