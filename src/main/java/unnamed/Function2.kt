/*
 * A function type that takes two parameters and returns a result.
 */
package unnamed

typealias Function2<P1, P2, R> = (P1, P2) -> R
