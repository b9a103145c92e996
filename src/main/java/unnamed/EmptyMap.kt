package unnamed

/** The empty dictionary that new dictionaries start from. */
object EmptyMap : Map<String, Any> by emptyMap() {
    val INSTANCE: EmptyMap
        get() = this
}
