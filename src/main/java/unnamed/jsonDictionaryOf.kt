/*
 * Returns a ChartDictionary built from the given entries, typed as JsonDictionary.
 */
package unnamed

fun jsonDictionaryOf(entries: Map<String, Any?>): JsonDictionary = ChartDictionary(entries)
