/*
 * Places a view after a target through LayoutKit.after, or chains items through LayoutKit.chain
 * and chainAll, returning the views as an array.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> chainAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("chainAfterExt")
fun <T : View> T.chainAfter(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)

fun chainAfter(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

fun chainAfter(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

/**
 * The receiver view becomes the previous item of the chain.
 */
@JvmName("chainAfterExt")
fun View.chainAfter(next: Any?): Array<View> = LayoutKit.chain(this, next).toTypedArray()
