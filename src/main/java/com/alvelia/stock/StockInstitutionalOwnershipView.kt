/*
 * Turns a loosely typed research dictionary into display values for institutional ownership: an
 * ownership trend, position flows for the latest quarter, and a top-holders list. fromDictionary
 * fills the mutable fields, and every other member is a getter that recomputes from quarters and
 * holders on each access. trendQuarters feeds hasContent, headline and trendMax, while flows feeds
 * flowsMax and flowsSentence. Companion helpers format signed percentages, share counts and point
 * changes for these strings.
 */
package com.alvelia.stock

import kotlin.math.abs
import kotlin.math.floor

class StockInstitutionalOwnershipView {
    var symbol: String = stringEmpty
    var asOf: String? = null
    var quarters: List<StockInstitutionalQuarter> = emptyList()
    var holders: List<StockInstitutionalHolder> = emptyList()

    val hasContent: Boolean
        get() = trendQuarters.isNotEmpty() || flows != null || holders.isNotEmpty()

    /**
     * Returns null when no quarter reports ownership. With a single trend quarter it states only
     * the current level. Otherwise it compares against the quarter before, treating a missing
     * percent as 0: for example, 62.4 against 61.1 gives a change of 1.3, which is passed to
     * pointsWords.
     */
    val headline: String?
        get() {
            val trend = trendQuarters
            val current = trend.lastOrNull() ?: return null
            val investorCount = current.investors
            val investors = if (investorCount == null) {
                Language.institutionalFilersUnknown
            } else if (investorCount == 1.0) {
                Language.institutionalFilersOne
            } else {
                Language.institutionalFilersMany.format(StockResearchFormat.integerText(investorCount))
            }
            if (trend.size < 2) {
                return Language.institutionalHeadline.format(current.ownershipText, symbol, investors, current.quarterText)
            }
            val previous = trend[trend.size - 2]
            val changePoints = ((current.ownershipPercent ?: 0.0) - (previous.ownershipPercent ?: 0.0))
            return Language.institutionalHeadlineChange.format(
                current.ownershipText,
                symbol,
                investors,
                current.quarterText,
                pointsWords(changePoints),
                previous.quarterText,
            )
        }

    /**
     * Starts at 100 so the chart scale never drops below a full 100 percent; a quarter above it,
     * such as 104.2, widens the scale instead.
     */
    val trendMax: Double
        get() {
            var maxValue = 100.0
            for (quarter in trendQuarters) {
                maxValue = maxOf(maxValue, quarter.ownershipPercent ?: 0.0)
            }
            return maxValue
        }

    // The most recent four quarters that report an ownership percentage.
    val trendQuarters: List<StockInstitutionalQuarter>
        get() {
            val visible = quarters.filter { institutionalPresent(it.ownershipPercent) }
            // Takes from the end of the list, so with six visible quarters it returns indices 2
            // through 5, and lastOrNull elsewhere treats the final element as the current quarter.
            return if (visible.size > 4) visible.subList(visible.size - 4, visible.size) else visible
        }

    // Null unless at least one position bucket of the latest quarter is positive.
    val flows: List<StockInstitutionalFlow>?
        get() {
            val current = quarters.lastOrNull() ?: return null
            val columns = listOf(
                StockInstitutionalFlowKind.New to current.newPositions,
                StockInstitutionalFlowKind.Increased to current.increasedPositions,
                StockInstitutionalFlowKind.Reduced to current.reducedPositions,
                StockInstitutionalFlowKind.Closed to current.closedPositions,
            )
            var hasPositive = false
            val values = mutableListOf<StockInstitutionalFlow>()
            for ((kind, value) in columns) {
                // Nulls and values rejected by institutionalPresent are skipped; a kept zero is
                // still shown but does not count as positive.
                if (value == null || !institutionalPresent(value)) continue
                hasPositive = hasPositive || value > 0
                values += StockInstitutionalFlow.flowWithKind(kind, value)
            }
            return if (hasPositive) values else null
        }

    val flowsQuarterText: String
        get() = quarters.lastOrNull()?.quarterText ?: "—"

    val flowsMax: Double
        get() = flows.orEmpty().fold(0.0) { current, flow -> maxOf(current, flow.value) }

