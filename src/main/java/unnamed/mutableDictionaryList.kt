/*
 * Returns a new DictionaryList from its no-argument constructor on each call.
 */
package unnamed

fun mutableDictionaryList(): DictionaryList = DictionaryList()
