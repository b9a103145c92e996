/*
 * Each call yields a new DictionaryList built with no arguments.
 */
package unnamed

fun dictionaryListOf(): DictionaryList = DictionaryList()
