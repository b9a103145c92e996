/*
 * A multi-line text entry under a small gray header label that is shown only while the field has
 * text. init sets up a top-aligned, scrolling field of 10 to 20 lines and hooks textChanged to
 * textViewChanged. layoutSubviews pins the header and field according to accessoryViewType and
 * then syncs the header's visibility. textChanged animates only when that visibility actually has
 * to flip.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import unnamed.CloseableUtils
import unnamed.LayoutUtil
import unnamed.ViewListBuilder
import unnamed.ViewLayoutHelper
import unnamed.ViewParamUtil
import unnamed.ViewSetupUtil

class CellTextView : BaseTableViewCell() {
    val labelHeader: LabelView = UiUtil.labelView
    val textField: TextField = UiUtil.textField
    init {
        ViewParamUtil.addSubviews(contentView, labelHeader, textField)
        LayoutUtil.layout(0, labelHeader, textField, 0)
        ViewLayoutHelper.marginTop(12, labelHeader)
        labelHeader.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        labelHeader.fontSize = 11.0
        labelHeader.setTextColor(Color.gray)

        // IME_FLAG_NO_ENTER_ACTION keeps the Enter key from becoming an editor action. Together
        // with setSingleLine(false) on every layout pass, this keeps the field multi-line.
        textField.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        textField.gravity = Gravity.TOP
        textField.overScrollMode = View.OVER_SCROLL_ALWAYS
        textField.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        textField.isVerticalScrollBarEnabled = true
        textField.isVerticalFadingEdgeEnabled = true
        textField.setLines(10)
        textField.setMaxLines(20)
        textField.setBackgroundResource(android.R.color.transparent)

        textField.textViewChanged = ::textChanged
    }

    override fun layoutSubviews() {
        super.layoutSubviews()
        if (accessoryViewType == AccessoryViewType.None) {
            val headerTop = ViewSetupUtil.pinEdgeWithValue(4, labelHeader, labelHeader, 1, 0)
            CloseableUtils.pinEdge(labelHeader, 2, 0)
            LayoutUtil.layout(headerTop, labelHeader)
            CloseableUtils.pinEdge(textField, 1, 0)
            CloseableUtils.pinEdge(textField, 2, 0)
            LayoutUtil.layout(8, textField, 0)
        } else {
            CloseableUtils.pinEdge(labelHeader, 1, 0)
            LayoutUtil.layout(ViewListBuilder.link(labelHeader, accessory))
            CloseableUtils.pinEdge(textField, 1, 0)
            LayoutUtil.layout(0, ViewListBuilder.link(textField, accessory), 0)
        }
        ViewLayoutHelper.marginTop(12, labelHeader)
        updateLabelHeaderAppearance()
        textField.setSingleLine(false)
    }

    fun textChanged() {
        // The nested conditions reduce to this: go on only when the text is empty and the header
        // is visible, or the text is non-empty and the header is hidden. For example, typing the
        // first character while the header is hidden animates it in, while later characters return
        // early.
        if (!textField.text.isNullOrEmpty() || labelHeader.hidden) {
            if (textField.text.isNullOrEmpty() || !labelHeader.hidden) {
                return
            }
        }
        UiUtil.beginTransitionAccelerateDecelerate(contentView, 250L)
        updateLabelHeaderAppearance()
    }

    fun updateLabelHeaderAppearance() {
        // A header with no text is left alone, so a cell without a title never has its hidden flag
        // changed.
        if (labelHeader.text.isEmpty()) return
        labelHeader.hidden = textField.text.isNullOrEmpty()
    }
}
