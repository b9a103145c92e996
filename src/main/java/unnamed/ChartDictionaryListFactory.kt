/*
 * Each create call constructs a separate DictionaryList instance.
 */
package unnamed

object ChartDictionaryListFactory {
    fun create(): DictionaryList = DictionaryList()
}
