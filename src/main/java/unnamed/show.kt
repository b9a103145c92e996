package unnamed

import android.view.View

/** Sets the view's visibility (0 visible). */
fun View.show(visibility: Int) {
    this.visibility = visibility
}
