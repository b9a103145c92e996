/*
 * Build a new list or array with item appended: [a, b] and c give [a, b, c].
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> appendItem(item: T, list: Iterable<T>): List<T> = list + item

inline fun <reified T> appendItem(item: T, list: Array<out T>): Array<T> = arrayOf(*list, item)
