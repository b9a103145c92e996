/*
 * A callback that takes no arguments and returns nothing.
 */
package unnamed

typealias CompletionBlock = () -> kotlin.Unit
