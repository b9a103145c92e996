/*
 * Makes TableSectionParameters another name for AdapterSectionParameters, one and the same type.
 */
package unnamed

typealias TableSectionParameters = AdapterSectionParameters
