/*
 * Table cell with two bordered buttons side by side, inset 28 from the edges, 20 apart, and each
 * at least 32 high. Taps go through buttonLeftClicked and buttonRightClicked to the optional
 * blocks, so the blocks can be assigned after construction. All constraints are applied in
 * layoutSubviews, not in the constructor.
 */
package com.alvelia.stock

import android.view.View
import unnamed.LayoutUtil
import unnamed.constrainLeadingTo
import unnamed.constrainTrailingTo
import unnamed.layoutVertically
import unnamed.pinRightToParent
import unnamed.pinToParentEdge
import unnamed.setMinHeight
import unnamed.CompletionBlock

class CellLeftRightButton : BaseTableViewCell {

    val buttonLeft = BorderButton()
    val buttonRight = BorderButton()

    var buttonLeftClickedBlock: CompletionBlock? = null
    var buttonRightClickedBlock: CompletionBlock? = null

    fun buttonLeftClicked() {
        buttonLeftClickedBlock?.invoke()
    }

    fun buttonRightClicked() {
        buttonRightClickedBlock?.invoke()
    }

    constructor() {
        LayoutUtil.addSubviews(contentView, buttonLeft, buttonRight)
        buttonLeft.setOnClickListener {
            buttonLeftClicked()
        }

        buttonRight.setOnClickListener {
            buttonRightClicked()
        }

    }

    override fun layoutSubviews() {
        super.layoutSubviews()

        val padding = 28

        setMinHeight(32, buttonLeft)
        pinToParentEdge(buttonLeft, 1, padding)

        setMinHeight(32, buttonRight)
        constrainTrailingTo(buttonLeft, buttonRight, 20)
        constrainLeadingTo(buttonRight, buttonLeft, 20)

        val views = arrayOf<View>(buttonLeft, buttonRight)
        // views.last() is buttonRight, so the row closes on the right with the same 28 inset as on
        // the left.
        pinRightToParent(padding, views.last())
        layoutVertically(views)

        layoutVertically(padding, buttonLeft)
        layoutVertically(padding, buttonRight)
    }
}
