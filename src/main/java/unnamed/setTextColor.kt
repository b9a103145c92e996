package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

/** Its callers hand a chart view (a plain view) the colour of its background. */
fun <T : View> setTextColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

@JvmName("setTextColorExt")
fun <T : View> T.setTextColor(color: Int): T = LayoutKit.textColor(this, color)
