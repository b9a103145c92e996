/*
 * Shows three side-by-side gauges that count buy, sell and neutral signals for overlay, indicator
 * and candlestick charts. The init block chains the gauges left to right with 8-unit gaps, makes
 * each fill the parent's height, and sets its title and colours. updateByTechnicalAnalysisResult
 * stores the result, then goes through each of the three chart lists in turn. For each list it
 * counts the enabled charts by action and pushes the counts to the matching gauge before calling
 * that gauge's updateView.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addChildViews
import unnamed.alignParentLeft
import unnamed.alignParentRight
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.fillParentHeight
import unnamed.layoutHorizontally

class TechnicalAnalysisGaugeContainerView : LayoutView() {

    /**
     * Holds the last result passed to updateByTechnicalAnalysisResult. Until then it is a default
     * result whose three chart lists are empty.
     */
    var technicalAnalysisResult: TechnicalAnalysisResult = TechnicalAnalysisResult()
    val buySellGaugeViewOverlay = BuySellGaugeView()
    val buySellGaugeViewIndicator = BuySellGaugeView()
    val buySellGaugeViewCandlestick = BuySellGaugeView()

    init {
        addChildViews(buySellGaugeViewOverlay, buySellGaugeViewIndicator, buySellGaugeViewCandlestick)
        // The horizontal chain is built here: overlay pinned left, indicator in the middle,
        // candlestick pinned right. Each neighbouring pair is connected in both directions with an
        // 8-unit gap.
        buySellGaugeViewOverlay.alignParentLeft(1, 2)
        buySellGaugeViewOverlay.connectEndToStartOf(buySellGaugeViewIndicator, 8)
        buySellGaugeViewIndicator.connectStartToEndOf(buySellGaugeViewOverlay, 8)
        // The array only names the indicator as the current last link. Appending the candlestick
        // gives allViews, whose last() is the rightmost gauge used for the right-parent alignment.
        val views = arrayOf<View>(buySellGaugeViewOverlay, buySellGaugeViewIndicator)
        views.last().connectEndToStartOf(buySellGaugeViewCandlestick, 8)
        buySellGaugeViewCandlestick.connectStartToEndOf(views.last(), 8)
        val allViews = views + buySellGaugeViewCandlestick
        alignParentRight(2, allViews.last())
        layoutHorizontally(allViews)
        buySellGaugeViewOverlay.fillParentHeight()
        buySellGaugeViewIndicator.fillParentHeight()
        buySellGaugeViewCandlestick.fillParentHeight()
        buySellGaugeViewOverlay.layoutParams.width = buySellGaugeViewIndicator.layoutParams.width
        buySellGaugeViewOverlay.layoutParams.width = buySellGaugeViewCandlestick.layoutParams.width
        // Each gauge gets its section title and the StockUtil up and down colours before its first
        // updateView.
        buySellGaugeViewOverlay.title = Language.stockChartOverlays
        buySellGaugeViewOverlay.stockUpColor = StockUtil.stockUpColor
        buySellGaugeViewOverlay.stockDownColor = StockUtil.stockDownColor
        buySellGaugeViewIndicator.title = Language.stockChartIndicators
        buySellGaugeViewIndicator.stockUpColor = StockUtil.stockUpColor
        buySellGaugeViewIndicator.stockDownColor = StockUtil.stockDownColor
        buySellGaugeViewCandlestick.title = Language.stockChartCandlesticks
        buySellGaugeViewCandlestick.stockUpColor = StockUtil.stockUpColor
        buySellGaugeViewCandlestick.stockDownColor = StockUtil.stockDownColor
        // Draws every gauge once at construction, before any analysis result has been supplied.
        buySellGaugeViewOverlay.updateView()
        buySellGaugeViewIndicator.updateView()
        buySellGaugeViewCandlestick.updateView()
    }

    /**
     * Counts start from zero on every call, so totals never build up across calls. Example: the
     * overlay list holds enabled Buy, enabled Sell, an enabled chart with another action, and a
     * disabled Buy. The overlay gauge then gets buy 1, sell 1, neutral 1.
     */
    fun updateByTechnicalAnalysisResult(technicalAnalysisResult: TechnicalAnalysisResult) {
        this.technicalAnalysisResult = technicalAnalysisResult
        var buyOverlay = 0
        var sellOverlay = 0
        var neutralOverlay = 0
        var buyIndicator = 0
        var sellIndicator = 0
        var neutralIndicator = 0
        var buyCandlestick = 0
        var sellCandlestick = 0
        var neutralCandlestick = 0
        technicalAnalysisResult.overlayChartList.forEach { it ->
            if (it.enabled) {
                // Every action other than Buy or Sell falls into the neutral count.
                when (it.technicalAnalysisAction) {
                    TechnicalAnalysisAction.Buy -> buyOverlay++
                    TechnicalAnalysisAction.Sell -> sellOverlay++
                    else -> neutralOverlay++
                }
            }
        }
        // The counts are set before updateView so the redraw shows the new values.
        buySellGaugeViewOverlay.countSell = sellOverlay
        buySellGaugeViewOverlay.countNeutral = neutralOverlay
        buySellGaugeViewOverlay.countBuy = buyOverlay
        buySellGaugeViewOverlay.updateView()
        // The indicator list follows the same enabled-only, Buy/Sell/other counting rule as the
        // overlay list.
        technicalAnalysisResult.indicatorChartList.forEach { it ->
            if (it.enabled) {
                when (it.technicalAnalysisAction) {
                    TechnicalAnalysisAction.Buy -> buyIndicator++
                    TechnicalAnalysisAction.Sell -> sellIndicator++
                    else -> neutralIndicator++
                }
            }
        }
        buySellGaugeViewIndicator.countSell = sellIndicator
        buySellGaugeViewIndicator.countNeutral = neutralIndicator
        buySellGaugeViewIndicator.countBuy = buyIndicator
        buySellGaugeViewIndicator.updateView()
        // The candlestick list is counted the same way and feeds the third gauge.
        technicalAnalysisResult.candlestickChartList.forEach { it ->
            if (it.enabled) {
                when (it.technicalAnalysisAction) {
                    TechnicalAnalysisAction.Buy -> buyCandlestick++
                    TechnicalAnalysisAction.Sell -> sellCandlestick++
                    else -> neutralCandlestick++
                }
            }
        }
        buySellGaugeViewCandlestick.countSell = sellCandlestick
        buySellGaugeViewCandlestick.countNeutral = neutralCandlestick
        buySellGaugeViewCandlestick.countBuy = buyCandlestick
        buySellGaugeViewCandlestick.updateView()
    }
}
