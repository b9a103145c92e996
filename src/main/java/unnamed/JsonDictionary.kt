/*
 * JsonDictionary is a second name for the ChartDictionary type.
 */
package unnamed

typealias JsonDictionary = ChartDictionary
