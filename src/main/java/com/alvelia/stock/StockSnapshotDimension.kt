package com.alvelia.stock

import kotlin.math.max
import kotlin.math.min

/**
 * One scorecard dimension. [passed] and [known] count checks; [total] is
 * the full slate of checks.
 */
class StockSnapshotDimension {

    var dimensionId = stringEmpty
    var title = stringEmpty
    var checks: List<StockSnapshotCheck> = listOf()
    var passed = 0
    var known = 0
    /**
     * scoreText divides by total, not known, so unknown checks count against the score.
     */
    var total = 0

    /** True once any check had data. Selects between the score and the not-available text. */
    val hasData: Boolean get() = known > 0

    /** `[0, 1]` fill fraction of this dimension's full slate. */
    val reach: Double
        get() = if (total > 0) max(0.0, min(1.0, passed.toDouble() / total)) else 0.0

    /** `passed/total`, or the not-available text when no check had data. */
    val scoreText: String
        get() = if (hasData) "$passed/$total" else Language.scorecardNotAvailable
}
