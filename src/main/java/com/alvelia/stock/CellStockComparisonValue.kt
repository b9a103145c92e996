/*
 * One comparison row: a small grey caption label plus a horizontal row of values, one per quote.
 * updateView sets the caption and formats each quote's field through stockQuoteValueText. On the
 * first call it creates the value labels from a text list; on later calls it rewrites the existing
 * labels in place. layoutSubviews chains both views to the accessory view when there is one, and
 * otherwise aligns them to the parent edge.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.ChildViewsHelper
import unnamed.LayoutParamsHelper
import unnamed.ObjectArrayHelper
import unnamed.ViewChainHelper
import unnamed.ViewLayoutHelper

class CellStockComparisonValue : BaseTableViewCell() {

    val label = UiUtil.labelView
    val horizontalLabelView = HorizontalLabelView()

    override fun layoutSubviews() {
        super.layoutSubviews()
        // Without an accessory, both views are aligned to the parent edge; with one, each view is
        // chained to the accessory instead.
        if (accessoryViewType == AccessoryViewType.None) {
            ViewLayoutHelper.alignToParent(label, 2, 0)
            ObjectArrayHelper.layout(label)
            ViewLayoutHelper.alignToParent(horizontalLabelView, 2, 0)
            ObjectArrayHelper.layout(horizontalLabelView)
        } else {
            ObjectArrayHelper.layout(ViewChainHelper.chain(label, accessory))
            ObjectArrayHelper.layout(ViewChainHelper.chain(horizontalLabelView, accessory))
        }
    }

    init {
        ChildViewsHelper.addSubviews(contentView, label, horizontalLabelView)
        ViewLayoutHelper.alignToParent(label, 1, 0)
        ViewLayoutHelper.alignToParent(horizontalLabelView, 1, 0)
        ObjectArrayHelper.layout(0, label, horizontalLabelView, 0)
        LayoutParamsHelper.setHeight(label, 12F)
        label.fontSize = 10.0
        label.setTextColor(Color.gray)
        label.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        label.gravity = Gravity.CENTER_VERTICAL
        horizontalLabelView.fontSize = 16.0
        horizontalLabelView.textColor = Color.black
        horizontalLabelView.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    }

    fun updateView(fieldName: String, fieldText: String, stockQuoteList: List<StockQuote>) {
        label.text = fieldText
        // Labels are built only while none exist yet; after that, the same label views are reused.
        if (horizontalLabelView.labelViews.isEmpty()) {
            val valueStringList = mutableListOf<String>()
            stockQuoteList.forEach { quote ->
                valueStringList.add(stockQuoteValueText(quote, fieldName))
            }
            horizontalLabelView.textList = valueStringList
        }
        else {
            // The quote list must have no more entries than there were labels on the first call;
            // labels with no matching quote keep their previous text.
            stockQuoteList.forEachIndexed {
                idx, quote -> horizontalLabelView.labelViews[idx].text = stockQuoteValueText(quote, fieldName)
            }
        }
    }

    fun stockQuoteValueText(stockQuote: StockQuote, fieldName: String): String {
        // lastTradeOfTarget is derived as the last trade as a percent of the one-year target: 90 /
        // 120 * 100 = 75. A zero target gives 0, which then shows as N/A.
        val value = if (fieldName == "lastTradeOfTarget") {
            if (stockQuote.oneYearTargetPrice == 0.0) {
                0.0
            } else {
                (stockQuote.lastTrade / stockQuote.oneYearTargetPrice * 100.0)
            }
        } else {
            // Any other field name is read from the quote by name as a double.
            Util.instanceFieldDouble(stockQuote, fieldName)
        }
        // Zero stands for missing data, so a value that really is zero also shows as N/A.
        if (value == 0.0) {
            return "N/A"
        }
        // Market cap and the two volume fields are abbreviated, the return and target fields are
        // shown as percentages, and everything else uses grouped number formatting.
        return when (fieldName) {
            "marketCap" -> Util.abbrTextOfFloat(value)
            "averageDailyVolume" -> Util.abbrTextOfFloat(value)
            "volume" -> Util.abbrTextOfFloat(value)
            "changeInPercent", "twoYearReturn", "yearToDateReturn", "oneYearReturn", "lastTradeOfTarget" -> StockUtil.percentageText(value)
            else -> Util.groupingNumberFormat(value)
        }
    }
}
