package unnamed

/** A new empty list with room for as many items as source holds (10 when source is no collection). */
fun <T> arrayListByCapacity(source: Iterable<*>): MutableList<T> =
    ArrayList(if (source is Collection<*>) source.size else 10)
