/*
 * T is unbounded, so any element type works; empty input makes last() throw.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> lastView(list: Iterable<T>): T = list.last()

fun <T> lastView(list: Array<out T>): T = list.last()
