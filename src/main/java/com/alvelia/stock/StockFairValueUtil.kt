/*
 * Compares a fair value with a market price and turns the result into the pieces a view needs: a
 * direction, a glyph, wording for the gap, and the top of a chart scale. Direction and gap both
 * rely on a JavaScript-style half-up round, so the two always agree on whether the values count as
 * equal.
 */
package com.alvelia.stock

import kotlin.math.abs

object StockFairValueUtil {

    /** JavaScript's Math.round: halves round up (toward +∞), so 2.5 gives 3 and -2.5 gives -2. */
    private fun Double.fairValueJsRound(): Double = kotlin.math.floor(this + 0.5)

    fun directionOfValue(value: Double, price: Double): StockFairValueDirection {
        // Both sides are scaled by 100 and rounded before they are subtracted, so differences
        // under half a hundredth count as equal. For example, value 10.004 and price 10.0 both
        // round to 1000, which gives Flat.
        val diff = (value * 100).fairValueJsRound() - (price * 100).fairValueJsRound()
        if (diff > 0) {
            return StockFairValueDirection.Up
        }
        if (diff < 0) {
            return StockFairValueDirection.Down
        }
        return StockFairValueDirection.Flat

    }

    /**
     * Flat, and any other direction, falls through to an empty string, so callers get no glyph for
     * it.
     */
    fun glyphOfDirection(direction: StockFairValueDirection): String {
        if (direction == StockFairValueDirection.Up) {
            return "▲"
        }
        if (direction == StockFairValueDirection.Down) {
            return "▼"
        }
        return ""

    }

    fun gapWordsOfValue(value: Double, price: Double): String {
        val direction = StockFairValueUtil.directionOfValue(value, price)
        // The price check keeps the division below from dividing by zero or by a negative price.
        if (direction == StockFairValueDirection.Flat || price <= 0) {
            return Language.researchGapAtPrice
        }
        // The gap is a percentage of the price, rounded half-up. Value 12.5 at price 10 gives 25.
        // Value 10.04 at price 10 gives 0.4, which rounds to 0.
        val percent = (abs(value - price) / price * 100).fairValueJsRound().toLong()
        val up = direction == StockFairValueDirection.Up
        // A zero percent can still come with a non-Flat direction when the gap is under half a
        // percent. This line gives the "just above" or "just below" wording instead of "0%".
        if (percent == 0L) return if (up) Language.researchGapJustAbove else Language.researchGapJustBelow
        return (if (up) Language.researchGapAbove else Language.researchGapBelow).format(percent.toString())

    }

    fun scaleMaxOf(values: List<Double>): Double {
        // Starting at 0.0 means negative and non-finite entries are ignored, and an empty list
        // yields 0.0.
        var max = 0.0
        for (value in values) {
            if (value.isFinite() && value > max) {
                max = value
            }
        }
        // Adds 10% headroom above the largest value, so a maximum of 50 gives a scale of 55.
        return max * 1.1

    }
}
