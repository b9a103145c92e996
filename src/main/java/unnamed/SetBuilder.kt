/*
 * Read and extend helpers for lists and arrays, each returning a new collection rather than
 * changing its input, plus build, which spreads items into LayoutKit.layoutVertically.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SetBuilder {
    /**
     * Throws NoSuchElementException on an empty list; lastOrNull returns null instead.
     */
    @JvmStatic fun <T> last(list: Iterable<T>): T = list.last()

    @JvmStatic fun <T> last(list: Array<out T>): T = list.last()

    @JvmStatic fun <T> append(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic inline fun <reified T> append(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)

    @JvmStatic fun build(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T> lastOrNull(list: Iterable<T>): T? = list.lastOrNull()

    @JvmStatic fun <T> lastOrNull(list: Array<out T>): T? = list.lastOrNull()

    @JvmStatic fun <T> plus(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic inline fun <reified T> plus(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)
}
