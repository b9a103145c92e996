/*
 * Builds a table cell that stacks a gray 11-point title, held at height 20, above a 15-point text
 * field with a transparent background. Without an accessory, both views are pinned on edges 1 and
 * 2. With one, each view is chained to the accessory, and no listeners or callbacks are attached.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addViews
import unnamed.chain
import unnamed.constrainHeight
import unnamed.layout
import unnamed.pinEdge

class CellTitleTextView : BaseTableViewCell() {

    val labelTitle = UiUtil.labelView
    val textView = UiUtil.textField

    init {
        contentView.addViews(
            labelTitle,
            textView
        )

        constrainHeight(20, labelTitle)

        layout(0, labelTitle, textView, 0)

        if (accessoryViewType == AccessoryViewType.None) {
            pinEdge(labelTitle, 1, 0)
            pinEdge(labelTitle, 2, 0)

            pinEdge(textView, 1, 0)
            pinEdge(textView, 2, 0)

            // Stacks the title directly over the field once both have their sides pinned.
            layout(labelTitle, textView)
        } else {
            pinEdge(labelTitle, 1, 0)
            val titleChain = chain(labelTitle, accessory)

            pinEdge(textView, 1, 0)
            layout(titleChain, chain(textView, accessory))
        }

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = 11.0
        labelTitle.setTextColor(Color.gray)

        textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        textView.fontSize = 15.0
        textView.setBackgroundColor(0)
    }
}
