package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinTrailingToSuperview(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinTrailingToSuperview(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinTrailingToSuperviewExt")
fun <T : View> T.pinTrailingToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
