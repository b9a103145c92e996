/*
 * Returns a fresh ChartDictionary from its no-argument constructor on each call.
 */
package unnamed

fun chartDictionary(): ChartDictionary = ChartDictionary()
