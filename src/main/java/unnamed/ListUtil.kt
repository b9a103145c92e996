/*
 * newList passes source to arrayListByCapacity and returns its MutableList as is.
 */
package unnamed

object ListUtil {
    fun <T> newList(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)
}
