/*
 * Expandable row whose top area shows a label and a 56-wide switch. Every change reported for the
 * switch goes to switchFieldChangedBlock, which receives the switch itself so the handler can read
 * its state. Both the click listener and the callback given to CellLabelSwitch.passDragToggles
 * invoke that same block.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.Switch
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.SetBuilder
import unnamed.ViewChainHelper
import unnamed.ViewHeights
import unnamed.ViewLayoutHelper

class CellExpandLabelSwitch : CellExpandBase() {
    val label = UiUtil.labelView
    val switchField = UiUtil.switch

    /**
     * Receives the switch, so the handler reads its current checked state rather than a copied
     * value.
     */
    var switchFieldChangedBlock: ((Switch) -> Unit)? = null

    init {

        ChildViewsHelper.addSubviews(contentViewTop, label, switchField)

        LayoutParamsHelper.pinToParent(label, 1, 0)
        val views = ViewChainHelper.chain(label, switchField)
        val view = SetBuilder.lastOrNull(views)
        if (view != null) {
            LayoutParamsHelper.pinToParent(view, 2, 0)
        }
        ObjectArrayHelper.layout(views)

        ViewHeights.fillVertically(label)
        // Both views fill the top row's height; the label is vertically centered through its
        // gravity.
        ViewHeights.fillVertically(switchField)
        ViewLayoutHelper.setWidth(switchField, 56f)

        label.apply {
            fontSize = 17.0
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
        }

        // Handles taps on the switch.
        switchField.setOnClickListener {
            switchFieldChangedBlock?.invoke(switchField)
        }
        // The callback passed to passDragToggles invokes the same block, so both paths report the
        // switch the same way.
        CellLabelSwitch.passDragToggles(switchField) { switchFieldChangedBlock?.invoke(switchField) }
    }
}
