/*
 * Shows a placeholder for an empty alert list: a centered message above an add button in a cell of
 * fixed 220 height, and tapping the button invokes addAlertClickedBlock.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutChainHelper
import unnamed.LayoutParamsHelper
import unnamed.LayoutStepHelper
import unnamed.ViewLayoutHelper

class CellAlertListEmpty : BaseTableViewCell() {
    val labelMessage = UiUtil.labelView
    val buttonAdd = BorderButton()

    var addAlertClickedBlock: (() -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true
        preferredHeight = 220
        // cellHeight copies preferredHeight, so both are 220 at creation.
        cellHeight = preferredHeight
        ChildViewsHelper.addChildren(contentView, labelMessage, buttonAdd)
        val topSpacing = LayoutStepHelper.connectAndReturn(48, labelMessage, labelMessage, 1, 32)
        ViewLayoutHelper.connectParent(labelMessage, 2, 32)
        ViewLayoutHelper.connectParent(buttonAdd, 1, 80)
        ViewLayoutHelper.connectParent(buttonAdd, 2, 80)
        // Stacks top to bottom: the top spacing, the message, a gap of 16, then the button.
        LayoutChainHelper.layoutVertical(arrayOf<Any>(topSpacing, labelMessage, 16, buttonAdd))
        LayoutParamsHelper.setHeight(labelMessage, 72f)
        LayoutParamsHelper.setHeight(buttonAdd, 40f)
        // Allows up to four lines of message inside the fixed 72 height.
        labelMessage.setSingleLine(false)
        labelMessage.maxLines = 4
        labelMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelMessage.fontSize = 16.0
        labelMessage.setTextColor(Color.darkGray)
        labelMessage.text = Language.alertListEmptyMessage
        buttonAdd.text = Language.stockAddAlert
        buttonAdd.setOnClickListener { addAlertClickedBlock?.invoke() }
    }
}
