/*
 * Hosts the shared icon label from UiUtil, fixed at 25 by 25 with its content centered.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.setCenteredContent
import unnamed.setFixedWidth
import unnamed.setHeight

class FloatLabelIcon(): LayoutView() {
    val labelIcon = UiUtil.iconLabelView

    init {
        addSubviews(labelIcon)
        25.setFixedWidth(labelIcon)
        labelIcon.setHeight(25f)
        labelIcon.setCenteredContent()
    }
}
