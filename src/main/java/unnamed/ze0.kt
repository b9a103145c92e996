package unnamed

/** A dictionary that also writes itself as JSON text. */
class ze0(entries: Map<String, Any?>) : ChartDictionary(entries) {
    /** JSON text of the entries, indented when prettyPrint is set. */
    fun a(prettyPrint: Boolean): String = toJsonString(prettyPrint)

    companion object {
        fun a(entries: Map<String, Any?>): ze0 = ze0(entries)
    }
}
