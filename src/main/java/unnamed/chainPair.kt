package unnamed

import android.view.View
import android.view.ViewGroup

fun chainPair(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chainPair(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
