/*
 * Shows a compact stock alert row: a check box that reflects the alert's status, the alert's
 * outline text beside it, and footer labels underneath. updateByStockAlert reads only the alert's
 * status and texts, so unlike CellStockAlert it needs no quote.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import unnamed.addSubviews
import unnamed.edgeInset
import unnamed.height
import unnamed.layoutVertical
import unnamed.linkToNext
import unnamed.linkToPrevious
import unnamed.width

class CellStockAlertSmall: BaseTableViewCell() {
    val imageViewCheckBox: ImageView = UiUtil.imageView
    val labelLeftSummary = UiUtil.labelView
    val labelLeftFooter = UiUtil.labelView
    val labelRightFooter = UiUtil.labelView
    
    init {
        this.accessoryViewType = AccessoryViewType.None

        contentView.addSubviews(imageViewCheckBox, labelLeftSummary, labelLeftFooter, labelRightFooter)

        // check box followed by the summary, spanning the row
        imageViewCheckBox.edgeInset(1, 0)
        imageViewCheckBox.linkToNext(labelLeftSummary, 5)
        labelLeftSummary.linkToPrevious(imageViewCheckBox, 5)
        val summaryRow = arrayOf<View>(imageViewCheckBox, labelLeftSummary)
        summaryRow.lastOrNull()?.edgeInset(2, 0)
        layoutVertical(1, summaryRow)

        labelLeftFooter.edgeInset(1, 2)
        labelLeftFooter.linkToNext(labelRightFooter, 5)
        labelRightFooter.linkToPrevious(labelLeftFooter, 5)
        val footerRow = arrayOf<View>(labelLeftFooter, labelRightFooter)
        footerRow.lastOrNull()?.edgeInset(2, 0)
        // Offset 31 equals the summary row's offset of 1 plus labelLeftSummary's height of 30.
        layoutVertical(31, footerRow)

        imageViewCheckBox.width(28f)
        imageViewCheckBox.height(28f)
        labelLeftSummary.height(30f)
        labelLeftFooter.height(13f)
        labelRightFooter.height(13f)
        // Only the right footer gets a fixed width (100); no width is set for the left footer in
        // this class.
        labelRightFooter.width(100f)

        labelLeftSummary.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            gravity = Gravity.CENTER_VERTICAL
            textFit = true
            fontSize = 15.0
        }
        labelLeftFooter.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            setTextColor(Color.darkGray)
            fontSize = 11.0
        }
        labelRightFooter.apply {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            setTextColor(Color.darkGray)
            fontSize = 11.0
        }
    }

    fun updateByStockAlert(stockAlert: StockAlert) {
        // Only NotificationQueued shows the checked image, and any other status resets it to the
        // empty box, so a reused row never keeps an earlier image.
        when(stockAlert.status) {
            StockAlertStatus.NotificationQueued -> imageViewCheckBox.setImage(R.drawable.misc_checked)
            else -> imageViewCheckBox.setImage(R.drawable.misc_checkbox)
        }

        // Both texts are assigned on every call, so a reused row shows the current alert's outline
        // and footer.
        labelLeftSummary.text = stockAlert.alertOutlineText
        labelLeftFooter.text = stockAlert.alertFooterText
    }
}
