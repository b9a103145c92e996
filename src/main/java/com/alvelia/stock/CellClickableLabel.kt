/*
 * Builds a cell whose only content is a label of up to two lines that calls buttonClickedBlock
 * when tapped. The label's trailing layout is chosen again on each layout pass from
 * accessoryViewType.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.HorizontalChain
import unnamed.LayoutParamsHelper
import unnamed.ViewLayoutHelper

class CellClickableLabel : BaseTableViewCell() {

    var buttonClickedBlock: (() -> Unit)? = null

    val label = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.None
        // The cell itself ignores taps, leaving them to the label's listener.
        isClickable = false

        ChildViewsHelper.addSubviews(contentView, label)
        LayoutParamsHelper.constrainToParent(label, 1, 0)
        ViewLayoutHelper.layout(0, label, 0)

        label.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            fontSize = 17.0
            maxLines = 2
            setOnClickListener { buttonClickedBlock?.invoke() }
        }
    }

    /**
     * Runs after the base layout. A change to accessoryViewType takes effect on the next layout
     * pass.
     */
    override fun layoutSubviews() {
        super.layoutSubviews()
        if (accessoryViewType == AccessoryViewType.None) {
            LayoutParamsHelper.constrainToParent(label, 2, 0)
            ViewLayoutHelper.layout(label)
        } else {
            // The label ends 5 before the accessory instead of being pinned to the parent.
            ViewLayoutHelper.layout(HorizontalChain.append(HorizontalChain.withMargin(5, label), accessory))
        }
    }
}
