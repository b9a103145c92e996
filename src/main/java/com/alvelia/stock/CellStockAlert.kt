/*
 * Binds one stock alert to a table row: a tappable symbol, the last price, a change view, the
 * sub-name and trade date, a check box beside the alert outline, and a status footer.
 * updateByStockAlert is the entry point. It blanks the labels when the alert has no quote and
 * otherwise passes the alert to updateByStockAlertStock, which reads the quote together with the
 * alert's own texts and status. The constructor sizes views from device-width choices and wires
 * the symbol tap to stockQuoteSelectedBlock, which the owner assigns.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import kotlin.math.abs
import unnamed.addSubviews
import unnamed.assignWidth
import unnamed.chainHorizontally
import unnamed.edgeInset
import unnamed.height
import unnamed.layoutVertical
import unnamed.linkToNext
import unnamed.linkToPrevious
import unnamed.pinLeft
import unnamed.pinRight
import unnamed.rightEdgeInset
import unnamed.width

class CellStockAlert: BaseTableViewCell() {
    /**
     * Stays null until the owner sets it, and while it is null a tap on the symbol does nothing
     * because of the safe call.
     */
    var stockQuoteSelectedBlock: (() -> Unit)? = null
    val labelSymbol = UiUtil.labelView
    val labelPrice = UiUtil.labelView
    val deltaValueView = DeltaValueView(DeltaValueViewType.DeltaValueViewStock)
    val labelSummary = UiUtil.labelView
    val labelDate = UiUtil.labelView
    val labelOutline = UiUtil.labelView
    val labelStatus = UiUtil.labelView
    val imageViewCheckBox: ImageView = UiUtil.imageView

    init {
        this.cellHeight = 82
        this.leftActionWidth = 4
        this.rightActionWidth = 2
        // The action views are sized from the widths just assigned, so these calls must follow
        // those two assignments.
        assignWidth(leftActionWidth, leftActionView)
        assignWidth(rightActionWidth, rightActionView)

        this.accessoryViewType = AccessoryViewType.None
        
        // Each width is one of three candidates chosen by UiUtil.deviceWidthSpecificInt.
        // widthPrice also sets the width of deltaValueView further down.
        val widthSymbol = UiUtil.deviceWidthSpecificInt(145, 130, 101)
        val widthAction = UiUtil.deviceWidthSpecificInt(22, 20, 12)
        val widthPrice = UiUtil.deviceWidthSpecificInt(122, 112, 100)
        val widthDate = UiUtil.deviceWidthSpecificInt(98, 88, 80)

        contentView.addSubviews(labelSymbol, labelPrice, deltaValueView,
            labelSummary, labelDate,
            labelOutline, labelStatus, imageViewCheckBox)

        // the two upper rows leave room on the right for the delta view
        val rightInset = widthAction + widthPrice
        // Both upper rows end rightInset short of the edge. With the first candidates that is 22 +
        // 122 = 144, while deltaValueView is 122 wide.
        labelSymbol.edgeInset(1, 2)
        layoutVertical(1, labelSymbol)
        val symbolRow = chainHorizontally(labelSymbol, labelPrice)
        rightEdgeInset(rightInset, symbolRow.last())
        layoutVertical(symbolRow)
        labelSummary.edgeInset(1, 2)
        val summaryRow = chainHorizontally(labelSummary, labelDate)
        rightEdgeInset(rightInset, summaryRow.last())
        layoutVertical(summaryRow)
        deltaValueView.edgeInset(2, 0)
        layoutVertical(1, deltaValueView)
        layoutVertical(30, labelSummary)
        layoutVertical(30, labelDate)

        // The outline row starts with the check box, which is linked to labelOutline with a gap of
        // 2. The row is pinned at both ends and placed at vertical offset 40, below the two text
        // rows.
        pinLeft(imageViewCheckBox)
        imageViewCheckBox.linkToNext(labelOutline, 2)
        labelOutline.linkToPrevious(imageViewCheckBox, 2)
        val outlineRow = arrayOf<View>(imageViewCheckBox, labelOutline)
        pinRight(outlineRow)
        layoutVertical(40, outlineRow)
        labelStatus.edgeInset(1, 2)
        labelStatus.edgeInset(2, 0)
        layoutVertical(labelStatus, 1)

        labelSymbol.width(widthSymbol.toFloat())
        labelSymbol.height(26f)
        deltaValueView.width(widthPrice.toFloat())
        deltaValueView.height(42f)
        labelPrice.height(26f)
        labelSummary.height(12f)
        labelDate.height(12f)
        labelDate.width(widthDate.toFloat())
        imageViewCheckBox.width(26f)
        imageViewCheckBox.height(26f)
        labelOutline.height(26f)
        labelOutline.edgeInset(3, 42)
        labelStatus.height(14f)
        labelSymbol.apply {
            textFit = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(0xFF4E94D0.toInt())
            fontSize = 21.0
            textBold = true
        }
        // Only the symbol label reacts to taps here; the rest of the row has no listener set in
        // this class.
        labelSymbol.setOnClickListener { stockQuoteSelectedBlock?.invoke() }

        labelPrice.apply {
            textFit = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            fontSize = 23.0
            textBold = true
        }
        deltaValueView.apply {
            viewType = DeltaValueViewType.DeltaValueViewStock
        }
        labelSummary.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.darkGray)
            fontSize = 11.0
        }
        labelDate.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.darkGray)
            fontSize = 11.0
        }
        labelOutline.apply {
            textFit = true
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.darkGray)
            fontSize = 13.8
            textBold = true
        }
        labelStatus.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.gray)
            fontSize = 12.0
        }
    }

    fun updateByStockAlert(stockAlert: StockAlert) {
        // An alert without a quote clears the labels, so text from an earlier bind
        // does not stay visible.
        when(stockAlert.stockQuote) {
            // The delta view and the check box image are not reset in this branch, so they keep
            // whatever the last bind with a quote set.
            null -> {
                labelSymbol.text = stringEmpty
                labelPrice.text = stringEmpty
                labelSummary.text = stringEmpty
                labelDate.text = stringEmpty
                labelOutline.text = stringEmpty
                labelStatus.text = stringEmpty
            }
            else -> {
                updateByStockAlertStock(stockAlert)
            }
        }
    }

    fun updateByStockAlertStock(stockAlert: StockAlert) {
        // Returns early on a null quote, so calling this directly without a quote leaves every
        // view unchanged.
        val stockQuote = stockAlert.stockQuote ?: return
        val format = stockQuote.decimalFormat
        // The price is shown without its sign, so -12.5 and 12.5 look the same. Only a lastTrade
        // exactly equal to this constant shows "N/A".
        val valueText = if(stockQuote.lastTrade == -9.99999999999E11) "N/A" else format.format(abs(stockQuote.lastTrade))
        // Inside the daily trading window the price text goes through
        // StockUtil.updateAttributedLabel; otherwise it is set as plain text.
        val pre = StockUtil.isInDailyTradingWindow(stockQuote)
        when(pre) {
            true -> {
                StockUtil.updateAttributedLabel(labelPrice, valueText)
            }
            else -> {
                labelPrice.text = valueText
            }
        }

        labelSymbol.text = StockUtil.stockQuoteDisplayName(stockQuote)
        labelSummary.text = StockUtil.stockSymbolSubDisplayName(stockQuote)
        when {
            // An empty trade time blanks the date, so a reused row does not keep an earlier date;
            // otherwise the date is formatted as yyyy-MM-dd.
            Util.isDateEmpty(stockQuote.lastTradeTime) -> labelDate.text = stringEmpty
            else -> {
                val sdf = dateFormatterByFormat("yyyy-MM-dd")
                labelDate.text = sdf.format(stockQuote.lastTradeTime)
            }
        }
        deltaValueView.updateView(stockQuote.change, stockQuote.changeInPercent, stockQuote.decimalPoint)
        // Only NotificationQueued shows the checked image, and every other status shows the empty
        // box, so a reused row always gets its image replaced.
        when(stockAlert.status) {
            StockAlertStatus.NotificationQueued -> imageViewCheckBox.setImage(R.drawable.misc_checked)
            else -> imageViewCheckBox.setImage(R.drawable.misc_checkbox)
        }
        // The outline and footer texts come from the alert itself, not from its quote.
        labelOutline.text = stockAlert.alertOutlineText
        labelStatus.text = stockAlert.alertFooterText
    }
}
