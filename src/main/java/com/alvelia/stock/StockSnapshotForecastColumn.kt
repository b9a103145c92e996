/*
 * One chart column with a bar running from bottom over height and an optional range. top takes the
 * higher end: a bar of 2 + 3 = 5 and a range of 1 + 6 = 7 give 7.
 */
package com.alvelia.stock

import kotlin.math.max

class StockSnapshotForecastColumn {

    var height: Double = 0.0
    var bottom: Double = 0.0
    var negative: Boolean = false
    var label = stringEmpty
    var valueText = stringEmpty
    var growthText = stringEmpty
    var estimate: Boolean = false
    var hasRange: Boolean = false
    var rangeBottom: Double = 0.0
    var rangeHeight: Double = 0.0

    val top: Double get() = max(bottom + height, if (hasRange) rangeBottom + rangeHeight else 0.0)

    /**
     * Strips a leading "FY ", so "FY X" shows as "X"; other labels pass through unchanged.
     */
    val shortLabel get() = if (label.startsWith("FY ")) label.drop(3) else label
}
