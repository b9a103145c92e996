package unnamed

import android.view.View
import android.view.ViewGroup

fun chain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
