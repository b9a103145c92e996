package unnamed

object gp5 {
    /** A mutable copy of the items, in order. */
    fun <T> n(items: Iterable<T>): MutableList<T> = items.toMutableList()
}
