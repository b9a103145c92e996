/*
 * EmptyEntries names the same shared, empty EmptyMap object.
 */
package unnamed

typealias EmptyEntries = EmptyMap
