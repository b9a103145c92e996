/*
 * Spreads the entries into MapBuilder.build, which returns the ChartDictionary.
 */
package unnamed

fun mapBuilder(vararg entries: Pair<String, Any?>): ChartDictionary = MapBuilder.build(*entries)
