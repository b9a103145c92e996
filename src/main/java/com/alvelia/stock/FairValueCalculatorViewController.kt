/*
 * Estimates a stock's fair value two ways, from EPS times a target P/E and as a Graham number from
 * EPS and book value per share. Each estimate is compared with the entered share price. The base
 * controller drives the flow: createInputCells builds the fields, prefillInputCells fills blanks
 * from the quote, checkInputValid gates the result, and createResultSections reads the fields
 * back.
 */
package com.alvelia.stock

class FairValueCalculatorViewController : StockCalculatorViewController() {
	lateinit var textFieldSharePrice: TextField
	lateinit var textFieldEps: TextField
	lateinit var textFieldExpectedGrowth: TextField
	lateinit var textFieldTargetPe: TextField
	lateinit var textFieldBookValuePerShare: TextField

	override fun calculatorTitle() = Language.calculatorFairValueTitle

	override fun createInputCells() {
		textFieldSharePrice = addTextField(Language.calculatorSharePrice, false)
		textFieldEps = addTextField(Language.calculatorEps, true)
		textFieldExpectedGrowth = addTextField(Language.calculatorExpectedGrowth, true)

		textFieldTargetPe = addTextField(Language.calculatorTargetPe, false)
		textFieldTargetPe.hint = Language.calculatorTargetPeHint

		textFieldBookValuePerShare = addTextField(Language.calculatorBookValuePerShare, true)

		// With no quote, fixed sample values seed the fields. Target P/E stays blank, so with the
		// samples the growth of 10 serves as the target P/E.
		if (stockQuote == null) {
			setTextField(textFieldSharePrice, 50.0, 2)
			setTextField(textFieldEps, 5.0, 2)
			setTextField(textFieldExpectedGrowth, 10.0, 2)
			setTextField(textFieldBookValuePerShare, 20.0, 2)
		}
	}

	// Uses the entered target P/E, or the expected growth when none is given
	fun targetPe(): Double {
		if (textFieldHasValue(textFieldTargetPe)) {
			return textFieldValue(textFieldTargetPe)
		}
		return textFieldValue(textFieldExpectedGrowth)
	}

	override fun createResultSections() {
		val sharePrice = textFieldValue(textFieldSharePrice)
		val eps = textFieldValue(textFieldEps)

		val targetPe = targetPe()

		val bookValuePerShare = textFieldValue(textFieldBookValuePerShare)

		var section = addResultSection(Language.calculatorLynchFairValue)
		// The P/E row shows the value actually used, which may be the growth figure rather than a
		// typed target.
		addResultRow(Language.calculatorTargetPe, targetPe.calculatorNumberText(2), section)
		addValueRows(Language.calculatorFairValue, CalculatorUtil.fairValue(eps, targetPe), sharePrice, section)

		section = addResultSection(Language.calculatorGrahamNumber)
		addValueRows(Language.calculatorFairValue, CalculatorUtil.grahamNumber(eps, bookValuePerShare), sharePrice, section)

		addNoteRow(Language.calculatorDisclaimer, section)
	}

	fun addValueRows(title: String, value: Double, sharePrice: Double, section: CalculatorResultSection) {
		// A zero or negative estimate shows a not-applicable row and no upside row, instead of a
		// meaningless percentage.
		if (value > 0) {
			val upside = CalculatorUtil.upsidePercent(sharePrice, value)
			addResultRow(title, amountText(value), section)
			addResultRow(Language.calculatorUpside, percentText(upside), section, colorOfValue(upside))
		} else {
			addResultRow(title, Language.calculatorNotApplicable, section)
		}
	}

	override fun prefillInputCells() {
		fillEmptyTextField(textFieldSharePrice, getStockQuotePrice(), 2)
		fillEmptyTextField(textFieldEps, getStockQuoteEps(), 2)
		fillEmptyTextField(textFieldExpectedGrowth, getStockQuoteGrowthEstimate(), 2)
		fillEmptyTextField(textFieldBookValuePerShare, getStockQuoteBookValuePerShare(), 2)
	}

	override fun checkInputValid(alert: Boolean): Boolean {
		// Each check runs before `&& succeed`, so every invalid field is marked, not just the
		// first one. Target P/E is optional but must be positive if given. Growth is required only
		// when target P/E is blank. EPS needs any value, even zero or negative. Share price must
		// be positive.
		var succeed = checkTextField(textFieldTargetPe, !textFieldHasValue(textFieldTargetPe) || textFieldValue(textFieldTargetPe) > 0, alert)
		succeed = checkTextField(textFieldExpectedGrowth, textFieldHasValue(textFieldExpectedGrowth) || textFieldHasValue(textFieldTargetPe), alert) && succeed
		succeed = checkTextField(textFieldEps, textFieldHasValue(textFieldEps), alert) && succeed
		succeed = checkTextField(textFieldSharePrice, textFieldValue(textFieldSharePrice) > 0, alert) && succeed

		// After all fields are checked, one alert covers every failure.
		if (!succeed && alert) showSimpleAlertMessage(Language.messageInputValidData)

		return succeed
	}

	/**
	 * Carries symbol, stockQuote and the typed input into the recreated controller.
	 */
	override fun recreateBlock() = recreateBlockCarryingInput(FairValueCalculatorViewController::class.java, FairValueCalculatorViewController::symbol, FairValueCalculatorViewController::stockQuote)
}