    val flowsSentence: String?
        get() {
            val values = flows ?: return null
            val buying = buyingOfFlows(values)
            val selling = sellingOfFlows(values)
            // The lead wording comes only from comparing the buying and selling totals; equal
            // totals choose the even wording.
            val lead = if (buying > selling) {
                Language.institutionalLeadBought
            } else if (buying < selling) {
                Language.institutionalLeadSold
            } else {
                Language.institutionalLeadEven
            }
            return Language.institutionalPositionsSentence.format(lead, flowsQuarterText, StockResearchFormat.integerText(buying), StockResearchFormat.integerText(selling))
        }

    val largestHolders: List<StockInstitutionalHolder>
        get() = if (holders.size > 10) holders.subList(0, 10) else holders

    val largestHoldersHeading: String
        get() = if (StockResearchFormat.dateFromDay(asOf) == null) {
            Language.institutionalLargestHoldersNoDate
        } else {
            Language.institutionalLargestHolders.format(StockResearchFormat.quarterText(asOf))
        }

    val maxAbsoluteChange: Double
        get() = largestHolders.mapNotNull { it.sharesChange?.let { change -> abs(change) } }.fold(0.0) { current, change -> maxOf(current, change) }

    val isEmpty: Boolean
        get() = quarters.isEmpty() && holders.isEmpty()

    companion object {
        // Entries in quarters or holders that are not maps are dropped rather than failing the
        // whole parse.
        fun fromDictionary(dictionary: Any?): StockInstitutionalOwnershipView {
            val value = StockInstitutionalOwnershipView()
            val json = StockResearchJson
            val source = json.dictionary(dictionary)
            value.symbol = json.text(source["symbol"])
            value.asOf = json.textOrNull(source["asOf"])
            value.quarters = json.list(source["quarters"]).mapNotNull { (it as? Map<*, *>)?.let { item -> StockInstitutionalQuarter.fromDictionary(item) } }
            value.holders = json.list(source["holders"]).mapNotNull { (it as? Map<*, *>)?.let { item -> StockInstitutionalHolder.fromDictionary(item) } }
            return value
        }

        // Each flow counts toward exactly one of the two totals, decided by isBuying.
        fun buyingOfFlows(flows: List<StockInstitutionalFlow>?) = flows.orEmpty().fold(0.0) { total, flow -> total + if (flow.isBuying) flow.value else 0.0 }
        fun sellingOfFlows(flows: List<StockInstitutionalFlow>?) = flows.orEmpty().fold(0.0) { total, flow -> total + if (flow.isBuying) 0.0 else flow.value }
        fun signedPercent(value: Double): String {
            if (!value.isFinite()) return "—"
            val number = institutionalCFormat(abs(value), 1)
            // Tests the formatted text, so a value such as 0.04 that rounds to "0.0" prints
            // unsigned instead of as +0.0%.
            if ((number.toDoubleOrNull() ?: 0.0) == 0.0) return "0.0%"
            return "${if (value > 0.0) "+" else "-"}$number%"
        }

        // Negative values get their minus sign from compactShares, which receives the signed
        // value; only positive values get an explicit plus.
        fun signedShares(value: Double): String = when {
            value == 0.0 -> "0"
            else -> "${if (value > 0) "+" else ""}${compactShares(value)}"
        }

        fun compactShares(value: Double): String {
            if (!value.isFinite()) return "—"
            val absolute = abs(value)
            val step = listOf(1_000_000_000_000.0, 1_000_000_000.0, 1_000_000.0, 1_000.0).firstOrNull { absolute >= it }?.let { absolute / it } ?: absolute
            // Decimals shrink as the scaled value grows. For example, 25,300,000 scales to 25.3
            // million and gets 1 decimal, 1,500 scales to 1.5 and gets 2, and anything under 1,000
            // gets 0.
            val decimals = when {
                absolute < 1_000 -> 0
                step >= 100 -> 0
                step >= 10 -> 1
                else -> 2
            }
            return StockResearchFormat.compactNumber(value, decimals)
        }

        fun pointsWords(change: Double): String {
            // Rounds half up to one decimal: 1.26 becomes floor(13.1)/10 = 1.3, while -0.04
            // becomes floor(0.1)/10 = 0 and reads as unchanged.
            val rounded = floor(change * 10 + 0.5) / 10.0
            if (!rounded.isFinite() || rounded == 0.0) return Language.institutionalUnchanged
            val amount = institutionalCFormat(abs(rounded), 1)
            return (if (rounded > 0.0) Language.institutionalPointsUp else Language.institutionalPointsDown).format(amount)
        }
    }
}
