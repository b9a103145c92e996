package unnamed

import android.view.View
import android.view.ViewGroup

fun attach(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun attach(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
