/*
 * Another name for CandleSetting, so values pass between both names unchanged.
 */
package unnamed

typealias CandlePatternSettings = CandleSetting
