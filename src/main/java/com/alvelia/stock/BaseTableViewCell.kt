/*
 * Concrete table row that lays out the base cell's parts in its constructor. The accessory sits
 * inside contentView, which is chained between the left and right action views, with a separator
 * along the bottom. The constructor also wires the cell, action views and accessory to the base
 * class's click callbacks and sets the starting height from cellHeight().
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.ViewChainHelper
import unnamed.addSubviews
import unnamed.backgroundColor
import unnamed.clipToBounds
import unnamed.layoutHeight
import unnamed.layoutMargin
import unnamed.layoutWidth
import unnamed.setAnchorX_fillSuperFrame
import unnamed.touchable

open class BaseTableViewCell : BaseTableCell() {

    init {
        contentView.addSubviews(accessory)
        addSubviews(contentView, separatorBottom, leftActionView, rightActionView)
        UiUtil.fillHorizontalWithHeight(this, 46) //why android need this?
        val centerViews = ViewChainHelper.chain(leftActionView, contentView)

        ViewChainHelper.connectEndToStartOf(centerViews.last(), rightActionView)
        ViewChainHelper.connectStartToEndOf(rightActionView, centerViews.last())

        setupAll(centerViews.plus(rightActionView))

        setupAll(1, contentView, 1)
        leftActionView.setAnchorX_fillSuperFrame()
        setupAll(leftActionView)
        rightActionView.setAnchorX_fillSuperFrame(2)
        setupAll(rightActionView)

        leftActionView.clipToBounds = true
        rightActionView.clipToBounds = true

        leftActionView.layoutWidth = leftActionWidth
        rightActionView.layoutWidth = rightActionWidth

        separatorBottom.layoutMargin = 1
        separatorBottom.setAnchorX_fillSuperFrame()
        separatorBottom.setAnchorX_fillSuperFrame(2)
        setupAll(separatorBottom, 0)

        accessory.setAnchorX_fillSuperFrame(2)
        setupAll(0, accessory, 0)
        accessory.layoutWidth = 12
        accessory.layoutMargin = 12
        accessory.touchable = true
        accessory.alpha = 0.5f
        // The accessory has its own tap callback, separate from selecting the whole cell.
        accessory.setOnClickListener { accessoryClickedBlock?.invoke() }
        separatorBottom.clipToBounds = false
        separatorBottom.backgroundColor = Color.lightGray
        // translationY only moves where the line is drawn, not its layout slot, shifting it down
        // by UiUtil.singleLineWidth.
        separatorBottom.translationY = UiUtil.singleLineWidth

        setOnClickListener { cellSelectedClicked() }
        leftActionView.setOnClickListener { cellRemoveClicked() }
        rightActionView.setOnClickListener { cellMoveClicked() }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        // cellHeight() is called from this constructor, so a subclass override runs before that
        // subclass's own properties are initialized and must not depend on them.
        layoutHeight = cellHeight()
    }

    //override
    open fun cellHeight(): Int {
        return 46
    }

    /**
     * Assigning resizes the cell through layoutHeight; reading always returns 0, not the current
     * height.
     */
    var cellHeight: Int
        get() = 0
        set(value) {
            layoutHeight = value
        }


}
