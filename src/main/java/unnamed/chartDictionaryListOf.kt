/*
 * Returns a fresh DictionaryList from its no-argument constructor each time.
 */
package unnamed

fun chartDictionaryListOf(): DictionaryList = DictionaryList()
