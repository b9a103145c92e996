/*
 * Gives ChartDictionary a second name; both refer to one type.
 */
package unnamed

typealias Syment = ChartDictionary
