/*
 * Returns the final element; the standard last() throws NoSuchElementException when the input is
 * empty.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> lastElement(list: Iterable<T>): T = list.last()

fun <T> lastElement(list: Array<out T>): T = list.last()
