/*
 * Turns analyst-trend data into display text and chart bounds. Rating enums and target-window keys
 * map to `Language` strings, and free-form consensus labels are case-normalised before lookup.
 * `monthRangeFrom` builds a gap-free month list for the ratings chart. `targetDomainOf` computes a
 * padded value axis for the targets chart. The object holds no state, so each function can be
 * called on its own.
 */
package com.alvelia.stock

import java.util.Locale

object StockAnalystTrendUtil {
	fun capitalisedLabel(label: String?): String {
		if (label == null || label.isEmpty()) {
			return stringEmpty
		}
		// Uses `Locale.ROOT` so the result does not depend on the device locale; "STRONG BUY"
		// becomes "Strong buy".
		return label.substring(0, 1).uppercase(Locale.ROOT) + label.substring(1).lowercase(Locale.ROOT)
	}

	fun consensusLabelText(label: String?): String {
		val text = capitalisedLabel(label)
		// Keys match the output of `capitalisedLabel`, so "strong BUY" resolves to `StrongBuy`.
		val table = mapOf(
			"Strong buy" to StockAnalystRating.StrongBuy,
			"Buy" to StockAnalystRating.Buy,
			"Hold" to StockAnalystRating.Hold,
			"Sell" to StockAnalystRating.Sell,
			"Strong sell" to StockAnalystRating.StrongSell
		)
		val rating = table[text]
		val resolved = rating
		if (resolved != null) {
			return labelOfRating(resolved)
		}
		// An unmatched label is shown as its normalised text rather than dropped.
		return text
	}

	fun labelOfRating(rating: StockAnalystRating): String {
		return when (rating) {
			StockAnalystRating.StrongBuy -> Language.analystTrendStrongBuy
			StockAnalystRating.Buy -> Language.analystTrendBuy
			StockAnalystRating.Hold -> Language.analystTrendHold
			StockAnalystRating.Sell -> Language.analystTrendSell
			StockAnalystRating.StrongSell -> Language.analystTrendStrongSell
		}

	}

	fun labelOfWindow(window: String): String? {
		return when {
			// These are the same three window keys that `targetsBlockWithPrice` walks; any other
			// key yields a null label.
			window == "lastMonth" -> Language.analystTrendLastMonth
			window == "lastQuarter" -> Language.analystTrendLast3Months
			window == "lastYear" -> Language.analystTrendLast12Months
			else -> null
		}

	}

	fun legendTextOfRating(rating: StockAnalystRating, count: Int): String {
		return "${labelOfRating(rating)} ${StockResearchFormat.integerText(count)}"
	}

	fun monthRangeFrom(first: String, to: String): List<String> {
		val result = mutableListOf<String>()
		var year = StockResearchFormat.yearOf(first)
		var month = StockResearchFormat.monthOf(first)
		val endYear = StockResearchFormat.yearOf(to)
		val endMonth = StockResearchFormat.monthOf(to)
		// A zero month from `monthOf` at either end gives an empty list.
		if (month == 0 || endMonth == 0) {
			return result
		}
		while (true) {
			// The range is inclusive, and a start after the end returns empty; "2023-11" to
			// "2024-02" gives 2023-11, 2023-12, 2024-01, 2024-02.
			if (year < endYear || (year == endYear && month <= endMonth)) {
				result += String.format(Locale.US, "%04d-%02d", year, month)
				month += 1
				if (month > 12) {
					month = 1
					year += 1
				}

				// stop once the list passes 600 entries
				if (result.size > 600) {
					break
				}
			} else
				break
		}
		return result
	}

	fun targetDomainOf(values: List<Double>): Pair<Double, Double> {
		var lowest = Double.POSITIVE_INFINITY
		var highest = Double.NEGATIVE_INFINITY
		val iterator = values.iterator()
		while (iterator.hasNext()) {
			val value = iterator.next().toDouble()
			lowest = minOf(lowest, value)
			highest = maxOf(highest, value)
		}

		// Without this reset, empty input would leave the infinities in place and give an infinite
		// domain; instead it becomes (0, 0).
		if (values.isEmpty()) {
			lowest = 0.0
			highest = 0.0
		}
		// pad by 15% of the span, at least 2% of the highest value
		val span = highest - lowest
		// For values 80 and 100, the span is 20 and the padding is max(3, 2) = 3, giving (77,
		// 103); a single value of 50 gets padding 1, giving (49, 51).
		val padding = maxOf(span * 0.15, highest * 0.02)
		return Pair(maxOf(0.0, lowest - padding), highest + padding)
	}

	fun targetsText(count: Int): String {
		// A count of 1 uses the singular string; every other count is formatted into the plural
		// one.
		return if (count == 1) Language.analystTrendTargetsOne else String.format(
			Language.analystTrendTargetsMany,
			StockResearchFormat.integerText(count)
		)
	}
}
