package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> setTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("setTextColorExt")
fun <T : View> T.setTextColor(color: Int): T = LayoutKit.textColor(this, color)
