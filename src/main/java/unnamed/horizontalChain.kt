package unnamed

import android.view.View
import android.view.ViewGroup

fun horizontalChain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun horizontalChain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
