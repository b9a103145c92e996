/*
 * A shorter name for FunctionReferenceBase, the function-reference base class.
 */
package unnamed

typealias FunctionRefBase = FunctionReferenceBase
