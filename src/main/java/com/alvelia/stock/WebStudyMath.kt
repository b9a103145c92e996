/*
 * Provides series arithmetic for indicator studies. Each series is a list of Double aligned index
 * for index with the chart items, and a missing point is the NONE sentinel. Results start from
 * emptyValues, so they keep the input length and any index a method cannot compute stays NONE. The
 * moving averages, ATR and the highest and lowest windows leave at least their first period - 1
 * positions missing. period and factor clamp settings before use, and numberText turns results
 * into text.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object WebStudyMath {
    // Marks a missing value in a series.
    const val NONE: Double = -999999999999.0

    fun emptyValues(count: Int): MutableList<Double> = MutableList(count) { NONE }

    fun closeValues(chartItemList: List<ChartItem>): List<Double> = chartItemList.map { it.close }.toMutableList()

    /**
     * Any index outside the list, negative ones included, reads as NONE, which lets shift and
     * lists of unequal length work without bounds checks.
     */
    fun valueAt(values: List<Double>, index: Int): Double =
        values.getOrNull(index) ?: NONE

    /**
     * Rounds to two decimals: 2.3456 becomes 234.56, which rounds to 235, giving 2.35.
     */
    fun roundedFactor(value: Double): Double = Math.round(value * 100) / 100.0

    /**
     * Settings outside 1..500 fall back, so 0 and 600 both yield fallback.
     */
    fun period(value: Int, fallback: Int): Int =
        if (value in 1..500) value else fallback

    /**
     * NaN, infinities, zero, negatives and anything above 50 all yield fallback.
     */
    fun factor(value: Double, fallback: Double): Double =
        if (value.isFinite() && value > 0 && value <= 50) value else fallback

    fun ema(values: List<Double>, period: Int): List<Double> {
        val result: MutableList<Double> = emptyValues(values.size)
        if (period < 1) return result
        // Weight given to each new value: period 3 gives 0.5.
        val factor: Double = 2.0 / (period + 1)
        var signal = 0.0
        var initialized = false
        var sum = 0.0
        var validCount = 0
        // NONE entries are skipped without breaking the average. The seed is the plain mean of the
        // first period valid values: period 3 over 1, 2, 3 gives 2, and a following 4 gives 4 *
        // 0.5 + 2 * 0.5 = 3.
        values.forEachIndexed { index, value ->
            if (value == NONE) return@forEachIndexed
            if (!initialized) {
                sum += value
                validCount++
                if (validCount == period) {
                    signal = sum / period
                    initialized = true
                    result[index] = signal
                }
            } else {
                signal = value * factor + signal * (1 - factor)
                result[index] = signal
            }
        }
        return result
    }

    fun wma(values: List<Double>, period: Int): List<Double> {
        val result: MutableList<Double> = emptyValues(values.size)
        if (period < 1) return result
        // Sum of the weights 1..period: period 3 gives 6.
        val denominator: Double = period * (period + 1) / 2.0
        for (index in (period - 1) until values.size) {
            var sum = 0.0
            var valid = true
            // A missing value inside the window leaves the result missing.
            for (offset in 0 until period) {
                val value = values[index - offset]
                if (value == NONE) {
                    valid = false
                    break
                }
                // The newest value weighs period and the oldest weighs 1, so period 3 over 1, 2, 3
                // gives (3*3 + 2*2 + 1*1) / 6 ≈ 2.33.
                sum += value * (period - offset)
            }
            if (valid) result[index] = sum / denominator
        }
        return result
    }

    fun shift(values: List<Double>, by: Int): List<Double> {
        val result: MutableList<Double> = emptyValues(values.size)
        values.indices.forEach { index ->
            result[index] = valueAt(values, index - by)
        }
        return result
    }

    fun mid(a: List<Double>, b: List<Double>): List<Double> {
        // Output length follows a; indexes that b lacks read as NONE and stay missing.
        val result: MutableList<Double> = emptyValues(a.size)
        a.indices.forEach { index ->
            val aValue = valueAt(a, index)
            val bValue = valueAt(b, index)
            if (aValue == NONE || bValue == NONE) return@forEach
            result[index] = (aValue + bValue) / 2
        }
        return result
    }

    fun atr(chartItemList: List<ChartItem>, period: Int): List<Double> {
        val result: MutableList<Double> = emptyValues(chartItemList.size)
        if (period < 1) return result
        var atr = 0.0
        var initialized = false
        var sum = 0.0
        chartItemList.forEachIndexed { index, chartItem ->
            var trueRange = chartItem.high - chartItem.low
            if (index > 0) {
                val close = chartItemList[index - 1].close
                trueRange = max(
                    trueRange,
                    max(abs(chartItem.high - close), abs(chartItem.low - close))
                )
            }
            if (!initialized) {
                sum += trueRange
                // Seeding counts bars by index, not by valid values, so ATR first appears at index
                // period - 1.
                if (index + 1 == period) {
                    atr = sum / period
                    initialized = true
                    result[index] = atr
                }
            } else {
                // Wilder-style smoothing: period 2 with seed 3 and true range 5 gives (3 + 5) / 2
                // = 4.
                atr = (atr * (period - 1) + trueRange) / period
                result[index] = atr
            }
        }
        return result
    }

    fun highest(chartItemList: List<ChartItem>, period: Int): List<Double> {
        val result: MutableList<Double> = emptyValues(chartItemList.size)
        if (period < 1) return result
        // A list shorter than period gives an empty range and an all-NONE result. Each window is
        // scanned again in full, costing period steps per index.
        for (index in (period - 1)..chartItemList.lastIndex) {
            var value = chartItemList[index].high
            for (offset in (index - period + 1)..index) {
                value = max(value, chartItemList[offset].high)
            }
            result[index] = value
        }
        return result
    }

    fun lowest(chartItemList: List<ChartItem>, period: Int): List<Double> {
        val result: MutableList<Double> = emptyValues(chartItemList.size)
        if (period < 1) return result
        for (index in (period - 1)..chartItemList.lastIndex) {
            var value = chartItemList[index].low
            for (offset in (index - period + 1)..index) {
                value = min(value, chartItemList[offset].low)
            }
            result[index] = value
        }
        return result
    }

    fun numberText(value: Double): String {
        if (!value.isFinite()) return value.toString()
        // Parsing the Double's string form keeps binary noise out of the text: 100.0 prints as 100
        // and 2.50 as 2.5.
        val decimal = BigDecimal(value.toString())
        // Zero is handled apart so it never prints as "0.0".
        return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
            .toPlainString()
            .let { if (it == "-0") "0" else it }
    }
}
