package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> autoAddConstraintHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> autoAddConstraintHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("autoAddConstraintHeightExt")
fun <T : View> T.autoAddConstraintHeight(value: Number): T = LayoutKit.fixHeight(this, value)
