package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinEndToSuperview(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinEndToSuperview(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinEndToSuperviewExt")
fun <T : View> T.pinEndToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
