/*
 * An adaptive-height cell for one wash-sale item: a bold wrapping title, a timeline view 58 high
 * and a wrapping detail text. update fills all three and builds the spoken description.
 * detailTextForItem sits in the companion, so its text can be built without a cell.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.applyLayout
import unnamed.constrainHeight
import unnamed.pinToSuperview
import unnamed.pinWithMargin

class CellPortfolioWashSaleItem : BaseTableAdaptiveCell {
    val labelTitle = UiUtil.labelView
    val timelineView = PortfolioWashSaleTimelineView()
    val labelDetail = UiUtil.labelView

    constructor() {
        accessoryViewType = AccessoryViewType.None
        isClickable = false

        contentView.addSubviews(labelTitle, timelineView, labelDetail)

        // The margin returned here is reused as both the top and the bottom spacing in
        // applyLayout.
        val margin = pinWithMargin(12, labelTitle, labelTitle, 1, 0)
        labelTitle.pinToSuperview(2, 0)

        timelineView.pinToSuperview(1, 0)
        timelineView.pinToSuperview(2, 0)

        labelDetail.pinToSuperview(1, 0)
        labelDetail.pinToSuperview(2, 0)

        applyLayout(margin, labelTitle, 10, timelineView, 6, labelDetail, margin)

        timelineView.constrainHeight(58f)

        labelTitle.fontSize = 15.0
        labelTitle.setTextColor(Color.black)
        labelTitle.typeface = UiUtil.typefaceBold
        labelTitle.textAlignment = android.view.View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.setSingleLine(false)
        // Multi-line mode is set before adaptiveHeight, so long titles wrap and grow the cell.
        UiUtil.adaptiveHeight(labelTitle)

        labelDetail.fontSize = 13.0
        labelDetail.setTextColor(Color.darkGray)
        labelDetail.textAlignment = android.view.View.TEXT_ALIGNMENT_TEXT_START
        labelDetail.setSingleLine(false)
        UiUtil.adaptiveHeight(labelDetail)
    }

    fun update(item: PortfolioWashSaleItem, today: String) {
        labelTitle.text = PortfolioWashSaleUtil.titleForItem(item)
        labelDetail.text = detailTextForItem(item)
        timelineView.today = today
        timelineView.item = item
        // Newlines become ". " so a screen reader pauses between detail lines. For a title "T" and
        // a detail of "a\nb", the result is "T. a. b".
        contentDescription = "${labelTitle.text}. ${labelDetail.text.toString().replace("\n", ". ")}"
    }

    companion object {
        fun detailTextForItem(item: PortfolioWashSaleItem): String {
            // The first line is the item's own detail, followed by one line per replacement. An
            // empty replacement list yields only the detail line.
            val lines = mutableListOf(PortfolioWashSaleUtil.detailForItem(item))
            for (replacement in item.replacementList) {
                lines.add(PortfolioWashSaleUtil.textForReplacement(replacement))
            }
            return lines.joinToString("\n")
        }
    }
}
