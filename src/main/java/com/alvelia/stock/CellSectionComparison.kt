/*
 * Expandable section header with a 120-wide caption label set to Language.comparison, followed by
 * a clickable comparison-name label that starts hidden. The two labels are chained and end 50
 * short of the right edge, which leaves room for the 50-wide expand tap area from
 * CellSectionExpand. Taps on the name are forwarded to comparisonNameClicked.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ChartListUtil
import unnamed.ViewFillUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder

class CellSectionComparison : CellSectionExpand() {

    val labelLabel = UiUtil.labelView
    val labelComparison = UiUtil.labelView

    var comparisonNameClicked: (() -> Unit)? = null

    init {
        // The label inherited from CellSection stays in the content view, but its text is never
        // set here; labelLabel carries the caption.
        LayoutUtil.addSubviews(contentView, labelLabel, labelComparison)
        ViewParamUtil.pinToParent(labelLabel, 1, 0)
        val views = ViewListBuilder.chain(labelLabel, labelComparison)
        // Leave room for the expand area on the right
        ViewParamUtil.pinRight(50, views.last())
        CloseableUtils.applyLayout(views)

        ViewLayoutHelper.setWidth(labelLabel, 120.0f)
        ViewFillUtil.fillParentHeight(labelLabel)
        ViewFillUtil.fillParentHeight(labelComparison)

        labelLabel.gravity = Gravity.CENTER_VERTICAL
        ChartListUtil.applyTextStyle(labelLabel, 16.8, View.TEXT_ALIGNMENT_TEXT_START, Gravity.CENTER_VERTICAL)
        labelLabel.setTextColor(TableViewCellDefault.sectionTextColor)
        labelLabel.text = Language.comparison

        labelComparison.fontSize = 16.8
        labelComparison.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelComparison.gravity = Gravity.CENTER_VERTICAL
        labelComparison.setTextColor(-11627312)
        // Starts hidden, so a caller must clear hidden before the name appears.
        labelComparison.hidden = true

        labelComparison.setOnClickListener { comparisonNameClicked?.invoke() }
    }
}
