/*
 * Same as listNew: arrayListByCapacity on source, with T set by the caller.
 */
package unnamed

fun <T> newMutableListFor(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)
