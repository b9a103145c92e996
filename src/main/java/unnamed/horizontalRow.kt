package unnamed

import android.view.View
import android.view.ViewGroup

fun horizontalRow(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun horizontalRow(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
