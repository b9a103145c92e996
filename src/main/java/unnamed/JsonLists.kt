/*
 * create returns a new, empty DictionaryList on each call.
 */
package unnamed

object JsonLists {
    fun create(): DictionaryList = DictionaryList()
}
