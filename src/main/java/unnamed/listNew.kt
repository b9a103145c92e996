/*
 * Delegates to arrayListByCapacity; T is chosen by the caller, not taken from source.
 */
package unnamed

fun <T> listNew(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)
