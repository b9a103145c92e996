/*
 * Shows a fixed empty state for the alert list: a centred message of up to four lines and an
 * add-alert button that calls addAlertClickedBlock when tapped. The row is 220 high with its
 * bottom separator hidden, and the cell itself does not respond to taps.
 */
package com.alvelia.stock

import android.view.View

import unnamed.LayoutItems
import unnamed.LayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewEdges
import unnamed.ViewSize

class CellAlertListEmpty : BaseTableViewCell() {

    val labelMessage = UiUtil.labelView
    val buttonAdd = BorderButton()

    var addAlertClickedBlock: (() -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        separatorBottom.hidden = true
        preferredHeight = 220
        // cellHeight copies preferredHeight, so both are 220.
        cellHeight = preferredHeight

        SubviewUtil.addSubviews(contentView, labelMessage, buttonAdd)

        val topItem = LayoutItems.pinEdgeAndReturn(48, labelMessage, labelMessage, 1, 32)
        ViewEdges.pin(labelMessage, 2, 32)
        ViewEdges.pin(buttonAdd, 1, 80)
        ViewEdges.pin(buttonAdd, 2, 80)
        // Stacks the message 48 from the top, then a 16 gap, then the button.
        LayoutUtil.layout(arrayOf<Any>(topItem, labelMessage, 16, buttonAdd))

        ViewSize.setHeight(labelMessage, 72f)
        ViewSize.setHeight(buttonAdd, 40f)

        labelMessage.setSingleLine(false)
        labelMessage.maxLines = 4
        labelMessage.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelMessage.fontSize = 16.0
        labelMessage.setTextColor(Color.darkGray)
        labelMessage.text = Language.alertListEmptyMessage
        buttonAdd.setText(Language.stockAddAlert)
        buttonAdd.setOnClickListener { addAlertClickedBlock?.invoke() }
    }
}
