/*
 * Lays out a two-row cell for one watched stock option. The top row holds call or put with the
 * strike and the last price, the bottom row holds a summary and the trade time, and a change view
 * on the right sits beside both rows. Column widths come from UiUtil.deviceWidthSpecificInt. Both
 * text rows stop short of the right edge by the spacing plus the change view width.
 * updateByStockOption fills every view from one StockOption and can be called again to refresh the
 * same cell.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.view.View
import unnamed.addSubviews
import unnamed.attachLeft
import unnamed.attachRight
import unnamed.constrainHeight
import unnamed.constrainWidth
import unnamed.fixHeight
import unnamed.fixWidth
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.pinRight

@SuppressLint("ViewConstructor")
class CellWatchedStockOption : BaseTableViewCell() {

	val labelActionStrike = UiUtil.labelView

	val labelPrice = UiUtil.labelView

	val deltaValueView = DeltaValueView()

	val labelOptionSummary = UiUtil.labelView

	val labelOptionDate = UiUtil.labelView
	
	
	init {
		actionWidth = 4

		cellHeight = 46

		contentView.addSubviews(labelActionStrike, labelPrice, deltaValueView, labelOptionSummary, labelOptionDate)

		val firstColumnWidth = UiUtil.deviceWidthSpecificInt(145, 130, 101)

		val spaceWidth = UiUtil.deviceWidthSpecificInt(22, 20, 12)

		val priceViewWidth = UiUtil.deviceWidthSpecificInt(122, 112, 100)

		val optionDateWidth = UiUtil.deviceWidthSpecificInt(123, 120, 118)

		constrainWidth(firstColumnWidth, labelActionStrike)
		labelActionStrike.fixHeight(26.0f)
		labelActionStrike.pinEdge(1, 0)
		constrainHeight(26, labelPrice)
		labelActionStrike.attachRight(labelPrice, 0)
		labelPrice.attachLeft(labelActionStrike, 0)
		// first row: action/strike and price, leaving room for the delta view on the right
		val priceRow = arrayOf<View>(labelActionStrike, labelPrice)
		// Reserves room for the change column plus a gap, e.g. 22 + 122 = 144 with the first set
		// of values.
		val rightSpace = spaceWidth + priceViewWidth
		pinRight(rightSpace, priceRow.last())
		layoutVertically(1, priceRow)

		deltaValueView.fixWidth(priceViewWidth)
		// At 42 high from top offset 1, it sits beside both text rows, which start at 1 and 33.
		deltaValueView.fixHeight(42.0f)
		deltaValueView.pinEdge(2, 0)
		layoutVertically(1, deltaValueView)

		// second row: option summary and trade date
		labelOptionSummary.pinEdge(1, 0)
		labelOptionSummary.attachRight(labelOptionDate, 0)
		labelOptionDate.attachLeft(labelOptionSummary, 0)
		val summaryRow = arrayOf<View>(labelOptionSummary, labelOptionDate)
		pinRight(rightSpace, summaryRow.last())
		layoutVertically(33, summaryRow)

		labelOptionSummary.fixHeight(12.0f)
		labelOptionDate.fixHeight(12.0f)
		labelOptionDate.fixWidth(optionDateWidth)

		labelActionStrike.let {
			it.textFit = true
			it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
			it.fontSize = 18.0
		}

		labelPrice.let {
			it.textFit = true
			it.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
			it.fontSize = 18.0
		}

		labelOptionSummary.let {
			it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
			it.setTextColor(Color.darkGray)
			it.fontSize = 11.0
			it.textFit = true
		}

		labelOptionDate.let {
			it.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
			it.fontSize = 11.0
			it.textFit = true
		}
	}

	fun updateByStockOption(stockOption: StockOption) {
		// Any type other than Call is shown with the put text.
		val actionText = if(stockOption.stockOptionType == StockOptionType.Call) Language.stockOptionCall else Language.stockOptionPut

		val strikeValue = Util.groupingNumberFormat(stockOption.strikePrice)

		// The inner format adds a leading space, so the label reads: a space, the action text, a
		// space, then the grouped strike.
		labelActionStrike.text = "%s %s".format(" %s".format(actionText) , strikeValue)

		labelPrice.text = "%.2f".format(stockOption.lastTrade)

		labelOptionSummary.text = StockUtil.getStockOptionSummary(stockOption)

		// An empty time leaves the label blank, a trade from today shows only the clock time, and
		// an older trade shows only the date.
		if (Util.isDateEmpty(stockOption.lastTradeTime))
			labelOptionDate.text = stringEmpty
		else if (Util.isInSameDay(stockOption.lastTradeTime, Util.time()))
			labelOptionDate.text = Util.dateFormat(stockOption.lastTradeTime, "h:mm a")
		else
			labelOptionDate.text = Util.dateFormat(stockOption.lastTradeTime, "yyyy-MM-dd")

		deltaValueView.updateView(stockOption.change, stockOption.changeInPercent, 2)
	}
}
