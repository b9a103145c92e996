/*
 * Shows a backtesting result as two columns, total gain and gain percentage. Each column has a
 * small light-gray caption row above a large 30-point value row, and a 420-high summary view with
 * a light-gray top separator follows. In init, each of the three rows is laid out from a list that
 * starts with a number (0, 15, 48) before its views. Later, updateView fills in the values, picks
 * the up or down color and passes the result to the summary view.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChartListUtil
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.SubviewUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil

class CellBacktestingResult : BaseTableViewCell() {
    val labelTotalGain = UiUtil.labelView
    val labelLabelTotalGain = UiUtil.labelView
    val labelTotalGainPercentage = UiUtil.labelView
    val labelLabelTotalGainPercentage = UiUtil.labelView
    val backtestingSummaryView = BacktestingSummaryView()

    init {
        SubviewUtil.addSubviews(contentView, labelTotalGain, labelLabelTotalGain,
                labelTotalGainPercentage, labelLabelTotalGainPercentage,
                backtestingSummaryView)
        val list = arrayOfNulls<Any>(2)
        list[0] = 0
        ViewListBuilder.pinLeading(labelLabelTotalGain)
        // The two captions are chained edge to edge with no gap, then pinned as a group at both
        // ends.
        ConstraintHelper.rightToLeftOf(labelLabelTotalGain, labelLabelTotalGainPercentage, 0)
        ConstraintHelper.leftToRightOf(labelLabelTotalGainPercentage, labelLabelTotalGain, 0)
        val captionViews = arrayOf<View>(labelLabelTotalGain, labelLabelTotalGainPercentage)
        list[1] = captionViews
        ViewListBuilder.pinTrailing(captionViews)
        LayoutUtil.layout(*list)

        val list2 = arrayOfNulls<Any>(2)
        list2[0] = 15
        ViewListBuilder.pinLeading(labelTotalGain)
        ConstraintHelper.rightToLeftOf(labelTotalGain, labelTotalGainPercentage, 0)
        ConstraintHelper.leftToRightOf(labelTotalGainPercentage, labelTotalGain, 0)
        val valueViews = arrayOf<View>(labelTotalGain, labelTotalGainPercentage)
        list2[1] = valueViews
        ViewListBuilder.pinTrailing(valueViews)
        LayoutUtil.layout(*list2)

        val list3 = arrayOfNulls<Any>(2)
        list3[0] = 48
        list3[1] = backtestingSummaryView
        ViewParamUtil.pinEdge(backtestingSummaryView, 1, 0)
        ViewParamUtil.pinEdge(backtestingSummaryView, 2, 0)
        LayoutUtil.layout(*list3)

        ViewLayoutHelper.setHeightValue(labelLabelTotalGain, 14f)
        ViewLayoutHelper.setHeightValue(labelTotalGain, 38f)
        ViewLayoutHelper.setHeightValue(labelLabelTotalGainPercentage, 14f)
        ViewLayoutHelper.setHeightValue(labelTotalGainPercentage, 38f)
        // Each left label takes the width value of its right neighbour, so the two columns match.
        labelLabelTotalGain.layoutParams.width = labelLabelTotalGainPercentage.layoutParams.width
        labelTotalGain.layoutParams.width = labelTotalGainPercentage.layoutParams.width
        ViewLayoutHelper.setHeightValue(backtestingSummaryView, 420f)
        backtestingSummaryView.background = DrawableUtil.topSeparator(Color.lightGray)
        labelTotalGain.fontSize = 30.0
        labelTotalGain.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLabelTotalGain.fontSize = 10.0
        labelLabelTotalGain.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLabelTotalGain.setTextColor(Color.lightGray)
        labelLabelTotalGain.text = Language.stockLabelGain
        labelTotalGainPercentage.fontSize = 30.0
        labelTotalGainPercentage.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLabelTotalGainPercentage.fontSize = 10.0
        labelLabelTotalGainPercentage.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLabelTotalGainPercentage.setTextColor(Color.lightGray)
        labelLabelTotalGainPercentage.text = TextUtil.captionText(Language.stockBacktestingGainMaxCost)
    } // init

    /**
     * Fills in values and colors from a result, then hands the result to the summary view, which
     * first gets the backtesting's chart range.
     */
    fun updateView(backtestingResult: BacktestingResult) {
        labelTotalGain.text = Util.abbrTextOfFloat(backtestingResult.totalAmountGain)
        // A zero minAmountAccount shows a fixed 0.00%, so the stored percentage is not shown in
        // that case.
        if (backtestingResult.minAmountAccount == 0.0) {
            labelTotalGainPercentage.text = "0.00%"
        } else {
            // Formats one argument with two decimals and a literal percent sign; for example, 12.3
            // becomes "12.30%".
            ChartListUtil.setFormattedText(arrayOf<Any?>(backtestingResult.totalAmountGainPercentage), 1, "%.2f%%", labelTotalGainPercentage)
        }
        // Zero counts as a gain, so a break-even result uses the up color; both value labels
        // always get the same color.
        if (backtestingResult.totalAmountGain >= 0) {
            ViewTextColorUtil.setTextColor(labelTotalGain, StockUtil.stockUpColor)
            ViewTextColorUtil.setTextColor(labelTotalGainPercentage, StockUtil.stockUpColor)
        } else {
            ViewTextColorUtil.setTextColor(labelTotalGain, StockUtil.stockDownColor)
            ViewTextColorUtil.setTextColor(labelTotalGainPercentage, StockUtil.stockDownColor)
        }
        // The range is set before updateView so that it is already in place when the summary view
        // handles the result.
        backtestingSummaryView.chartRange = backtestingResult.backtesting.chartRange
        backtestingSummaryView.updateView(backtestingResult)
    } // func
} // class
