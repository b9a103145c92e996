package unnamed

import android.view.View
import android.view.ViewGroup

object HorizontalChain {
    @JvmStatic fun <T> append(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic fun <T> append(item: T, list: Array<out T>): List<T> = list.toList() + item

    @JvmStatic fun withMargin(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withMargin(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun <T> join(item: T, list: Iterable<T>): List<T> = list + item

    @JvmStatic fun <T> join(item: T, list: Array<out T>): List<T> = list.toList() + item
}
