/*
 * Another name for DictionaryList, usable interchangeably.
 */
package unnamed

typealias ChartArray = DictionaryList
