/*
 * IndicatorCore is a second name for the TalibFunctions type.
 */
package unnamed

typealias IndicatorCore = TalibFunctions
