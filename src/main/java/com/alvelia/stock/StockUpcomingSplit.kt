/*
 * Holds one upcoming stock split parsed from a loosely typed dictionary, plus display texts
 * derived from it. fromDictionaryList parses each map entry and keeps only complete splits with
 * positive numerator and denominator. The ratio text goes through ratioPartsForNumerator: whole
 * numbers are reduced by their greatest common divisor, and other values are printed as trimmed
 * decimals.
 */
package com.alvelia.stock

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

class StockUpcomingSplit {
    var symbol: String = stringEmpty
    var date: String = stringEmpty
    var numerator: Double = 0.0
    var denominator: Double = 0.0
    var kind: StockSplitKind = StockSplitKind.Forward

    val dateText: String
        get() = StockResearchFormat.shortDayText(this.date)

    val kindLabel: String
        get() = if (this.kind == StockSplitKind.Forward) Language.ipoCalendarSplitForward else Language.ipoCalendarSplitReverse

    val ratioParts: List<String>
        get() = ratioPartsForNumerator(this.numerator, this.denominator)

    val ratioText: String
        get() {
            val parts = this.ratioParts
            // ratioParts always has two elements, so both indexes exist.
            return String.format(Language.ipoCalendarSplitRatio, parts[0], parts[1])
        }

    companion object {
        fun fromDictionary(dictionary: Any?): StockUpcomingSplit {
            val split = StockUpcomingSplit()
            val item = StockResearchJson.dictionary(dictionary)
            // A null from either helper becomes an empty string, which fromDictionaryList then
            // rejects.
            split.symbol = ipoTrimmed(item["symbol"]) ?: stringEmpty
            split.date = ipoDay(item["date"]) ?: stringEmpty
            split.numerator = StockResearchJson.number(item["numerator"])
            split.denominator = StockResearchJson.number(item["denominator"])
            val rawKind = StockResearchJson.text(item["kind"]).lowercase()
            // An unknown kind is inferred from the ratio: 2 over 1 is Forward, 1 over 10 is
            // Reverse, and equal values count as Reverse.
            split.kind = when (rawKind) {
                "forward" -> StockSplitKind.Forward
                "reverse" -> StockSplitKind.Reverse
                else -> if (split.numerator > split.denominator) StockSplitKind.Forward else StockSplitKind.Reverse
            }
            return split
        }

        fun fromDictionaryList(list: Any?): List<StockUpcomingSplit> {
            val values = mutableListOf<StockUpcomingSplit>()
            for (item in StockResearchJson.list(list)) {
                // Entries that are not maps are skipped silently.
                val dictionary = item as? Map<*, *> ?: continue
                val split = fromDictionary(dictionary)
                // Requiring both parts above zero keeps zero and negative ratios out of the list.
                if (split.symbol.isNotEmpty() && split.date.isNotEmpty() && split.numerator > 0.0 && split.denominator > 0.0) {
                    values.add(split)
                }
            }
            return values
        }

        fun ratioNumberText(value: Double): String {
            // BigDecimal takes the exact binary value, rounded to four places: 1.5 becomes
            // "1.5000" and 2.0 becomes "2.0000".
            val decimal = BigDecimal(value).setScale(4, RoundingMode.HALF_EVEN)
            var output = decimal.toPlainString()
            // Keep the sign of small negatives that round to zero
            if (decimal.signum() == 0 && value < 0.0) output = "-" + output
            // Scale 4 always leaves a decimal point, so the stripping stops at the point:
            // "10.0000" becomes "10.", never "1".
            while (output.endsWith("0")) {
                output = output.dropLast(1)
            }
            if (output.endsWith(".")) output = output.dropLast(1)
            // A negative that rounds to zero ends up here as "-0" and is returned as "0".
            if (output == "-0") return "0"
            return output
        }

        fun ratioPartsForNumerator(numerator: Double, denominator: Double): List<String> {
            // NaN or infinite parts show as dashes.
            if (!numerator.isFinite() || !denominator.isFinite()) return listOf("—", "—")
            // Whole numbers below 1e18 convert to Long exactly, then Euclid's algorithm finds
            // their divisor: 10 and 4 give 2, so "5" and "2".
            if (numerator == floor(numerator) && denominator == floor(denominator) &&
                abs(numerator) < 1_000_000_000_000_000.0 && abs(denominator) < 1_000_000_000_000_000.0
            ) {
                val numeratorInt = numerator.toLong()
                val denominatorInt = denominator.toLong()
                var a = abs(numeratorInt)
                var b = abs(denominatorInt)
                while (b != 0L) {
                    val remainder = a % b
                    a = b
                    b = remainder
                }
                // Both parts zero leave a divisor of 0; using 1 avoids dividing by zero and yields
                // "0" and "0".
                val divisor = if (a == 0L) 1L else a
                return listOf(
                    String.format(Locale.US, "%d", numeratorInt / divisor),
                    String.format(Locale.US, "%d", denominatorInt / divisor)
                )
            }
            // Fractional parts are not reduced: 1.5 and 1 give "1.5" and "1".
            return listOf(ratioNumberText(numerator), ratioNumberText(denominator))
        }
    }
}
