/*
 * Lays out a loading label, a 116-high pie chart and an empty container view in a row on a white
 * background, with taps forwarded to pieChartClickedBlock. hashText digests the current
 * pieChartItemList with the same color-text-value-percent scheme as the sibling views. It does not
 * touch the hashText field, so callers compare and store the result themselves. Nothing in this
 * class passes pieChartItemList to the chart.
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

class PieDistributionView: LayoutView() {
    var pieChartClickedBlock:CompletionBlock? = null

    val labelLoading = UiUtil.labelView
    val pieChartView = PieChartView()
    /**
     * No children are added to the container here; its height is pinned to the chart's height
     * below.
     */
    val detailContainerView = UiUtil.view

    var pieChartItemList:MutableList<PieChartItem> = mutableListOf()


    init {

        // Add Views
        addViewList(labelLoading, pieChartView, detailContainerView)

        // Add Constraint
        labelLoading.alignToSuperview(1, 0)
        labelLoading.alignToSuperview(2, 0)

        pieChartView.alignToSuperview(1, 0)

        // These use a gap of 0, unlike the 8 used by the sibling views.
        pieChartView.toTrailingOf(detailContainerView, 0)
        detailContainerView.toLeadingOf(pieChartView, 0)
        // Only the chart, as the first of the pair, gets alignToSuperview(2, 0).
        arrayOf(pieChartView, detailContainerView).firstOrNull()?.alignToSuperview(2, 0)

        labelLoading.setParamHeight(20.0f)
        labelLoading.centerToSuperview()

        pieChartView.setParamWidth(116.0f)
        pieChartView.setParamHeight(116.0f)
        detailContainerView.setParamHeight(116.0f)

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
        // For example, an item with text "Cash" and percentage 12.5 adds
        // "<color>-Cash-<value>-12.5%". Items that fail the length checks add nothing to the
        // digest input.
        pieChartItemList.forEach { pieChartItem ->
            val color = pieChartItem.color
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

}
