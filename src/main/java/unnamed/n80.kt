package unnamed

object n80 {
    /** The items in reverse order. */
    fun <T> J0(items: Iterable<T>): List<T> = items.reversed()
}
