package unnamed

import android.view.View
import android.view.ViewGroup

fun chainViews(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chainViews(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
