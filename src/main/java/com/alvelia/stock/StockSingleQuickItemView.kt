/*
 * Shows one quote as a row of four labels: symbol, last trade, change and percent change. The init
 * block adds the labels, links each one to its neighbours, pins them vertically and styles them. A
 * click passes the current stockQuote to stockQuoteSelectedBlock. Callers assign stockQuote and
 * then call updateByCurrentStockQuote, because assigning the field does not refresh the labels by
 * itself.
 */
package com.alvelia.stock

import android.view.View
import unnamed.addSubviews
import unnamed.alignAndChain
import unnamed.alignToParent
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.listOfItems
import unnamed.pinVertically
import unnamed.setFormattedText
import unnamed.tint

class StockSingleQuickItemView() : LayoutView() {

  val labelSymbol = UiUtil.labelView
  val labelLastTrade = UiUtil.labelView
  val labelChange = UiUtil.labelView
  val labelChangeInPercent = UiUtil.labelView
  /**
   * While this is null, clicks on the row do nothing.
   */
  var stockQuoteSelectedBlock: ((stockQuote: StockQuote) -> Unit)? = null
  /**
   * The click listener reads this field when the click happens, so it passes whichever quote was
   * assigned last.
   */
  var stockQuote = StockQuote()

  init{
    addSubviews(labelSymbol,labelLastTrade,labelChange,labelChangeInPercent)
    labelSymbol.alignAndChain(labelSymbol, 1, 0, labelLastTrade)
    labelSymbol.connectEndToStartOf(labelLastTrade,0)
    labelLastTrade.connectStartToEndOf(labelSymbol,0)
    // chain the labels from left to right, each attached to the last one so far
    val views = arrayOf<View>(labelSymbol,labelLastTrade)
    views.last().connectEndToStartOf(labelChange,0)
    labelChange.connectStartToEndOf(views.last(),0)
    val views1 = views + labelChange
    views1.last().connectEndToStartOf(labelChangeInPercent,0)
    labelChangeInPercent.connectStartToEndOf(views1.last(),0)
    val views2 = views1 + labelChangeInPercent
    // Only the final label, labelChangeInPercent, gets alignToParent. The array always holds four
    // views, so lastOrNull never returns null here.
    views2.lastOrNull()?.alignToParent(2, 0)
    listOfItems(views2)

    labelSymbol.pinVertically()
    labelLastTrade.pinVertically()
    labelChange.pinVertically()
    labelChangeInPercent.pinVertically()

    labelSymbol.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    labelSymbol.gravity = android.view.Gravity.CENTER_VERTICAL
    labelSymbol.fontSize = 16.8
    labelSymbol.textFit = true
    labelLastTrade.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    labelLastTrade.gravity = android.view.Gravity.CENTER_VERTICAL
    labelLastTrade.fontSize = 16.8
    labelLastTrade.textFit = true
    labelChange.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    labelChange.gravity = android.view.Gravity.CENTER_VERTICAL
    labelChange.fontSize = 16.8
    labelChange.textFit = true
    labelChangeInPercent.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
    labelChangeInPercent.gravity = android.view.Gravity.CENTER_VERTICAL
    labelChangeInPercent.fontSize = 16.8
    labelChangeInPercent.textFit = true

    setOnClickListener { stockQuoteSelectedBlock?.invoke(stockQuote) }


  }
  fun updateByCurrentStockQuote() {

    labelSymbol.text = StockUtil.stockQuoteDisplayName(stockQuote)

    if(stockQuote.isCurrency){
      // The pattern is built from the setting, so a count of 3 yields "%.3f". Last trade and
      // change share this precision.
      val formatFloat = "%%.%df".format(Setting.instance.currencyQuoteDecimalCount)
      setFormattedText(arrayOf(stockQuote.lastTrade), 1, formatFloat, labelLastTrade)
      setFormattedText(arrayOf(stockQuote.change), 1, formatFloat, labelChange)
      // Percent precision is fixed at four decimals for currencies and two for stocks, whatever
      // the settings say. The trailing "%%" prints a literal percent sign.
      setFormattedText(arrayOf(stockQuote.changeInPercent), 1, "%.4f%%", labelChangeInPercent)
    }else{
      val formatFloat = "%%.%df".format(Setting.instance.stockQuoteDecimalCount)
      setFormattedText(arrayOf(stockQuote.lastTrade), 1, formatFloat, labelLastTrade)
      setFormattedText(arrayOf(stockQuote.change), 1, formatFloat, labelChange)
      setFormattedText(arrayOf(stockQuote.changeInPercent), 1, "%.2f%%", labelChangeInPercent)
    }


    // A change of exactly zero counts as up, so it gets the up colour. Both change labels always
    // share one colour.
    if ( stockQuote.change >= 0 ) {
      labelChange.tint(StockUtil.stockUpColor)
      labelChangeInPercent.tint(StockUtil.stockUpColor)
    } else {
      labelChange.tint(StockUtil.stockDownColor)
      labelChangeInPercent.tint(StockUtil.stockDownColor)
    }
  }

}
