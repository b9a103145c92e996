/*
 * Shows popup items as a horizontal row of gray circular icon views and reports taps through
 * popupItemClicked. layoutSubviews reads popupItemList and creates one view per item, so the list
 * must be set before layout. The views are chained start-to-end between the two sides of the
 * parent, and all of them take the first view's width.
 */
package com.alvelia.stock

import unnamed.addSubviewList
import unnamed.alignToParentSide
import unnamed.setEndAlignedToStartOfView
import unnamed.setHeightTo
import unnamed.setStartAlignedToEndOfView

class HorizontalCircleImageView : LayoutView() {
    val floatCircleIconViews = mutableListOf<FloatCircleIconView>()
    var popupItemList: List<PopupItem> = mutableListOf()

    var popupItemClicked: ((PopupItem) -> Unit)? = null

    override fun layoutSubviews() {
        for (popupItem in popupItemList) {
            val subView = FloatCircleIconView()
            subView.circleView.color = Color.gray
            subView.iconLabel.updateByImageId(popupItem.icon)
            // The callback is read when the tap happens, so it can be assigned after layout.
            subView.setOnClickListener {
                popupItemClicked?.invoke(popupItem)
            }
            floatCircleIconViews.add(subView)
        }

        addSubviewList(*floatCircleIconViews.toTypedArray())

        val firstView = floatCircleIconViews.firstOrNull()
        if (firstView != null) {
            val lastView = floatCircleIconViews.lastOrNull()
            if (lastView != null) {
                firstView.alignToParentSide(1, 0)
                if (floatCircleIconViews.size > 1) {
                    var lastItem = firstView
                    // Links each neighbour pair in both directions, chaining the row from the
                    // first view's side alignment to the last's; with one view the loop is skipped
                    // and that view takes both side alignments.
                    for (i in 1 until floatCircleIconViews.size) {
                        val item = floatCircleIconViews[i]
                        item.setStartAlignedToEndOfView(lastItem, 0)
                        lastItem.setEndAlignedToStartOfView(item, 0)
                        lastItem = item
                    }
                }
                lastView.alignToParentSide(2, 0)
                for (view in floatCircleIconViews) {
                    view.setHeightTo()
                    // Every view copies the first view's width, so the cells in the row are equal
                    // in width.
                    view.layoutParams.width = firstView.layoutParams.width
                }
            }
        }
    }
}
