package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> widthToParent(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> widthToParent(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("widthToParentExt")
fun <T : View> T.widthToParent(value: Number): T = LayoutKit.fixWidth(this, value)
