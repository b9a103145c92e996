/*
 * Shows three realized-performance charts for gain, cost and return rate below a Year/Month/Day
 * tab bar. Selecting a tab sets the same DateType on all three charts and reloads them from
 * currentPortfolio. currentPortfolio holds the last portfolio passed to updateView. The init block
 * sets fixed heights for the tab bar and the charts, stacks them with small gaps and starts every
 * chart on Day to match the initially selected tab. getViewHeight gives a fixed height that
 * callers can read without creating an instance.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper
import unnamed.ViewTintHelper

class PortfolioRealizedPerformanceView : LayoutView() {
    companion object {
        /**
         * Returns a constant 288 whatever the current tab or portfolio, because every child here
         * has a fixed height.
         */
        fun getViewHeight(): Int {
            return 288
        }
    }

    val tabNavViewInterval = TabNavView()
    val realizedGainChartView = PortfolioPerformanceChartView()
    val realizedCostChartView = PortfolioPerformanceChartView()
    val realizedReturnRateChartView = PortfolioPerformanceChartView()
    /**
     * Starts as a default-constructed Portfolio. A tab tap before the first updateView therefore
     * reloads the charts from that default rather than from real data.
     */
    var currentPortfolio: Portfolio = Portfolio()

    /**
     * Index 0 maps to Year, 1 to Month and 2 to Day, matching the order of tabTitleList. Any other
     * index leaves the charts' dateType as it is but still reloads them.
     */
    fun tabNavViewIntervalTabSelected(index: Int) {
        when (index) {
            0 -> {
                realizedGainChartView.dateType = DateType.Year
                realizedCostChartView.dateType = DateType.Year
                realizedReturnRateChartView.dateType = DateType.Year
            }
            1 -> {
                realizedGainChartView.dateType = DateType.Month
                realizedCostChartView.dateType = DateType.Month
                realizedReturnRateChartView.dateType = DateType.Month
            }
            2 -> {
                realizedGainChartView.dateType = DateType.Day
                realizedCostChartView.dateType = DateType.Day
                realizedReturnRateChartView.dateType = DateType.Day
            }
        }
        // Reloads all three charts with the stored portfolio so they show the newly chosen
        // interval. This also reassigns currentPortfolio to itself.
        updateView(currentPortfolio)
    }

    init {
        ChildViewsHelper.addSubviews(
            this,
            tabNavViewInterval,
            realizedGainChartView,
            realizedCostChartView,
            realizedReturnRateChartView
        )
        ViewSizeHelper.setHeight(tabNavViewInterval, 28f)
        LayoutParamsHelper.pinEdge(tabNavViewInterval, 1, 0)
        LayoutParamsHelper.pinEdge(tabNavViewInterval, 2, 0)
        ViewSizeHelper.setHeight(realizedGainChartView, 88f)
        LayoutParamsHelper.pinEdge(realizedGainChartView, 1, 0)
        LayoutParamsHelper.pinEdge(realizedGainChartView, 2, 0)
        ViewSizeHelper.setHeight(realizedCostChartView, 88f)
        LayoutParamsHelper.pinEdge(realizedCostChartView, 1, 0)
        LayoutParamsHelper.pinEdge(realizedCostChartView, 2, 0)
        ViewSizeHelper.setHeight(realizedReturnRateChartView, 88f)
        LayoutParamsHelper.pinEdge(realizedReturnRateChartView, 1, 0)
        LayoutParamsHelper.pinEdge(realizedReturnRateChartView, 2, 0)
        // Vertical stack: spacing values interleaved with the views from top to bottom
        ViewLayoutHelper.layoutVertically(
            arrayOf<Any>(
                0,
                tabNavViewInterval,
                1,
                realizedGainChartView,
                2,
                realizedCostChartView,
                2,
                realizedReturnRateChartView
            )
        )

        // Index 2 is Day, the same DateType given to each chart below, so the tab bar and the
        // charts agree before any tap. The index is set before tabSelectedBlock is assigned, so
        // this assignment cannot reach tabNavViewIntervalTabSelected.
        tabNavViewInterval.selectedIndex = 2
        tabNavViewInterval.tabSelectedBlock = { index, _ ->
            tabNavViewIntervalTabSelected(index)
        }
        tabNavViewInterval.tabTitleList = listOf(Language.year, Language.month, Language.day)
        // Each chart keeps its fieldType for its whole life. Only dateType and portfolio change
        // afterwards.
        realizedGainChartView.fieldType = PortfolioPerformanceChartViewFieldType.RealizedGain
        realizedGainChartView.dateType = DateType.Day
        realizedCostChartView.fieldType = PortfolioPerformanceChartViewFieldType.RealizedCost
        realizedCostChartView.dateType = DateType.Day
        realizedReturnRateChartView.fieldType = PortfolioPerformanceChartViewFieldType.RealizedReturnRate
        realizedReturnRateChartView.dateType = DateType.Day
    }

    /**
     * Stores the portfolio for later tab changes. Each chart then gets the portfolio before its
     * loadChart call, so it loads the new data with its own fieldType and the current dateType.
     */
    fun updateView(portfolio: Portfolio) {
        currentPortfolio = portfolio
        realizedGainChartView.portfolio = portfolio
        ViewTintHelper.setVisibility(0, realizedGainChartView)
        realizedGainChartView.loadChart()

        realizedCostChartView.portfolio = portfolio
        ViewTintHelper.setVisibility(0, realizedCostChartView)
        realizedCostChartView.loadChart()

        realizedReturnRateChartView.portfolio = portfolio
        ViewTintHelper.setVisibility(0, realizedReturnRateChartView)
        realizedReturnRateChartView.loadChart()
    }
}
