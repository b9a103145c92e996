/*
 * Puts item in front of the others, returning a new List, or a new Array for arrays, which reified
 * T lets arrayOf build.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> joinViews(item: T, list: Iterable<T>): List<T> = listOf(item) + list

inline fun <reified T> joinViews(item: T, list: Array<out T>): Array<T> = arrayOf(item, *list)
