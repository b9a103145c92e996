/*
 * create returns a fresh, empty DictionaryList each time it is called.
 */
package unnamed

object DictionaryLists {
    fun create(): DictionaryList = DictionaryList()
}
