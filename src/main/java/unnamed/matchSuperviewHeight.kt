package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> matchSuperviewHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> matchSuperviewHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("matchSuperviewHeightExt")
fun <T : View> T.matchSuperviewHeight(value: Number): T = LayoutKit.fixHeight(this, value)
