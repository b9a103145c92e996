/*
 * Same call as mapObj: a new ChartDictionary built from entries.
 */
package unnamed

fun mutableDictionary(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
