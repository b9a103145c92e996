package unnamed

import android.view.View
import android.view.ViewGroup

fun chainHorizontally(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chainHorizontally(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
