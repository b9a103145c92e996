/*
 * Shows a larger pie chart with a percentage list beside it, fed by a pieChartItemList the caller
 * assigns before calling updateView. updateView waits until the view is laid out, then pushes the
 * list to both children only if the slice hash has changed. An empty list only swaps the label
 * text to the no-data message. Tapping invokes pieChartClickedBlock.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CompletionBlock
import unnamed.addViewList
import unnamed.alignToSuperview
import unnamed.centerToSuperview
import unnamed.setParamHeight
import unnamed.setParamWidth
import unnamed.toLeadingOf
import unnamed.toTrailingOf

class PieDistributionPercentageView: LayoutView() {

    var pieChartClickedBlock:CompletionBlock? = null
    var pieChartItemList:MutableList<PieChartItem> = mutableListOf()

    val labelLoading = UiUtil.labelView
    val pieChartView = PieChartView()
    val pieItemListView = PiePercentageListView()

    init {
        // Add Views
        addViewList(labelLoading, pieChartView, pieItemListView)

        // Add Constraint
        labelLoading.alignToSuperview(1, 0)
        labelLoading.alignToSuperview(2, 0)

        pieChartView.alignToSuperview(1, 0)

        // The constraint calls are reversed compared with PieDetailView. Here the last of the
        // pair, the list, gets alignToSuperview(2, 0).
        pieChartView.toLeadingOf(pieItemListView, 8)
        pieItemListView.toTrailingOf(pieChartView, 8)
        arrayOf(pieChartView, pieItemListView).lastOrNull()?.alignToSuperview(2, 0)

        labelLoading.setParamHeight(20.0f)
        labelLoading.centerToSuperview()

        pieChartView.setParamWidth(138.0f)
        pieChartView.setParamHeight(138.0f)
        pieItemListView.setParamHeight(138.0f)

        setBackgroundColor(Color.white)

        // Text Param
        labelLoading.text = Language.loadingData
        labelLoading.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLoading.setTextColor(Color.gray)
        labelLoading.fontSize = 12.8

        // Set UI Parameter
        setOnClickListener {
            this.pieChartClickedBlock?.invoke()
        }
    }

    var hashText = stringEmpty
    fun hashText():String
    {
        var c:String = stringEmpty
        pieChartItemList.forEach { pieChartItem ->
            val color = pieChartItem.color
            // colorToString is used here, while PieDetailView uses Int.toString, so the hash
            // strings of the two views differ in format for the same color.
            val colorString = colorToString(color)
            val text = pieChartItem.text
            val valueText = Util.abbrTextOfFloat(pieChartItem.value, 1)
            val percent = String.format("%.1f%%", pieChartItem.percentage)
            if (colorString.count() > 0 && colorString.count() > 0 && valueText.count() > 0 && percent.count() > 0) {
                c += String.format("%s-%s-%s-%s", colorString, text, valueText, percent)
            }
        }

        return TextUtil.md5(c)
    }

    fun updateView()
    {
        if(height == 0) {
            UiUtil.delay(100L) { updateView() }
            return
        }

        // Same scheme as PieDetailView: an unchanged hash means nothing is redrawn.
        val newText = hashText()
        if(hashText == newText) { return }
        // The hash is stored before the empty check, so a repeated empty list returns at the
        // comparison above.
        hashText = newText

        // This returns before touching the chart and the list, so they keep whatever they last
        // showed.
        if(pieChartItemList.isEmpty()) {
            this.labelLoading.text = Language.scorecardNoData
            return
        }

        labelLoading.hidden = true

        pieChartView.pieChartItemList = pieChartItemList
        pieChartView.loadChart()

        pieItemListView.pieChartItemList = pieChartItemList
        pieItemListView.updateView()

    }

}
