package unnamed

/** The entries a new dictionary starts with: none. */
object DictionaryDefaults : Map<String, Any> by EmptyMap {
    val standard: Map<String, Any> = EmptyMap
}
