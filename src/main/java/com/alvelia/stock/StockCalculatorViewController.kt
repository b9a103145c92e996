/*
 * Base screen for stock calculators: subclasses supply a title, input cells, prefill, validation
 * and result sections through open hooks, and this class arranges them in the table. viewDidCreate
 * makes a quote from symbol if none was given, and viewDidLoad starts loading the quote. Each
 * finished load prefills the inputs again and rebuilds the table. The Calculate button validates
 * with alerts and then rebuilds. Input cells are kept across rebuilds, while result sections are
 * cleared and only recreated when validation passes. The getStockQuote helpers read quote fields
 * with fallbacks and return 0.0 when there is no quote.
 */
package com.alvelia.stock

import android.text.InputType
import android.view.View
import unnamed.TableSectionViews
import unnamed.ViewTintHelper

open class StockCalculatorViewController : TableViewController() {

    /**
     * Makes sure input cells are created and prefilled only once, so every rebuild adds the same
     * cell objects again.
     */
    var isInputCreated = false
    var stockQuote: StockQuote? = null
    /**
     * Read only in viewDidCreate, and only when no stockQuote was set.
     */
    var symbol = stringEmpty

    open fun calculatorTitle(): String = stringEmpty
    open fun createInputCells() {}
    open fun prefillInputCells() {}
    open fun createResultSections() {}
    /**
     * The base returns false, so no result sections appear unless a subclass overrides this.
     */
    open fun checkInputValid(alert: Boolean): Boolean = false

    fun amountText(value: Double): String = Util.groupingNumberFormat(value, 2)
    fun percentText(value: Double): String = Util.percentageText(value)
    /**
     * Zero maps to null, so addResultRow leaves the label's default color.
     */
    fun colorOfValue(value: Double): Int? = when {
        value > 0.0 -> StockUtil.stockUpColor
        value < 0.0 -> StockUtil.stockDownColor
        else -> null
    }

    val inputCellList = mutableListOf<BaseTableViewCell>()

    fun addInputCell(cell: BaseTableViewCell) {
        inputCellList.add(cell)
    }

    val resultSectionList = mutableListOf<CalculatorResultSection>()

    fun addResultSection(title: String): CalculatorResultSection {
        val section = CalculatorResultSection(title)
        resultSectionList.add(section)
        return section
    }

    fun addResultRow(title: String, value: String, section: CalculatorResultSection, valueColor: Int? = null) {
        val row = CellLeftRight()
        row.alignment = LeftRightAlignment.LongLeft
        row.accessoryViewType = AccessoryViewType.None
        row.isClickable = false
        row.labelLeft.text = title
        row.labelRight.text = value
        valueColor?.let { ViewTintHelper.setTextColor(row.labelRight, it) }
        section.cellList.add(row)
    }

    fun addNoteRow(text: String, section: CalculatorResultSection) {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.label.text = text
        ViewTintHelper.setTextColor(cell.label, Color.gray)
        cell.label.fontSize = 11.0
        cell.label.isSingleLine = false
        cell.label.maxLines = 2
        section.cellList.add(cell)
    }

    fun addYearRow(topLeft: String, topRight: String, bottomLeft: String, bottomCenter: String, bottomRight: String, section: CalculatorResultSection) {
        val row = CellTopLeftRightBottomLeftCenterRight()
        row.accessoryViewType = AccessoryViewType.None
        row.isClickable = false
        row.labelTopLeft.text = topLeft
        row.labelTopRight.text = topRight
        row.labelBottomLeft.text = bottomLeft
        row.labelBottomCenter.text = bottomCenter
        row.labelBottomRight.text = bottomRight
        section.cellList.add(row)
    }

    fun addTextField(label: String, signedValue: Boolean): TextField {
        val cell = CellLabelText()
        cell.alignment = LeftRightAlignment.LongLeft
        cell.label.text = label
        cell.textField.hint = label
        // Decimal input type, with the signed flag ORed in only when negative values are allowed.
        cell.textField.inputType = AppUtil.getInputTypeDecimal() or if (signedValue) InputType.TYPE_NUMBER_FLAG_SIGNED else 0
        inputCellList.add(cell)
        return cell.textField
    }

