package unnamed

/** Builds a dictionary from key-value pairs, in order; a later pair replaces an earlier one with the same key. */
object MapBuilder {
    fun build(vararg entries: Pair<String, Any?>): ChartDictionary = ChartDictionary().apply { putAll(entries) }

    @JvmName("buildFromArray")
    fun build(entries: Array<out Pair<String, Any?>>): ChartDictionary = build(*entries)

    fun toMap(vararg entries: Pair<String, Any?>): ChartDictionary = build(*entries)

    @JvmName("toMapFromArray")
    fun toMap(entries: Array<out Pair<String, Any?>>): ChartDictionary = build(*entries)

    fun of(entries: Array<out Pair<String, Any?>>): ChartDictionary = build(*entries)

    fun mapOf(vararg entries: Pair<String, Any?>?): ChartDictionary = build(*entries.map { it!! }.toTypedArray())
}
