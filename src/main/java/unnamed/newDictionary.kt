/*
 * When no entries are given, passes EmptyMap to the ChartDictionary constructor.
 */
package unnamed

fun newDictionary(entries: Map<String, Any?> = EmptyMap): ChartDictionary = ChartDictionary(entries)
