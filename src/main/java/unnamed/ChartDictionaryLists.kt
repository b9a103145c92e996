/*
 * Each newList call constructs a separate DictionaryList instance.
 */
package unnamed

object ChartDictionaryLists {
    fun newList(): DictionaryList = DictionaryList()
}
