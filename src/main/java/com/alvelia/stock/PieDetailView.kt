/*
 * Shows a fixed-height pie chart next to a slice list for a portfolio, with a label for the
 * loading and no-positions states. updateView waits until the view has a height, then rebuilds up
 * to 8 slices through PortfolioUtil. It compares a hash of the slices with the previous one and
 * redraws only on change, giving the chart and the list the same list instance. Tapping anywhere
 * invokes pieChartClickedBlock.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CompletionBlock
import unnamed.addViewList
import unnamed.alignToSuperview
import unnamed.fillSuperview
import unnamed.setParamHeight
import unnamed.setParamWidth
import unnamed.toLeadingOf
import unnamed.toTrailingOf

class PieDetailView: LayoutView() {

    val labelLoading = UiUtil.labelView
    val pieChartView = PieChartView()
    val pieItemListView = PieItemListView()


    var pieChartClickedBlock:CompletionBlock? = null
    var portfolioStockGroupType = PortfolioStockGroupType.Symbol
    var pieChartItemList:MutableList<PieChartItem> = mutableListOf()

    init {

        // Add Views
        addViewList(labelLoading, pieChartView, pieItemListView)

        // Add Constraint
        labelLoading.alignToSuperview(1, 0)
        labelLoading.alignToSuperview(2, 0)

        pieChartView.setParamWidth(116.0f)
        pieChartView.setParamHeight(116.0f)
        pieChartView.alignToSuperview(1, 0)
        pieItemListView.setParamHeight(116.0f)

        // The chart and the list are constrained to each other with an 8 gap. Only the first of
        // the pair, the chart, gets alignToSuperview(2, 0).
        pieChartView.toTrailingOf(pieItemListView, 8)
        pieItemListView.toLeadingOf(pieChartView, 8)
        arrayOf(pieChartView, pieItemListView).firstOrNull()?.alignToSuperview(2, 0)
        labelLoading.fillSuperview()

        // Text Param
        labelLoading.text = Language.loadingData
        labelLoading.fontSize = 10.0
        labelLoading.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelLoading.gravity = Gravity.CENTER_VERTICAL
        labelLoading.setTextColor(Color.gray)

        // Set UI Parameter
        setOnClickListener {
            this.pieChartClickedBlock?.invoke()
        }
    }

    /**
     * Holds the hash of the slices last pushed to the child views. updateView compares against it
     * to skip redundant redraws.
     */
    var hashText = stringEmpty
    fun hashText():String
    {
        var c:String = stringEmpty
        // Each slice adds "color-text-value-percent", with the value abbreviated to 1 decimal and
        // the percent rounded to 1 decimal. For example, 33.333 becomes "33.3%", so changes
        // smaller than that rounding leave the hash unchanged and cause no redraw.
        pieChartItemList.forEach { pieChartItem ->
            val color = pieChartItem.color
            val colorString = color.toString()
            val text = pieChartItem.text
            val valueText = Util.abbrTextOfFloat(pieChartItem.value, 1)
            val percent = String.format("%.1f%%", pieChartItem.percentage)
            if (colorString.count() > 0 && colorString.count() > 0 && valueText.count() > 0 && percent.count() > 0) {
                c += String.format("%s-%s-%s-%s", colorString, text, valueText, percent)
            }
        }

        return TextUtil.md5(c)
    }

    fun updateView(portfolio: Portfolio)
    {
        // Before layout the height is 0, so this re-calls itself after a delay until the view has
        // a height.
        if(height == 0) {
            UiUtil.delay(100L) { updateView(portfolio) }
            return
        }

        // The list is replaced before the hash check, so the field reflects the latest portfolio
        // even when the redraw is skipped.
        pieChartItemList = PortfolioUtil.pieChartItemList(portfolio = portfolio, portfolioStockGroupType = portfolioStockGroupType, limit = 8).toMutableList()

        val newText = hashText()
        if(hashText == newText) { return }
        hashText = newText

        // Both branches push the list, even an empty one, to the chart and the list view; only the
        // label's visibility differs.
        if(pieChartItemList.isEmpty() == false) {
            labelLoading.hidden = true

            pieChartView.pieChartItemList = pieChartItemList
            pieChartView.loadChart()

            pieItemListView.pieChartItemList = pieChartItemList
            pieItemListView.updateView()

        } else {
            labelLoading.hidden = false

            pieChartView.pieChartItemList = pieChartItemList
            pieChartView.loadChart()

            pieItemListView.pieChartItemList = pieChartItemList
            pieItemListView.updateView()

            // The message changes only when the portfolio has no open position; otherwise the
            // label keeps its earlier text.
            if(PortfolioUtil.hasOpenPositionInPortfolio(portfolio) == false) {
                this.labelLoading.text = Language.stockPortfolioNoOpenPositions
            }
        }
    }
}
