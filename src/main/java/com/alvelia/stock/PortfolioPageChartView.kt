/*
 * Shows a portfolio chart with a centered status label laid over it. Callers set portfolio,
 * chartRange, calculateSplit and isBacktesting, then call startLoadChartView. That call copies
 * them into the inner PortfolioChartView, picks data fields from settings and requests quotes. The
 * callback then either hands the quote lists to the chart and hides the label, or shows a no-data
 * message. A click reports the current chartRange to chartRangeClickedBlock.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.clipsToBounds

class PortfolioPageChartView : LayoutView() {

    var chartLoaded = false
    var portfolio = Portfolio()
    var chartRange = StockChartRangeType.OneDay
    /**
     * Filled from settings only while empty, so fields from an earlier load or set by a caller are
     * kept on later loads.
     */
    var dataFields = mutableListOf<String>()
    var chartRangeClickedBlock: ((range: StockChartRangeType) -> Unit)? = null

    val portfolioChartView = PortfolioChartView()
    val label = UiUtil.labelView
    var calculateSplit = true
    var isBacktesting = false

    init {
        addSubviews(portfolioChartView, label)
        portfolioChartView.fill()
        label.fill()
        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 10.0
        label.setTextColor(Color.gray)
        label.text = Language.stockLabelLoadingCharts

        setOnClickListener(this::handleChartClick)
    }

    private fun handleChartClick(clickedView: View) {
        chartRangeClickedBlock?.invoke(chartRange)
    }

    fun startLoadChartView() {

        portfolioChartView.portfolio = portfolio
        portfolioChartView.chartRange = chartRange
        portfolioChartView.calculateSplit = calculateSplit
        portfolioChartView.isBacktesting = isBacktesting
        portfolioChartView.clipsToBounds()

        label.hidden = false
        label.text = Language.stockLabelLoadingCharts

        // Example: with only the value and cost settings turned on, the list becomes
        // portfolioValue then cost, in the order of the checks below.
        if(dataFields.isEmpty()) {
            if (Setting.instance.portfolioChartShowPortfolioValue) {
                dataFields.add("portfolioValue")
            }

            if (Setting.instance.portfolioChartShowPortfolioMarketValue) {
                dataFields.add("marketValue")
            }

            if (Setting.instance.portfolioChartShowPortfolioCost) {
                dataFields.add("cost")
            }

            if (Setting.instance.portfolioChartShowPortfolioCash) {
                dataFields.add("cash")
            }
        }

        PortfolioUtil.loadPortfolioStockQuoteAndChartStockQuote(portfolio, chartRange) {
            applyLoadedChartQuotes(it)
        }
    }

    private fun applyLoadedChartQuotes(chartStockQuoteListList: List<List<StockQuote>>) {

        // An empty result leaves chartLoaded unchanged and keeps the label visible, now with the
        // not-available text instead of the loading text.
        if(chartStockQuoteListList.isNotEmpty()) {
            portfolioChartView.chartStockQuoteListList.replaceWith(chartStockQuoteListList)
            portfolioChartView.dataFields = dataFields
            portfolioChartView.loadChart()
            label.hidden = true
            chartLoaded = true
        }
        else {
            label.text = Language.stockChartDataNotAvailable
        }
    }

}
