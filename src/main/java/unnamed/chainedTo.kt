package unnamed

import android.view.View
import android.view.ViewGroup

fun chainedTo(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chainedTo(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
