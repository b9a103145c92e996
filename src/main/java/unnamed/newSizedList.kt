/*
 * Same as mutableListSizedFor: ResultLists.sizedLike on source, with T given by the caller.
 */
package unnamed

fun <T> newSizedList(source: Collection<*>): MutableList<T> = ResultLists.sizedLike(source)
