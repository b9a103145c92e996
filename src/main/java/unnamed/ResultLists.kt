package unnamed

object ResultLists {
    /** An empty list with room for as many items as source holds. */
    @JvmStatic
    fun <T> sizedLike(source: Collection<*>): MutableList<T> = ArrayList(source.size)
}
