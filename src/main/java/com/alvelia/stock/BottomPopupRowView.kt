/*
 * Shows one row of a two-column popup menu, with entries row*2 and row*2+1 of popupItemList placed
 * in the left and right cells. Each filled cell reports its entry through popupItemClickedBlock.
 * All setup happens in viewDidLoad, so popupItemList and row must be set before it runs.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ConstraintSize
import unnamed.LayoutChain
import unnamed.ParentConstraint
import unnamed.SiblingConstraint
import unnamed.ViewHierarchy

class BottomPopupRowView : LayoutView() {

    val itemViewLeft = BottomPopupItemView()
    val itemViewRight = BottomPopupItemView()

    var popupItemClickedBlock: ((PopupItem) -> Unit)? = null

    var popupItemList: List<PopupItem> = ArrayList()
    var row = 0

    override fun viewDidLoad() {
        super.viewDidLoad()
        ViewHierarchy.addSubviews(this, itemViewLeft, itemViewRight)
        // Parent edges: 1 = left, 2 = right
        ParentConstraint.pin(itemViewLeft, 1, 0)
        // Linking the two cells to each other in both directions chains them side by side across
        // the row.
        SiblingConstraint.toStartOf(itemViewLeft, itemViewRight, 0)
        SiblingConstraint.toEndOf(itemViewRight, itemViewLeft, 0)
        val views = arrayOf<View>(itemViewLeft, itemViewRight)
        views.lastOrNull()?.let { ParentConstraint.pin(it, 2, 0) }
        LayoutChain.vertical(arrayOf<Any>(views))
        ConstraintSize.matchConstraints(itemViewLeft)
        ConstraintSize.matchConstraints(itemViewRight)
        itemViewLeft.layoutParams.width = itemViewRight.layoutParams.width
        background = DrawableUtil.bottomSeparator(Color.lightGray)
        itemViewRight.background = DrawableUtil.leftSeparator(Color.lightGray)

        // The row count is the item count divided by two, rounded up: 5 items give 2 + 1 = 3 rows.
        val size0 = popupItemList.size
        val add = if (size0 % 2 != 0)  1 else 0
        val cnt =  (size0).div(2) + add

        // A row at or beyond that count leaves both cells without text, icon or click handler.
        if (row < cnt) {
            val i = row * 2
            val item = popupItemList[i]
            itemViewLeft.iconLabel.updateByImageId(item.icon)
            itemViewLeft.label.text = item.name
            itemViewLeft.setOnClickListener {
                popupItemClickedBlock?.invoke(item)
            }

            // For an odd-length list, the right cell of the last row stays empty and has no click
            // handler.
            if (i + 1 < popupItemList.size) {
                val itemRight = popupItemList[i + 1]
                itemViewRight.iconLabel.updateByImageId(itemRight.icon)
                itemViewRight.label.text = itemRight.name
                itemViewRight.setOnClickListener {
                    popupItemClickedBlock?.invoke(itemRight)
                }
            }
        }
    }
}
