/*
 * Lays out a table cell with a label of up to two lines on the leading side and a fixed 68 by 32
 * bordered button after it, centered vertically. A click on the button calls buttonClickedBlock if
 * one is set, and the cell itself is made non-clickable. layoutSubviews puts the button's trailing
 * side at the parent edge, or 5 units before the accessory view when there is one.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignEndToStartOf
import unnamed.alignStartToEndOf
import unnamed.centerVertically
import unnamed.chainedTo
import unnamed.fillVertically
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.layout
import unnamed.pinToParentEdge
import unnamed.withSpacing

class CellLabelButton : BaseTableViewCell {
    //region ivars
    val label: LabelView = UiUtil.labelView
    val button = BorderButton()
    var buttonClickedBlock: (() -> Unit)? = null
    //endregion

    //region constructor
    constructor() : super() {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.addSubviews(label, button)

        // x
        label.pinToParentEdge(1, 0)
        label.alignEndToStartOf(button, 0)
        button.alignStartToEndOf(label, 0)
        layout(arrayOf<View>(label, button))

        // y
        label.fillVertically()

        // size
        button.fixWidth(68f)
        button.fixHeight(32f)
        button.centerVertically()

        // config
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.fontSize = 17.0
        label.maxLines = 2
        // The listener reads buttonClickedBlock at click time, so the block can be assigned or
        // replaced after construction; while it is null, clicks do nothing.
        button.setOnClickListener {
            buttonClickedBlock?.invoke()
        }
    }
    //endregion

    //region superclass override methods
    override fun layoutSubviews() {
        super.layoutSubviews()

        if (accessoryViewType == AccessoryViewType.None) {
            button.pinToParentEdge(2, 0)
            layout(button)
        } else {
            layout(chainedTo(withSpacing(5, button), accessory))
        }
    }
    //endregion
}
