/*
 * Wraps a string-keyed map in a new ChartDictionary.
 */
package unnamed

fun toChartDictionary(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
