/*
 * Builds a non-clickable table cell holding a label and two identically styled text fields. The
 * constructor adds the three views to contentView, chains them into one horizontal row, and sets
 * fonts, sizes and borders once. layoutSubviews then fixes the end of the row on every pass: to
 * the parent when accessoryViewType is None, otherwise ahead of the accessory view.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ArrayUtil
import unnamed.CloseableUtils
import unnamed.ConstraintHelper
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSizeUtil
import unnamed.ViewStyleUtil

class CellRangeTextField: BaseTableViewCell() {
    val label: LabelView = UiUtil.labelView
    val textFieldFrom: TextField = UiUtil.textField
    val textFieldTo: TextField = UiUtil.textField

    init {
        // Starting at None means layoutSubviews takes its parent-margin branch unless a caller
        // assigns another accessory type later.
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ViewLayoutHelper.addSubviews(contentView, label, textFieldFrom, textFieldTo)

        // Horizontal chain: label, textFieldFrom, then textFieldTo 8px apart
        ViewParamUtil.marginToParent(label, 1, 0)
        ConstraintHelper.constrainAfter(label, textFieldFrom, 0)
        ConstraintHelper.constrainBefore(textFieldFrom, label, 0)
        val views = arrayOf<View>(label, textFieldFrom)
        // Each adjacent pair gets both a constrainAfter and a constrainBefore call with the same
        // gap.
        ConstraintHelper.constrainAfter(ArrayUtil.last(views), textFieldTo, 8)
        ConstraintHelper.constrainBefore(textFieldTo, ArrayUtil.last(views), 8)
        LayoutUtil.layout(ArrayUtil.append(textFieldTo, views))
        ViewStyleUtil.setup(label)

        ViewSizeUtil.width(textFieldFrom, 78f)
        ViewSizeUtil.height(textFieldFrom, 32f)
        CloseableUtils.fitContent(textFieldFrom)
        ViewSizeUtil.width(textFieldTo, 78f)
        ViewSizeUtil.height(textFieldTo, 32f)
        CloseableUtils.fitContent(textFieldTo)

        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        label.fontSize = 17.0
        label.maxLines = 2

        textFieldFrom.fontSize = 17.0
        textFieldFrom.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        // Colour 0 is fully transparent in ARGB, so the light gray border is what outlines each
        // field.
        textFieldFrom.setBackgroundColor(0)
        textFieldFrom.border(1, 1, Color.lightGray)
        textFieldTo.fontSize = 17.0
        textFieldTo.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        textFieldTo.setBackgroundColor(0)
        textFieldTo.border(1, 1, Color.lightGray)
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        // Either way textFieldTo closes the row: by marginToParent with 2 here, where init used 1
        // for the label, or 8 units before the accessory.
        if (accessoryViewType == AccessoryViewType.None) {
            ViewParamUtil.marginToParent(textFieldTo, 2, 0)
            LayoutUtil.layout(textFieldTo)
        } else {
            LayoutUtil.layout(ViewListBuilder.followedBy(ViewListBuilder.withSpacing(8, textFieldTo), accessory))
        }
    }
}
