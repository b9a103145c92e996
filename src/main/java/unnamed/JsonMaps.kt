/*
 * create returns a new ChartDictionary built with no arguments.
 */
package unnamed

object JsonMaps {
    fun create(): ChartDictionary = ChartDictionary()
}
