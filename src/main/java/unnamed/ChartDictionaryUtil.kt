/*
 * Returns a new, empty ChartDictionary. No capacity argument is passed.
 */
package unnamed

object ChartDictionaryUtil {
    fun chartDictionaryByCapacity(): ChartDictionary = ChartDictionary()
}
