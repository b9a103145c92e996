/*
 * Shows a stock quote's statistics in a cell of title/value label pairs in two columns, up to nine
 * rows, with a day range and a 52-week range indicator below them. The init block builds every
 * view and constraint once, sized for the maximum row count. updateContent then asks
 * statisticItemListOfStockQuote for one of four item lists (treasury, market, fund, equity) and
 * fills the labels by index. It hides unused slots, moves both range indicators up and shrinks
 * cellHeight to match the rows actually used. The companion functions are stateless formatters
 * that turn StockQuote fields into StockStatisticItem entries, with fallbacks to keyStatistics and
 * summaryDetail. cellHeightForStockQuote lets callers size a cell without building one.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.chainLeft
import unnamed.chainRight
import unnamed.constrainEdge
import unnamed.constrainHeight
import unnamed.constrainRightMargin
import unnamed.constrainTop
import unnamed.constrainWidth
import unnamed.layout
import unnamed.translatesAutoresizeMaskOff
import java.util.Date
import java.util.Locale
import kotlin.math.min

class CellStockStatistics : CellStockStatisticsBase() {
    /**
     * One title label per statistic slot, 9 rows × 2 columns = 18. titleLabelList[i] is always
     * paired with textLabelList[i], and updateContent writes item i into both.
     */
    val titleLabelList = List(STOCK_STATISTICS_ROW_COUNT_MAX * 2) { UiUtil.labelView }
    /**
     * Value labels paired by index with titleLabelList. resetSubviews and updateContent write only
     * the slots they need, so every index must exist up front.
     */
    val textLabelList = List(STOCK_STATISTICS_ROW_COUNT_MAX * 2) { UiUtil.labelView }
    /**
     * Shows lastTrade between priceDayLow and priceDayHigh. Its vertical position is recomputed in
     * updateContent from the number of rows used.
     */
    val priceRangeIndicatorViewDay = RangeIndicatorView()
    /**
     * Shows lastTrade between priceYearLow and priceYearHigh. It always sits one row height plus 1
     * below the day indicator.
     */
    val priceRangeIndicatorViewYear = RangeIndicatorView()
    /**
     * Added to the cell itself in init rather than to contentView, unlike the other views.
     */
    val leftRightSwipeNavView = LeftRightSwipeNavView()

    init {
        // Starts at full height, 196 for 9 rows. updateContent later lowers it when a quote
        // produces fewer items.
        cellHeight = cellHeightOfRowCount(STOCK_STATISTICS_ROW_COUNT_MAX)
        // Even indexes (0, 2, 4…) go to the left column pair and odd indexes to the right. So
        // items 0 and 1 share row 0, items 2 and 3 share row 1, and so on.
        val titleLabelList_even = titleLabelList.filterIndexed { index, _ -> index % 2 == 0 }
        val textLabelList_even = textLabelList.filterIndexed { index, _ -> index % 2 == 0 }
        val titleLabelList_odd = titleLabelList.filterIndexed { index, _ -> index % 2 == 1 }
        val textLabelList_odd = textLabelList.filterIndexed { index, _ -> index % 2 == 1 }

        // The five containers come from the base class and form the horizontal row: left titles,
        // left values, a centre spacer, right titles, right values.
        val titleLabel_Equity_even = containerLeftLabel
        titleLabel_Equity_even.addSubviews(*titleLabelList_even.toTypedArray())
        val textLabel_Equity_even = containerLeft
        textLabel_Equity_even.addSubviews(*textLabelList_even.toTypedArray())
        val titleLabel_Equity_centerPadding = containerCenter
        val titleLabel_Equity_odd = containerRightLabel
        titleLabel_Equity_odd.addSubviews(*titleLabelList_odd.toTypedArray())
        val textLabel_Equity_odd = containerRight
        textLabel_Equity_odd.addSubviews(*textLabelList_odd.toTypedArray())
        contentView.addSubviews(
            titleLabel_Equity_even,
            textLabel_Equity_even,
            titleLabel_Equity_centerPadding,
            titleLabel_Equity_odd,
            textLabel_Equity_odd,
            priceRangeIndicatorViewDay,
            priceRangeIndicatorViewYear
        )
        // The swipe view goes on the cell rather than contentView, so it is laid out independently
        // of the statistic columns.
        addSubviews(leftRightSwipeNavView)
        // Turned off only for the five containers. The labels and range indicators are never
        // passed to translatesAutoresizeMaskOff here.
        titleLabel_Equity_even.translatesAutoresizeMaskOff()
        textLabel_Equity_even.translatesAutoresizeMaskOff()
        titleLabel_Equity_centerPadding.translatesAutoresizeMaskOff()
        titleLabel_Equity_odd.translatesAutoresizeMaskOff()
        textLabel_Equity_odd.translatesAutoresizeMaskOff()
        // Column widths and spacing depend on device width, and the same titleWidth and textWidth
        // are reused for both column pairs so left and right line up.
        val titleWidth = UiUtil.deviceWidthSpecificInt(70, 66, 60)
        val textWidth = UiUtil.deviceWidthSpecificInt(90, 79, 72)
        val gap = UiUtil.deviceWidthSpecificInt(5, 4, 3)
        val edgePadding = UiUtil.deviceWidthSpecificInt(3, 2, 1)
        // horizontal row: label/text columns chained left to right with a gap between each
        constrainWidth(titleWidth, titleLabel_Equity_even)
        // The left title column is pinned to one edge with edgePadding. The right value column
        // gets the matching margin at the end of the chain.
        constrainEdge(titleLabel_Equity_even, 1, edgePadding)
        constrainWidth(textWidth, textLabel_Equity_even)
        // Each neighbour pair is linked in both directions with the same gap. rowViews.last()
        // always holds the most recently placed view, so each new column chains onto the one
        // before it.
        chainRight(titleLabel_Equity_even, textLabel_Equity_even, gap)
        chainLeft(textLabel_Equity_even, titleLabel_Equity_even, gap)
        var rowViews = arrayOf<View>(titleLabel_Equity_even, textLabel_Equity_even)
        // The centre spacer gets no width constraint of its own, only its gaps to the columns on
        // either side.
        chainRight(rowViews.last(), titleLabel_Equity_centerPadding, gap)
        chainLeft(titleLabel_Equity_centerPadding, rowViews.last(), gap)
        rowViews += titleLabel_Equity_centerPadding
        constrainWidth(titleWidth, titleLabel_Equity_odd)
        chainRight(rowViews.last(), titleLabel_Equity_odd, gap)
        chainLeft(titleLabel_Equity_odd, rowViews.last(), gap)
        rowViews += titleLabel_Equity_odd
        constrainWidth(textWidth, textLabel_Equity_odd)
        chainRight(rowViews.last(), textLabel_Equity_odd, gap)
        chainLeft(textLabel_Equity_odd, rowViews.last(), gap)
        rowViews += textLabel_Equity_odd
        constrainRightMargin(edgePadding, rowViews.last())
        layout(1, rowViews)
        // Stacks each of the four label columns vertically with a fixed
        // STOCK_STATISTICS_ROW_HEIGHT (17). Every label is pinned with zero inset on both sides,
        // so it spans its container's width.
        for (labelList in listOf(titleLabelList_even, textLabelList_even, titleLabelList_odd, textLabelList_odd)) {
            // The group passed to layout starts with 0 and is followed by the labels in index
            // order, so a column's row positions follow the order that updateContent fills them
            // in.
            val mutableGroupListB = mutableListOf<Any>(0)
            labelList.forEach { label ->
                constrainHeight(STOCK_STATISTICS_ROW_HEIGHT, label)
                constrainEdge(label, 1, 0)
                constrainEdge(label, 2, 0)
                mutableGroupListB.add(label)
            }
            layout(*mutableGroupListB.toTypedArray())
        }
        // Initial placement assumes all 9 rows: top 153 for the day indicator and 153 + 17 + 1 =
        // 171 for the year indicator. updateContent moves both when there are fewer rows.
        val rangeIndicatorTop = rangeIndicatorTopOfRowCount(STOCK_STATISTICS_ROW_COUNT_MAX)
        constrainHeight(16, priceRangeIndicatorViewDay)
        constrainEdge(priceRangeIndicatorViewDay, 1, 0)
        constrainEdge(priceRangeIndicatorViewDay, 2, 0)
        layout(rangeIndicatorTop, priceRangeIndicatorViewDay)
        constrainHeight(16, priceRangeIndicatorViewYear)
        constrainEdge(priceRangeIndicatorViewYear, 1, 0)
        constrainEdge(priceRangeIndicatorViewYear, 2, 0)
        layout(rangeIndicatorTop + STOCK_STATISTICS_ROW_HEIGHT + 1, priceRangeIndicatorViewYear)
        constrainEdge(leftRightSwipeNavView, 1, 0)
        constrainEdge(leftRightSwipeNavView, 2, 0)
        layout(1, leftRightSwipeNavView, 0)
        (titleLabelList + textLabelList).forEach {
            styleStatisticLabel(it)
        }
        // Must run after styleStatisticLabel because both set the text colour. Running it last
        // leaves every value label black and showing "N/A" until updateContent runs.
        resetSubviews()
    }

    /**
     * Widens the reported day high so it is never below the last trade or the open. For example,
     * dayHigh 101, lastTrade 102.5 and open 100 give 102.5.
     */
    fun priceDayHigh(stockQuote: StockQuote) : Double {
        return maxOf(stockQuote.dayHigh, stockQuote.lastTrade, stockQuote.open)
    }
    /**
     * Unlike the high, the low can only be pulled down by lastTrade or open when they are
     * positive. This keeps non-positive values from winning the min. A dayLow of 0 itself still
     * stays 0.
     */
    fun priceDayLow(stockQuote: StockQuote) : Double {
        var out = stockQuote.dayLow
        if (stockQuote.lastTrade > 0) out = min(out, stockQuote.lastTrade)
        if (stockQuote.open > 0) out = min(out, stockQuote.open)
        return out
    }
    /**
     * The 52-week high is widened to cover today's trade, open, day high and previous close, so
     * the year bar always contains the current session.
     */
    fun priceYearHigh(stockQuote: StockQuote) : Double {
        return maxOf(stockQuote.fiftyTwoWeekHigh, stockQuote.lastTrade, stockQuote.open, stockQuote.dayHigh, stockQuote.previousClose)
    }
    /**
     * Each candidate is used only when positive, mirroring priceDayLow. For example,
     * fiftyTwoWeekLow 80 with dayLow 78 gives 78, and previousClose 0 is ignored.
     */
    fun priceYearLow(stockQuote: StockQuote) : Double {
        var out = stockQuote.fiftyTwoWeekLow
        if (stockQuote.lastTrade > 0) out = min(out, stockQuote.lastTrade)
        if (stockQuote.open > 0) out = min(out, stockQuote.open)
        if (stockQuote.dayLow > 0) out = min(out, stockQuote.dayLow)
        if (stockQuote.previousClose > 0) out = min(out, stockQuote.previousClose)
        return out
    }
    /**
     * Resets only the value labels. The titles keep whatever text they had, and no visibility is
     * changed here.
     */
    fun resetSubviews() {
        textLabelList.forEach { label ->
            label.text = "N/A"
            label.setTextColor(Color.black)
        }
    }
    /**
     * adjustsFontSizeToFitWidth lets long values such as date ranges or market caps shrink instead
     * of overflowing the fixed textWidth.
     */
    fun styleStatisticLabel(label: LabelView) {
        label.adjustsFontSizeToFitWidth = true
        label.setTextColor(Color.black)
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 12.8
    }
    /**
     * Fills label slot i with item i. Slots past the item count are hidden, not cleared, so they
     * keep old text but are invisible.
     */
    fun updateContent(stockQuote: StockQuote) {
        val itemList: List<StockStatisticItem> = statisticItemListOfStockQuote(stockQuote)
        // Clamped to the 18 label slots. Every item list built here has at most 18 entries, but
        // any extra items would be dropped.
        val itemListCount: Int = minOf(itemList.count(), textLabelList.count())
        for (index in 0 until textLabelList.count()) {
            val titleLabel: LabelView = titleLabelList[index]
            val textLabel: LabelView = textLabelList[index]
            if (index < itemListCount) {
                val item = itemList[index]
                titleLabel.text = item.title
                textLabel.text = item.text
                // Items with no colour fall back to black. Without this, a reused cell would keep
                // the red or green of an earlier quote.
                textLabel.setTextColor(item.textColor ?: Color.black)
                titleLabel.hidden = false
                textLabel.hidden = false
            } else {
                titleLabel.hidden = true
                textLabel.hidden = true
            }
        }
        // Rounds up because two items share a row. For example, the market list with volume has 14
        // items and gives 7 rows, and the treasury list has 6 items and gives 3 rows.
        val rowCount = (itemListCount + 1) / 2
        // Moves the indicators up by 17 per unused row. For 3 rows the day indicator's top becomes
        // 153 − 6 × 17 = 51 and the year indicator's becomes 69.
        val rangeIndicatorTop = rangeIndicatorTopOfRowCount(rowCount)
        constrainTop(rangeIndicatorTop, priceRangeIndicatorViewDay)
        constrainTop(rangeIndicatorTop + STOCK_STATISTICS_ROW_HEIGHT + 1, priceRangeIndicatorViewYear)
        // The same formula that cellHeightForStockQuote uses, so a height measured in advance
        // matches the height set here (for example 94 for 3 rows).
        cellHeight = cellHeightOfRowCount(rowCount)
        // Runs after the positions change so the indicators get fresh values along with their new
        // tops.
        updatePriceRangeIndicators(stockQuote)
    }
    fun updateDayRange(stockQuote: StockQuote) {
        // Arguments are current value, upper bound, lower bound. The bounds come from priceDayHigh
        // and priceDayLow, so lastTrade normally falls within them.
        priceRangeIndicatorViewDay.updateByValue(
            stockQuote.lastTrade,
            priceDayHigh(stockQuote),
            priceDayLow(stockQuote)
        )
        priceRangeIndicatorViewDay.labelText.text = TextUtil.captionText(Language.stockPriceDayRange)
    }
    /**
     * Does nothing beyond updateContent. Callers using either entry point get the same result.
     */
    fun updateExtentedContent(stockQuote: StockQuote) {
        updateContent(stockQuote)
    }
    /**
     * Day range first, then year range. Each sets its own caption, and the year caption may be
     * extended with the distance from the high.
     */
    fun updatePriceRangeIndicators(stockQuote: StockQuote) {
        updateDayRange(stockQuote)
        updateYearRange(stockQuote)
    }
    fun updateYearRange(stockQuote: StockQuote) {
        // Kept in a local so the same widened high drives both the bar and the percent-below-high
        // text.
        val upperBound = priceYearHigh(stockQuote)
        priceRangeIndicatorViewYear.updateByValue(
            stockQuote.lastTrade,
            upperBound,
            priceYearLow(stockQuote)
        )
        // The plain caption is set first, so the early returns below leave the indicator with the
        // caption alone.
        priceRangeIndicatorViewYear.labelText.text = TextUtil.captionText(Language.stockPrice52WeekRange)
        // A non-positive fiftyTwoWeekHigh ends the method here, including the -999999999999.0
        // value that the next line also checks.
        if (stockQuote.fiftyTwoWeekHigh <= 0) return
        if (stockQuote.fiftyTwoWeekHigh == -999999999999.0) return
        if (stockQuote.lastTrade > 0 && upperBound > 0) {
            // Fraction below the high. For example, high 200 and lastTrade 180 give 0.1, which is
            // formatted as "10.0%" inside stockPrice52WeekBelowHigh. Anything under 0.0005 (0.05%)
            // counts as at the high.
            val diff = (upperBound - stockQuote.lastTrade) / upperBound
            val diffPercent = if (diff < 0.0005) { Language.stockPrice52WeekAtHigh } else {
                String.format(
                    Language.stockPrice52WeekBelowHigh,
                    String.format("%.1f%%", diff * 100)
                )
            }
            val priceText = TextUtil.captionText(Language.stockPrice52WeekRange)
            // Joins the caption and the high text with a middle dot, replacing the caption set
            // above.
            priceRangeIndicatorViewYear.labelText.text = String.format("%s · %s", priceText, diffPercent)
        }

    }

    companion object {
        /**
         * Adds two rows in the same price format as the session items. Used by the treasury and
         * market lists, while the equity and fund lists add their averages with floatText instead.
         */
        fun addMovingAverageStatisticItems(
            stockQuote: StockQuote,
            list: MutableList<StockStatisticItem>
        ) {
            list.add(
                StockStatisticItem(
                    Language.stockLabelFiftyDayAverage,
                    priceText(
                        value = stockQuote.fiftyDayMovingAverage,
                        stockQuote = stockQuote
                    )
                )
            )
            list.add(
                StockStatisticItem(
                    Language.stockLabelTowHundredDayAverage,
                    priceText(
                        value = stockQuote.towHundredDayMovingAverage,
                        stockQuote = stockQuote
                    )
                )
            )
        }
        /**
         * Always adds exactly four items in this order: open, previous close, day low, day high.
         * Every layout's list starts with them, so they always fill the first two rows.
         */
        fun addSessionStatisticItems(
            stockQuote: StockQuote,
            list: MutableList<StockStatisticItem>
        ) {
            list.add(
                StockStatisticItem(
                    Language.stockLabelOpen,
                    priceText(
                        value = stockQuote.open,
                        stockQuote = stockQuote
                    )
                )
            )
            list.add(
                StockStatisticItem(
                    Language.stockLabelPrevClose,
                    priceText(
                        value = stockQuote.previousClose,
                        stockQuote = stockQuote
                    )
                )
            )
            list.add(StockStatisticItem(Language.stockLabelLow, priceText(value = stockQuote.dayLow, stockQuote = stockQuote)))
            list.add(StockStatisticItem(Language.stockLabelHigh, priceText(value = stockQuote.dayHigh, stockQuote = stockQuote)))
        }
        /**
         * Always adds two items. A volume of exactly 0.0 becomes a null text value instead of an
         * abbreviated number.
         */
        fun addVolumeStatisticItems(
            stockQuote: StockQuote,
            list: MutableList<StockStatisticItem>
        ) {
            list.add(
                StockStatisticItem(Language.stockLabelVol, if (stockQuote.volume == 0.0) {
                    null
                } else {
                    Util.abbrTextOfFloat(stockQuote.volume)
                })
            )
            list.add(
                StockStatisticItem(Language.stockLabelAvgVol, if (stockQuote.averageDailyVolume == 0.0) {
                    null
                } else {
                    Util.abbrTextOfFloat(stockQuote.averageDailyVolume)
                })
            )
        }
        /**
         * Uses the quote's beta unless it is 0.0 or -999999999999.0. In that case it falls back to
         * keyStatistics.beta with two decimals, for example 1.234 gives "1.23", and returns "N/A"
         * when that is also 0.0.
         */
        fun betaText(stockQuote: StockQuote): String {
            if (stockQuote.beta == -999999999999.0 || stockQuote.beta == 0.0) {
                val storedBeta = stockQuote.keyStatistics.beta
                return if (storedBeta == 0.0) {
                    "N/A"
                } else {
                    String.format(Locale.US, "%.2f", storedBeta)
                }
            }
            return StockUtil.floatValueText(stockQuote.beta)
        }
        fun cellHeightForStockQuote(stockQuote: StockQuote): Int {
            // Clamps to 9 rows, so lists of any length map to heights between
            // cellHeightOfRowCount(0) and 196.
            return cellHeightOfRowCount(minOf((statisticItemListOfStockQuote(stockQuote).count() + 1) / 2, STOCK_STATISTICS_ROW_COUNT_MAX))
        }
        fun dateText(date: Date, format: String): String {
            // Returns "N/A" for dates that Util.isDateEmpty reports as empty. Otherwise the
            // caller's pattern is used: "MM/dd" for ex-dividend and "M/d/yyyy" for fund inception.
            if (Util.isDateEmpty(date)) return "N/A"
            else return Util.dateFormat(date, format)
        }
        fun dividendYieldText(stockQuote: StockQuote): String {
            // "N/A" only when both the per-share amount and the yield are 0.0 or -999999999999.0.
            // If just one is set, both are still formatted, as amount followed by "(yield)".
            if ((stockQuote.dividendPerShare == 0.0 || stockQuote.dividendPerShare == -999999999999.0) &&
                (stockQuote.dividendYield == 0.0 || stockQuote.dividendYield == -999999999999.0
                        )
            )
                return "N/A"
            return StockUtil.floatValueText(stockQuote.dividendPerShare) +
                    String.format(" (%s)", StockUtil.percentageText(stockQuote.dividendYield))
        }
        fun earningDateText(stockQuote: StockQuote): String {
            // A single earnings date is shown only while it is still in the future. A past date
            // falls through to the from/to range below.
            if (Util.isDateNotEmpty(stockQuote.nextEarningDate)) {
                if (stockQuote.nextEarningDate > Util.getNow()) return Util.dateFormat(stockQuote.nextEarningDate, "M/d")
            }
            if (Util.isDateNotEmpty(stockQuote.nextEarningFromDate) && Util.isDateNotEmpty(stockQuote.nextEarningToDate)) {
                val fromdate = Util.dateFormat(stockQuote.nextEarningFromDate, "M/d")
                val toDate = Util.dateFormat(stockQuote.nextEarningToDate, "M/d")
                // The range collapses to one date when both ends format to the same "M/d", so 3/5
                // to 3/5 shows "3/5" rather than "3/5 - 3/5".
                if (fromdate == toDate) {
                    return fromdate
                } else {
                    return fromdate + " - " + toDate
                }
            }
            return "N/A"
        }
        fun equityStatisticItemList(stockQuote: StockQuote): List<StockStatisticItem> {
            // Builds exactly 18 items, 4 session + 2 volume + 12 below, which fills all 9 rows.
            val items = mutableListOf<StockStatisticItem>()
            addSessionStatisticItems(stockQuote, items)
            addVolumeStatisticItems(stockQuote, items)
            items.add(
                StockStatisticItem(
                    Language.stockLabelEPS,
                    floatText(
                        value = stockQuote.earningsPerShare
                    )
                )
            )
            // The market capitalisation text is passed through unformatted.
            items.add(
                StockStatisticItem(
                    Language.stockLabelMktCap,
                    stockQuote.marketCapitalization
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelPE,
                    floatText(
                        value = stockQuote.peRatio
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelPeForward,
                    floatText(
                        value = stockQuote.peForward
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelBeta,
                    betaText(
                        stockQuote = stockQuote
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelShortRatio,
                    floatText(
                        value = stockQuote.shortRatio
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelInstOwn,
                    institutionOwnText(
                        stockQuote = stockQuote
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelDivYield,
                    dividendYieldText(
                        stockQuote = stockQuote
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelExDividendDate,
                    dateText(
                        date = stockQuote.exDividendDate,
                        format = "MM/dd"
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelEarningDate,
                    earningDateText(
                        stockQuote = stockQuote
                    )
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelFiftyDayAverage,
                    floatText(
                        value = stockQuote.fiftyDayMovingAverage
                    )
                )
            )
            // Red (stockDownColor) when the last trade is already above the one-year target,
            // otherwise green. No colour unless both prices are positive.
            val target1yrColor = if (stockQuote.oneYearTargetPrice > 0 && stockQuote.lastTrade > 0
                    ) {
                if (stockQuote.lastTrade > stockQuote.oneYearTargetPrice) {
                    StockUtil.stockDownColor
                } else {
                    StockUtil.stockUpColor
                }
            } else {
                null
            }
            items.add(
                StockStatisticItem(
                    Language.stockLabel1yrTarget,
                    floatText(
                        value = stockQuote.oneYearTargetPrice
                    ),
                    target1yrColor
                )
            )
            return items
        }
        /**
         * Only -999999999999.0 maps to "N/A". Unlike priceText, a value of 0.0 is still formatted.
         */
        fun floatText(value: Double): String {
            if (value == -999999999999.0) return "N/A"
            else return StockUtil.floatValueText(value)
        }
        /**
         * Takes a fraction, not a percent: 0.0312 gives "3.12%". Both 0.0 and -999999999999.0 give
         * "N/A".
         */
        fun fractionPercentageText(fraction: Double): String {
            if (fraction == -999999999999.0) return "N/A"
            if (fraction == 0.0) return "N/A"
            return String.format(Locale.US, "%.2f%%", fraction * 100)
        }
        /**
         * Scales a fraction to a percent before signing it, so 0.0825 becomes "+8.25%" in up
         * colour. Zero or -999999999999.0 yields an item with null text.
         */
        fun fractionReturnItem(title: String, fraction: Double): StockStatisticItem {
            if (fraction == 0.0 || fraction == -999999999999.0) {
                return StockStatisticItem(title, textValue = null)
            }
            return signedPercentageItem(title, fraction * 100)
        }
        /**
         * Tries sources in order: the quote's own date, then calendarEvents, then summaryDetail,
         * then the newest dated entry in dividendList. The first non-empty one wins.
         */
        fun fundExDividendDate(stockQuote: StockQuote): Date {
            if (Util.isDateNotEmpty(stockQuote.exDividendDate)) return stockQuote.exDividendDate
            if (Util.isDateNotEmpty(stockQuote.calendarEvents.exDividendDate)) return stockQuote.calendarEvents.exDividendDate
            if (stockQuote.summaryDetail.exDividendDate > 0)
                // summaryDetail holds this date as a number that is multiplied by 1000 before
                // going into Date's millisecond constructor.
                return Date(
                    stockQuote.summaryDetail.exDividendDate.times(1000)
                        .toLong()
                )
            // Starts empty so the first non-empty dividend date is always taken. After that only
            // strictly later dates replace it. With no usable entries, dateEmpty is returned.
            var latestDate: Date = dateEmpty
            stockQuote.dividendList.forEach { item ->
                if (Util.isDateNotEmpty(item.date) && (Util.isDateEmpty(latestDate) || item.date > latestDate)) {
                    latestDate = item.date
                }
            }
            return latestDate
        }
        /**
         * Builds exactly 18 items, 4 session + 2 volume + 12 fund-specific ones, so fund quotes
         * also use all 9 rows.
         */
        fun fundStatisticItemList(stockQuote: StockQuote): List<StockStatisticItem> {
            val storedKeyStatistics = stockQuote.keyStatistics
            val items = mutableListOf<StockStatisticItem>()
            addSessionStatisticItems(stockQuote, items)
            addVolumeStatisticItems(stockQuote, items)
            // Prefers keyStatistics.totalAssets and falls back to summaryDetail. If neither is
            // positive the item gets null text.
            val netAssets = if (storedKeyStatistics.totalAssets > 0) {
                storedKeyStatistics.totalAssets
            } else {
                stockQuote.summaryDetail.totalAssets
            }
            items.add(
                StockStatisticItem(
                    Language.stockLabelNetAssets,
                    if (netAssets > 0) {
                        Util.abbrTextOfFloat(netAssets)
                    } else {
                        null
                    }
                )
            )
            var divYieldText = dividendYieldText(stockQuote = stockQuote)
            // The fallback is keyed on the exact "N/A" string from dividendYieldText. It uses
            // yield1, a fraction formatted by fractionPercentageText, which itself returns "N/A"
            // for 0.
            if (divYieldText == "N/A") {
                val storedYield = if (storedKeyStatistics.yield1 > 0) {
                    storedKeyStatistics.yield1
                } else {
                    stockQuote.summaryDetail.yield1
                }
                divYieldText = fractionPercentageText(fraction = storedYield)
            }
            items.add(
                StockStatisticItem(Language.stockLabelDivYield, textValue = divYieldText)
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelFiftyDayAverage,
                    textValue = floatText(value = stockQuote.fiftyDayMovingAverage)
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelTowHundredDayAverage,
                    textValue = floatText(value = stockQuote.towHundredDayMovingAverage)
                )
            )
            var beta = betaText(stockQuote = stockQuote)
            // Fund-only extra fallback: when both beta sources in betaText give nothing, a
            // non-zero three-year beta is shown with two decimals.
            if (beta == "N/A" && storedKeyStatistics.beta3Year != 0.0) {
                beta = String.format(Locale.US, "%.2f", storedKeyStatistics.beta3Year)
            }
            items.add(
                StockStatisticItem(
                    Language.stockLabelBeta,
                    textValue = beta
                )
            )
            items.add(
                StockStatisticItem(
                    Language.stockLabelExDividendDate,
                    dateText(
                        date = fundExDividendDate(stockQuote = stockQuote),
                        format = "MM/dd"
                    )
                )
            )
            // Monthly returns compare lastTrade with historical closes through returnItem, while
            // the 3- and 5-year averages are stored fractions and go through fractionReturnItem.
            items.add(
                returnItem(Language.stockLabel1MonthReturn, stockQuote, stockQuote.closeOfMonthOne)
            )
            items.add(
                returnItem(Language.stockLabel3MonthReturn, stockQuote, stockQuote.closeOfMonthThree)
            )
            items.add(
                fractionReturnItem(Language.stockLabel3yrAvgReturn, fraction = storedKeyStatistics.threeYearAverageReturn)
            )
            items.add(
                fractionReturnItem(Language.stockLabel5yrAvgReturn, fraction = storedKeyStatistics.fiveYearAverageReturn)
            )
            items.add(
                StockStatisticItem(
                    Language.category,
                    textValue = storedKeyStatistics.category
                )
            )
            items.add(
                StockStatisticItem(
                    Language.fundInception,
                    textValue = dateText(
                        date = storedKeyStatistics.fundInceptionDate,
                        format = "M/d/yyyy"
                    )
                )
            )
            return items
        }
        fun institutionOwnText(stockQuote: StockQuote): String {
            // Either placeholder value switches to keyStatistics.heldPercentInstitutions, which is
            // a fraction: 0.6512 gives "65.12%". The main value is also multiplied by 100 before
            // percentageText.
            if (stockQuote.instituteOwned == -999999999999.0 || stockQuote.instituteOwned == 0.0) {
                val storedInstitutePercent = stockQuote.keyStatistics.heldPercentInstitutions
                return if (storedInstitutePercent == 0.0) {
                    "N/A"
                } else {
                    String.format(Locale.US, "%.2f%%", storedInstitutePercent * 100)
                }
            }
            return StockUtil.percentageText(stockQuote.instituteOwned * 100)
        }
        fun isFundStockQuote(stockQuote: StockQuote): Boolean {
            // Matches case-insensitively through uppercase(Locale.US), so "etf" or "MutualFund"
            // also count as funds.
            when (stockQuote.quoteType.quoteType.uppercase(Locale.US)) {
                "ETF",
                "MUTUALFUND" -> return true
            }
            val storedKeyStatistics = stockQuote.keyStatistics
            // Without a fund quote type, any fund metadata or positive total assets in either
            // source still marks the quote as a fund.
            if (storedKeyStatistics.fundFamily.count() > 0 ||
                storedKeyStatistics.legalType.count() > 0 ||
                storedKeyStatistics.totalAssets > 0
            ) return true
            return (stockQuote.summaryDetail.totalAssets > 0)
        }
        fun marketStatisticItemList(stockQuote: StockQuote): List<StockStatisticItem> {
            val items: MutableList<StockStatisticItem> = mutableListOf()
            addSessionStatisticItems(stockQuote, items)
            // Unlike the other layouts, volume rows appear only when one of the volumes is
            // positive. That gives 12 or 14 items, so 6 or 7 rows.
            if (stockQuote.volume > 0 || stockQuote.averageDailyVolume > 0) {
                addVolumeStatisticItems(stockQuote, items)
            }
            addMovingAverageStatisticItems(stockQuote, items)
            //vs move ma with calculated value
            items.add(
                returnItem(
                    Language.stockLabelVsFiftyDayAverage,
                    stockQuote,
                    stockQuote.fiftyDayMovingAverage
                )
            )
            items.add(
                returnItem(
                    Language.stockLabelVsTowHundredDayAverage,
                    stockQuote,
                    stockQuote.towHundredDayMovingAverage
                )
            )
            items.add(returnItem(Language.stockLabel1WeekReturn, stockQuote, stockQuote.closeOfWeekOne))
            items.add(returnItem(Language.stockLabel1MonthReturn, stockQuote, stockQuote.closeOfMonthOne))
            items.add(returnItem(Language.stockLabel3MonthReturn, stockQuote, stockQuote.closeOfMonthThree))
            items.add(returnItem(Language.stockLabel6MonthReturn, stockQuote, stockQuote.closeOfMonthSix))
            return items
        }
        /**
         * Decimal places depend on whether the quote is a currency. "%%.%df" with a count of 2
         * builds the pattern "%.2f", which then formats the value, so 12.3456 becomes "12.35".
         */
        fun priceText(value: Double, stockQuote: StockQuote): String {
            if (value == -999999999999.0 || value == 0.0) {
                return "N/A"
            } else {
                val format: String
                if (stockQuote.isCurrency) {
                    format = String.format(Locale.US, "%%.%df", Setting.instance.currencyQuoteDecimalCount)
                } else {
                    format = String.format(Locale.US, "%%.%df", Setting.instance.stockQuoteDecimalCount)
                }
                return String.format(format, value)
            }
        }
        fun returnItem(
            title: String,
            stockQuote: StockQuote,
            close: Double
        ) : StockStatisticItem {
            // Any non-positive or -999999999999.0 close or lastTrade yields null text. This also
            // prevents dividing by zero below.
            if (close <= 0 ||
                close == -999999999999.0 ||
                stockQuote.lastTrade <= 0 ||
                stockQuote.lastTrade == -999999999999.0) {
                return StockStatisticItem(title, null)
            }
            // Percent change from close to lastTrade, for example close 100 and lastTrade 110 give
            // 10.0, shown as "+10.00%".
            val percentage = 100 * ((stockQuote.lastTrade - close) / close)
            return signedPercentageItem(title, percentage)
        }
        fun signedPercentageItem(title: String, percentage: Double) : StockStatisticItem {
            // Positive values get stockUpColor and negative ones stockDownColor. Exactly zero gets
            // no colour, so the label falls back to black in updateContent.
            val color = when {
                percentage > 0 -> {
                    StockUtil.stockUpColor
                }
                percentage < 0 -> {
                    StockUtil.stockDownColor
                }
                else -> { null }
            }
            // Only positives get an explicit "+", because negatives already carry "-" from the
            // format: 3.456 gives "+3.46%" and -1.2 gives "-1.20%".
            val text = String.format(
                Locale.US,
                "%s%.2f%%",
                if (percentage > 0) "+" else "",
                percentage
            )
            return StockStatisticItem(title, text, color)
        }
        fun statisticItemListOfStockQuote(stockQuote: StockQuote): List<StockStatisticItem> {
            // An exhaustive when over the four layouts, so adding a StockStatisticsLayout value
            // requires a branch here.
            return when (statisticsLayoutOfStockQuote(stockQuote)) {
                StockStatisticsLayout.Treasury -> treasuryStatisticItemList(stockQuote)
                StockStatisticsLayout.Market -> marketStatisticItemList(stockQuote)
                StockStatisticsLayout.Fund -> fundStatisticItemList(stockQuote)
                StockStatisticsLayout.Equity -> equityStatisticItemList(stockQuote)
            }
        }
        fun statisticsLayoutOfStockQuote(stockQuote: StockQuote): StockStatisticsLayout {
            // The checks are ordered by precedence: treasury beats index, future or currency, and
            // those beat the fund checks. Equity is only the fallback.
            if (stockQuote.isTreasury) {
                return StockStatisticsLayout.Treasury
            }
            if (stockQuote.isIndex || stockQuote.isFuture || stockQuote.isCurrency) {
                return StockStatisticsLayout.Market
            }
            if (isFundStockQuote(stockQuote = stockQuote)) {
                return StockStatisticsLayout.Fund
            }
            return StockStatisticsLayout.Equity
        }
        /**
         * Builds just 6 items (session + moving averages), giving 3 rows and a cell height of 94.
         */
        fun treasuryStatisticItemList(stockQuote: StockQuote): List<StockStatisticItem> {
            val items: MutableList<StockStatisticItem> = mutableListOf()
            addSessionStatisticItems(stockQuote, items)
            addMovingAverageStatisticItems(stockQuote, items)
            return items
        }
        fun cellHeightOfRowCount(rowCount: Int): Int {
            // 196 at the maximum of 9 rows, minus 17 per missing row. For example, 7 rows give 196
            // − 2 × 17 = 162.
            return 196 - (STOCK_STATISTICS_ROW_COUNT_MAX - rowCount) * STOCK_STATISTICS_ROW_HEIGHT
        }
        fun rangeIndicatorTopOfRowCount(rowCount: Int): Int {
            // Top of the day indicator: 153 at 9 rows, moving up 17 per missing row. It keeps a
            // fixed 43 below it, matching the 196 − 153 gap used by cellHeightOfRowCount.
            return 153 - (STOCK_STATISTICS_ROW_COUNT_MAX - rowCount) * STOCK_STATISTICS_ROW_HEIGHT
        }
        /**
         * Sets the label count (2 × 9 = 18) and the base of both height formulas. Changing it
         * shifts every derived top and height.
         */
        const val STOCK_STATISTICS_ROW_COUNT_MAX = 9
        const val STOCK_STATISTICS_ROW_HEIGHT = 17
    }
}
