/*
 * A table cell for picking a chart range. It shows a label, a segmented control and a footer line.
 * The control lists the short names of three ranges: one day, five day and two year. When the
 * selection changes, `chartTypeChangedBlock` is called with no arguments, so a handler that needs
 * the chosen segment must read `chartTypeView` itself.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CompletionBlock
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewAlignUtil
import unnamed.ViewHierarchyUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil

class CellIndicatorChartType : BaseTableViewCell() {
    val label: LabelView
    val labelFooter: LabelView
    val chartTypeView: SegmentedControl

    /**
     * Called on every selection change; while null, a change goes unreported.
     */
    var chartTypeChangedBlock: CompletionBlock? = null

    init {
        label = UiUtil.labelView
        labelFooter = UiUtil.labelView
        chartTypeView = SegmentedControl()

        this.accessoryViewType = AccessoryViewType.None
        isClickable = false

        ViewHierarchyUtil.addSubviews(contentView, label, labelFooter, chartTypeView)
        ViewLayoutHelper.setWidth(100, label)
        ViewParamUtil.setParam(label, 1, 0)
        ConstraintHelper.constrainLeading(label, chartTypeView, 20)
        ConstraintHelper.constrainTrailing(chartTypeView, label, 20)
        val views = arrayOf<View>(label, chartTypeView)
        // The array is never empty, so this always applies to `chartTypeView`.
        views.lastOrNull()?.let {
            ViewParamUtil.setParam(it, 2, 0) }
        LayoutUtil.layout(0, views, 0)
        ViewLayoutHelper.setHeight(10, labelFooter)
        ViewParamUtil.setParam(labelFooter, 1, 0)
        ViewParamUtil.setParam(labelFooter, 2, 0)
        LayoutUtil.layout(labelFooter, 0)

        ViewAlignUtil.centerVertically(label)
        ViewLayoutHelper.setFloatHeight(chartTypeView, 26.0f)
        ViewAlignUtil.centerVertically(chartTypeView)

        label.text = Language.chart
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 18.0
        label.setTextColor(Color.black)
        labelFooter.text = Language.alertChartRangeFooter
        labelFooter.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelFooter.gravity = Gravity.CENTER_VERTICAL
        labelFooter.fontSize = 10.0
        labelFooter.setTextColor(Color.gray)

        // The new index is passed to `onChartTypeSelected`, which does not forward it.
        chartTypeView.selectedIndexChanged = { onChartTypeSelected(this, it) }
        // Segment indexes follow this list order: 0 is one day, 1 is five day and 2 is two year.
        chartTypeView.titleList = StockUtil.chartRangeListShortTextList(
            arrayListOf(StockChartRangeType.OneDay, StockChartRangeType.FiveDay, StockChartRangeType.TwoYear)
        )
    }
    /**
     * `i` is not used; only the block is invoked.
     */
    private fun onChartTypeSelected(type: CellIndicatorChartType, i: Int) {
        type.chartTypeChangedBlock?.invoke()
    }

}
