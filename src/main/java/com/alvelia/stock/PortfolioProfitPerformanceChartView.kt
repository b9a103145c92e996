/*
 * Shows two tab strips stacked above three portfolio range charts that are all fed the same
 * portfolio and date range. updateView stores its inputs and pushes them into each chart before
 * reloading it. The interval and field tab handlers change the charts' date type or field types,
 * then call updateView again with the stored inputs. Until updateView has been called once, a tab
 * change reloads the charts with a default Portfolio and dateEmpty. Chart taps and field changes
 * are passed outward through two optional callbacks.
 */
package com.alvelia.stock

import java.util.Date

import unnamed.addSubviews
import unnamed.alignParentEdge
import unnamed.layoutVertically
import unnamed.setViewHeight

class PortfolioProfitPerformanceChartView: LayoutView() {
    /**
     * Receives whichever of the three charts was tapped; while null, taps do nothing.
     */
    var chartClickedBlock: ((PortfolioRangeChartView) -> Unit)? = null
    /**
     * Receives the value chart's new field type after a field tab switch, once the charts have
     * reloaded.
     */
    var fieldChangedBlock: ((PortfolioRangeChartViewFieldType) -> Unit)? = null
    val tabNavViewInterval = TabNavView()
    val tabNavViewField = TabNavView()
    val portfolioRangeChartViewValue = PortfolioRangeChartView()
    val portfolioRangeChartViewCost = PortfolioRangeChartView()
    val portfolioRangeChartViewReturnRate = PortfolioRangeChartView()
    /**
     * Starting interval, copied into the three charts during init; the interval tab handler writes
     * to the charts directly and never assigns this field.
     */
    var dateType: DateType = DateType.Day
    /**
     * Last inputs to updateView, kept so that tab handlers can reload the charts without the
     * caller supplying them again.
     */
    var currentPortfolio = Portfolio()
    var currentDateFrom: Date = dateEmpty
    var currentDateTo: Date = dateEmpty

    /**
     * Each chart is assigned the portfolio and both dates before its own loadChart call, so all
     * three reload with the same range.
     */
    fun updateView(portfolio: Portfolio, dateFrom: Date, dateTo: Date) {
        currentPortfolio = portfolio
        currentDateFrom = dateFrom
        currentDateTo = dateTo

        portfolioRangeChartViewValue.portfolio = portfolio
        portfolioRangeChartViewValue.dateFrom = dateFrom
        portfolioRangeChartViewValue.dateTo = dateTo
        portfolioRangeChartViewValue.loadChart()

        portfolioRangeChartViewCost.portfolio = portfolio
        portfolioRangeChartViewCost.dateFrom = dateFrom
        portfolioRangeChartViewCost.dateTo = dateTo
        portfolioRangeChartViewCost.loadChart()

        portfolioRangeChartViewReturnRate.portfolio = portfolio
        portfolioRangeChartViewReturnRate.dateFrom = dateFrom
        portfolioRangeChartViewReturnRate.dateTo = dateTo
        portfolioRangeChartViewReturnRate.loadChart()
    }

    init {
        // The first argument is the parent that receives the five views that follow.
        addSubviews(
            this,
            tabNavViewInterval,
            tabNavViewField,
            portfolioRangeChartViewValue,
            portfolioRangeChartViewCost,
            portfolioRangeChartViewReturnRate
        )
        setViewHeight(tabNavViewInterval, 28f)
        alignParentEdge(tabNavViewInterval, 1, 0)
        alignParentEdge(tabNavViewInterval, 2, 0)
        setViewHeight(tabNavViewField, 28f)
        alignParentEdge(tabNavViewField, 1, 0)
        alignParentEdge(tabNavViewField, 2, 0)
        alignParentEdge(portfolioRangeChartViewValue, 1, 0)
        alignParentEdge(portfolioRangeChartViewValue, 2, 0)
        alignParentEdge(portfolioRangeChartViewCost, 1, 0)
        alignParentEdge(portfolioRangeChartViewCost, 2, 0)
        alignParentEdge(portfolioRangeChartViewReturnRate, 1, 0)
        alignParentEdge(portfolioRangeChartViewReturnRate, 2, 0)
        // Alternating spacings and views
        layoutVertically(
            0,
            tabNavViewInterval,
            1,
            tabNavViewField,
            1,
            portfolioRangeChartViewValue,
            1,
            portfolioRangeChartViewCost,
            1,
            portfolioRangeChartViewReturnRate,
            2
        )
        // Must agree with selectedIndex 2, which the interval handler maps to Month.
        dateType = DateType.Month
        tabNavViewInterval.selectedIndex = 2
        tabNavViewInterval.tabSelectedBlock = { index, _ ->
            tabNavViewIntervalTabSelected(index)
        }
        // Title order must match the index mapping in tabNavViewIntervalTabSelected: 0 Year, 1
        // Quarter, 2 Month, 3 Day.
        tabNavViewInterval.tabTitleList = listOf(
            Language.year,
            Language.quarter,
            Language.month,
            Language.day
        )
        tabNavViewField.tabSelectedBlock = { index, _ ->
            tabNavViewFieldTabSelected(index)
        }
        // Order must match tabNavViewFieldTabSelected: 0 Profit, 1 Gain, 2 RealizedGain; no
        // selected index is set for this strip here.
        tabNavViewField.tabTitleList = listOf(
            Language.profit,
            Language.stockGain,
            Language.stockRealizedGain
        )
        tabNavViewField.background = DrawableUtil.topSeparator(Color.lightGray)
        // The three initial field types are the same set that field tab 0 assigns.
        portfolioRangeChartViewValue.fieldType = PortfolioRangeChartViewFieldType.Profit
        portfolioRangeChartViewValue.dateType = dateType
        portfolioRangeChartViewValue.setOnClickListener {
            chartClickedBlock?.invoke(portfolioRangeChartViewValue)
        }
        portfolioRangeChartViewCost.fieldType = PortfolioRangeChartViewFieldType.ProfitCost
        portfolioRangeChartViewCost.dateType = dateType
        portfolioRangeChartViewCost.setOnClickListener {
            chartClickedBlock?.invoke(portfolioRangeChartViewCost)
        }
        portfolioRangeChartViewReturnRate.fieldType = PortfolioRangeChartViewFieldType.ProfitReturnRate
        portfolioRangeChartViewReturnRate.dateType = dateType
        portfolioRangeChartViewReturnRate.setOnClickListener {
            chartClickedBlock?.invoke(portfolioRangeChartViewReturnRate)
        }
        // Both charts take the return-rate chart's layout height, so the three charts end up the
        // same height.
        portfolioRangeChartViewCost.layoutParams.height = portfolioRangeChartViewReturnRate.layoutParams.height
        portfolioRangeChartViewValue.layoutParams.height = portfolioRangeChartViewReturnRate.layoutParams.height
    }

