package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> appendItem(item: T, list: Iterable<T>): List<T> = list + item

fun <T> appendItem(item: T, list: Array<out T>): List<T> = list.toList() + item
