package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> prependTo(item: T, list: Iterable<T>): List<T> = list + item

fun <T> prependTo(item: T, list: Array<out T>): List<T> = list.toList() + item
