/*
 * Shows a row of four donut charts (profit, profit percent, trade count and winning trades) for
 * one selected chart range of a portfolio. The init block builds one DonutView per id, in list
 * order, and tiles them horizontally, so donutViewList stays index-aligned with donutIdList.
 * Callers set portfolio and chartRange, then call updateView. It picks the matching PortfolioStat,
 * writes titles, labels, slice values and colors into each donut, and asks each one to redraw.
 */
package com.alvelia.stock

import kotlin.math.abs
import unnamed.ArrayAsList
import unnamed.ChartDataUtil
import unnamed.ViewTintHelper

class PortfolioDonutHorizonView : LayoutView() {
    var portfolio = Portfolio()
    /**
     * This order fixes the left-to-right order of the donuts; updateView finds each view by its
     * id's position here, so the ids must stay unique.
     */
    val donutIdList: ArrayList<String> = ArrayAsList.toArrayList("profit", "profitPercent", "trade", "winningTrade")
    val donutViewList = mutableListOf<DonutView>()
    var chartRange = StockChartRangeType.OneDay
    var chartLoaded = false

    init {
        // one donut per id, laid out side by side
        for (donutId in donutIdList) {
            val donutView = DonutView()
            // Default slice colors at 60% alpha; updateView's profitPercent branch overwrites
            // them, and nothing resets them on later calls.
            donutView.donutDrawingView.colorUp = UiUtil.colorWithAlpha(StockUtil.stockUpColor, 0.6)
            donutView.donutDrawingView.colorDown = UiUtil.colorWithAlpha(StockUtil.stockDownColor, 0.6)
            donutViewList.add(donutView)
        }
        UiUtil.tileHorizontalViewList(upcast(donutViewList), this)
    }

    fun updateView() {
        // Any range not listed, as well as the two-year and shorter ones, decides which stat block
        // feeds every donut; unlisted ranges fall back to all-time stats.
        val portfolioStat: PortfolioStat = when (chartRange) {
            StockChartRangeType.OneDay -> portfolio.statDayOne
            StockChartRangeType.FiveDay -> portfolio.statWeekOne
            StockChartRangeType.OneMonth -> portfolio.statMonthOne
            StockChartRangeType.ThreeMonth -> portfolio.statMonthThree
            StockChartRangeType.SixMonth -> portfolio.statMonthSix
            StockChartRangeType.YearToDate -> portfolio.statYearToDate
            StockChartRangeType.OneYear -> portfolio.statYearOne
            StockChartRangeType.TwoYear -> portfolio.statYearTwo
            else -> portfolio.statAllTime
        }
        for (donutId in donutIdList) {
            // indexOf returns the first match, which is the view created for this id in init.
            val donutIndex = donutIdList.indexOf(donutId)
            val donutView = donutViewList[donutIndex]
            when (donutId) {
                "profit" -> {
                    donutView.labelTitle.text = Language.profit
                    // A profit of exactly zero falls into the else branch, so the ring is drawn
                    // fully in the down color.
                    if (portfolioStat.profit > 0) {
                        donutView.donutDrawingView.valueUp = 1.0
                        donutView.donutDrawingView.valueDown = 0.0
                        ViewTintHelper.tint(donutView.labelValue, StockUtil.stockUpColor)
                    } else {
                        donutView.donutDrawingView.valueUp = 0.0
                        donutView.donutDrawingView.valueDown = 1.0
                        ViewTintHelper.tint(donutView.labelValue, StockUtil.stockDownColor)
                    }
                    donutView.labelValue.text = Util.abbrTextOfFloat(portfolioStat.profit)
                }
                "profitPercent" -> {
                    donutView.labelTitle.text = Language.profitPercent
                    if (portfolioStat.profit > 0) {
                        ViewTintHelper.tint(donutView.labelValue, StockUtil.stockUpColor)
                        // Above 100% the ring is capped as a full up-colored circle. Otherwise the
                        // filled slice is the percentage and gray fills the rest to 100; for
                        // example, 35.5 gives 35.5 filled and 64.5 gray.
                        if (abs(portfolioStat.profitPercent) > 100) {
                            donutView.donutDrawingView.valueUp = 1.0
                            donutView.donutDrawingView.colorUp = UiUtil.colorWithAlpha(StockUtil.stockUpColor, 0.6)
                            donutView.donutDrawingView.valueDown = 0.0
                        } else {
                            donutView.donutDrawingView.valueUp = abs(portfolioStat.profitPercent)
                            donutView.donutDrawingView.colorUp = UiUtil.colorWithAlpha(StockUtil.stockUpColor, 0.6)
                            donutView.donutDrawingView.valueDown = 100.0 - abs(portfolioStat.profitPercent)
                            donutView.donutDrawingView.colorDown = UiUtil.colorWithAlpha(Color.lightGray, 0.6)
                        }
                    } else {
                        // In the loss case the filled slice still uses valueUp but is recolored
                        // with the down color; for example, -20% is drawn as 20 down-colored and
                        // 80 gray.
                        ViewTintHelper.tint(donutView.labelValue, StockUtil.stockDownColor)
                        if (abs(portfolioStat.profitPercent) > 100) {
                            donutView.donutDrawingView.valueUp = 0.0
                            donutView.donutDrawingView.valueDown = 1.0
                            donutView.donutDrawingView.colorDown = UiUtil.colorWithAlpha(StockUtil.stockDownColor, 0.6)
                        } else {
                            donutView.donutDrawingView.valueUp = abs(portfolioStat.profitPercent)
                            donutView.donutDrawingView.colorUp = UiUtil.colorWithAlpha(StockUtil.stockDownColor, 0.6)
                            donutView.donutDrawingView.valueDown = 100.0 - abs(portfolioStat.profitPercent)
                            donutView.donutDrawingView.colorDown = UiUtil.colorWithAlpha(Color.lightGray, 0.6)
                        }
                    }
                    // Shows the signed percent with two decimals, so -12.345 becomes -12.35%.
                    ChartDataUtil.formattedText(arrayOf<Any>(portfolioStat.profitPercent), 1, "%.2f%%", donutView.labelValue)
                }
                "trade" -> {
                    donutView.labelTitle.text = Language.stockTrade
                    // Only valueUp is set here, so valueDown keeps whatever value it already had.
                    donutView.donutDrawingView.valueUp = portfolioStat.countOfTransaction.toDouble()
                    ChartDataUtil.formattedText(arrayOf<Any>(portfolioStat.countOfTransaction), 1, "%d", donutView.labelValue)
                }
                "winningTrade" -> {
                    donutView.labelTitle.text = Language.stockWinningTrade
                    donutView.donutDrawingView.valueUp = portfolioStat.countOfTransactionWin.toDouble()
                    // Wins and losses are the two slice values, while the label shows only the win
                    // count.
                    donutView.donutDrawingView.valueDown = portfolioStat.countOfTransactionLoss.toDouble()
                    ChartDataUtil.formattedText(arrayOf<Any>(portfolioStat.countOfTransactionWin), 1, "%d", donutView.labelValue)
                }
            }
            // Requests a redraw so the new values and colors appear.
            donutView.donutDrawingView.invalidate()
        }
    }
}
