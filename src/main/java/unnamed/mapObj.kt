/*
 * Wraps the given entries in a new ChartDictionary through its Map constructor.
 */
package unnamed

fun mapObj(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
