/*
 * Each of the three names returns a new, empty DictionaryList on every call.
 */
package unnamed

object DictionaryListFactory {
    fun create(): DictionaryList = DictionaryList()

    fun createDictionaryList(): DictionaryList = DictionaryList()

    fun newDictionaryList(): DictionaryList = DictionaryList()
}
