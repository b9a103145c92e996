package unnamed

import android.view.View

/** Whether the view takes touches itself (iOS isUserInteractionEnabled). */
var View.touchable: Boolean
    get() = isClickable
    set(value) { isClickable = value }
