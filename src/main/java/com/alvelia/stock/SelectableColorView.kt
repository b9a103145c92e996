package com.alvelia.stock

import unnamed.LayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewParamUtil

/**
 * Selectable Color View displays color grid selection.
 */
class SelectableColorView : LayoutView() {
    /**
     * Is an color view.
     */
    val colorView = UiUtil.view

    init {
        LayoutUtil.addSubviews(this, colorView)

        ViewParamUtil.setParam(colorView, 1, 3)
        ViewParamUtil.setParam(colorView, 2, 3)
        // The single color view is chained vertically with spacing 3 above and below.
        ViewChainUtil.chainVertically(3, colorView, 3)

        // Rounded light-gray border with radius 3.
        colorView.background = DrawableUtil.roundBorder(Color.lightGray, 3, 3)
    }
}
