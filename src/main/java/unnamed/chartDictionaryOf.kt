/*
 * Builds a ChartDictionary from a map, or from pairs added through putAll in argument order.
 */
package unnamed

fun chartDictionaryOf(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)

fun chartDictionaryOf(vararg entries: Pair<String, Any?>): ChartDictionary = ChartDictionary().apply { putAll(entries) }
