package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> T.clipToBounds(): T = LayoutKit.clipToBounds(this)

/** Whether the view clips its drawing (a group, its children too) to its bounds. */
var View.clipToBounds: Boolean
    get() = clipToOutline
    set(value) {
        clipToOutline = value
        (this as? ViewGroup)?.clipChildren = value
    }
