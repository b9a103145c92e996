/*
 * Points this package's Unit at kotlin.Unit, so both names mean one type.
 */
package unnamed

typealias Unit = kotlin.Unit