    override fun buildSectionList() {
        super.buildSectionList()

        if (!isInputCreated) {
            isInputCreated = true
            createInputCells()
            prefillInputCells()
        }

        // Only the first input cell's section gets the inputs header; the rest get untitled
        // sections.
        inputCellList.forEachIndexed { i, cell ->
            if (i == 0) addSingleCellSection(0, Language.calculatorInputs, cell) else addSingleCellSection(cell)
        }

        // Cleared on each build so results are not duplicated; if the input is invalid, no results
        // are shown.
        resultSectionList.clear()
        // Passes false so no field takes focus during layout.
        if (checkInputValid(false)) {
            createResultSections()
        }
        // The first row of each result section carries that section's title.
        resultSectionList.forEach { section ->
            section.cellList.forEachIndexed { i, cell ->
                if (i == 0) addSingleCellSection(0, section.title, cell) else addSingleCellSection(cell)
            }
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        val symbol = stockQuote?.symbol ?: stringEmpty
        // Shows the quote's symbol, or the tools label when the symbol is empty.
        setNavigationTitle(calculatorTitle(), if (symbol.isNotEmpty()) symbol else Language.stockMenuTools)
    }

    override fun viewDidCreate() {
        // A stockQuote that was already supplied wins over symbol.
        if (stockQuote == null && symbol.isNotEmpty()) {
            stockQuote = StockQuote.create(symbol)
        }
        super.viewDidCreate()
        createButtonInTableFooterView()
    }

    fun createButtonInTableFooterView() {
        tableFooterView.createButton(Language.calculatorCalculate) {
            calculateButtonClicked()
        }
    }

    fun calculateButtonClicked() {
        hideKeyboard()
        // If the input is invalid, the table is not rebuilt; with alert true, checkTextField
        // focuses the failing field.
        if (checkInputValid(true)) {
            buildReloadTable()
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        loadStockQuoteIfNeeded()
    }

    fun loadStockQuoteIfNeeded() {
        // With no quote or an empty symbol, nothing loads and the inputs keep their current
        // prefill.
        val stockQuote = stockQuote ?: return
        if (stockQuote.symbol.isEmpty()) return
        // Both loads call stockQuoteLoaded, so prefill and rebuild can run twice.
        StockSnapshotUtil.loadStockQuote(stockQuote) {
            stockQuoteLoaded()
        }
        if (StockUtil.hasStockQuoteDetail(stockQuote)) {
            StockUtil.loadSymbolDetail(stockQuote) {
                stockQuoteLoaded()
            }
        }
    }
    fun stockQuoteLoaded() {
        // Delaying by 0 defers prefill and rebuild instead of running them inside the load
        // callback.
        UiUtil.delay(0) {
            prefillInputCells()
            buildReloadTable()
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        return TableSectionViews.viewForSection(section) as View
    }

    fun textFieldValue(textField: TextField): Double {
        // Spaces are dropped; if a dot is present, commas are removed, otherwise a comma is the
        // decimal point. "1,234.5" gives 1234.5, "12,5" gives 12.5, and text that cannot be parsed
        // gives 0.0.
        return textField.text.toString().calculatorInputValue()
    }

    fun textFieldHasValue(textField: TextField): Boolean {
        // Whitespace-only text counts as having no value.
        return textField.text.toString().trim().isNotEmpty()
    }

    fun fillEmptyTextField(textField: TextField, value: Double, decimalPoint: Int) {
        // Fills only fields whose text is empty, and only with a nonzero finite value, so user
        // entries stay and missing quote data leaves the field blank.
        if (textField.text.toString().isEmpty() && value != 0.0 && !value.isNaN() && !value.isInfinite()) {
            setTextField(textField, value, decimalPoint)
        }
    }

    fun setTextField(textField: TextField, value: Double, decimalPoint: Int) {
        // 0.0 becomes empty text; other values are formatted in US locale, e.g. 3.14159 with 2
        // gives "3.14".
        textField.txt = value.calculatorNumberText(decimalPoint)
    }

    /**
     * On invalid input, alert moves focus to this field; false is returned either way.
     */
    fun checkTextField(textField: TextField, valid: Boolean, alert: Boolean): Boolean {
        if (valid) return true
        if (alert) textField.requestFocus()
        return false
    }

    fun getStockQuotePrice(): Double = stockQuote?.lastTrade ?: 0.0

    fun getStockQuoteEps(): Double {
        val stockQuote = stockQuote ?: return 0.0
        // Trailing EPS is preferred; a value of 0.0 falls back to earningsPerShare.
        return if (stockQuote.keyStatistics.trailingEps == 0.0) stockQuote.earningsPerShare else stockQuote.keyStatistics.trailingEps
    }

    fun getStockQuoteDividendPerShare(): Double {
        val stockQuote = stockQuote ?: return 0.0
        // Takes the first positive value of dividendRate and trailingAnnualDividendRate, otherwise
        // dividendPerShare, even when that is zero.
        return when {
            stockQuote.summaryDetail.dividendRate > 0.0 -> stockQuote.summaryDetail.dividendRate
            stockQuote.summaryDetail.trailingAnnualDividendRate > 0.0 -> stockQuote.summaryDetail.trailingAnnualDividendRate
            else -> stockQuote.dividendPerShare
        }
    }

    /**
     * In millions: 2.5e9 gives 2500.0.
     */
    fun getStockQuoteFreeCashFlow(): Double = (stockQuote?.financialData?.freeCashflow ?: 0.0) / 1e6

    fun getStockQuoteNetCash(): Double {
        val stockQuote = stockQuote ?: return 0.0
        // Cash minus debt in millions; 1e9 cash with 3e9 debt gives -2000.0.
        return (stockQuote.financialData.totalCash - stockQuote.financialData.totalDebt) / 1e6
    }

    fun getStockQuoteBookValuePerShare(): Double = stockQuote?.keyStatistics?.bookValue ?: 0.0

    /**
     * In millions, like the other scaled helpers.
     */
    fun getStockQuoteSharesOutstanding(): Double = (stockQuote?.keyStatistics?.sharesOutstanding ?: 0.0) / 1e6

    fun getStockQuoteGrowthEstimate(): Double {
        val stockQuote = stockQuote ?: return 0.0
        // A positive trailingPE is preferred; otherwise peRatio is used.
        val pe = if (stockQuote.summaryDetail.trailingPE > 0.0) stockQuote.summaryDetail.trailingPE else stockQuote.peRatio
        return CalculatorUtil.growthEstimatePercent(pe, stockQuote.keyStatistics.pegRatio, stockQuote.financialData.earningsGrowth)
    }

}
