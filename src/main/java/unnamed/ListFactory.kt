/*
 * Both methods build a new DictionaryList on every call, so nothing is shared between callers.
 */
package unnamed

object ListFactory {
    fun create(): DictionaryList = DictionaryList()

    fun createDictionaryList(): DictionaryList = DictionaryList()
}
