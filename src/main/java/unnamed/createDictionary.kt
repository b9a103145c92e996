/*
 * Builds the same ChartDictionary as createChartDictionary, with EmptyMap by default.
 */
package unnamed

fun createDictionary(entries: Map<String, Any?> = EmptyMap): ChartDictionary = ChartDictionary(entries)
