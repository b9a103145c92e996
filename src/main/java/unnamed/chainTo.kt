package unnamed

import android.view.View
import android.view.ViewGroup

fun chainTo(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

fun chainTo(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

@JvmName("chainToExt")
fun View.chainTo(next: Any?): List<View> = LayoutKit.chain(this, next)
