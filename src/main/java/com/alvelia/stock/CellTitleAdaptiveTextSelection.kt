/*
 * Adds a 50×48 box to the inherited adaptive title/text cell. The box holds a small, end-aligned,
 * light-gray label showing Language.select. labelSelect is pinned inside viewSelection with the
 * same returned margin value at both ends of its layout call. viewSelection itself is pinned on
 * two edges of contentView at a fixed size, apart from the inherited labels.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil

class CellTitleAdaptiveTextSelection : CellTitleTextAdaptiveView() {

    val viewSelection: LayoutView = UiUtil.view
    val labelSelect: LabelView = UiUtil.labelView

    init {
        ViewParamUtil.addSubviews(viewSelection, labelSelect)
        ViewParamUtil.addSubviews(contentView, viewSelection)
        val margin = ViewSetupUtil.pinEdgeWithValue(0, labelSelect, labelSelect, 1, 0)
        CloseableUtils.pinEdge(labelSelect, 2, 0)
        LayoutUtil.layout(margin, labelSelect, margin)
        CloseableUtils.pinEdge(viewSelection, 3, 0)
        CloseableUtils.pinEdge(viewSelection, 2, 0)
        ViewLayoutHelper.width(viewSelection, 50.0f)
        ViewLayoutHelper.height(viewSelection, 48.0f)

        labelSelect.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
        labelSelect.fontSize = 8.0
        labelSelect.setTextColor(Color.lightGray)
        labelSelect.setGravity(Gravity.CENTER_VERTICAL)
        labelSelect.text = Language.select
    }
}
