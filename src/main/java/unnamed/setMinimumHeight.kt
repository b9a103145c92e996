package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMinimumHeight(view: T, value: Number): T = LayoutKit.minHeight(view, value)

fun <T : View> setMinimumHeight(value: Number, view: T): T = LayoutKit.minHeight(view, value)

/** The one size a column pinned top and bottom is given: its width (WeekValueView's weekday column, 23 pt). */
@JvmName("setMinimumHeightExt")
infix fun <T : View> T.setMinimumHeight(value: Number): T = LayoutKit.fixWidth(this, value)
