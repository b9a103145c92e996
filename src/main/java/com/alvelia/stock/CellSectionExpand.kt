/*
 * Section header with a 50-wide tap area on the right that toggles isExpanded. It rotates the
 * accessory to 90 degrees when expanded and back to 0 when collapsed, then requests layout.
 */
package com.alvelia.stock

import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.CloseableUtils
import unnamed.LayoutUtil

open class CellSectionExpand : CellSection() {

    val viewExpand = UiUtil.view

    var isExpanded = false
    var expandChanged: (() -> Unit)? = null

    init {

        isClickable = true
        accessoryViewType = AccessoryViewType.Disclosure

        LayoutUtil.addSubviews(contentView, viewExpand)
        ViewParamUtil.pinToParent(viewExpand, 2, 0)
        CloseableUtils.applyLayout(0, viewExpand, 0)
        ViewLayoutHelper.setWidth(viewExpand, 50.0f)

        viewExpand.setOnClickListener { toggleExpand() }
    }

    /**
     * Forces the expanded state with no transition and no expandChanged call, so listeners are not
     * notified. Calling it again leaves the state unchanged.
     */
    fun expand() {
        isExpanded = true
        accessory.rotation = 90f
        requestLayout()
    }

    fun toggleExpand() {
        isExpanded = !isExpanded
        UiUtil.beginTransitionAccelerateDecelerate(contentView, 200L)
        if (isExpanded) {
            accessory.rotation = 90f
        }
        else {
            accessory.rotation = 0f
        }
        requestLayout()
        // Called only after the state, the rotation and the layout request are updated, so
        // listeners see the new isExpanded.
        expandChanged?.invoke()
    }
}
