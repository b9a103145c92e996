/*
 * JsonList is a second name for the DictionaryList type.
 */
package unnamed

typealias JsonList = DictionaryList
