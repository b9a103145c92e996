/*
 * Provides the helpers behind the CEO pay infographic. It defines the fixed list of pay components
 * with their labels and slots, and a chart ceiling computed from yearly totals. It also builds
 * text for change percentages, item lists and sentences naming a predecessor. The functions are
 * independent and keep no state.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.min

/**
 * Shared math for the CEO pay infographic.
 */
object StockCeoPayUtil {
    class Part(val partId: String, val label: String, val slot: Int)

    /**
     * "other" takes slot 0, while the remaining parts take slots 1 to 5 in list order.
     */
    internal fun parts(): List<Part> = listOf(
        Part("salary", Language.ceoPaySalary, 1),
        Part("bonus", Language.ceoPayBonus, 2),
        Part("stockAward", Language.ceoPayStockAwards, 3),
        Part("optionAward", Language.ceoPayOptionAwards, 4),
        Part("incentive", Language.ceoPayIncentive, 5),
        Part("other", Language.ceoPayOther, 0),
    )

    // Shared ceiling: median × 3 (robust to one outlier year)
    fun scaleMaxOfTotals(totals: List<Double>): Double {
        if (totals.isEmpty()) return 1.0
        val sorted = totals.sorted()
        val mid = sorted.size / 2
        val median = if (sorted.size % 2 == 1) sorted[mid] else (sorted[mid - 1] + sorted[mid]) / 2.0
        /**
         * Totals [10, 12, 100] give median 12, so the cap is min(100, 36) = 36 and the outlier
         * year runs past the ceiling.
         */
        val cap = min(sorted.last(), median * 3.0)
        /**
         * A non-positive cap falls back to 1.0, as an empty list does.
         */
        return if (cap > 0) cap else 1.0
    }

    // Inserts the predecessor's name in parentheses before the sentence's last character.
    internal fun sentenceWithPredecessor(sentence: String, name: String?): String {
        val n = name
        if (n.isNullOrEmpty() || sentence.isEmpty()) return sentence
        // Steps back one code point rather than one char, so a trailing surrogate pair stays
        // whole; "He left." with "Ann" becomes "He left (Ann).".
        val lastIdx = sentence.offsetByCodePoints(sentence.length, -1)
        val prefix = sentence.substring(0, lastIdx)
        val last = sentence.substring(lastIdx)
        return "$prefix ($n)$last"
    }

    fun changePercentTextOf(now: Double, before: Double): String? {
        val pct = abs((now / before - 1.0) * 100)
        // Changes under 0.05 would show as 0.0 at one decimal, so they yield null instead.
        if (pct < 0.05) return null
        return "${StockResearchFormat.cFormat(pct, 1)}%"
    }

    // "salary, bonus, option awards and other"
    fun listText(items: List<String>): String = when {
        items.isEmpty() -> stringEmpty
        // For ["a", "b", "c"], "a, b" and "c" are passed to the localized format.
        items.size == 1 -> items[0]
        else -> String.format(Language.ceoPayListAnd, items.dropLast(1).joinToString(", "), items.last())
    }
}
