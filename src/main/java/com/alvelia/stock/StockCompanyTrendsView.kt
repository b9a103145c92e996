/*
 * Turns a loosely typed dictionary into a company's headcount and owner-earnings history, then
 * derives two display tiles from it. fromDictionary fills the symbol, currency and both lists and
 * drops entries that are not maps. employeesTile and ownerEarningsTileWithPrice each filter out
 * unusable values and return null when nothing remains. They rebuild their tiles from the current
 * lists on every call. Both treat the last list element as the latest, so the lists must run
 * oldest first.
 */
package com.alvelia.stock

import kotlin.math.max
import kotlin.math.min

class StockCompanyTrendsView {
    var symbol: String = stringEmpty
    var currency: String? = null
    var employees: List<StockEmployeeCount> = listOf()
    var ownerEarnings: List<StockOwnerEarningsQuarter> = listOf()

    val isEmpty: Boolean
        get() {
            // A price of 0.0 fails the positive-price check inside the owner-earnings builder, so
            // emptiness depends only on whether either list holds usable values, never on yield.
            return employeesTile() == null && ownerEarningsTileWithPrice(0.0) == null
        }
    companion object {
        fun fromDictionary(dictionary: Any?): StockCompanyTrendsView {
            val me = StockCompanyTrendsView()
            val dict = StockResearchJson.dictionary(dictionary)
            me.symbol = StockResearchJson.text(dict["symbol"])
            me.currency = StockResearchJson.textOrNull(dict["currency"])

            val employees = mutableListOf<StockEmployeeCount>()
            // Entries keep their source order, which the tile builders rely on to find the latest
            // value.
            for (value in StockResearchJson.list(dict["employees"]).iterator()) {
                if (value !is Map<*, *>) {
                    continue
                }
                val v = StockEmployeeCount()
                v.date = StockResearchJson.text(value["date"])
                v.filingDate = StockResearchJson.text(value["filingDate"])
                // The count is read as a plain number, not a nullable one; employeesTile later
                // ignores any count that is not finite and positive.
                v.count = StockResearchJson.number(value["count"])
                employees.add(v)
            }
            me.employees = employees
            val ownerEarnings = mutableListOf<StockOwnerEarningsQuarter>()
            for (value in StockResearchJson.list(dict["ownerEarnings"]).iterator()) {
                if (value !is Map<*, *>) {
                    continue
                }
                val v = StockOwnerEarningsQuarter()
                v.date = StockResearchJson.text(value["date"])
                // These fields stay null when absent. A null ownerEarnings removes the quarter
                // from the tile, and a null perShare marks per-share totals as incomplete.
                v.fiscalYear = StockResearchJson.numberOrNull(value["fiscalYear"])
                v.period = StockResearchJson.text(value["period"])
                v.ownerEarnings = StockResearchJson.numberOrNull(value["ownerEarnings"])
                v.perShare = StockResearchJson.numberOrNull(value["perShare"])
                v.maintenanceCapex = StockResearchJson.numberOrNull(value["maintenanceCapex"])
                v.growthCapex = StockResearchJson.numberOrNull(value["growthCapex"])
                ownerEarnings.add(v)
            }
            me.ownerEarnings = ownerEarnings

            return me
        }
    }
    fun employeesTile(): StockEmployeesTile? {
        // Keeps only finite, positive counts in their original order. This also guarantees that a
        // later baseline count is never zero when it is used as a divisor.
        val history = employees.filter { !it.count.isNaN() && !it.count.isInfinite() && it.count > 0 }
        if (history.isEmpty()) {
            return null
        }
        val latest = history.last()!!

        val tile = StockEmployeesTile()
        tile.latestLabel = StockCompanyTrendsUtil.fiscalYearLabelOfDate(latest.date)
        tile.latestCount = latest.count
        tile.countText = StockResearchFormat.integerText(latest.count)

        // Takes at most the last five points; for example, seven entries give indices 2 through 6,
        // and three entries give all three.
        val recent = history.subList(max(history.size - 5, 0), history.size)
        val recentColumns = mutableListOf<StockEmployeesColumn>()
        // Starts at zero, and every count is positive, so this ends as the largest recent count
        // and serves as the chart's top.
        var scaleMax = 0.0
        for ((index, point) in recent.withIndex()) {
            val column = StockEmployeesColumn()
            column.label = StockCompanyTrendsUtil.fiscalYearLabelOfDate(point.date)
            column.count = point.count
            column.countText = StockResearchFormat.integerText(point.count)
            column.latest = index == recent.size - 1
            recentColumns.add(column)
            scaleMax = max(scaleMax, point.count)
        }
        tile.columns = recentColumns
        tile.scaleMax = scaleMax

        // Compare against the most recent earlier count filed roughly one year before the latest
        var baseline: StockEmployeeCount? = null
        val latestDate = StockResearchFormat.dateFromDay(latest.date)
        if (latestDate != null) {
            // Walks backwards from the entry just before the latest, skipping unparseable dates.
            // The first entry 300 to 430 days older wins; if none qualifies, the tile keeps its
            // default change fields.
            for (index in history.size - 2 downTo 0) {
                val candidateDate = StockResearchFormat.dateFromDay(history[index].date)
                if (candidateDate == null) {
                    continue
                }
                val days = StockResearchFormat.daysFromDay(history[index].date, latest.date)
                if (days in 300..430) {
                    baseline = history[index]
                    break
                }
            }
        }
        // Reset to empty so a tile without a baseline shows no direction glyph.
        tile.glyph = stringEmpty
        if (baseline != null) {
            tile.hasChange = true
            tile.delta = latest.count - baseline.count
            // For example, latest 1100 against baseline 1000 gives delta 100 and percent 10.0.
            tile.percent = tile.delta / baseline.count * 100.0
            tile.direction = if (tile.delta > 0) {
                StockFairValueDirection.Up
            } else if (tile.delta < 0) {
                StockFairValueDirection.Down
            } else {
                StockFairValueDirection.Flat
            }
            tile.glyph = StockFairValueUtil.glyphOfDirection(tile.direction)
            val baselineLabel = StockCompanyTrendsUtil.fiscalYearLabelOfDate(baseline.date)
            // An exact zero delta uses the unchanged wording instead of signed count and percent
            // texts.
            tile.changeText = if (tile.delta == 0.0) {
                String.format(Language.companyTrendsUnchangedFrom, baselineLabel)
            } else {
                String.format(Language.companyTrendsChangeFrom, StockCompanyTrendsUtil.signedCountText(tile.delta), StockCompanyTrendsUtil.signedChangePercentText(tile.percent), baselineLabel)
            }
        }
        return tile
    }
    fun ownerEarningsTileWithPrice(price: Double): StockOwnerEarningsTile? {
        // Drops quarters whose owner earnings are null, NaN or infinite, so the totals below never
        // see a missing value.
        val quarters = ownerEarnings.filter { it.ownerEarnings != null && !it.ownerEarnings!!.isNaN() && !it.ownerEarnings!!.isInfinite() }
        if (quarters.isEmpty()) {
            return null
        }
        val currencyVar = currency
        val latest = quarters.last()!!

        val take = min(4, quarters.size)
        // Selects the last min(4, size) quarters; with six quarters this is subList(2, 6).
        val window = quarters.subList(max(0, quarters.size - take), max(0, quarters.size - take) + take)
        // The last four quarters only count as trailing when they fall within about one year
        val trailingSpansYear = window.size == 4 &&
            StockResearchFormat.dateFromDay(window.first().date) != null &&
            StockResearchFormat.dateFromDay(window.last().date) != null &&
            StockResearchFormat.daysFromDay(window.first().date, window.last().date) <= 300
        // A window that is not trailing collapses to the latest quarter alone, so totals never mix
        // partial years.
        val scope = if (trailingSpansYear) {
            window
        } else {
            listOf(latest)
        }
        var totalOE = 0.0
        var totalDPS = 0.0
        var dpsComplete = true
        for (quarter in scope) {
            totalOE += quarter.ownerEarnings ?: 0.0
            // A single missing per-share value marks the whole total incomplete, which suppresses
            // both the per-share text and the yield.
            quarter.perShare.let {
                if (it != null) {
                    totalDPS += it
                } else {
                    dpsComplete = false
                }
            }
        }
        // Yield needs a finite, positive price; NaN, infinity, zero or negative prices disable it.
        val showYield = !price.isNaN() && !price.isInfinite() && price > 0
        val tile = StockOwnerEarningsTile()
        tile.trailing = trailingSpansYear
        tile.basisText = if (trailingSpansYear) {
            Language.companyTrendsLast4Quarters
        } else {
            String.format(Language.companyTrendsLatestQuarter, (StockCompanyTrendsUtil.quarterNameOf(latest)) + " FY" + StockCompanyTrendsUtil.fiscalYearOfQuarter(latest))
        }
        tile.total = totalOE
        tile.totalText = StockCompanyTrendsUtil.compactMoney(totalOE, currencyVar)

        if (dpsComplete) {
            tile.perShare = totalDPS
            tile.perShareText = StockCompanyTrendsUtil.shareMoney(totalDPS, currencyVar)
        }
        // Yield appears only for a trailing window with complete per-share data, a valid price,
        // and currency exactly "USD". For example, a per-share total of 5 at price 100 gives 5.0%.
        if (trailingSpansYear && dpsComplete && showYield && currencyVar == "USD") {
            tile.yieldPercent = totalDPS / price * 100
            tile.yieldText = StockResearchFormat.cFormat(tile.yieldPercent!!, 1) + "%"
            tile.priceText = StockResearchFormat.dollars(price)
        }

        // Each pill is added only when its text was set above, so subText is null when neither
        // per-share nor yield text exists.
        val pills = mutableListOf<String>()
        tile.perShareText?.let { text ->
            pills.add(String.format(Language.companyTrendsPerShare, text))
        }
        tile.yieldText?.let { yieldText ->
            pills.add(String.format(Language.companyTrendsYieldAt, yieldText, tile.priceText))
        }
        tile.subText = if (pills.isNotEmpty()) pills.joinToString(" · ") else null
        // The yield note is appended only when a yield was actually computed.
        tile.note = if (tile.yieldText != null) {
            "${Language.companyTrendsOwnerEarningsNote} ${Language.companyTrendsYieldNote}"
        } else {
            Language.companyTrendsOwnerEarningsNote
        }
        // Bars cover up to the last eight usable quarters, independent of the four-quarter scope
        // used for the totals.
        val barWindow = quarters.subList(max(0, quarters.size - 8), quarters.size)
        var previousFiscalYear: Int? = null
        val columns = mutableListOf<StockOwnerEarningsColumn>()
        // Both bounds start at zero, so the chart range always includes zero; with all positive
        // values, lo stays 0.0.
        var lo = 0.0
        var hi = 0.0
        for ((index, quarter) in barWindow.withIndex()) {
            val fiscalYear = StockCompanyTrendsUtil.fiscalYearOfQuarter(quarter)
            val column = StockOwnerEarningsColumn()
            column.quarter = StockCompanyTrendsUtil.quarterNameOf(quarter)
            // Only the first quarter of each fiscal year gets a year label
            if (fiscalYear != previousFiscalYear) {
                val yearDigits = fiscalYear.toString()
                // Keeps only the last two digits of longer years, so 2024 becomes "FY24", while
                // shorter values are used whole.
                column.year = "FY" + (if (yearDigits.length > 2) yearDigits.substring(yearDigits.length - 2) else yearDigits)
            }
            column.name = "${column.quarter} FY${fiscalYear}"
            column.value = quarter.ownerEarnings ?: 0.0
            column.valueText = StockCompanyTrendsUtil.compactMoney(column.value, currencyVar)
            column.negative = column.value < 0
            // Only the final bar is flagged latest.
            column.latest = index == barWindow.size - 1
            lo = min(lo, column.value)
            hi = max(hi, column.value)
            columns.add(column)
            previousFiscalYear = fiscalYear
        }
        tile.columns = columns
        tile.lo = lo
        tile.hi = hi
        return tile
    }

}
