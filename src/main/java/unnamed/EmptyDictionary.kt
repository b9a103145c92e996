/*
 * EmptyDictionary names the same shared, empty EmptyMap object.
 */
package unnamed

typealias EmptyDictionary = EmptyMap
