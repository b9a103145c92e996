/*
 * Shows a three-row account summary (user name, buying power, current position) and a
 * close-position button that starts hidden. The owner calls updateView with a Portfolio and an
 * optional PortfolioStock. That call fills the value labels and decides whether the button
 * appears. Tapping the button hides it and then runs buttonClosePositionClickedBlock. The captions
 * on the left are set once in init, while the values on the right change only in updateView.
 */
package com.alvelia.stock

import android.view.View
import unnamed.ResultSupplier
import unnamed.addChildViews
import unnamed.applyConstraint
import unnamed.bind
import unnamed.setHeight

class CellAccountSummary : BaseTableViewCell() {
	/**
	 * Runs after the button has hidden itself. If it is null, a tap only hides the button.
	 */
	var buttonClosePositionClickedBlock : ResultSupplier? = null

	val leftRightLabelUsername = LeftRightLabel()
	val leftRightLabelBuyingPower = LeftRightLabel()
	val leftRightLabelCurrentPosition = LeftRightLabel()

	/**
	 * These are shortcuts to the left (caption) and right (value) labels of each row, so the two
	 * sides can be styled and filled separately.
	 */
	val labelLabelUsername = leftRightLabelUsername.labelLeft
	val labelLabelBuyingPower = leftRightLabelBuyingPower.labelLeft
	val labelLabelCurrentPosition = leftRightLabelCurrentPosition.labelLeft

	val labelUsername = leftRightLabelUsername.labelRight
	val labelBuyingPower = leftRightLabelBuyingPower.labelRight
	val labelCurrentPosition = leftRightLabelCurrentPosition.labelRight
	val buttonClosePosition = UiUtil.labelView

	init {
		// option
		accessoryViewType = AccessoryViewType.None
		// The cell as a whole does not react to taps; only the button's own listener does.
		isClickable = false
		cellHeight = 60
		// view
		contentView.addChildViews(
				leftRightLabelUsername, leftRightLabelBuyingPower, leftRightLabelCurrentPosition,
				buttonClosePosition)
		leftRightLabelUsername.applyConstraint(1, 0)
		leftRightLabelUsername.applyConstraint(2, 0)
		leftRightLabelBuyingPower.applyConstraint(1, 0)
		leftRightLabelBuyingPower.applyConstraint(2, 0)
		leftRightLabelCurrentPosition.applyConstraint(1, 0)
		leftRightLabelCurrentPosition.applyConstraint(2, 0)
		arrayOf(0,
				leftRightLabelUsername,
				leftRightLabelBuyingPower,
				leftRightLabelCurrentPosition).bind()
		buttonClosePosition.applyConstraint(1, 0)
		buttonClosePosition.applyConstraint(2, 0)
		arrayOf(48, buttonClosePosition).bind()
		leftRightLabelUsername.setHeight(20f)
		leftRightLabelBuyingPower.setHeight(20f)
		leftRightLabelCurrentPosition.setHeight(20f)
		labelLabelUsername.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		labelLabelUsername.fontSize = 14.0
		labelUsername.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
		labelUsername.fontSize = 14.0
		labelLabelBuyingPower.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		labelLabelBuyingPower.fontSize = 14.0
		labelBuyingPower.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
		labelBuyingPower.fontSize = 14.0
		labelLabelCurrentPosition.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
		labelLabelCurrentPosition.fontSize = 14.0
		labelCurrentPosition.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
		labelCurrentPosition.fontSize = 14.0
		buttonClosePosition.fontSize = 15.0
		buttonClosePosition.textBold = false
		buttonClosePosition.text = Language.stockTradeOrderClosePosition
		// The button stays hidden until updateView finds a position with a quantity above zero.
		buttonClosePosition.hidden = true
		// event
		buttonClosePosition.setOnClickListener {
			buttonClosePositionClicked()
		}
		// binding
		labelLabelUsername.txt = Language.account
		labelLabelBuyingPower.txt = Language.stockTradeBuyingPower
		labelLabelCurrentPosition.txt = Language.stockTradeCurrentPosition
	}

	fun buttonClosePositionClicked() {
		// The button is hidden before the block runs, so it stays hidden even if the block does
		// nothing. Only a later updateView call can show it again.
		buttonClosePosition.hidden = true
		buttonClosePositionClickedBlock?.invoke()
	}

	fun updateView(portfolio : Portfolio, portfolioStock : PortfolioStock?) {
		// The name comes from the global current user, not from the portfolio that is passed in.
		labelUsername.txt = User.currentUser.name
		labelBuyingPower.txt = Util.groupingNumberFormat(portfolio.buyingPower)
		if (portfolioStock != null) {
			// The text has the shape "quantity @ averageCost". The quantity uses the trimmed
			// formatter and the cost uses the grouping formatter, the same one used for buying
			// power.
			labelCurrentPosition.txt = "%s @ %s".format(Util.trimmedNumberFormat(portfolioStock.quantity),
							Util.groupingNumberFormat(portfolioStock.averageCost))
			// A quantity of zero or less hides the button but still shows the "0 @ cost" text. For
			// example, quantity 0 shows the text with no button.
			buttonClosePosition.hidden = portfolioStock.quantity <= 0
		}
		else {
			// With no stock there is no position, so the text reads "N/A" and nothing can be
			// closed.
			labelCurrentPosition.txt = "N/A"
			buttonClosePosition.hidden = true
		}
	}
}
