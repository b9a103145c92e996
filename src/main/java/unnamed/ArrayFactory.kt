/*
 * Makes a new DictionaryList on each call to create.
 */
package unnamed

object ArrayFactory {
    fun create(): DictionaryList = DictionaryList()
}
