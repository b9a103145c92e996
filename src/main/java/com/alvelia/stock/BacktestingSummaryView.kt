/*
 * Shows the outcome of a backtest as a table, with a chart of the resulting portfolio beneath it.
 * Each row has a name label and three value columns, and the header row heads those columns as
 * long, short and total. Construction creates the rows, sizes and orders them, and fills in the
 * fixed header and row-name texts; no values are shown until updateView runs. updateView copies
 * counts and amounts from a BacktestingResult into the value labels. It then gives the chart the
 * result's portfolio and the current chartRange, and starts loading the chart.
 */
package com.alvelia.stock

import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.TextFormatHelper
import unnamed.ViewLayoutHelper

/**
 * Every row is a NameLeftCenterRightView, so its labelLeft, labelCenter and labelRight always hold
 * the long, short and total figure of one measure, matching the header columns.
 */
class BacktestingSummaryView : LayoutView() {
    /**
     * The header is built with the plain constructor, not createNameLeftCenterRightView, so its
     * name label gets no fixed 80 dp width; only its three column labels get text.
     */
    val viewHeader                              = NameLeftCenterRightView()
    /**
     * Data rows go through createNameLeftCenterRightView so that every name label has the same 80
     * dp width and the value columns line up from row to row.
     */
    val viewTrades                              = createNameLeftCenterRightView()
    val viewWins                                = createNameLeftCenterRightView()
    val viewLosses                              = createNameLeftCenterRightView()
    val viewPl                                  = createNameLeftCenterRightView()
    val viewPlAvg                               = createNameLeftCenterRightView()
    val viewTotalWins                           = createNameLeftCenterRightView()
    val viewTotalLosses                         = createNameLeftCenterRightView()
    val viewAvgWin                              = createNameLeftCenterRightView()
    val viewAvgLoss                             = createNameLeftCenterRightView()
    val viewMaxWin                              = createNameLeftCenterRightView()
    val viewMaxLoss                             = createNameLeftCenterRightView()
    /**
     * The label fields below are aliases for labels that live inside the rows. Kotlin runs
     * property initializers in declaration order, so these lines must stay below the row fields
     * they read.
     */
    val labelLongCountTrade                     = viewTrades.labelLeft
    val labelShortCountTrade                    = viewTrades.labelCenter
    val labelTotalCountTrade                    = viewTrades.labelRight
    val labelLongCountWin                       = viewWins.labelLeft
    val labelShortCountWin                      = viewWins.labelCenter
    val labelTotalCountWin                      = viewWins.labelRight
    val labelLongCountLoss                      = viewLosses.labelLeft
    val labelShortCountLoss                     = viewLosses.labelCenter
    val labelTotalCountLoss                     = viewLosses.labelRight
    val labelLongAmountGain                     = viewPl.labelLeft
    val labelShortAmountGain                    = viewPl.labelCenter
    val labelTotalAmountGain                    = viewPl.labelRight
    val labelLongAverageAmountGain              = viewPlAvg.labelLeft
    val labelShortAverageAmountGain             = viewPlAvg.labelCenter
    val labelTotalAverageAmountGain             = viewPlAvg.labelRight
    /**
     * The "AmountWin" labels sit in viewTotalWins and the "AmountLoss" labels in viewTotalLosses,
     * so the word Total in those row names differs from the Total column held in each labelRight.
     */
    val labelLongAmountWin                      = viewTotalWins.labelLeft
    val labelShortAmountWin                     = viewTotalWins.labelCenter
    val labelTotalAmountWin                     = viewTotalWins.labelRight
    val labelLongAverageAmountWin               = viewAvgWin.labelLeft
    val labelShortAverageAmountWin              = viewAvgWin.labelCenter
    val labelTotalAverageAmountWin              = viewAvgWin.labelRight
    val labelLongMaxAmountWin                   = viewMaxWin.labelLeft
    val labelShortMaxAmountWin                  = viewMaxWin.labelCenter
    val labelTotalMaxAmountWin                  = viewMaxWin.labelRight
    /**
     * These are declared after the max-win labels, but they belong to viewTotalLosses, which is
     * laid out before viewAvgWin; the visible order comes from the lists in init, not from this
     * order.
     */
    val labelLongAmountLoss                     = viewTotalLosses.labelLeft
    val labelShortAmountLoss                    = viewTotalLosses.labelCenter
    val labelTotalAmountLoss                    = viewTotalLosses.labelRight
    val labelLongAverageAmountLoss              = viewAvgLoss.labelLeft
    val labelShortAverageAmountLoss             = viewAvgLoss.labelCenter
    val labelTotalAverageAmountLoss             = viewAvgLoss.labelRight
    val labelLongMaxAmountLoss                  = viewMaxLoss.labelLeft
    val labelShortMaxAmountLoss                 = viewMaxLoss.labelCenter
    val labelTotalMaxAmountLoss                 = viewMaxLoss.labelRight
    /**
     * Read only inside updateView, where it is copied to the chart, so a new range must be set
     * before the next updateView to take effect.
     */
    var chartRange: StockChartRangeType         = StockChartRangeType.OneDay
    val chartButton                             = stringEmpty
    val portfolioPageChartView                  = PortfolioPageChartView()
    val margin                                  = 3

