/*
 * Holds a short list of canonical ETF symbols with a copied profile map, and offers stateless
 * helpers that turn profile data into display strings. Symbols go through canonicalSymbol, which
 * is used both to build the list and to match a profile to a request. Percents, counts, exposure
 * lists and top holdings are shown as text, and any missing or out-of-range value becomes
 * UNAVAILABLE. formatPercent is reused by both list formatters. identityOf names a holding for
 * display and for the duplicate checks before the top-ten weight is summed. Date and number
 * formatters are built anew on each call, so no state is shared.
 */
package com.alvelia.stock

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class StockEtfComparison {
    /**
     * Keeps two to four unique canonical symbols (or none) and a copy of the given profiles.
     */
    constructor(symbols: List<String>, profiles: Map<String, EtfProfileView>?) {
        // Only a list of two to four symbols is kept, otherwise the list is empty: ["spy", " SPY",
        // "qqq"] gives ["SPY", "QQQ"], while ["spy", "spy"] gives [].
        this.symbols = boundedUniqueSymbols(symbols)
        // toMap builds a new map, so later changes to the caller's map do not show here; a null
        // map becomes empty.
        this.profiles = profiles?.toMap() ?: emptyMap()
    }

    val symbols: List<String>
    val profiles: Map<String, EtfProfileView>

    companion object {
        /** Shown when a value is unavailable. */
        const val UNAVAILABLE: String =
            "—"

        // Trims the symbol and uppercases it with the US locale, so the result does not depend on
        // the device locale; a null symbol yields stringEmpty.
        fun canonicalSymbol(symbol: String?): String =
            symbol?.trim()
                ?.uppercase(Locale.US)
                ?: stringEmpty

        fun boundedUniqueSymbols(symbols: List<Any?>): List<String> {
            val unique = mutableListOf<String>()
            val seen = mutableSetOf<String>()
            for (value in symbols) {
                // Entries that are not Strings, null among them, are skipped.
                val requested = value as? String ?: continue
                val symbol = canonicalSymbol(requested)
                // seen.add returns false for a repeat, so the first spelling of a symbol keeps its
                // place in the order.
                if (symbol.isEmpty() || !seen.add(symbol)) {
                    continue
                }
                unique += symbol
                // Stops at four symbols, and any later ones are ignored.
                if (unique.size == 4) {
                    break
                }
            }
            return if (unique.size >= 2) unique else emptyList()
        }

        // Both sides are canonicalized, so " spy" matches "SPY", and an empty request never
        // matches, even when the profile is null.
        fun profileMatchesRequestedSymbol(profile: EtfProfileView?, requestedSymbol: String?): Boolean {
            val requested = canonicalSymbol(requestedSymbol)
            return requested.isNotEmpty() && requested == canonicalSymbol(profile?.symbol)
        }

        // Returns the first ten characters only if they form a real yyyy-MM-dd date; anything
        // after them, such as a time part, is ignored.
        fun validProfileDate(value: String?): String? {
            if (value == null || value.length < 10) {
                return null
            }
            val prefix = value.substring(startIndex = 0, endIndex = 10)
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                // The calendar and zone are both set to UTC, so turning the date back into text
                // cannot move it to another day.
                calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US)
                timeZone = TimeZone.getTimeZone("UTC")
                // Strict parsing rejects out-of-range fields such as month 13 or day 30 of
                // February.
                isLenient = false
            }
            val parsed = try {
                formatter.parse(prefix)
            } catch (e: Exception) {
                null
            } ?: return null
            // parse reads from the start of the text and may stop early or accept an unpadded
            // field; the round trip rejects any prefix that does not format back to itself.
            return prefix.takeIf { formatter.format(parsed) == prefix }
        }

        fun formatPercent(value: Double?): String {
            if (value == null || !value.isFinite() || value < 0.0) {
                return UNAVAILABLE
            }
            // Values below 0.1 get three decimals, so 0.03 shows as "0.030%" instead of "0.03%",
            // while 0.5 shows as "0.50%".
            return String.format(Locale.US, if (value < 0.1) "%.3f%%" else "%.2f%%", value)
        }

        fun formatNumber(value: Number?): String {
            val number = value?.toDouble()
            if (number == null || !number.isFinite() || number < 0.0) {
                return UNAVAILABLE
            }
            // Uses the default locale's grouping with no fraction digits, so in a US locale
            // 1234567.6 becomes "1,234,568".
            return NumberFormat.getNumberInstance().apply {
                maximumFractionDigits = 0
            }.format(number)
        }

        // Keeps rows in their given order; when limit is zero or negative, the size check never
        // matches and every valid row is listed.
        fun formatExposure(values: List<EtfWeight>, limit: Int): String {
            val items = mutableListOf<String>()
            for (item in values) {
                if (
                    item.name.isEmpty() ||
                    !item.weight.isFinite() ||
                    item.weight < 0.0 ||
                    item.weight > 100.0
                ) {
                    continue
                }
                items += "${item.name} ${formatPercent(item.weight)}"
                if (items.size == limit) {
                    break
                }
            }
            return if (items.isNotEmpty()) items.joinToString(separator = ", ") else UNAVAILABLE
        }

        // Uses the symbol unless it is null or empty, and otherwise the name.
        private fun identityOf(row: EtfHolding): String =
            row.symbol?.takeIf { it.isNotEmpty() } ?: row.name

        fun formatHoldings(values: List<EtfHolding>, limit: Int): String {
            // Heaviest first; holdings without a weight go last.
            val sorted = values.sortedWith { left, right ->
                val leftWeight = left.weight ?: Double.NEGATIVE_INFINITY
                val rightWeight = right.weight ?: Double.NEGATIVE_INFINITY
                when {
                    leftWeight > rightWeight -> -1
                    leftWeight < rightWeight -> 1
                    else -> 0
                }
            }
            val items = mutableListOf<String>()
            for (item in sorted) {
                val label = identityOf(item)
                // Holdings without a weight are left out, not listed without a value.
                val weight = item.weight ?: continue
                if (
                    label.isEmpty() ||
                    !weight.isFinite() ||
                    weight < 0.0 ||
                    weight > 100.0
                ) {
                    continue
                }
                items += "$label ${formatPercent(weight)}"
                if (items.size == limit) {
                    break
                }
            }
            return if (items.isNotEmpty()) items.joinToString(separator = ", ") else UNAVAILABLE
        }

        // A null result comes from having fewer than ten holdings or from any single invalid or
        // duplicate holding; one bad row voids the whole sum.
        fun largestTenDisclosedWeight(profile: EtfProfileView?): Double? {
            val sourceHoldings = profile?.holdingList ?: return null
            if (sourceHoldings.size < 10) {
                return null
            }

            val identities = mutableSetOf<String>()
            for (item in sourceHoldings) {
                // Identities are trimmed and uppercased, so "aapl " and "AAPL" count as the same
                // holding.
                val identity = identityOf(item).trim().uppercase(Locale.US)
                val weight = item.weight
                if (
                    identity.isEmpty() ||
                    !identities.add(identity) ||
                    weight == null ||
                    !weight.isFinite() ||
                    weight < 0.0 ||
                    weight > 100.0
                ) {
                    return null
                }
            }

            // Heaviest first, ties broken by identity ignoring case.
            val sorted = sourceHoldings.sortedWith { left, right ->
                val compare = (right.weight ?: 0.0).compareTo(left.weight ?: 0.0)
                if (compare != 0) {
                    compare
                } else {
                    identityOf(left).compareTo(identityOf(right), ignoreCase = true)
                }
            }
            var total = 0.0
            // The earlier size check means there are at least ten entries to read.
            for (index in 0 until 10) {
                total += sorted[index].weight ?: 0.0
            }
            // The 0.01 slack absorbs rounding in the disclosed weights: a total of 100.004 passes,
            // while 100.5 returns null.
            return if (total.isFinite() && total <= 100.01) total else null
        }
    }
}
