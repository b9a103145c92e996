package unnamed

import android.view.View
import android.view.ViewGroup

fun chainSpaced(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chainSpaced(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
