/*
 * The attach and chain overloads forward to LayoutKit.chain or, for one argument, to
 * LayoutKit.chainAll over the views LayoutKit.views finds. They return the result as an array.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ChainUtil {
    @JvmStatic fun attach(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    /**
     * items may hold any number of views. All of them are spread into a single chainAll call.
     */
    @JvmStatic fun attach(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    /**
     * Both spaceBefore orders build the same Spaced. toInt truncates the margin, so 8.7 becomes 8.
     */
    @JvmStatic fun spaceBefore(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spaceBefore(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    /**
     * Same steps as ChainHelper.startChain.
     */
    @JvmStatic fun chain(first: View, view: View, edge: Int, margin: Number, next: View): List<View> { LayoutKit.pinEdge(view, edge, margin); return listOf(first, next) }
}
