/*
 * Builds the screener input cell: a text field with a Go button on top, then a progress bar, then
 * a message label paired with an undo button. Both the Go button and the keyboard Go action invoke
 * submitBlock, and the undo button invokes undoBlock; the cell passes no text to either block.
 * showMessage sets the message, its color, the loading state and undo visibility together, while
 * hideUndo removes only the undo button and leaves the message as it is.
 */
package com.alvelia.stock

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import unnamed.AppUtils
import unnamed.ChildViewsHelper
import unnamed.LayoutChainHelper
import unnamed.LayoutParamsHelper
import unnamed.LayoutStepHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper
import unnamed.ViewTintHelper

/**
 * Input row + message/progress + undo row for the stock screener.
 */
class CellAiScreenCriteria : BaseTableAdaptiveCell() {
    val editText = EditText(UiUtil.ctx)
    val buttonGo = BorderButton()
    val progressBar = ProgressBar(UiUtil.ctx)
    val labelMessage = UiUtil.labelView
    val buttonUndo = BorderButton()

    var submitBlock: (() -> Unit)? = null
    var undoBlock: (() -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        ChildViewsHelper.addChildren(contentView, editText, buttonGo, progressBar, labelMessage, buttonUndo)

        val padding = 10
        val rowSpacing = 8

        // Top row: editText + Go button.
        ViewLayoutHelper.connectParent(editText, 1, 0)
        // The field and the button are connected to each other in both directions with rowSpacing,
        // and only the last view of the row gets the parent connection below.
        AppUtils.connectEndToStartOf(editText, buttonGo, rowSpacing)
        AppUtils.connectStartToEndOf(buttonGo, editText, rowSpacing)
        val inputRow = arrayOf<View>(editText, buttonGo)
        inputRow.lastOrNull()?.let { ViewLayoutHelper.connectParent(it, 2, 0) }

        // Progress and message below the input row.
        LayoutStepHelper.layoutVerticalAndConnect(
            arrayOf<Any>(padding, inputRow, rowSpacing, progressBar, rowSpacing, labelMessage, padding),
            labelMessage, labelMessage, 1, 0
        )

        AppUtils.connectEndToStartOf(labelMessage, buttonUndo, rowSpacing)
        AppUtils.connectStartToEndOf(buttonUndo, labelMessage, rowSpacing)
        val messageRow = arrayOf<View>(labelMessage, buttonUndo)
        messageRow.lastOrNull()?.let { ViewLayoutHelper.connectParent(it, 2, 0) }
        LayoutChainHelper.layoutVertical(arrayOf<Any>(messageRow))

        // Align the top of every view in the undo row with the first one.
        val undoRow = arrayOf<View>(labelMessage, buttonUndo)
        // The anchor is set at index 0, before any later index reads it.
        var anchor: View? = null
        undoRow.forEachIndexed { index, view ->
            if (index == 0) {
                anchor = view
            } else {
                val anchorId = anchor!!.id
                // A view whose parent is not a ConstraintLayout is skipped.
                val layout = view.parent as? ConstraintLayout
                if (layout != null) {
                    val constraintSet = ConstraintSet()
                    // Cloning copies the layout's current constraints, so applying the set changes
                    // only this one top connection and keeps those made by the helpers above.
                    constraintSet.clone(layout)
                    constraintSet.connect(view.id, 3, anchorId, 3, ViewTintHelper.dpToPx(0))
                    constraintSet.applyTo(layout)
                }
            }
        }

        LayoutParamsHelper.applyHeight(44, editText)
        editText.textSize = 14.5f
        editText.hint = Language.aiScreenerHint
        editText.setSingleLine(true)
        editText.imeOptions = EditorInfo.IME_ACTION_GO
        // Only the Go action submits and consumes the event; any other action returns false and
        // keeps its default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitBlock?.invoke()
                true
            } else false
        }

        LayoutParamsHelper.applyWidth(64, buttonGo)
        LayoutParamsHelper.applyHeight(32, buttonGo)
        buttonGo.text = Language.aiScreenerGo
        buttonGo.setOnClickListener { submitBlock?.invoke() }

        LayoutParamsHelper.applyWidth(20, progressBar)
        LayoutParamsHelper.applyHeight(20, progressBar)
        ViewSizeHelper.wrapContentSize(progressBar)

        UiUtil.adaptiveHeight(labelMessage)
        labelMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMessage.fontSize = 12.0

        LayoutParamsHelper.applyWidth(72, buttonUndo)
        LayoutParamsHelper.applyHeight(26, buttonUndo)
        buttonUndo.text = Language.aiScreenerUndo
        buttonUndo.setOnClickListener { undoBlock?.invoke() }

        // Starts with no message, no loading and no undo, so the label, progress bar and undo
        // button are hidden and the inputs are enabled.
        showMessage(stringEmpty, false, false)
    }

    fun showMessage(
        message: String,
        isError: Boolean,
        isLoading: Boolean,
        canUndo: Boolean = false,
    ) {
        // Undo is never offered while loading, even when canUndo is true.
        val showUndo = canUndo && !isLoading
        buttonUndo.isVisible = showUndo
        buttonUndo.isEnabled = showUndo
        // When undo shows, the label keeps at least the 26 height of buttonUndo, so the row keeps
        // its size even with an empty message.
        labelMessage.minHeight = if (showUndo) with(UiUtil) { 26.toPixelInt() } else 0
        labelMessage.text = message
        ViewTintHelper.tintText(labelMessage, if (isError) -65536 else Color.gray)
        // The label stays visible with an empty message while undo shows, keeping the row that the
        // button sits in.
        labelMessage.isVisible = (message.length > 0) || showUndo
        progressBar.isVisible = isLoading
        // The field and Go button are disabled while loading, which also blocks the keyboard Go
        // action from submitting again.
        buttonGo.isEnabled = !isLoading
        editText.isEnabled = !isLoading
    }

    /**
     * The message text and the label's visibility are left unchanged; only the reserved height is
     * dropped.
     */
    fun hideUndo() {
        buttonUndo.isVisible = false
        buttonUndo.isEnabled = false
        labelMessage.minHeight = 0
    }
}
