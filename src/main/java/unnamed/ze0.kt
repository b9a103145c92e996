package unnamed

object ze0 {
    /** A new dictionary holding the entries. */
    fun a(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
}
