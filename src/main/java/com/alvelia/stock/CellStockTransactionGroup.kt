/*
 * Draws a group header row for a set of stock transactions: a rounded, filled container holding a
 * date and a summary side by side, with a detail line below them. Callers assign
 * stockTransactionGroup and dateType and then call updateView, which reads both; setting the
 * fields alone changes nothing on screen.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.View
import unnamed.EdgePinUtil
import unnamed.LayoutUtil
import unnamed.SiblingConstraintUtil
import unnamed.SubviewUtil
import unnamed.ViewLayoutHelper

internal class CellStockTransactionGroup : BaseTableViewCell() {

    var stockTransactionGroup = StockTransactionGroup()
    var dateType = DateType.Day

    val containerView = UiUtil.view
    val labelDate = UiUtil.labelView
    val labelSummary = UiUtil.labelView
    val labelDetail = UiUtil.labelView

    init{
        SubviewUtil.addSubviews(containerView, labelDate, labelSummary, labelDetail)
        SubviewUtil.addSubviews(contentView, containerView)

        EdgePinUtil.pinToParentEdge(containerView, 1, 0)
        EdgePinUtil.pinToParentEdge(containerView, 2, 0)
        LayoutUtil.layoutVertically(4, containerView, 4)

        EdgePinUtil.pinToParentEdge(labelDate, 1, 0)
        // Date and summary are constrained to each other with a gap of 3 in both directions, and
        // the summary takes the closing pin. The pair then forms one row above labelDetail.
        SiblingConstraintUtil.constrainBefore(labelDate, labelSummary, 3)
        SiblingConstraintUtil.constrainAfter(labelSummary, labelDate, 3)
        val dateRow = arrayOf<View>(labelDate, labelSummary)
        dateRow.lastOrNull()?.let { EdgePinUtil.pinToParentEdge(it, 2, 0) }
        EdgePinUtil.pinToParentEdge(labelDetail, 1, 0)
        EdgePinUtil.pinToParentEdge(labelDetail, 2, 0)
        LayoutUtil.layoutVertically(1, dateRow, labelDetail, 1)


        // Keeps the date label at least 150.0f wide beside the summary.
        ViewLayoutHelper.setMinWidth(labelDate, 150.0f)

        val drawable = GradientDrawable()
        drawable.cornerRadius = with(UiUtil) { 5.toPixelFloat() }

        // Fill and stroke use the same color, so the 1-pixel border blends into the fill.
        drawable.setColor(-1998001944)
        drawable.setStroke(1, -1998001944)
        containerView.background = drawable

        labelDate.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelDate.fontSize = 16.0
        labelDate.setTextColor(Color.gray)
        labelSummary.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        labelSummary.fontSize = 16.0
        labelDetail.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelDetail.fontSize = 16.0
        labelDetail.setTextColor(Color.gray)
    }

    fun updateView() {
        // Prefix and date text are joined with no separator, so any spacing between them must come
        // from dateTypePrefix.
        labelDate.text = String.format("%s%s",StockTransactionGroup.dateTypePrefix(dateType), StockTransactionGroup.dateText(stockTransactionGroup.date, dateType))
        labelSummary.text = StockTransaction.listSummaryText(stockTransactionGroup.stockTransactionList, stockTransactionGroup.currency, ValueType.Amount)
        labelDetail.text = stockTransactionGroup.summaryAttributedText
    }
}
