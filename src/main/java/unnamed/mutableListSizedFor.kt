/*
 * Delegates to ResultLists.sizedLike; T comes from the caller, not from source.
 */
package unnamed

fun <T> mutableListSizedFor(source: Collection<*>): MutableList<T> = ResultLists.sizedLike(source)
