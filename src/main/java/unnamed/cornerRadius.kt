package unnamed

import android.view.View

/** The radius of the view's rounded corners, in points. */
var View.cornerRadius: Number
    get() = LayoutKit.cornerRadiusOf(this)
    set(value) { LayoutKit.cornerRadius(this, value) }
