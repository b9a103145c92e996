/*
 * Holds an AI screener criteria input: a single-line field with a Go button, a spinner, and a
 * message line with an optional Undo button. Tapping Go or using the keyboard's Go action calls
 * submitBlock, and Undo calls undoBlock; the cell passes no text, so the owner reads editText
 * itself. The owner then drives the display through showMessage, which sets the message, its
 * colour, the spinner and which controls are enabled, and hideUndo, which removes only the Undo
 * button.
 */
package com.alvelia.stock

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar

import unnamed.Edge
import unnamed.LayoutUtil
import unnamed.SubviewUtil
import unnamed.ViewAlign
import unnamed.ViewCenter
import unnamed.ViewChain
import unnamed.ViewEdges
import unnamed.ViewSetup
import unnamed.ViewSize
import unnamed.ViewTextColor

class CellAiScreenCriteria : BaseTableAdaptiveCell() {

    val editText = EditText(UiUtil.ctx)
    val buttonGo = BorderButton()
    val progressBar = ProgressBar(UiUtil.ctx)
    val labelMessage = UiUtil.labelView
    val buttonUndo = BorderButton()

    /**
     * Called with no argument; the handler reads editText.text itself.
     */
    var submitBlock: (() -> Unit)? = null
    var undoBlock: (() -> Unit)? = null

    init {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        SubviewUtil.addSubviews(contentView, editText, buttonGo, progressBar, labelMessage, buttonUndo)

        val spacing = 10

        // Input row: editText followed by buttonGo
        ViewEdges.pin(editText, 1, 0)
        ViewChain.placeBefore(editText, buttonGo, 8)
        ViewChain.placeAfter(buttonGo, editText, 8)
        val inputRow = arrayOf<View>(editText, buttonGo)
        inputRow.lastOrNull()?.let { ViewEdges.pin(it, 2, 0) }
        ViewSetup.layoutAndPin(
            arrayOf<Any>(spacing, inputRow, 8, progressBar, 8, labelMessage, spacing),
            labelMessage, labelMessage, 1, 0
        )

        // Message row: labelMessage followed by buttonUndo
        ViewChain.placeBefore(labelMessage, buttonUndo, 8)
        ViewChain.placeAfter(buttonUndo, labelMessage, 8)
        val messageRow = arrayOf<View>(labelMessage, buttonUndo)
        messageRow.lastOrNull()?.let { ViewEdges.pin(it, 2, 0) }
        LayoutUtil.layout(arrayOf<Any>(messageRow))
        ViewAlign.align(Edge.TOP, arrayOf<View>(labelMessage, buttonUndo))

        ViewSize.setHeight(editText, 44f)
        editText.textSize = 14.5f
        editText.hint = Language.aiScreenerHint
        editText.setSingleLine(true)
        editText.imeOptions = EditorInfo.IME_ACTION_GO
        // Returns true only for the Go action so that key is consumed; any other action returns
        // false and keeps its default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitBlock?.invoke()
                true
            } else false
        }

        ViewSize.setWidth(buttonGo, 64f)
        ViewSize.setHeight(buttonGo, 32f)
        buttonGo.setText(Language.aiScreenerGo)
        buttonGo.setOnClickListener { submitBlock?.invoke() }

        ViewSize.setWidth(progressBar, 20f)
        ViewSize.setHeight(progressBar, 20f)
        ViewCenter.centerHorizontally(progressBar)

        UiUtil.adaptiveHeight(labelMessage)
        labelMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMessage.fontSize = 12.0

        ViewSize.setWidth(buttonUndo, 72f)
        ViewSize.setHeight(buttonUndo, 26f)
        buttonUndo.setText(Language.aiScreenerUndo)
        buttonUndo.setOnClickListener { undoBlock?.invoke() }

        // Starts idle: no message, no Undo, spinner hidden and input enabled.
        showMessage(stringEmpty, false, false)
    }

    fun showMessage(message: String, isError: Boolean, isLoading: Boolean, canUndo: Boolean = false) {
        // Undo is never shown while loading, even when canUndo is true.
        val showUndo = canUndo && !isLoading
        buttonUndo.visibility = if (showUndo) View.VISIBLE else View.GONE
        buttonUndo.isEnabled = showUndo
        // While Undo shows, the label keeps at least the button's 26 height, so the row keeps its
        // height even with an empty message.
        labelMessage.minHeight = if (showUndo) with(UiUtil) { 26.toPixelInt() } else 0

        labelMessage.text = message
        ViewTextColor.setTextColor(labelMessage, if (isError) 0xFFFF0000.toInt() else Color.gray)
        // The label stays visible with empty text when Undo shows, so the Undo row keeps its
        // place.
        labelMessage.visibility = if (message.isEmpty() && !showUndo) View.GONE else View.VISIBLE

        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        buttonGo.isEnabled = !isLoading
        editText.isEnabled = !isLoading
    }

    /**
     * Leaves the message text, colour and loading state unchanged; only the Undo button and the
     * label's minimum height are reset.
     */
    fun hideUndo() {
        buttonUndo.visibility = View.GONE
        buttonUndo.isEnabled = false
        labelMessage.minHeight = 0
    }
}
