/*
 * Builds a table cell with a small gray title above a multi-line, transparent text field, and
 * turns the field's edits and focus changes into optional callbacks. The text watcher marks the
 * field as changed by the user only while it holds focus. When focus later leaves, the focus
 * listener reports the final text through textViewTextChanged. toggleCellShowHide collapses or
 * restores the cell by rewriting the heights and spacing of the title, the field and the cell
 * itself.
 */
package com.alvelia.stock

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import unnamed.addViews
import unnamed.chain
import unnamed.layout
import unnamed.pinEdge
import unnamed.setBottomSpace
import unnamed.setTopSpace

open class CellTitleTextAdaptiveView : BaseTableAdaptiveCell() {

    val labelTitle = UiUtil.labelView
    val textView = UiUtil.textField

    /**
     * Runs after each text change made while the field is focused, so text set from code on an
     * unfocused field does not trigger it.
     */
    var textViewEdited: (() -> Unit)? = null

    var textViewFocused: (() -> Unit)? = null

    var textViewHeightUpdated: (() -> Unit)? = null

    var textViewTextChanged: ((String) -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None

        contentView.addViews(
            labelTitle,
            textView
        )

        // The 2 and 1 passed here are the spacing values that toggleCellShowHide restores when the
        // cell is shown again.
        layout(2, labelTitle, textView, 1)

        if (accessoryViewType == AccessoryViewType.None) {
            pinEdge(labelTitle, 1, 0)
            pinEdge(labelTitle, 2, 0)
            layout(labelTitle)

            pinEdge(textView, 1, 0)
            pinEdge(textView, 2, 0)
            layout(textView)
        } else {
            pinEdge(labelTitle, 1, 0)
            layout(chain(labelTitle, accessory))

            pinEdge(textView, 1, 0)
            layout(chain(textView, accessory))
        }

        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.fontSize = 11.0
        labelTitle.setTextColor(Color.gray)

        textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        textView.fontSize = 16.0
        textView.setBackgroundColor(0)
        textView.isSingleLine = false
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Focus separates typing from text set in code, and only focused edits set
                // textChangedByUser.
                if (textView.isFocused()) {
                    textViewEdited?.invoke()

                    textView.textChangedByUser = true
                }
            }
        })

        textView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                textViewFocused?.invoke()
            } else if (textView.textChangedByUser) {
                textViewTextChanged?.invoke(textView.txt)
            }
        }

        UiUtil.adaptiveHeight(labelTitle)

        UiUtil.adaptiveHeight(textView)
    }

    fun toggleCellShowHide(hide:Boolean) {
        // With hide=true, all three heights and both spacings become 0. With hide=false, heights
        // return to WRAP_CONTENT with spacing 2 above the title and 1 below the field.
        // layoutParams is read directly, so each view needs layoutParams at call time.
        labelTitle.layoutParams.height = if (hide) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        textView.layoutParams.height = if (hide) 0 else ViewGroup.LayoutParams.WRAP_CONTENT

        layoutParams.height = if (hide) 0 else ViewGroup.LayoutParams.WRAP_CONTENT

        setTopSpace(if (hide) 0 else 2, labelTitle)
        setBottomSpace(if (hide) 0 else 1, textView)

        // Changing LayoutParams fields in place does not schedule a layout pass, so each view asks
        // for one explicitly.
        labelTitle.requestLayout()
        textView.requestLayout()

        requestLayout()
    }


}
