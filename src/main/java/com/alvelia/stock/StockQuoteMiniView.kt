/*
 * Shows a compact quote row of three bold labels inside a rounded, light-gray outline. From start
 * to end the labels hold the last trade, the absolute change and the percent change. The
 * constructor creates and constrains the labels and styles them. updateByStockQuote must be called
 * afterwards to fill their texts and their up or down colors.
 */
package com.alvelia.stock

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import unnamed.addViews
import unnamed.chainViews
import unnamed.updateTextColor

class StockQuoteMiniView : LayoutView() {
  val labelLastTrade: LabelView
  val labelChange: LabelView
  val labelChangeInPercent: LabelView

  init {
    labelLastTrade = UiUtil.labelView
    labelChange = UiUtil.labelView
    labelChangeInPercent = UiUtil.labelView

    // three labels laid out side by side, the last one pinned to the end of the parent
    addViews(labelLastTrade, labelChange, labelChangeInPercent)
    chainViews(labelLastTrade, labelLastTrade, 1, 5, labelChange)
    constraintStartByEnd(labelLastTrade, labelChange, 1)
    constraintEndByStart(labelChange, labelLastTrade, 1)
    val views = arrayOf<View>(labelLastTrade, labelChange)
    constraintStartByEnd(views.last(), labelChangeInPercent, 1)
    constraintEndByStart(labelChangeInPercent, views.last(), 1)
    val allViews = views + labelChangeInPercent
    layoutEndInParent(5, allViews.last())
    layoutSameWidth(allViews)

    labelLastTrade.setup()
    labelChange.setup()
    labelChangeInPercent.setup()

    labelLastTrade.layoutParams.width = labelChange.layoutParams.width
    labelLastTrade.layoutParams.width = labelChangeInPercent.layoutParams.width

    // The corner radius of 3 is converted to pixels through UiUtil, while setStroke takes its
    // width of 1 directly in pixels.
    val drawable = GradientDrawable()
    drawable.cornerRadius = with(UiUtil) { 3.toPixelFloat() }
    drawable.setStroke(1, Color.lightGray)
    background = drawable

    // Start, center and end alignment make the three equal-width labels read as left, middle and
    // right columns across the row.
    labelLastTrade.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    labelLastTrade.gravity = Gravity.CENTER_VERTICAL
    labelLastTrade.fontSize = 17.0
    labelLastTrade.textBold = true

    labelChange.textAlignment = View.TEXT_ALIGNMENT_CENTER
    labelChange.gravity = Gravity.CENTER_VERTICAL
    labelChange.fontSize = 17.0
    labelChange.textBold = true

    labelChangeInPercent.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    labelChangeInPercent.gravity = Gravity.CENTER_VERTICAL
    labelChangeInPercent.fontSize = 17.0
    labelChangeInPercent.textBold = true
  }

  fun updateByStockQuote(stockQuote: StockQuote) {
    // A change of exactly zero counts as up, so 0.0 takes stockUpColor. Only a negative value such
    // as -0.5 takes stockDownColor, and both change labels always share one color.
    if (stockQuote.change >= 0) {
      labelChange.updateTextColor(StockUtil.stockUpColor)
      labelChangeInPercent.updateTextColor(StockUtil.stockUpColor)
    } else {
      labelChange.updateTextColor(StockUtil.stockDownColor)
      labelChangeInPercent.updateTextColor(StockUtil.stockDownColor)
    }
    labelLastTrade.text = Util.trimmedNumberFormat(stockQuote.lastTrade)
    labelChange.text = Util.trimmedNumberFormat(stockQuote.change)
    // Two decimals plus a literal percent sign, so 1.234 becomes "1.23%". String.format uses the
    // default locale, so the decimal separator can be a comma.
    labelChangeInPercent.text = "%.2f%%".format(stockQuote.changeInPercent)
  }
}
