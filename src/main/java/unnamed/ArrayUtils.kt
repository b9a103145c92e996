/*
 * toMutableList copies the array, so editing the list leaves the array unchanged.
 */
package unnamed

object ArrayUtils {
    fun <T> toList(array: Array<out T>): MutableList<T> = array.toMutableList()
}
