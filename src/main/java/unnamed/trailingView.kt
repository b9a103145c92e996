/*
 * Returns the last element; an empty list or array throws NoSuchElementException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> trailingView(list: Iterable<T>): T = list.last()

fun <T> trailingView(list: Array<out T>): T = list.last()
