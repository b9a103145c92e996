/*
 * Shows a stock's percentage performance over several look-back periods in a
 * PercentageComparisonView. buildKeyDoubleTypeItemList turns the closing prices stored in
 * stockQuote into labelled percentage items. calculateCellHeight sizes the row from the number of
 * those items. The constructor builds the view once from the default quote. After that, a caller
 * sets stockQuote (and stockPerformanceType if needed) and then calls updateView, which recomputes
 * the height and the items.
 */
package com.alvelia.stock

import unnamed.addChildViews
import unnamed.constraints

class CellStockPerformance(
    var stockPerformanceType: StockPerformanceType = StockPerformanceType.Simple
) : BaseTableViewCell() {
    var stockQuote = StockQuote()
    val percentageComparisonView = PercentageComparisonView()
    /**
     * Only copied to the view in init, so changing it later has no effect on the view.
     */
    var column = 1

    init {
        accessoryViewType = AccessoryViewType.None
        contentView.addChildViews(percentageComparisonView)
        3.constraints {
            percentageComparisonView.anchorTopBottomCenterWidth(0)
        }
        percentageComparisonView.column = column
        // At this point stockQuote is still the default instance, so the values here are
        // placeholders until updateView runs.
        percentageComparisonView.keyDoubleTypeItemList = buildKeyDoubleTypeItemList()
        percentageComparisonView.colorUp = StockUtil.stockUpColor
        percentageComparisonView.colorDown = StockUtil.stockDownColor
        percentageComparisonView.prepareView()
    }

    /**
     * Each period's change is (lastTrade - close) / close * 100. For example, a last trade of 110
     * against a close of 100 gives 10.0. A close of exactly 0.0 yields 0.0 instead of a division
     * by zero. Simple mode returns the year-to-date and one-year items; every other type returns
     * eight items, ending with the quote's own daily changeInPercent.
     */
    fun buildKeyDoubleTypeItemList(): List<KeyDoubleTypeItem> {
        val list = mutableListOf<KeyDoubleTypeItem>()
        val lastTrade = stockQuote.lastTrade
        val closeOfYearToDate = stockQuote.closeOfYearToDate
        val closeOfYearTwo = stockQuote.closeOfYearTwo
        val closeOfYearOne = stockQuote.closeOfYearOne
        val closeOfMonthSix = stockQuote.closeOfMonthSix
        val closeOfMonthThree = stockQuote.closeOfMonthThree
        val closeOfMonthOne = stockQuote.closeOfMonthOne
        val closeOfWeekOne = stockQuote.closeOfWeekOne

        // All seven changes are computed even in Simple mode, which only uses two of them.
        val ytdChange =
            if (closeOfYearToDate == 0.0) 0.0 else (lastTrade - closeOfYearToDate) / closeOfYearToDate * 100
        val twoYearChange =
            if (closeOfYearTwo == 0.0) 0.0 else (lastTrade - closeOfYearTwo) / closeOfYearTwo * 100
        val oneYearChange =
            if (closeOfYearOne == 0.0) 0.0 else (lastTrade - closeOfYearOne) / closeOfYearOne * 100
        val sixMonthChange =
            if (closeOfMonthSix == 0.0) 0.0 else (lastTrade - closeOfMonthSix) / closeOfMonthSix * 100
        val threeMonthChange =
            if (closeOfMonthThree == 0.0) 0.0 else (lastTrade - closeOfMonthThree) / closeOfMonthThree * 100
        val oneMonthChange =
            if (closeOfMonthOne == 0.0) 0.0 else (lastTrade - closeOfMonthOne) / closeOfMonthOne * 100
        val oneWeekChange =
            if (closeOfWeekOne == 0.0) 0.0 else (lastTrade - closeOfWeekOne) / closeOfWeekOne * 100

        when (stockPerformanceType) {
            StockPerformanceType.Simple -> {
                list.add(KeyDoubleTypeItem.create("Ytd", ytdChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("1y", oneYearChange, valueType = DoubleValueType.ValuePercentage))
            }
            else -> {
                list.add(KeyDoubleTypeItem.create("Ytd", ytdChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("2y", twoYearChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("1y", oneYearChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("6m", sixMonthChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("3m", threeMonthChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("1m", oneMonthChange, valueType = DoubleValueType.ValuePercentage))
                list.add(KeyDoubleTypeItem.create("1w", oneWeekChange, valueType = DoubleValueType.ValuePercentage))
                list.add(
                    KeyDoubleTypeItem.create(
                        "1d",
                        stockQuote.changeInPercent,
                        valueType = DoubleValueType.ValuePercentage
                    )
                )
            }
        }
        return list
    }

    /**
     * Height is item count times a per-item height plus 6 of padding. Simple: 2 * 15 + 6 = 36.
     * Other types: 8 * 20 + 6 = 166. The list is rebuilt here only to count it.
     */
    fun calculateCellHeight(): Int {
        val keyDoubleTypeItemList = buildKeyDoubleTypeItemList()
        val itemCount = keyDoubleTypeItemList.size
        val viewHeight = if (stockPerformanceType == StockPerformanceType.Simple) 15 else 20
        return itemCount * viewHeight + 6
    }

    /**
     * The height has to be set along with the new items so that a change of type or quote resizes
     * the row to match.
     */
    fun updateView() {
        cellHeight = calculateCellHeight()
        percentageComparisonView.keyDoubleTypeItemList = buildKeyDoubleTypeItemList()
        percentageComparisonView.updateView()
    }
}
