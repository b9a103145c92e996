/*
 * Builds the dividend calculator screen on top of StockCalculatorViewController. createInputCells
 * creates seven text fields and a reinvest switch with default values. checkInputValid
 * range-checks those fields. createResultSections passes their values to
 * CalculatorUtil.dividendIncome and renders the totals plus one row per year. The fields are
 * lateinit, so createInputCells must run before any other override reads them. When stockQuote is
 * set, the share price and dividend fields get no defaults and are left for prefillInputCells to
 * fill from the quote.
 */
package com.alvelia.stock

import android.widget.Switch

class DividendCalculatorViewController : StockCalculatorViewController() {

	lateinit var textFieldInitialInvestment: TextField

	lateinit var textFieldSharePrice: TextField

	lateinit var textFieldDividendPerShare: TextField

	lateinit var textFieldDividendGrowth: TextField

	lateinit var textFieldSharePriceGrowth: TextField

	lateinit var textFieldYears: TextField

	lateinit var textFieldAnnualContribution: TextField

	lateinit var switchReinvestDividend: Switch

	override fun calculatorTitle(): String =
		Language.calculatorDividendTitle

	/**
	 * Fields are checked bottom to top and share one alert. Each rule is one comparison:
	 * contribution at least 0, years 1 to 100, both growth rates above -100, and dividend, price
	 * and investment above 0. For example, years 0 with share price 0 marks both fields, returns
	 * false and shows a single message.
	 */
	override fun checkInputValid(alert: Boolean): Boolean {
		// every field is checked, not only those up to the first invalid one
		var valid = checkTextField(textFieldAnnualContribution, textFieldValue(textFieldAnnualContribution) >= 0, alert)
		// The call sits before `&& valid` so it runs even after an earlier field failed; `valid &&
		// check(...)` would short-circuit and skip marking later fields.
		valid = checkTextField(textFieldYears, textFieldValue(textFieldYears) >= 1 && textFieldValue(textFieldYears) <= 100, alert) && valid
		valid = checkTextField(textFieldSharePriceGrowth, textFieldValue(textFieldSharePriceGrowth) > -100, alert) && valid
		valid = checkTextField(textFieldDividendGrowth, textFieldValue(textFieldDividendGrowth) > -100, alert) && valid
		valid = checkTextField(textFieldDividendPerShare, textFieldValue(textFieldDividendPerShare) > 0, alert) && valid
		valid = checkTextField(textFieldSharePrice, textFieldValue(textFieldSharePrice) > 0, alert) && valid
		valid = checkTextField(textFieldInitialInvestment, textFieldValue(textFieldInitialInvestment) > 0, alert) && valid
		if (!valid && alert) {
			showSimpleAlertMessage(Language.messageInputValidData)
		}
		return valid
	}

	override fun createInputCells() {
		textFieldInitialInvestment = addTextField(Language.calculatorInitialInvestment, false)
		textFieldSharePrice = addTextField(Language.calculatorSharePrice, false)
		textFieldDividendPerShare = addTextField(Language.calculatorDividendPerShare, false)
		textFieldDividendGrowth = addTextField(Language.calculatorDividendGrowth, true)
		textFieldSharePriceGrowth = addTextField(Language.calculatorSharePriceGrowth, true)
		textFieldYears = addTextField(Language.calculatorYears, false)
		textFieldAnnualContribution = addTextField(Language.calculatorAnnualContribution, false)

		// The switch starts checked, so dividends are reinvested unless the user turns it off.
		val cellLabelSwitch = CellLabelSwitch()
		cellLabelSwitch.label.text = Language.calculatorReinvestDividend
		cellLabelSwitch.isClickable = false
		cellLabelSwitch.switchField.isChecked = true
		addInputCell(cellLabelSwitch)
		switchReinvestDividend = cellLabelSwitch.switchField

		setTextField(textFieldInitialInvestment, 10_000.0, 2)
		// With a quote present these two stay empty here, which lets prefillInputCells put the
		// quote's price and dividend into them.
		if (stockQuote == null) {
			setTextField(textFieldSharePrice, 100.0, 2)
			setTextField(textFieldDividendPerShare, 3.0, 2)
		}
		setTextField(textFieldDividendGrowth, 5.0, 2)
		setTextField(textFieldSharePriceGrowth, 5.0, 2)
		setTextField(textFieldYears, 10.0, 0)
		setTextField(textFieldAnnualContribution, 0.0, 2)
	}

	override fun createResultSections() {
		// Years is passed through toInt(), which truncates. Validation accepts any value from 1 to
		// 100, so 1.5 passes and is calculated as 1 year.
		val result = CalculatorUtil.dividendIncome(textFieldValue(textFieldInitialInvestment), textFieldValue(textFieldSharePrice), textFieldValue(textFieldDividendPerShare),
			textFieldValue(textFieldDividendGrowth), textFieldValue(textFieldSharePriceGrowth), textFieldValue(textFieldYears).toInt(), switchReinvestDividend.isChecked,
			textFieldValue(textFieldAnnualContribution)
		)

		val sectionResult = addResultSection(Language.calculatorResults)
		addResultRow(Language.calculatorFinalValue, amountText(result.finalValue), sectionResult)
		addResultRow(Language.calculatorTotalInvested, amountText(result.totalContribution), sectionResult)
		addResultRow(Language.calculatorTotalDividend, amountText(result.totalDividend), sectionResult)
		addResultRow(Language.calculatorFinalAnnualIncome, amountText(result.finalAnnualIncome), sectionResult)
		// Yield on cost is the only result shown with percentText; every other row, share count
		// included, goes through amountText.
		addResultRow(Language.calculatorYieldOnCost, percentText(result.yieldOnCost), sectionResult)
		addResultRow(Language.calculatorShares, amountText(result.finalShares), sectionResult)
		addNoteRow(Language.calculatorDisclaimer, sectionResult)

		val sectionYearByYear = addResultSection(Language.calculatorYearByYear)
		// Adds one row per entry of yearList, labelled with that entry's year field and showing
		// its portfolio value, shares, dividend income and price.
		for (year in result.yearList) {
			addYearRow(
				String.format(Language.calculatorFormatYear, year.year),
				amountText(year.portfolioValue),
				String.format("%s %s", Language.calculatorShares, amountText(year.shares)),
				String.format("%s %s", Language.calculatorDividend, amountText(year.dividendIncome)),
				String.format("%s %s", Language.calculatorPrice, amountText(year.sharePrice)),
				sectionYearByYear
			)
		}
	}

	override fun prefillInputCells() {
		fillEmptyTextField(textFieldSharePrice, getStockQuotePrice(), 2)
		fillEmptyTextField(textFieldDividendPerShare, getStockQuoteDividendPerShare(), 2)
	}

	/**
	 * The recreated controller receives the same symbol and stockQuote, so prefill and default
	 * handling repeat on recreation.
	 */
	override fun recreateBlock(): (() -> BaseViewController)? {
		return recreateBlockCarryingInput(DividendCalculatorViewController::class.java, DividendCalculatorViewController::symbol, DividendCalculatorViewController::stockQuote)
	}
}
