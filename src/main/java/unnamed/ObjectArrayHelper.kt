/*
 * List and array helpers alongside layout aliases: the last and append families read or extend a
 * list without changing it, and the nine layout-named methods each spread their items into
 * LayoutKit.layoutVertically and return its views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ObjectArrayHelper {
    /**
     * Throws NoSuchElementException when list is empty; lastOrNull returns null there instead.
     */
    @JvmStatic fun <T> last(list: Iterable<T>): T = list.last()

    @JvmStatic fun <T> last(list: Array<out T>): T = list.last()

    /**
     * Returns a new list with item at the end and leaves list unchanged; item is the first
     * argument but lands last.
     */
    @JvmStatic fun <T> appendTo(item: T, list: Iterable<T>): List<T> = list + item

    /**
     * reified T lets arrayOf build a typed Array<T>: a new array of list's elements followed by
     * item.
     */
    @JvmStatic inline fun <reified T> appendTo(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)

    @JvmStatic fun <T> lastOrNull(list: Iterable<T>): T? = list.lastOrNull()

    @JvmStatic fun <T> lastOrNull(list: Array<out T>): T? = list.lastOrNull()

    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layoutVertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun collect(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layoutViews(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T> append(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic inline fun <reified T> append(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)

    @JvmStatic fun layoutView(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun stackVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    /** The view of a row that its caller ties to the view after the row: the row's last. */
    @JvmStatic fun <T> firstElement(list: Iterable<T>): T = list.last()

    /**
     * Same result as the Iterable overload: the array's last element, throwing
     * NoSuchElementException when empty.
     */
    @JvmStatic fun <T> firstElement(list: Array<out T>): T = list.last()

    @JvmStatic fun <T> appendElement(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic inline fun <reified T> appendElement(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)

    @JvmStatic fun commit(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun activate(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
