package unnamed

import android.view.View

/** A view with the margin that follows (or precedes) it in a chain or a layout list. */
class Spaced(val margin: Int, val view: View) {
    val first: Int get() = margin
    val second: View get() = view
    val offset: Int get() = margin
}
