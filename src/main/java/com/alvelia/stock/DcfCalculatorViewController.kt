/*
 * Drives a discounted-cash-flow valuation screen. Eight input fields are created and given either
 * sample values or values from the quote. They are validated together, then passed in the same
 * order to CalculatorUtil.dcf and CalculatorUtil.dcfSensitivity to build a results section, a
 * sensitivity grid and per-year projection rows. All state lives in the lateinit text fields, so
 * createInputCells must run before any other method here touches them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.alvelia.stock

import unnamed.ResultSupplier

class DcfCalculatorViewController : StockCalculatorViewController() {
    /**
     * Each field is assigned only in createInputCells; every other method reads, checks or fills
     * these same instances.
     */
    lateinit var textFieldSharePrice: TextField
    lateinit var textFieldFreeCashFlow: TextField
    lateinit var textFieldGrowth1: TextField
    lateinit var textFieldGrowth2: TextField
    lateinit var textFieldTerminalGrowth: TextField
    lateinit var textFieldDiscountRate: TextField
    lateinit var textFieldNetCash: TextField
    lateinit var textFieldSharesOutstanding: TextField

    override fun createInputCells() {
        // The boolean argument is true exactly for the three growth fields and net cash, and false
        // for the other four.
        textFieldSharePrice = addTextField(Language.calculatorSharePrice, false)
        textFieldFreeCashFlow = addTextField(Language.calculatorFreeCashFlow, false)
        textFieldGrowth1 = addTextField(Language.calculatorGrowthYears1To5, true)
        textFieldGrowth2 = addTextField(Language.calculatorGrowthYears6To10, true)
        textFieldTerminalGrowth = addTextField(Language.calculatorTerminalGrowth, true)
        textFieldDiscountRate = addTextField(Language.calculatorDiscountRate, false)
        textFieldNetCash = addTextField(Language.calculatorNetCash, true)
        textFieldSharesOutstanding = addTextField(Language.calculatorSharesOutstanding, false)

        // Without a quote, five fields get sample values, e.g. 1000 free cash flow over 100
        // shares. With a quote they stay empty for prefillInputCells, which targets exactly these
        // five.
        if (stockQuote == null) {
            setTextField(textFieldSharePrice, 100.0, 2)
            setTextField(textFieldFreeCashFlow, 1000.0, 2)
            setTextField(textFieldGrowth1, 10.0, 2)
            setTextField(textFieldNetCash, 0.0, 2)
            setTextField(textFieldSharesOutstanding, 100.0, 2)
        }

        // These three are set in both cases, since prefillInputCells supplies nothing for them.
        setTextField(textFieldGrowth2, 5.0, 2)
        setTextField(textFieldTerminalGrowth, 2.5, 2)
        setTextField(textFieldDiscountRate, 9.0, 2)
    }

    fun createSensitivitySection() {
        // Both rates are read once, so the axis labels are built from the same values passed to
        // dcfSensitivity.
        val discountRate = textFieldValue(textFieldDiscountRate)
        val terminalGrowth = textFieldValue(textFieldTerminalGrowth)
        val sensitivity = CalculatorUtil.dcfSensitivity(textFieldValue(textFieldFreeCashFlow), textFieldValue(textFieldGrowth1),
            textFieldValue(textFieldGrowth2), terminalGrowth, discountRate,
            textFieldValue(textFieldNetCash), textFieldValue(textFieldSharesOutstanding))
        // Each row label is the entered discount rate plus one offset, e.g. 9 with an offset of 1
        // gives percentText(10.0); column labels do the same for terminal growth.
        val rowLabels = CalculatorUtil.dcfSensitivityDiscountRateOffsetList
            .map { percentText(discountRate + it) }
        val columnLabels = CalculatorUtil.dcfSensitivityTerminalGrowthOffsetList
            .map { percentText(terminalGrowth + it) }
        // A NaN cell from dcfSensitivity shows the not-applicable text rather than a formatted
        // NaN.
        val values = sensitivity.map { row ->
            row.map { value -> if (value.isNaN()) Language.calculatorNotApplicable else amountText(value) }
        }
        val section = addResultSection(Language.calculatorSensitivity)
        section.cellList.add(CellDcfSensitivityGrid(rowLabels, columnLabels, values))
        addNoteRow(Language.calculatorSensitivityNote, section)
    }

    /**
     * Returns true only if all seven checked fields pass; net cash has no check, and a message is
     * shown only when alert is true.
     */
    override fun checkInputValid(alert: Boolean): Boolean {
        val discountRate = textFieldValue(textFieldDiscountRate)
        val terminalGrowth = textFieldValue(textFieldTerminalGrowth)

        // Every field is checked, even after one has failed, so that each invalid field gets marked.
        var validInput = true
        // checkTextField is the left operand so it runs for every field; with validInput on the
        // left, && would skip it after the first failure.
        validInput = checkTextField(textFieldSharesOutstanding,
            textFieldValue(textFieldSharesOutstanding) > 0, alert) && validInput
        // The discount rate must be positive and strictly above terminal growth: 9 against 2.5
        // passes, while 2.5 against 2.5 fails.
        validInput = checkTextField(textFieldDiscountRate,
            discountRate > 0 && discountRate > terminalGrowth, alert) && validInput
        validInput = checkTextField(textFieldTerminalGrowth,
            terminalGrowth > -100, alert) && validInput
        validInput = checkTextField(textFieldGrowth2,
            textFieldValue(textFieldGrowth2) > -100, alert) && validInput
        // Growth1 is the only field that must also satisfy textFieldHasValue, as well as being
        // above -100.
        validInput = checkTextField(textFieldGrowth1,
            textFieldHasValue(textFieldGrowth1) && textFieldValue(textFieldGrowth1) > -100, alert) && validInput
        validInput = checkTextField(textFieldFreeCashFlow, textFieldValue(textFieldFreeCashFlow) > 0, alert) && validInput
        validInput = checkTextField(textFieldSharePrice, textFieldValue(textFieldSharePrice) > 0, alert) && validInput

        // A positive discount rate at or below terminal growth gets its own message, e.g. 2
        // against 2.5; a rate of 0 or less gets the general message even when terminal growth is
        // higher.
        if (!validInput && alert) {
            if (discountRate > 0 && discountRate <= terminalGrowth) {
                showSimpleAlertMessage(Language.calculatorDiscountRateTooLow)
            } else {
                showSimpleAlertMessage(Language.messageInputValidData)
            }
        }
        return validInput
    }

    override fun prefillInputCells() {
        fillEmptyTextField(textFieldSharePrice, getStockQuotePrice(), 2)
        fillEmptyTextField(textFieldFreeCashFlow, getStockQuoteFreeCashFlow(), 2)
        fillEmptyTextField(textFieldGrowth1, getStockQuoteGrowthEstimate(), 2)
        fillEmptyTextField(textFieldNetCash, getStockQuoteNetCash(), 2)
        fillEmptyTextField(textFieldSharesOutstanding, getStockQuoteSharesOutstanding(), 2)
    }

    override fun calculatorTitle(): String = Language.calculatorDcfTitle

    /**
     * The symbol and stockQuote properties are carried into the rebuilt controller through these
     * property references.
     */
    override fun recreateBlock(): (() -> BaseViewController)? = recreateBlockCarryingInput(DcfCalculatorViewController::class.java,
        DcfCalculatorViewController::symbol, DcfCalculatorViewController::stockQuote)

    override fun createResultSections() {
        val sharePrice = textFieldValue(textFieldSharePrice)
        // Share price is not a model input; it is used only for the margin of safety and upside.
        val dcf = CalculatorUtil.dcf(textFieldValue(textFieldFreeCashFlow), textFieldValue(textFieldGrowth1),
            textFieldValue(textFieldGrowth2), textFieldValue(textFieldTerminalGrowth),
            textFieldValue(textFieldDiscountRate), textFieldValue(textFieldNetCash),
            textFieldValue(textFieldSharesOutstanding))
        val intrinsicValue = dcf.intrinsicValue
        val marginOfSafety = CalculatorUtil.marginOfSafetyPercent(sharePrice, intrinsicValue)
        val upside = CalculatorUtil.upsidePercent(sharePrice, intrinsicValue)

        val section = addResultSection(Language.calculatorResults)
        // A zero or negative intrinsic value shows not applicable and omits margin of safety and
        // upside, while the component rows below are still shown.
        if (intrinsicValue > 0) {
            addResultRow(Language.calculatorIntrinsicValue, amountText(intrinsicValue), section)
            addResultRow(Language.calculatorMarginOfSafety,
                percentText(marginOfSafety), section, colorOfValue(marginOfSafety))
            addResultRow(Language.calculatorUpside,
                percentText(upside), section, colorOfValue(upside))
        } else {
            addResultRow(Language.calculatorIntrinsicValue, Language.calculatorNotApplicable, section)
        }
        addResultRow(Language.calculatorPresentValueOfCashFlow, amountText(dcf.sumOfPresentValue), section)
        addResultRow(Language.calculatorPresentTerminalValue, amountText(dcf.presentTerminalValue), section)
        addResultRow(Language.calculatorEnterpriseValue, amountText(dcf.enterpriseValue), section)
        addResultRow(Language.calculatorEquityValue, amountText(dcf.equityValue), section)
        addNoteRow(Language.calculatorDisclaimer, section)

        // Called here so the grid's section is added after the results and before the yearly
        // projection.
        createSensitivitySection()

        val yearSection = addResultSection(Language.calculatorProjectedCashFlow)
        // Each entry in dcf.yearList adds one row, with its discount factor formatted to four
        // decimals.
        dcf.yearList.forEach { year ->
            val yearLabel = Language.calculatorFormatYear.format(year.year)
            val freeCashFlow = amountText(year.freeCashFlow)
            val growth = "${Language.calculatorGrowth} ${percentText(year.growth)}"
            val discountFactor = "× ${year.discountFactor.calculatorNumberText(4)}"
            val presentValue = "${Language.calculatorPresentValue} ${amountText(year.presentValue)}"
            addYearRow(yearLabel, freeCashFlow, growth, discountFactor, presentValue, yearSection)
        }
    }
}
