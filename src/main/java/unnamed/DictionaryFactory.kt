/*
 * Builds ChartDictionary instances, either empty or from the given entries; create defaults its
 * entries to EmptyMap.
 */
package unnamed

object DictionaryFactory {
    fun create(entries: Map<String, Any?> = EmptyMap): ChartDictionary = ChartDictionary(entries)

    fun newDictionary(): ChartDictionary = ChartDictionary()

    fun createDictionary(): ChartDictionary = ChartDictionary()

    fun fromMap(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
}
