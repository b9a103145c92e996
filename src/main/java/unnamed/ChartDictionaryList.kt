/*
 * Another name for DictionaryList, usable interchangeably.
 */
package unnamed

typealias ChartDictionaryList = DictionaryList
