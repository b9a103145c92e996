package unnamed

object gp5 {
    /** A new, empty list with room for the items and the buttons around them. */
    fun <T> n(items: Collection<T>): MutableList<T> = ArrayList(items.size + 2)
}
