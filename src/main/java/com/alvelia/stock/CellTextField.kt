/*
 * A single text-input cell with no accessory by default. Its constraints are applied in
 * layoutSubviews and depend on accessoryViewType. With no accessory, the field is pinned on both
 * edges. Otherwise the second edge pin is dropped, and the field is chained to accessory with a
 * spacing of 5.
 */
package com.alvelia.stock

import android.view.View
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewParamUtil

class CellTextField : BaseTableViewCell() {
    val textField: TextField = UiUtil.textField
    init {
        ViewParamUtil.addSubviews(contentView, textField)
        accessoryViewType = AccessoryViewType.None
        setClickable(false)
        textField.fontSize = 17.0
        textField.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        // An ARGB value of 0 is fully transparent, so the cell's own background shows through the
        // field.
        textField.setBackgroundColor(0)
    }
    override fun layoutSubviews() {
        super.layoutSubviews()
        if (accessoryViewType == AccessoryViewType.None) {
            CloseableUtils.pinEdge(textField, 1, 0)
            CloseableUtils.pinEdge(textField, 2, 0)
            LayoutUtil.layout(0, textField, 0)
            return
        }
        CloseableUtils.pinEdge(textField, 1, 0)
        LayoutUtil.layout(textField)
        LayoutUtil.layout(0, textField, 0)
        LayoutUtil.layout(ViewListBuilder.chain(ViewListBuilder.spacing(5, textField), accessory))
    }
}
