/*
 * Six names for one call: each hands source to arrayListByCapacity and returns that MutableList,
 * with the element type T set by the caller and not checked against source.
 */
package unnamed

object ListCopies {
    fun <T> newList(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> mutableCopy(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> newMutableList(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> createCopies(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> sizedFor(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)

    fun <T> newListFor(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)
}
