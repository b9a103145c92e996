/*
 * A callback taking one value of any type, nullable, returning nothing.
 */
package unnamed

typealias BoolCallback = (Any?) -> kotlin.Unit
