/*
 * Same as mutableDictionaryList: a new DictionaryList on each call.
 */
package unnamed

fun newDictionaryList(): DictionaryList = DictionaryList()
