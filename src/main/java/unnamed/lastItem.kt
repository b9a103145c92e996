/*
 * Same as lastElement: it uses the standard last(), which throws on an empty list or array.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> lastItem(list: Iterable<T>): T = list.last()

fun <T> lastItem(list: Array<out T>): T = list.last()
