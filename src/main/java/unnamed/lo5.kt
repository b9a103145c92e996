package unnamed

object lo5 {
    /** A new empty list with room for as many items as source holds. */
    fun <T> m(source: Iterable<*>): MutableList<T> = arrayListByCapacity(source)
}
