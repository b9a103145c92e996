/*
 * Builds a table cell with two stacked containers: a top row holding a name label and a value
 * label side by side, and a bottom container holding a chart drawing view. The init block creates
 * the view hierarchy and all layout once, with the cell height set to 200. updateCell copies the
 * name, value and chartDrawing fields into those views and reloads the chart. Callers therefore
 * set the fields first and then call updateCell.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ArrayHelper
import unnamed.ChildViewsHelper
import unnamed.HorizontalChain
import unnamed.LayoutParamsHelper
import unnamed.LayoutSteps
import unnamed.ViewFillHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper

class CellChartView : BaseTableViewCell() {
    var value: Double = 0.0
    var name: String = ""
    var chartDrawing: ChartDrawing = ChartDrawing()

    var buttonTopClickedBlock: (() -> Unit)? = null
    var buttonBottomClickedBlock: (() -> Unit)? = null

    val topContainerView = UiUtil.view

    val bottomContainerView = UiUtil.view

    val labelName = UiUtil.labelView

    val labelValue = UiUtil.labelView

    val chartDrawingView = ChartDrawingView()

    init {
        accessoryViewType = AccessoryViewType.None

        cellHeight = 200

        // The hierarchy is built before any constraint call, so each constrained view already has
        // its parent.
        ChildViewsHelper.addSubviews(topContainerView, labelName, labelValue)
        ChildViewsHelper.addSubviews(bottomContainerView, chartDrawingView)
        ChildViewsHelper.addSubviews(contentView, topContainerView, bottomContainerView)

        // Margins alternate with the views they separate
        val os = arrayOf<Any>(0, topContainerView, 2, bottomContainerView, 0)
        // Both containers get the same two parent constraints with zero margin, so only the
        // stacking below sets where each one sits.
        LayoutParamsHelper.constrainToParent(topContainerView, 1, 0)
        LayoutParamsHelper.constrainToParent(topContainerView, 2, 0)
        LayoutParamsHelper.constrainToParent(bottomContainerView, 1, 0)
        LayoutParamsHelper.constrainToParent(bottomContainerView, 2, 0)
        // The alternating array puts 0 before the top container, 2 between the two containers and
        // 0 after the bottom one.
        LayoutSteps.layoutAndConstrain(os, labelName, labelName, 1, 0)

        // labelValue is chained after labelName, and only the last view of the chain, labelValue,
        // is pinned to the parent's side 2.
        val views = HorizontalChain.append(labelName, labelValue)
        val lastView = ArrayHelper.lastOrNull(views) as View?
        if (lastView != null) {
            LayoutParamsHelper.constrainToParent(lastView, 2, 0)
        }
        ViewLayoutHelper.layout(views)

        LayoutParamsHelper.constrainToParent(chartDrawingView, 1, 0)
        LayoutParamsHelper.constrainToParent(chartDrawingView, 2, 0)
        // The chart gets zero margin on both sides of this layout call, so it spans the bottom
        // container.
        ViewLayoutHelper.layout(0, chartDrawingView, 0)

        // The top row has a fixed height of 45 and the value column a fixed width of 80. Both
        // labels fill the row's height.
        ViewHeights.height(topContainerView, 45f)
        ViewHeights.width(labelValue, 80f)
        ViewFillHelper.fillVertically(labelName)
        ViewFillHelper.fillVertically(labelValue)

        labelName.gravity = Gravity.CENTER_VERTICAL
        labelName.fontSize = 16.0

        labelValue.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelValue.gravity = Gravity.CENTER_VERTICAL
        labelValue.fontSize = 16.0
    }

    /**
     * The three fields are read only here, so changing name, value or chartDrawing shows nothing
     * until updateCell runs again.
     */
    fun updateCell() {
        labelName.text = name
        labelValue.text = Util.percentageText(value)
        // The list is replaced by a new one-element list on each call, so calling twice still
        // leaves one drawing, not two.
        chartDrawingView.chartDrawingList = mutableListOf(chartDrawing)
        chartDrawingView.loadChart()
    }

    fun loadChart(chart: BaseChart, stockQuote: StockQuote, chartRange: StockChartRangeType) {

    }
}
