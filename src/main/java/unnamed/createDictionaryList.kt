/*
 * Returns a new DictionaryList on each call, built with no arguments.
 */
package unnamed

fun createDictionaryList(): DictionaryList = DictionaryList()
