package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.alignToParentEnd
import unnamed.appendItem
import unnamed.applyConstraints
import unnamed.chainViews
import unnamed.constrainAfter
import unnamed.constrainBefore
import unnamed.lastItem
import unnamed.setFixedWidth
import unnamed.setHeight
import unnamed.setIconViewConfig
import unnamed.setTextSizeSP

/**
 * Cell with a main line, a smaller secondary line and a selection mark at the end of the rows. The
 * layout is chosen once, in layoutSubviews, after the caller has set accessoryViewType.
 */
open class CellTopBottomSelection : BaseTableViewCell()
{
    val labelTop = UiUtil.labelView
    val labelBottom = UiUtil.labelView
    val labelIconSelected = UiUtil.iconLabelView

    init {
        contentView.addSubviews(labelTop, labelBottom, labelIconSelected)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        // accessoryViewType is read here, when the cell is first attached, so a type the caller
        // set after construction chooses the rows.
        if (accessoryViewType == AccessoryViewType.None) {
            labelTop.alignToParent(1, 0)
            // The same selection label closes both the top and the bottom chain.
            val topRow = chainViews(labelTop, labelIconSelected)
            alignToParentEnd(1, lastItem(topRow))
            labelBottom.alignToParent(1, 0)
            val bottomRow = chainViews(labelBottom, labelIconSelected)
            alignToParentEnd(1, lastItem(bottomRow))
            applyConstraints(1, topRow, bottomRow, 1)
        } else {
            // Each row ends with the accessory view instead of the parent edge
            labelTop.alignToParent(1, 0)
            val topViews = chainViews(labelTop, labelIconSelected)
            val topAccessory = accessory
            constrainBefore(lastItem(topViews), topAccessory, 1)
            constrainAfter(topAccessory, lastItem(topViews), 1)
            val topRow = appendItem(topAccessory, topViews)
            labelBottom.alignToParent(1, 0)
            val bottomViews = chainViews(labelBottom, labelIconSelected)
            val bottomAccessory = accessory
            constrainBefore(lastItem(bottomViews), bottomAccessory, 1)
            constrainAfter(bottomAccessory, lastItem(bottomViews), 1)
            val bottomRow = appendItem(bottomAccessory, bottomViews)
            applyConstraints(1, topRow, bottomRow, 1)
        }

        labelTop.also{
            it.setHeight(30.0)
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.gravity = Gravity.CENTER_VERTICAL
            it.fontSize = 17.0
            it.setMaxLines(2)
        }
        labelBottom.also{
            // The height works out to 20 - 8.0 = 12.0.
            it.setHeight(20-8.0)
            it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.fontSize = 11.0
            it.setTextColor(Color.gray)
        }

        labelIconSelected.also{
            // The fixed width keeps the icon column the same size whether or not a mark is shown,
            // so the labels do not shift.
            setFixedWidth(23, it)
            it.setTextSizeSP(23f)
            it.setIconViewConfig()
            it.iconSizeFactor = 0.8
            it.setTextColor(Color.parseColor("#64DD17"))
        }
    }

    /**
     * Sets both texts every call. The mark is shown only when isSelected is true.
     */
    fun updateView(text: String, bottomText: String, isSelected: Boolean, showBox: Boolean = false) {
        labelTop.text = text
        labelBottom.text = bottomText

        if (isSelected) {
            labelIconSelected.text = "\ued72"
        } else {
            // Clearing the text instead of hiding the view keeps the 23-wide column in place.
            labelIconSelected.text = stringEmpty
        }
        // When showBox is false the current background is left unchanged.
        if (showBox) {
            labelIconSelected.setBackground(DrawableUtil.roundBorder(Color.lightGray, 0, 2))
        }
    }
}
