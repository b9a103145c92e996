/*
 * Builds a new ChartDictionary copying entries, keeping their iteration order.
 */
package unnamed

object ChartDictionaries {
    fun from(entries: Map<String, Any?>): ChartDictionary = ChartDictionary(entries)
}
