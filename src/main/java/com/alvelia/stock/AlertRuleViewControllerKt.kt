/*
 * Helpers for alert-rule screens. Two functions build text and label table cells that are
 * clickable only when a selection block is given. An extension function on the view controller
 * shows a cancellable list dialog and reports the tapped index.
 */
package com.alvelia.stock

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Typeface
import unnamed.LayoutKit

fun alertRuleTextCell(text: String, isError: Boolean, selectedBlock: (() -> Unit)?): CellAlertRuleText {
    val result = CellAlertRuleText()
    // The cell reacts to taps only when a block is supplied, so a null block gives a display-only
    // cell.
    result.isClickable = selectedBlock != null
    result.label.text = text
    // sets the label's text colour
    LayoutKit.textColor(result.label, if (isError) android.graphics.Color.RED else Color.gray)
    result.cellSelectedBlock = selectedBlock
    return result
}

fun alertRuleLabelCell(text: String, isTitle: Boolean, selectedBlock: (() -> Unit)?): CellLabel {
    val result = CellLabel()
    result.accessoryViewType = AccessoryViewType.None
    result.isClickable = selectedBlock != null
    result.label.text = text
    if (isTitle) {
        result.label.setTypeface(result.label.typeface, Typeface.BOLD)
    }
    result.cellSelectedBlock = selectedBlock
    return result
}

fun BaseViewController.alertRuleChoose(title: String, titles: List<String>, chosen: (Int) -> Unit) {

    // When the controller reports it cannot show a dialog, the call returns and nothing is shown.
    if (cannotShowDialog) return

    AlertDialog.Builder(ctx)
            .setTitle(title)
            .setItems(titles.toTypedArray()) { _, which -> chosen(which) }
            .setNegativeButton(Language.cancel, ::ignoreAlertRuleClick)
            .show()
}

/**
 * A no-op listener, so the cancel button only closes the dialog.
 */
private fun ignoreAlertRuleClick(dialog: DialogInterface, whichButton: Int) { }
