/*
 * Financial row with a name label and a value label in a 42-point top strip, and a 100-point chart
 * below. updateView copies the title and text from stockFinancialItem. It then builds a single
 * ChartDrawing from the item's chart data, adjusts it on wide tablets and loads it into the chart
 * view. Taps on the chart go to chartClickedBlock.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.alignLeadingToTrailing
import unnamed.alignTrailingToLeading
import unnamed.constrainHeight
import unnamed.constrainWidthPercent
import unnamed.layoutVertically
import unnamed.pinToSuperview

class CellStockFinancialItem : BaseTableViewCell() {

    val topContainerView = UiUtil.view
    val labelName = UiUtil.labelView
    val labelValue = UiUtil.labelView
    val chartDrawingView = ChartDrawingView()

    init {
        accessoryViewType = AccessoryViewType.None
        // FINANCIAL_ROW_HEIGHT is also the height given to the top container below.
        cellHeight = FINANCIAL_ROW_HEIGHT.toInt()

        contentView.addSubviews(
                topContainerView,
                chartDrawingView
        )
        topContainerView.addSubviews(
                labelName,
                labelValue
        )

        pinToSuperview(topContainerView, 1, 0)
        pinToSuperview(topContainerView, 2, 0)
        pinToSuperview(chartDrawingView, 1, 0)
        pinToSuperview(chartDrawingView, 2, 0)
        // Stacks the top container above the chart with no top inset.
        layoutVertically(0, topContainerView, chartDrawingView)

        // Name and value side by side inside the top container
        pinToSuperview(labelName, 1, 0)
        // The two labels are linked both ways with a 2-point gap.
        alignTrailingToLeading(labelName, labelValue, 2)
        alignLeadingToTrailing(labelValue, labelName, 2)
        val labels = arrayOf<View>(labelName, labelValue)
        // For this two-element array the last view is labelValue, which gets pinned to the
        // trailing side.
        labels.lastOrNull()?.let { pinToSuperview(it, 2, 0) }
        layoutVertically(labels)
        layoutVertically(0, labelName, 0)
        layoutVertically(0, labelValue, 0)

        constrainHeight(topContainerView, FINANCIAL_ROW_HEIGHT)

        constrainHeight(chartDrawingView, 100f)
        // A colour int of 0 is fully transparent.
        chartDrawingView.setBackgroundColor(0)

        // labelName gets this fraction of the width, and labelValue takes the rest after the gap.
        constrainWidthPercent(labelName, 0.71428573f)
        labelName.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.fontSize = 16.0

        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValue.gravity = Gravity.CENTER_VERTICAL
        labelValue.fontSize = 16.0

        chartDrawingView.setOnClickListener { chartClickedBlock?.invoke() }
    }

    // MARK: - Properties

    var stockFinancialItem: StockFinancialItem = StockFinancialItem()

    var chartClickedBlock: (() -> Unit)? = null

    // MARK: - View

    fun updateView() {

        labelName.text = stockFinancialItem.title
        labelValue.text = stockFinancialItem.text

        val chartDrawing = ChartDrawing().apply {
            horizontalGridCount = 5
            lineWidthRatio = 0.0058
            showAxisLabelX = true
            allowNegativeValue = true
            verticalGridMaxCount = 8
            fontSizeRatio = 0.03
            chartDataList = stockFinancialItem.chartDataList()
        }

        // Each call replaces the list with just this drawing.
        chartDrawingView.chartDrawingList = mutableListOf(chartDrawing)

        // Tablet
        if (UiUtil.isTablet && frame.size.width > 500.0) {
            val width = frame.size.width

            chartDrawing.lineWidthRatio = (1.3 / width)
            chartDrawing.fontSizeRatio = (11.8 / width)
            chartDrawing.assetImageWidthRatio = (11.8 / width)
        }

        chartDrawingView.loadChart()
    }
}
