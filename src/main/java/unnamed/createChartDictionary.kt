/*
 * Wraps entries in a ChartDictionary and starts from EmptyMap when none are given.
 */
package unnamed

fun createChartDictionary(entries: Map<String, Any?> = EmptyMap): ChartDictionary = ChartDictionary(entries)
