/*
 * Returns the list's first element, or null when the list is empty.
 */
package unnamed

object CollectionUtils {
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
