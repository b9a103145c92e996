/*
 * Chains views side by side through LayoutKit and returns arrays. withMargin wraps a view with a
 * gap; toInt drops the fraction, so 2.7 becomes 2. join places the item after the list's elements.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object HorizontalChain {
    @JvmStatic fun append(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun append(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun withMargin(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withMargin(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun <T> join(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic inline fun <reified T> join(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)
}
