/*
 * Returns a ChartDictionary made by its no-argument constructor.
 */
package unnamed

fun newChartDictionary(): ChartDictionary = ChartDictionary()
