/*
 * Names the type of a no-argument function returning any value or null.
 */
package unnamed

typealias ResultSupplier = () -> Any?
