/*
 * Chains items through LayoutKit.chain or chainAll, returning an array; the extension form starts
 * the chain at its receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun chainTo(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

fun chainTo(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

@JvmName("chainToExt")
fun View.chainTo(next: Any?): Array<View> = LayoutKit.chain(this, next).toTypedArray()
