/*
 * Section header that keeps the inherited label and adds a 70-wide ToggleView on the right. Each
 * toggle change is forwarded as its on/off value to toggleSimplifiedChanged.
 */
package com.alvelia.stock

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil

open class CellSectionLabelToggle : CellSection() {
    val toggleView = ToggleView()
    var toggleSimplifiedChanged: ((Boolean) -> Unit)? = null

    init {
        // Repeats the values that CellSection's init already set.
        cellHeight = 28
        actionWidth = 6
        isClickable = false

        LayoutUtil.addSubviews(contentView, toggleView)
        ViewParamUtil.pinToParent(toggleView, 2, 0)
        CloseableUtils.applyLayout(0, toggleView, 0)

        ViewLayoutHelper.setWidth(toggleView, 70.0f)
        toggleView.toggleChanged = { isOn -> toggleSimplifiedChanged?.invoke(isOn) }
    }
}
