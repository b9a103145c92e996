/*
 * A callback taking two values of any type, nullable, returning nothing.
 */
package unnamed

typealias BiAction = (Any?, Any?) -> kotlin.Unit
