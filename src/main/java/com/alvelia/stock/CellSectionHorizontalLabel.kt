/*
 * Section header cell whose only content is a HorizontalLabelView stretched across the content
 * view on the header background. Unlike CellSection, it never sets isClickable, so the base class
 * value applies.
 */
package com.alvelia.stock

import unnamed.ViewParamUtil
import unnamed.ViewTextColorUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil

class CellSectionHorizontalLabel : BaseTableViewCell() {

    val horizontalLabelView = HorizontalLabelView()

    init {
        cellHeight = 28
        actionWidth = 1

        ViewTextColorUtil.setBackgroundColor(Color.cellHeader, contentView)

        LayoutUtil.addSubviews(contentView, horizontalLabelView)
        ViewParamUtil.pinToParent(horizontalLabelView, 1, 0)
        ViewParamUtil.pinToParent(horizontalLabelView, 2, 0)
        CloseableUtils.applyLayout(0, horizontalLabelView, 0)
    }
}