    /**
     * Kotlin runs this block after all the property initializers above it, so every row and the
     * chart already exist here.
     */
    init {
        // A row added to the class must also be added here, given its height and layout calls, and
        // put in the layoutViews list below, or it will not show in line with the others.
        ChildViewsHelper.addChildViews(
            this,
            viewHeader,
            viewTrades,
            viewWins,
            viewLosses,
            viewPl,
            viewPlAvg,
            viewTotalWins,
            viewTotalLosses,
            viewAvgWin,
            viewAvgLoss,
            viewMaxWin,
            viewMaxLoss,
            portfolioPageChartView
        )
        // Every row gets the same 18 dp height and the same pair of layout-parameter calls, so
        // rows keep an even height.
        ViewLayoutHelper.setHeightDp(viewHeader, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewHeader, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewHeader, 2, 0)
        ViewLayoutHelper.setHeightDp(viewTrades, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewTrades, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewTrades, 2, 0)
        ViewLayoutHelper.setHeightDp(viewWins, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewWins, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewWins, 2, 0)
        ViewLayoutHelper.setHeightDp(viewLosses, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewLosses, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewLosses, 2, 0)
        ViewLayoutHelper.setHeightDp(viewPl, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewPl, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewPl, 2, 0)
        ViewLayoutHelper.setHeightDp(viewPlAvg, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewPlAvg, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewPlAvg, 2, 0)
        ViewLayoutHelper.setHeightDp(viewTotalWins, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewTotalWins, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewTotalWins, 2, 0)
        ViewLayoutHelper.setHeightDp(viewTotalLosses, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewTotalLosses, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewTotalLosses, 2, 0)
        ViewLayoutHelper.setHeightDp(viewAvgWin, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewAvgWin, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewAvgWin, 2, 0)
        ViewLayoutHelper.setHeightDp(viewAvgLoss, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewAvgLoss, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewAvgLoss, 2, 0)
        ViewLayoutHelper.setHeightDp(viewMaxWin, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewMaxWin, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewMaxWin, 2, 0)
        ViewLayoutHelper.setHeightDp(viewMaxLoss, 18f)
        LayoutParamsHelper.setLayoutParamsValues(viewMaxLoss, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(viewMaxLoss, 2, 0)
        // The chart gets the same two layout-parameter calls as the rows, but its height is set
        // only at the end of init.
        LayoutParamsHelper.setLayoutParamsValues(portfolioPageChartView, 1, 0)
        LayoutParamsHelper.setLayoutParamsValues(portfolioPageChartView, 2, 0)
        // Repeats the rows in the same order as the child list, with the chart last, so the chart
        // follows the table; the list passed here and the child list must agree.
        ObjectArrayHelper.layoutViews(
            arrayOf<Any>(
                0,
                viewHeader,
                viewTrades,
                viewWins,
                viewLosses,
                viewPl,
                viewPlAvg,
                viewTotalWins,
                viewTotalLosses,
                viewAvgWin,
                viewAvgLoss,
                viewMaxWin,
                viewMaxLoss,
                portfolioPageChartView
            )
        )
        // Labels
        viewHeader.labelLeft.text = Language.stockBacktestingResultLong
        viewHeader.labelCenter.text = Language.stockBacktestingResultShort
        viewHeader.labelRight.text = Language.stockBacktestingResultTotal
        // Only the header's column labels are made bold here; its name label gets no text or
        // style.
        viewHeader.labelLeft.textBold = true
        viewHeader.labelCenter.textBold = true
        viewHeader.labelRight.textBold = true

        // Only the row names are fixed at construction; the value labels keep no value until
        // updateView fills them.
        viewTrades.labelName.text = Language.stockBacktestingResultTrades
        viewWins.labelName.text = Language.stockBacktestingResultWins
        viewLosses.labelName.text = Language.stockBacktestingResultLosses
        viewPl.labelName.text = Language.stockBacktestingResultPl
        viewPlAvg.labelName.text = Language.stockBacktestingResultPlAvg
        viewTotalWins.labelName.text = Language.stockBacktestingResultTotalWins
        viewTotalLosses.labelName.text = Language.stockBacktestingResultTotalLosses
        viewAvgWin.labelName.text = Language.stockBacktestingResultAvgWins
        viewAvgLoss.labelName.text = Language.stockBacktestingResultAvgLoss
        viewMaxWin.labelName.text = Language.stockBacktestingResultMaxWin
        viewMaxLoss.labelName.text = Language.stockBacktestingResultMaxLoss
        viewTrades.labelName.textBold = true
        viewWins.labelName.textBold = true
        viewLosses.labelName.textBold = true
        viewPl.labelName.textBold = true
        viewPlAvg.labelName.textBold = true
        viewTotalWins.labelName.textBold = true
        viewTotalLosses.labelName.textBold = true
        viewAvgWin.labelName.textBold = true
        viewAvgLoss.labelName.textBold = true
        viewMaxWin.labelName.textBold = true
        viewMaxLoss.labelName.textBold = true

        // 158 dp is far taller than the 18 dp rows, which leaves room for the chart; isBacktesting
        // is set on the chart once, before any updateView call hands it a portfolio.
        ViewLayoutHelper.setHeightDp(portfolioPageChartView, 158f)
        portfolioPageChartView.isBacktesting = true
    }

    /**
     * Called from the property initializers while the class is still being built, so it must not
     * read any field of this class; it only sets up the new view's name-label width.
     */
    fun createNameLeftCenterRightView(): NameLeftCenterRightView {
        val v = NameLeftCenterRightView()
        ViewLayoutHelper.setWidthDp(80, v.labelName)
        return v
    }

    /**
     * Can be called again for each new result; every label and the chart are overwritten on each
     * call, so no value from an earlier result stays on screen.
     */
    fun updateView(backtestingResult: BacktestingResult) {
        // Counts are formatted with "%d" through TextFormatHelper, so a longCountTrade of 7 is
        // shown as "7", with no abbreviation or decimals.
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.longCountTrade), 1, "%d", labelLongCountTrade)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.shortCountTrade), 1, "%d", labelShortCountTrade)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.totalCountTrade), 1, "%d", labelTotalCountTrade)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.longCountWin), 1, "%d", labelLongCountWin)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.shortCountWin), 1, "%d", labelShortCountWin)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.totalCountWin), 1, "%d", labelTotalCountWin)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.longCountLoss), 1, "%d", labelLongCountLoss)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.shortCountLoss), 1, "%d", labelShortCountLoss)
        TextFormatHelper.setFormattedText(arrayOf<Any>(backtestingResult.totalCountLoss), 1, "%d", labelTotalCountLoss)
        // Money amounts, unlike the counts, go through Util.abbrTextOfFloat, so the gain, win,
        // loss, average and max rows all share one short number format.
        labelLongAmountGain.text = Util.abbrTextOfFloat(backtestingResult.longAmountGain)
        labelShortAmountGain.text = Util.abbrTextOfFloat(backtestingResult.shortAmountGain)
        labelTotalAmountGain.text = Util.abbrTextOfFloat(backtestingResult.totalAmountGain)
        labelLongAverageAmountGain.text = Util.abbrTextOfFloat(backtestingResult.longAverageAmountGain)
        labelShortAverageAmountGain.text = Util.abbrTextOfFloat(backtestingResult.shortAverageAmountGain)
        labelTotalAverageAmountGain.text = Util.abbrTextOfFloat(backtestingResult.totalAverageAmountGain)
        labelLongAmountWin.text = Util.abbrTextOfFloat(backtestingResult.longAmountWin)
        labelShortAmountWin.text = Util.abbrTextOfFloat(backtestingResult.shortAmountWin)
        labelTotalAmountWin.text = Util.abbrTextOfFloat(backtestingResult.totalAmountWin)
        labelLongAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.longAmountLoss)
        labelShortAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.shortAmountLoss)
        labelTotalAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.totalAmountLoss)
        labelLongAverageAmountWin.text = Util.abbrTextOfFloat(backtestingResult.longAverageAmountWin)
        labelShortAverageAmountWin.text = Util.abbrTextOfFloat(backtestingResult.shortAverageAmountWin)
        labelTotalAverageAmountWin.text = Util.abbrTextOfFloat(backtestingResult.totalAverageAmountWin)
        labelLongAverageAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.longAverageAmountLoss)
        labelShortAverageAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.shortAverageAmountLoss)
        labelTotalAverageAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.totalAverageAmountLoss)
        labelLongMaxAmountWin.text = Util.abbrTextOfFloat(backtestingResult.longMaxAmountWin)
        labelShortMaxAmountWin.text = Util.abbrTextOfFloat(backtestingResult.shortMaxAmountWin)
        labelTotalMaxAmountWin.text = Util.abbrTextOfFloat(backtestingResult.totalMaxAmountWin)
        labelLongMaxAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.longMaxAmountLoss)
        labelShortMaxAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.shortMaxAmountLoss)
        labelTotalMaxAmountLoss.text = Util.abbrTextOfFloat(backtestingResult.totalMaxAmountLoss)
        // The portfolio and range are assigned before startLoadChartView, so the load runs on the
        // result just given and on whatever chartRange holds at this moment.
        portfolioPageChartView.portfolio = backtestingResult.portfolio
        portfolioPageChartView.chartRange = chartRange
        portfolioPageChartView.startLoadChartView()
    }
}