    /**
     * Maps a tab index to a DateType and gives it to all three charts; an index outside 0 to 3
     * leaves the charts unchanged but still reloads them.
     */
    fun tabNavViewIntervalTabSelected(index: Int) {
        when (index) {
            0 -> {
                var dateType = DateType.Year
                portfolioRangeChartViewValue.dateType = dateType
                portfolioRangeChartViewCost.dateType = dateType
                portfolioRangeChartViewReturnRate.dateType = dateType
            }
            1 -> {
                var dateType = DateType.Quarter
                portfolioRangeChartViewValue.dateType = dateType
                portfolioRangeChartViewCost.dateType = dateType
                portfolioRangeChartViewReturnRate.dateType = dateType
            }
            2 -> {
                var dateType = DateType.Month
                portfolioRangeChartViewValue.dateType = dateType
                portfolioRangeChartViewCost.dateType = dateType
                portfolioRangeChartViewReturnRate.dateType = dateType
            }
            3 -> {
                var dateType = DateType.Day
                portfolioRangeChartViewValue.dateType = dateType
                portfolioRangeChartViewCost.dateType = dateType
                portfolioRangeChartViewReturnRate.dateType = dateType
            }
        }
        // Reloads with the stored inputs so that the new interval takes effect right away.
        updateView(currentPortfolio, currentDateFrom, currentDateTo)
    }

    /**
     * Each index sets a matching value, cost and return-rate field type. For example, index 1
     * gives Gain, GainCost and GainReturnRate, and Gain is reported. Any other index changes no
     * chart but still reloads the charts and reports Profit.
     */
    fun tabNavViewFieldTabSelected(index: Int) {
        val field = when (index) {
            0 -> {
                var field = PortfolioRangeChartViewFieldType.Profit
                portfolioRangeChartViewValue.fieldType = field
                portfolioRangeChartViewCost.fieldType = PortfolioRangeChartViewFieldType.ProfitCost
                portfolioRangeChartViewReturnRate.fieldType = PortfolioRangeChartViewFieldType.ProfitReturnRate
                field
            }
            1 -> {
                var field = PortfolioRangeChartViewFieldType.Gain
                portfolioRangeChartViewValue.fieldType = field
                portfolioRangeChartViewCost.fieldType = PortfolioRangeChartViewFieldType.GainCost
                portfolioRangeChartViewReturnRate.fieldType = PortfolioRangeChartViewFieldType.GainReturnRate
                field
            }
            2 -> {
                var field = PortfolioRangeChartViewFieldType.RealizedGain
                portfolioRangeChartViewValue.fieldType = field
                portfolioRangeChartViewCost.fieldType = PortfolioRangeChartViewFieldType.RealizedGainCost
                portfolioRangeChartViewReturnRate.fieldType = PortfolioRangeChartViewFieldType.RealizedGainReturnRate
                field
            }
            else -> PortfolioRangeChartViewFieldType.Profit
        }
        updateView(currentPortfolio, currentDateFrom, currentDateTo)
        // Runs after the reload, so the listener sees charts that already show the new field.
        fieldChangedBlock?.invoke(field)
    }
}
