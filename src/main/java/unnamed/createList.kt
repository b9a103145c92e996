/*
 * Each call constructs a new DictionaryList, as createDictionaryList does.
 */
package unnamed

fun createList(): DictionaryList = DictionaryList()
