/*
 * Builds a disclosure table cell for a stock note. It has a bold symbol or name on top, the note
 * text below it, and a bottom row with a name on the left and the last-update time on the right.
 * The init block adds, places and styles the four labels once, and updateCell then only sets their
 * text for each StockNote.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ChildViewsHelper
import unnamed.EdgeLayoutHelper
import unnamed.LabelStyleHelper
import unnamed.LayoutArgsHelper
import unnamed.ObjectArrayHelper
import unnamed.ResultSupplier
import unnamed.ViewHelper
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeHelper

class CellStockNote : BaseTableViewCell() {

    val labelTop = UiUtil.labelView
    val labelMiddle = UiUtil.labelView
    val labelBottomLeft = UiUtil.labelView
    val labelBottomRight = UiUtil.labelView

    init {
        accessoryViewType = AccessoryViewType.Disclosure
        ChildViewsHelper.addChildViews(contentView, labelTop, labelMiddle, labelBottomLeft, labelBottomRight)

        // Horizontal placement of the labels around the accessory
        EdgeLayoutHelper.pinToEdge(labelTop, 1, 0)
        ViewHelper.alignAndPin(arrayOf<Any?>(labelTop), labelMiddle, labelMiddle, 1, 0)
        ViewLayoutHelper.placeLeftOf(labelMiddle, accessory, 2)
        ViewLayoutHelper.placeRightOf(accessory, labelMiddle, 2)
        // The bottom row is aligned against labelMiddle and the accessory as one group. The two
        // bottom labels are then chained to each other, and the first of them to the accessory.
        ViewHelper.alignAndPin(arrayOf<Any?>(arrayOf<View>(labelMiddle, accessory)), labelBottomLeft, labelBottomLeft, 1, 0)
        ViewLayoutHelper.placeLeftOf(labelBottomLeft, labelBottomRight, 0)
        ViewLayoutHelper.placeRightOf(labelBottomRight, labelBottomLeft, 0)
        val bottomViews = arrayOf<View>(labelBottomLeft, labelBottomRight)
        ViewLayoutHelper.placeLeftOf(ObjectArrayHelper.firstElement(bottomViews), accessory, 0)
        ViewLayoutHelper.placeRightOf(accessory, ObjectArrayHelper.firstElement(bottomViews), 0)
        LayoutArgsHelper.applyLayoutArgs(arrayOf<Any?>(ObjectArrayHelper.appendElement(accessory, bottomViews)))

        // Vertical placement and heights
        EdgeLayoutHelper.pinToEdge(labelTop, 3, 0)
        ViewSizeHelper.setHeight(labelTop, 22f)
        EdgeLayoutHelper.pinToEdge(labelMiddle, 3, 19)
        ViewSizeHelper.setHeight(labelMiddle, 14f)
        // This copies the right label's width once at setup, so later changes to
        // labelBottomRight's width are not mirrored here.
        labelBottomLeft.layoutParams.width = labelBottomRight.layoutParams.width
        EdgeLayoutHelper.pinToEdge(labelBottomLeft, 3, 32)
        // Both bottom labels share offset 32 and height 13, so they sit on one line.
        EdgeLayoutHelper.pinToEdge(labelBottomRight, 3, 32)
        ViewSizeHelper.setHeight(labelBottomLeft, 13f)
        ViewSizeHelper.setHeight(labelBottomRight, 13f)

        labelTop.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTop.maxLines = 2
        labelTop.fontSize = 20.0
        labelTop.textBold = true
        labelTop.setTextColor(-11627312)

        labelMiddle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMiddle.fontSize = 12.0
        labelMiddle.maxLines = 2
        labelMiddle.setTextColor(Color.gray)

        labelBottomLeft.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        LabelStyleHelper.applyFontAndColor(labelBottomLeft, 11.0, Color.Companion)
        labelBottomRight.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelBottomRight.fontSize = 11.0
        labelBottomRight.setTextColor(Color.gray)

        labelTop.setOnClickListener { onLabelTopClick() }
    }

    /**
     * This stays null until the owner assigns it, and while it is null, tapping the top label does
     * nothing.
     */
    var buttonStockClickedBlock: ResultSupplier? = null

    private fun onLabelTopClick() {
        buttonStockClickedBlock?.invoke()
    }

    /**
     * Every label is overwritten on each call, including clearing the date, so a reused cell keeps
     * no text from an earlier note.
     */
    fun updateCell(stockNote: StockNote) {
        val stockQuote = StockQuote.create(stockNote.stockSymbol)
        // A symbol that StockQuote reads as crypto shows its display name and cryptoSymbol. Any
        // other symbol shows the raw stockSymbol and stockFullname.
        if (stockQuote.isCrypto) {
            labelTop.text = StockUtil.stockQuoteDisplayName(stockQuote)
            labelBottomLeft.text = stockQuote.cryptoSymbol
        } else {
            labelTop.text = stockNote.stockSymbol
            labelBottomLeft.text = stockNote.stockFullname
        }
        labelMiddle.text = stockNote.notes
        if (!Util.isDateEmpty(stockNote.updated)) {
            // A new formatter is made on each call, with month/day/year followed by a 12-hour
            // clock and an AM/PM marker.
            labelBottomRight.text = dateFormatterByFormat("MM/dd/yyyy hh:mm a").format(stockNote.updated)
        } else {
            labelBottomRight.text = stringEmpty
        }
    }
}
