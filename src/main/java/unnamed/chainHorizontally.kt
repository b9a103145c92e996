package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Chains a previous and a next item, or all views in one item, through LayoutKit's chain helpers.
 */
fun chainHorizontally(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

fun chainHorizontally(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()
