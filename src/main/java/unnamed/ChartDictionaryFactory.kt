/*
 * Returns a new ChartDictionary holding a copy of entries. Later changes to entries don't reach
 * it.
 */
package unnamed

object ChartDictionaryFactory {
    fun create(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
}
