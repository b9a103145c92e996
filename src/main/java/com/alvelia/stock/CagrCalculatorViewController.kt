/*
 * Drives the compound annual growth rate calculator screen on top of
 * StockCalculatorViewController. createInputCells adds the four fields and their starting values,
 * and prefillInputCells can put the stock quote price into the end value field. checkInputValid
 * accepts the input as a whole and marks each bad field. createResultSections reads the same
 * fields into rows: the CAGR, total return and gain rows appear only with a positive end value,
 * and the projected value row appears only with an expected CAGR.
 */
package com.alvelia.stock

/**
 * Calculates compound annual growth rate from a start value, an end value and a number
 * of years. When an expected CAGR is supplied, the projected end value is shown as well,
 * and no end value is needed.
 */
class CagrCalculatorViewController : StockCalculatorViewController() {

    /**
     * These are assigned in createInputCells; every other method reads them, so calling one first
     * throws because the properties are lateinit.
     */
    lateinit var textFieldStartValue: TextField
    lateinit var textFieldEndValue: TextField
    lateinit var textFieldYears: TextField
    lateinit var textFieldExpectedCagr: TextField

    override fun calculatorTitle(): String = Language.calculatorCagrTitle

    override fun createResultSections() {
        val startValue = textFieldValue(textFieldStartValue)
        val endValue = textFieldValue(textFieldEndValue)
        val years = textFieldValue(textFieldYears)

        val resultSection = addResultSection(Language.calculatorResults)
        // With only an expected CAGR the end value may be zero, so these rows are skipped. With
        // the samples 1000 and 2000, the total gain row shows 1000.
        if (endValue > 0) {
            val cagr = CalculatorUtil.cagrPercent(startValue, endValue, years)
            val totalReturn = CalculatorUtil.upsidePercent(startValue, endValue)
            addResultRow(
                title = Language.calculatorCagr,
                value = percentText(cagr),
                section = resultSection,
                valueColor = colorOfValue(cagr),
            )
            addResultRow(
                title = Language.calculatorTotalReturn,
                value = percentText(totalReturn),
                section = resultSection,
                valueColor = colorOfValue(totalReturn),
            )
            addResultRow(
                title = Language.calculatorTotalGain,
                value = amountText(endValue - startValue),
                section = resultSection,
            )
        }
        // This can appear alongside the rows above or on its own, projecting from the start value
        // over the same number of years.
        if (textFieldHasValue(textFieldExpectedCagr)) {
            val expectedCagr = textFieldValue(textFieldExpectedCagr)
            val projectedValue = CalculatorUtil.endValue(startValue, expectedCagr, years)
            addResultRow(
                title = Language.calculatorProjectedValue,
                value = amountText(projectedValue),
                section = resultSection,
            )
        }
        addNoteRow(Language.calculatorDisclaimer, resultSection)
    }

    override fun checkInputValid(alert: Boolean): Boolean {
        // Every field is checked, so each invalid one gets marked
        val expectedCagrValid = checkTextField(
            textFieldExpectedCagr,
            !textFieldHasValue(textFieldExpectedCagr) || textFieldValue(textFieldExpectedCagr) > -100,
            alert,
        )
        // Each checkTextField call sits left of && so it runs even when an earlier field failed;
        // swapping the operands would short-circuit and leave fields unmarked. The end value may
        // be zero or blank when an expected CAGR is given.
        val endValueValid = checkTextField(
            textFieldEndValue,
            textFieldValue(textFieldEndValue) > 0 || textFieldHasValue(textFieldExpectedCagr),
            alert,
        ) && expectedCagrValid
        // Years must be in (0, 100]: 0 and 101 fail, 100 passes.
        val yearsValid = checkTextField(
            textFieldYears,
            textFieldValue(textFieldYears) > 0 && textFieldValue(textFieldYears) <= 100,
            alert,
        ) && endValueValid
        val isValid = checkTextField(textFieldStartValue, textFieldValue(textFieldStartValue) > 0, alert) &&
            yearsValid
        // Only one alert is shown, however many fields failed.
        if (!isValid && alert) {
            showSimpleAlertMessage(Language.messageInputValidData)
        }
        return isValid
    }

    override fun createInputCells() {
        textFieldStartValue = addTextField(Language.calculatorStartValue, false)
        textFieldEndValue = addTextField(Language.calculatorEndValue, false)
        textFieldYears = addTextField(Language.calculatorYears, false)
        textFieldExpectedCagr = addTextField(Language.calculatorExpectedCagr, true)

        // The 1000 and 2000 samples are set only without a quote; years always starts at 5.
        if (stockQuote == null) {
            setTextField(textFieldStartValue, 1000.0, decimalPoint = 2)
            setTextField(textFieldEndValue, 2000.0, decimalPoint = 2)
        }
        setTextField(textFieldYears, 5.0, decimalPoint = 0)
    }

    override fun prefillInputCells() {
        // Puts the quote's price into the end value field, which has no sample value when a quote
        // exists.
        fillEmptyTextField(textFieldEndValue, getStockQuotePrice(), decimalPoint = 2)
    }

    override fun recreateBlock() = recreateBlockCarryingInput(
        CagrCalculatorViewController::class.java,
        CagrCalculatorViewController::symbol,
        CagrCalculatorViewController::stockQuote,
    )
}
