/*
 * Estimates yearly dividend income for one portfolio's holdings and shows it as a summary, a row
 * per paying holding, and notes. viewDidLoad first builds content from the quotes already on each
 * holding and then starts loadDividendHistory. The fetch callback stores the fetched quotes by
 * symbol, clears loadingHistory, and reruns rebuildContent and buildReloadTable. rebuildContent
 * converts each holding into the portfolio currency and prefers recorded manual dividends over a
 * quote-based yield. It fills the lists that buildSectionList turns into sections. The
 * loadingHistory flag is shared by the toolbar refresh, section building and the callback.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import java.util.Locale

class PortfolioDividendIncomeViewController : TableViewController() {

    /**
     * These ids are stored on each table section. fromInt maps an unknown id to Summary, so such a
     * section gets the summary cell.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        Empty(2),
        Holding(3),
        Note(4);

        companion object {
            fun fromInt(value: Int): SectionType = values().firstOrNull { entry -> entry.value == value } ?: Summary
        }
    }

    var portfolio = Portfolio()

    var summaryRowList: List<DividendIncomeSummaryRow> = ArrayList()
    var holdingList: List<DividendIncomeHolding> = ArrayList()
    var nonPayerSymbolList: List<String> = ArrayList()
    /**
     * Filled only by the fetch callback and keyed by symbol. rebuildContent uses a fetched
     * dividend or split list only when it is non-empty.
     */
    var historyStockQuoteDictionary: Map<String, StockQuote> = LinkedHashMap()
    /**
     * True while a fetch runs. It blocks the toolbar refresh and suppresses the empty note and
     * footnotes.
     */
    var loadingHistory = false
    val shortDayFormatter = stockEventDateFormatter("MMMd")

    override fun recreateBlock(): (() -> BaseViewController)? = recreateBlockCarrying(PortfolioDividendIncomeViewController::class.java, PortfolioDividendIncomeViewController::portfolio)

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.dividendIncomeTitle, TextUtil.nonNilText(portfolio.name))
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(listOf(
            ToolbarItem(R.drawable.icon_gray_refresh, ::reloadIfIdle)
        ))
    }

    fun reloadIfIdle() {
        if (loadingHistory.not()) {
            loadDividendHistory()
        }
    }

    /**
     * The lists are filled before super.viewDidLoad, and the history request starts afterwards.
     */
    override fun viewDidLoad() {
        rebuildContent()
        super.viewDidLoad()
        loadDividendHistory()
    }

    fun loadDividendHistory() {
        // Only held positions with a symbol are requested. With none, the flag stays false and no
        // loading footer appears.
        val quoteList = portfolio.portfolioStockList.filter { stock -> stock.quantity > 0 && stock.symbol.isNotEmpty() }.map { stock -> StockQuote.create(stock.symbol) }
        if (quoteList.isEmpty()) return

        // The flag is set before the rebuild so buildSectionList shows neither the empty note nor
        // footnotes while rows may still be empty.
        loadingHistory = true
        buildReloadTable()
        showLoadingInTableFooter()
        StockUtil.cachedStockListDividendSplit(quoteList) {
            // The view may already be detached when the history arrives
            if (isAdded.not()) return@cachedStockListDividendSplit

            // The same quote objects handed to the fetch are indexed here by symbol. A repeated
            // symbol keeps its last quote.
            historyStockQuoteDictionary = quoteList.associateBy { it.symbol }
            loadingHistory = false
            rebuildContent()
            buildReloadTable()
            hideLoadingInTableFooter()
        }
    }

    fun rebuildContent() {
        val rows = mutableListOf<DividendIncomeHolding>()
        val non = mutableListOf<String>()
        // One timestamp for every holding keeps the trailing-dividend and next-date calculations
        // consistent.
        val now = Date()

        var totalIncome = 0.0
        var totalValue = 0.0
        var totalCost = 0.0

        portfolio.portfolioStockList.forEach { stock ->
            if (stock.quantity <= 0) return@forEach
            val currency = StockMapping.stockCurrency(stock.stockQuote)
            // Factor for one unit of the holding's currency, applied to value, cost and manual
            // income. For example, a factor of 0.9 turns a value of 1000 into 900.
            val factor = PortfolioUtil.currencyConvert(1.0, currency, portfolio.currency)
            val value = stock.marketValue * factor
            val cost = stock.cost * factor
            // A holding whose converted value is NaN, infinite, zero or negative is left out of
            // the totals, the rows and the non-payer list.
            if (value.isNaN().not() && value.isInfinite().not() && value > 0) {
                totalValue += value
                totalCost += cost
                val quote = historyStockQuoteDictionary[stock.symbol]
                val dividends = if (quote != null && quote.dividendList.isNotEmpty()) quote.dividendList else stock.stockQuote.dividendList
                val splits = if (quote != null && quote.splitList.isNotEmpty()) quote.splitList else stock.stockQuote.splitList
                val row = DividendIncomeHolding(stock)
                // Recorded dividends count only when the holding opts in. A trailing total of zero
                // falls through to the quote-based yield.
                val manual = if (stock.useManualDividend) StockEventUtil.trailingManualDividend(stock.manualDividendList, now) else 0.0
                if (manual > 0) {
                    row.fromRecordedDividends = true
                    row.annualIncome = manual * factor
                    // For example, recorded dividends of 40 with factor 1 on a value of 1000 give
                    // a yield of 0.04.
                    row.yield = row.annualIncome / value
                } else {
                    val dividendYield = StockEventUtil.annualDividendYield(stock.stockQuote, dividends, splits, now)
                    // Value and cost are already in the totals here, so the portfolio yield also
                    // spreads income over non-payers. Each symbol is listed once.
                    if (dividendYield <= 0) {
                        if (non.contains(stock.symbol).not()) non.add(stock.symbol)
                        return@forEach
                    }
                    row.yield = dividendYield
                    // For example, a value of 2000 at a yield of 0.03 gives an annual income of
                    // 60.
                    row.annualIncome = value * row.yield
                }
                row.nextExDividendDate = StockEventUtil.nextExDividendDate(stock.stockQuote, dividends, splits, now)
                totalIncome += row.annualIncome
                rows.add(row)
            }
        }

        // Sorts by income from highest to lowest, and equal incomes by symbol in ascending order.
        rows.sortWith { a, b ->
            if (a.annualIncome == b.annualIncome) a.portfolioStock.symbol.compareTo(b.portfolioStock.symbol)
            else if (a.annualIncome > b.annualIncome) -1 else 1
        }
        holdingList = rows
        nonPayerSymbolList = non

        val summary = mutableListOf<DividendIncomeSummaryRow>()
        // The monthly figure is annual income divided by 12, so 1200 gives 100. The yield rows are
        // skipped when their divisor is not positive.
        if (rows.isNotEmpty()) {
            summary.add(DividendIncomeSummaryRow(Language.dividendIncomeAnnual, amountText(totalIncome)))
            summary.add(DividendIncomeSummaryRow(Language.dividendIncomeMonthly, amountText(totalIncome / 12.0)))
            if (totalValue > 0) summary.add(DividendIncomeSummaryRow(Language.dividendIncomePortfolioYield, percentText(totalIncome / totalValue)))
            if (totalCost > 0) summary.add(DividendIncomeSummaryRow(Language.dividendIncomeYieldOnCost, percentText(totalIncome / totalCost)))
        }
        summaryRowList = summary
    }

    override fun buildSectionList() {
        super.buildSectionList()

        if (holdingList.isNotEmpty()) {
            addListSection(SectionType.Summary.value, summaryRowList.toMutableList())
            addListSection(SectionType.Holding.value, Language.dividendIncomeByHolding, holdingList.toMutableList())
        } else if (loadingHistory.not()) {
            addSingleCellSection(SectionType.Empty.value, createNoteCell(Language.dividendIncomeEmpty, 16.0, Color.black, 96))
        }

        // While loading with no rows, the table stays bare. After loading, the empty note is
        // followed by the currency footnote.
        if (loadingHistory && holdingList.isEmpty()) return

        val footnote = mutableListOf<Any>()
        // The non-payer note appears only beside holding rows, and the currency footnote is always
        // last.
        if (nonPayerSymbolList.isNotEmpty() && holdingList.isNotEmpty()) {
            footnote.add(UpcomingEventsNoteRow(String.format(Language.dividendIncomeNonPayers, nonPayerSymbolList.joinToString(", ")), UpcomingEventsNoteStyle.Note))
        }
        footnote.add(UpcomingEventsNoteRow(String.format(Language.dividendIncomeFootnote, TextUtil.nonNilText(portfolio.currency)), UpcomingEventsNoteStyle.Footnote))
        addListSection(SectionType.Note.value, footnote)
    }

    override fun viewForItemInSection(section: TableSection): View = when (SectionType.fromInt(section.typeId)) {
        SectionType.Summary -> CellLeftRight().apply {
            alignment = LeftRightAlignment.LongLeft
            accessoryViewType = AccessoryViewType.None
            isClickable = false
        }
        SectionType.Holding -> CellStockEvent(DIVIDEND_INCOME_LEFT_RATIO)
        SectionType.Note -> CellStockEventNote()
        else -> super.viewForItemInSection(section)
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (item) {
            is DividendIncomeSummaryRow -> (viewHolder.view as? CellLeftRight)?.run {
                labelLeft.text = item.title
                labelRight.text = item.value
                // Only the first summary row, the annual total, is bold.
                labelRight.textBold = row == 0
            }
            is DividendIncomeHolding -> (viewHolder.view as? CellStockEvent)?.run {
                val stock = item.portfolioStock
                labelSymbol.text = stock.symbol
                labelName.text = String.format(if (item.fromRecordedDividends) Language.dividendIncomeHoldingRecordedDetail else Language.dividendIncomeHoldingDetail, quantityText(stock.quantity), percentText(item.yield))
                labelEvent.text = amountText(item.annualIncome)
                labelDetail.text = nextExDividendText(item)
                // Joins all four labels into one spoken description of the cell.
                contentDescription = String.format("%s, %s, %s, %s", labelSymbol.text, labelName.text, labelEvent.text, labelDetail.text)
                // A tap opens the detail screen with a new quote built from the symbol alone.
                cellSelectedBlock = {
                    this@PortfolioDividendIncomeViewController.pushViewController(StockQuoteDetailViewController().apply { stockQuote = StockQuote.create(stock.symbol) })
                }
            }
            is UpcomingEventsNoteRow -> (viewHolder.view as? CellStockEventNote)?.run {
                if (item.style == UpcomingEventsNoteStyle.Note) update(item.text, 13.0, Color.darkGray, tableWidth = recyclerView.width)
                else update(item.text, 12.0, Color.darkGray, tableWidth = recyclerView.width)
            }
        }
    }

    fun nextExDividendText(holding: DividendIncomeHolding): String {
        // A holding with no next date gets empty text. An estimated date uses the expected
        // wording.
        val date = holding.nextExDividendDate ?: return stringEmpty
        return String.format(if (date.estimated) Language.dividendIncomeNextExDateExpected else Language.dividendIncomeNextExDate, shortDayFormatter.format(date.date))
    }

    fun amountText(value: Double): String {
        val currency = TextUtil.nonNilText(portfolio.currency)
        val amount = Util.groupingNumberFormat(value, 2)
        // When the portfolio has no currency text, only the grouped number is shown.
        return if (currency.isNotEmpty()) String.format("%s %s", amount, currency) else amount
    }
    /**
     * Locale.US keeps a dot as the decimal mark, so 0.0345 becomes "3.45%".
     */
    fun percentText(value: Double) = String.format(Locale.US, "%.2f%%", value * 100)
    fun quantityText(value: Double) = Util.trimmedNumberFormat(value)

    fun createNoteCell(text: String, fontSize: Double, textColor: Int, fixedHeight: Int = 0): CellStockEventNote = CellStockEventNote().apply {
        update(text, fontSize, textColor, fixedHeight)
    }
}
