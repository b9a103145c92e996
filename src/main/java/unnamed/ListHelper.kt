/*
 * Three names for one call: each passes source to arrayListByCapacity and returns its MutableList.
 */
package unnamed

object ListHelper {
    fun <T> newMutableList(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> toMutable(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> newListFor(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)
}
