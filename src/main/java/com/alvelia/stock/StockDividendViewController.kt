/*
 * Shows dividend data for one stock quote as a summary tile grid, a history list, a not-paying
 * notice and a link to a dividend calculator. viewDidLoad builds content from the quote and then
 * calls startLoadData, which counts the async loads it starts. Each load reports to
 * onDataLoadFinished, which lowers the count, rebuilds both lists and reloads the table.
 * rebuildContent prefers server summary values and falls back through quote fields and computed
 * statistics. buildSectionList reads summaryItemList, historyList and pendingLoadCount to pick
 * which sections appear.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import java.util.Locale

class StockDividendViewController : TableViewController() {
    /**
     * Each value is the section typeId passed to the add*Section calls and read back in
     * viewForItemInSection and cellViewBindItem.
     */
    enum class SectionType(val value: Int) {
        Summary(1),
        NotPaying(2),
        History(3),
        Calculator(5);

        companion object {
            /**
             * Any id with no matching value maps to Summary, so fromInt(4) returns Summary and
             * such a section gets the default cell view.
             */
            fun fromInt(value: Int) = values().find { it.value == value } ?: Summary
        }
    }

    /**
     * rebuildContent and startLoadData read this in viewDidLoad, so it must be assigned before the
     * view loads.
     */
    var stockQuote = StockQuote()
    var summaryItemList: List<TableItem> = mutableListOf()
    var historyList: List<DividendHistoryRow> = mutableListOf()
    /**
     * Holds null both when no server response came and when its summary was empty, so
     * rebuildContent can fall back to quote data in either case.
     */
    var serverSummary: Map<String, Any>? = null
    var serverHistoryList: List<Any?>? = null
    /**
     * Number of async loads still outstanding. startLoadData sets it and each completion lowers it
     * by one.
     */
    var pendingLoadCount = 0

    val isLoading: Boolean get() = pendingLoadCount > 0
    /**
     * Derived only from the built lists, so it is false until some data arrives. buildSectionList
     * also checks isLoading before it shows the not-paying notice.
     */
    val paysDividend: Boolean get() = summaryItemList.isNotEmpty() || historyList.isNotEmpty()

    // MARK: - initialize

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockDividends)
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf(ToolbarItem(R.drawable.icon_gray_refresh, ::startLoadData)))
    }

    /**
     * Names stockQuote as the property carried into the recreated controller.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        StockDividendViewController::class.java,
        StockDividendViewController::stockQuote
    )

    // MARK: - Data

    fun startLoadData() {
        val finish: () -> Unit = this::onDataLoadFinished

        // Zero previousClose and zero marketCap are read as a quote that has no detail loaded yet.
        val needsQuoteDetail = stockQuote.summaryDetail.previousClose == 0.0 &&
            stockQuote.summaryDetail.marketCap == 0.0 &&
            StockUtil.hasStockQuoteDetail(stockQuote) &&
            stockQuote.isCrypto.not()
        val needsDividend = stockQuote.dividendList.isEmpty() &&
            stockQuote.isIndex.not() &&
            stockQuote.isCrypto.not()
        // The count is set before any request starts, so a completion that runs at once from a
        // cache cannot bring it to zero early. The fixed 1 is the server request, which always
        // runs. With both flags true the count is 3, and three completions are needed before
        // isLoading turns false.
        pendingLoadCount = 1 + (if (needsQuoteDetail) 1 else 0) + (if (needsDividend) 1 else 0)
        showLoadingInTableFooter()

        if (needsQuoteDetail) {
            StockUtil.loadSymbolDetail(stockQuote, finish)
        }
        if (needsDividend) {
            StockUtil.cachedStockDividendSplit(stockQuote, finish)
        }
        // Every path ends up calling finish through onServerDividendDetailLoaded, including a null
        // response.
        loadServerDividendDetail(finish)
    }

    private fun onDataLoadFinished() {
        pendingLoadCount -= 1
        rebuildContent()
        buildReloadTable()
        // Content is rebuilt after every completion, so partial data shows at once. The footer
        // spinner is shown again while other loads are pending.
        if (isLoading) showLoadingInTableFooter()
    }

    fun loadServerDividendDetail(completionBlock: () -> Unit) {
        val parameters = linkedMapOf(
            Pair("symbol", stockQuote.symbol)
        )
        val parameterMap = linkedMapOf(
            Pair("controller", "stock"),
            Pair("action", "stockDividendDetail"),
            Pair("params", parameters)
        )

        CacheUtil.cachedSuccessApiResponseProcess(
            parameterMap,
            CacheManager.appCacheOneHour,
            SqliteCacheManager.appCacheOneHour,
            { response ->
                onServerDividendDetailLoaded(completionBlock, response)
            }
        )
    }

    private fun onServerDividendDetailLoaded(completionBlock: () -> Unit, result: Map<String, Any>?) {
        // A null result still calls completionBlock so pendingLoadCount drops. The server state
        // from earlier stays as it was.
        val r = result ?: run {
            completionBlock()
            return
        }
        val summary = Util.dictionaryDictionary(r, "summary")
        // A missing or non-list history becomes empty and is then stored as null.
        val history = r["history"] as? List<Any?> ?: mutableListOf()
        serverSummary = if (summary.isNotEmpty()) summary else null
        serverHistoryList = if (history.isNotEmpty()) history else null
        completionBlock()
    }

    fun rebuildContent() {
        // History is built first because the ex-date and pay-date fallbacks below read its first
        // row.
        historyList = buildHistoryList()

        // The statistics use split-adjusted, sorted dividends. The history fallback uses the
        // unadjusted quote list.
        val dividendList = StockStatisticsUtil.sortedDividendList(
            StockStatisticsUtil.splitAdjustedDividendList(
                quoteDividendList(),
                stockQuote.splitList
            )
        )
        val summary = stockQuote.summaryDetail
        val calendarEvents = stockQuote.calendarEvents
        val today = Date()
        val annualFrequency = StockStatisticsUtil.dividendFrequency(dividendList)
        // Server text comes first. A computed frequency is used only when there are at least two
        // dividends.
        val frequency = serverFrequencyText()
            ?: if (dividendList.size >= 2) frequencyText(annualFrequency) else null
        // Fallback chain: server "annual", then dividendRate, then trailingAnnualDividendRate,
        // then a computed trailing sum with NaN treated as 0, then last dividend times frequency.
        // For example, 0.25 with a frequency of 4 gives 1.00.
        var annualDividend = serverSummaryValue("annual")
        if (annualDividend <= 0) {
            annualDividend = summary.dividendRate
        }
        if (annualDividend <= 0) {
            annualDividend = summary.trailingAnnualDividendRate
        }
        if (annualDividend <= 0) {
            annualDividend = StockStatisticsUtil.trailingAnnualDividend(dividendList, today)
                .let { if (it.isNaN()) 0.0 else it }
        }
        if (annualDividend <= 0 && annualFrequency != 0 && stockQuote.keyStatistics.lastDividendValue > 0) {
            annualDividend = stockQuote.keyStatistics.lastDividendValue * annualFrequency
        }
        // The server sends a percent, so 3.5 becomes 0.035. The last fallback is annual over
        // price, so 2.00 / 50 gives 0.04.
        var dividendYield = serverSummaryValue("yield") / 100.0
        if (dividendYield <= 0) {
            dividendYield = summary.dividendYield
        }
        if (dividendYield <= 0) {
            dividendYield = summary.trailingAnnualDividendYield
        }
        if (dividendYield <= 0 && annualDividend > 0 && stockQuote.lastTrade > 0) {
            dividendYield = annualDividend / stockQuote.lastTrade
        }

        var exDate = serverSummaryDate("exDividendDate")
        if (exDate == null && Util.isDateNotEmpty(calendarEvents.exDividendDate)) {
            exDate = calendarEvents.exDividendDate
        }
        if (exDate == null && summary.exDividendDate > 0) {
            // The summary's exDividendDate is treated as seconds and scaled to milliseconds for
            // Date.
            exDate = Date((summary.exDividendDate * 1000.0).toLong())
        }
        if (exDate == null && Util.isDateNotEmpty(stockQuote.exDividendDate)) {
            exDate = stockQuote.exDividendDate
        }
        if (exDate == null) {
            exDate = historyList.firstOrNull()?.exDate
        }

        var payDate = serverSummaryDate("payDate")
        if (payDate == null && Util.isDateNotEmpty(calendarEvents.dividendDate)) {
            payDate = calendarEvents.dividendDate
        }
        val firstHistoryExDate = historyList.firstOrNull()?.exDate
        // Only without server data: if the newest history ex-date's text sorts after the chosen
        // exDate's text, it replaces exDate. payDate is cleared because it belonged to the older
        // event. The comparison is between formatted strings, not Date values.
        if (serverSummary == null) {
            if (firstHistoryExDate != null && exDate != null) {
                if ((dateText(firstHistoryExDate) ?: stringEmpty) > (dateText(exDate) ?: stringEmpty)) {
                    exDate = firstHistoryExDate
                    payDate = null
                }
            }
        }
        if (payDate == null) {
            payDate = historyList.firstOrNull()?.payDate
        }
        val firstHistory = historyList.firstOrNull()
        // Fills a missing pay date on the newest history row when its ex-date falls on the same
        // formatted day as exDate. This changes the row object held in historyList.
        if (firstHistory != null && firstHistory.payDate == null && payDate != null && exDate != null && dateText(firstHistory.exDate) == dateText(exDate)) {
            firstHistory.payDate = payDate
        }

        val payoutRatio = serverSummaryValue("payoutRatio") / 100.0
        val payoutRatioValue = if (payoutRatio <= 0) summary.payoutRatio else payoutRatio
        // A growth figure counts as given only if the key holds a Number. Its percent is divided
        // by 100 to get a fraction.
        val growthOneYear = if (hasServerSummaryNumber("growth1y")) {
            serverSummaryValue("growth1y") / 100.0
        } else {
            StockStatisticsUtil.dividendGrowthOneYear(dividendList, today)
        }
        val growthYears = if (hasServerSummaryNumber("growthYears")) {
            serverSummaryValue("growthYears").toInt()
        } else {
            StockStatisticsUtil.dividendGrowthYears(dividendList, today)
        }

        val itemList = mutableListOf<TableItem>()
        // Summary tiles are built only when some dividend evidence exists. Otherwise
        // summaryItemList stays empty and buildSectionList may show the not-paying notice.
        if (annualDividend > 0 || dividendYield > 0 || historyList.isNotEmpty()) {
            addSummaryItem(Language.stockFinancialDividendYield, percentText(dividendYield), itemList)
            addSummaryItem(Language.stockDividendAnnual, if (annualDividend > 0) "%.2f".format(Locale.US, annualDividend) else null, itemList)
            addSummaryItem(Language.stockFinancialExDividendDate, dateText(exDate), itemList)
            addSummaryItem(Language.stockDividendPayDate, dateText(payDate), itemList)
            addSummaryItem(Language.stockDividendFrequency, frequency, itemList)
            addSummaryItem(Language.stockFinancialPayoutRatio, percentText(payoutRatioValue), itemList)
            addSummaryItem(Language.stockDividendGrowthOneYear, percentText(growthOneYear), itemList)
            // Growth years is shown only when the server gives it or at least two dividends exist.
            // Otherwise the computed value is not shown.
            if (hasServerSummaryNumber("growthYears") || dividendList.size >= 2) {
                addSummaryItem(
                    Language.stockDividendGrowthYears,
                    Language.stockDividendGrowthYearsValue.format(growthYears),
                    itemList
                )
            }
            if (summary.fiveYearAvgDividendYield > 0) {
                addSummaryItem(
                    Language.stockFinancialFiveYearAvgDividendYield,
                    "%.2f%%".format(Locale.US, summary.fiveYearAvgDividendYield),
                    itemList
                )
            }
        }
        summaryItemList = itemList
    }

    /**
     * Returns null when there is no server summary or the text does not parse.
     */
    fun serverSummaryDate(key: String): Date? =
        serverSummary?.let { dateFromServerText(Util.dictionaryString(it, key)) }

    fun serverSummaryValue(key: String): Double =
        serverSummary?.let { Util.dictionaryDouble(it, key) } ?: 0.0

    /**
     * Only numeric values count, so a string such as "5" returns false.
     */
    fun hasServerSummaryNumber(key: String): Boolean = serverSummary?.get(key) is Number

    fun buildHistoryList(): List<DividendHistoryRow> {
        val serverHistory = serverHistoryList
        if (serverHistory != null && serverHistory.isNotEmpty()) {
            // Server rows are kept only with a parsable exDate and a positive amount, sorted
            // newest first. The local name shadows the property.
            val serverHistoryList = serverHistory.mapNotNull { item ->
                val row = item as? MutableMap<String, Any> ?: return@mapNotNull null
                val exDate = dateFromServerText(Util.dictionaryString(row, "exDate"))
                val amount = Util.dictionaryDouble(row, "amount")
                // The negated comparison also rejects a NaN amount.
                if (exDate == null || (amount > 0).not()) return@mapNotNull null
                DividendHistoryRow(exDate, amount, dateFromServerText(Util.dictionaryString(row, "payDate")))
            }.sortedByDescending { it.exDate }
            if (serverHistoryList.isNotEmpty()) {
                return serverHistoryList
            }
        }

        // Fallback rows reverse sortedDividendList's order and leave payDate unset.
        val dividendHistoryList = StockStatisticsUtil.sortedDividendList(quoteDividendList()).reversed().map { item ->
            DividendHistoryRow(item.date, item.value)
        }
        return dividendHistoryList
    }

    fun quoteDividendList(): List<StockDividend> = stockQuote.dividendList.map { item ->
        StockDividend().apply {
            symbol = item.symbol
            date = item.date
            amount = item.amount
            // Uses amount when value is not positive.
            value = if (item.value > 0) item.value else item.amount
        }
    }

    fun dateFromServerText(text: String): Date? {
        // Only the first ten characters are parsed, so any trailing time part is ignored. Shorter
        // text and parse failures give null.
        if (text.length < 10) return null
        return kotlin.runCatching {
            dividendDayFormatter.parse(text.substring(0, 10))
        }.getOrNull()
    }

    /**
     * Null and empty dates both give null, which callers replace with an empty string or "-".
     */
    fun dateText(date: Date?): String? =
        date?.takeIf { Util.isDateEmpty(it).not() }?.let { dividendDayFormatter.format(it) }

    /**
     * Zero and NaN give null, so the tile is skipped. For example, 0.035 becomes "3.50%".
     */
    fun percentText(fraction: Double): String? =
        fraction.takeIf { it.isNaN().not() && it != 0.0 }?.let { "%.2f%%".format(Locale.US, it * 100.0) }

    fun serverFrequencyText(): String? {
        // A numeric frequency goes through frequencyText. Text is matched by keyword in order, so
        // "semi-annual" hits "semi" before "annual". Unmatched text is returned unchanged.
        val value = serverSummary?.get("frequency")
        if (value is Number) {
            val number = value.toInt()
            return if (number > 0) frequencyText(number) else null
        }
        val text = value as? String ?: return null
        if (text.isEmpty()) return null
        val normalized = text.lowercase(Locale.ROOT)
        return when {
            normalized.contains("month") -> Language.stockDividendFrequencyMonthly
            normalized.contains("quarter") -> Language.stockDividendFrequencyQuarterly
            normalized.contains("semi") -> Language.stockDividendFrequencySemiAnnual
            normalized.contains("annual") || normalized.contains("year") -> Language.stockDividendFrequencyAnnual
            else -> text
        }
    }

    /**
     * Any count other than 1, 2, 4 or 12 maps to irregular. For example, 3 gives irregular.
     */
    fun frequencyText(frequency: Int): String = when (frequency) {
        1 -> Language.stockDividendFrequencyAnnual
        2 -> Language.stockDividendFrequencySemiAnnual
        4 -> Language.stockDividendFrequencyQuarterly
        12 -> Language.stockDividendFrequencyMonthly
        else -> Language.stockDividendFrequencyIrregular
    }

    fun addSummaryItem(title: String, value: String?, itemList: MutableList<TableItem>) {
        // Null or empty values add no tile, so the grid holds only the metrics that are present.
        if (value == null || value.isEmpty()) return
        itemList.add(
            TableItem().also {
                it.title = title
                it.value = value
            }
        )
    }

    // MARK: - UIViewController

    override fun viewDidLoad() {
        // Builds lists from what the quote already holds before loading starts.
        rebuildContent()
        super.viewDidLoad()
        startLoadData()
    }

    // MARK: - UITableViewDataSource

    override fun buildSectionList() {
        super.buildSectionList()

        if (summaryItemList.isNotEmpty()) {
            val cell = CellStockDividendTileGrid(summaryItemList)
            // Tile views are paired with summaryItemList by index, which assumes one tile per item
            // in the same order.
            cell.tileViewList.forEachIndexed { index, view ->
                val item = summaryItemList[index]
                AiUtil.bindAskAiLongPress(view, this) { explainSummaryItem(item) }
            }
            addSingleCellSection(SectionType.Summary.value, Language.stockDividendOverview, cell)
        } else if (paysDividend.not() && isLoading.not()) {
            addSingleCellSection(SectionType.NotPaying.value, createNotPayingCell())
        }

        if (historyList.isNotEmpty()) {
            val list = mutableListOf<Any>()
            // A header marker is the first row. cellViewBindItem tells it apart from data rows by
            // type.
            list.add(DividendHistoryHeader())
            list.addAll(historyList)
            addListSection(SectionType.History.value, Language.stockDividendHistory, list)
        }

        // The calculator link appears only after loading ends and only when dividend data exists.
        if (paysDividend && isLoading.not()) {
            addSingleCellSection(SectionType.Calculator.value, createCalculatorCell())
        }
    }

    fun createNotPayingCell(): BaseTableViewCell {
        return CellLabel().also {
            it.accessoryViewType = AccessoryViewType.None
            it.isClickable = false
            it.preferredHeight = 96
            it.label.isSingleLine = false
            it.label.maxLines = 3
            it.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.label.fontSize = 16.0
            it.label.text = Language.stockDividendNotPaying.format(stockQuote.symbol)
        }
    }

    fun createCalculatorCell(): BaseTableViewCell {
        return CellLabel().also {
            it.accessoryViewType = AccessoryViewType.Disclosure
            it.label.fontSize = 16.0
            it.label.setTextColor(Color.darkGray)
            it.label.text = Language.stockOpenDividendCalculator
            // Tapping opens the calculator for the same quote.
            it.cellSelectedBlock = {
                val vc = DividendCalculatorViewController()
                vc.stockQuote = stockQuote
                pushViewController(vc)
            }
        }
    }

    override fun viewForItemInSection(section: TableSection): View {
        // Only History rows get the custom cell view. Every other section uses the default.
        return when (SectionType.fromInt(section.typeId)) {
            SectionType.History -> CellStockDividendHistory()
            else -> super.viewForItemInSection(section)
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        when (SectionType.fromInt(section.typeId)) {
            SectionType.History -> {
                (viewHolder.view as? CellStockDividendHistory)?.let { cellHistory ->
                    when (item) {
                        is DividendHistoryHeader -> {
                            cellHistory.updateAsHeader(true)
                            cellHistory.labelExDate.text = Language.stockDividendExDate
                            cellHistory.labelAmount.text = Language.stockLabelAmount
                            cellHistory.labelPayDate.text = Language.stockDividendPayDate
                        }
                        is DividendHistoryRow -> {
                            cellHistory.updateAsHeader(false)
                            cellHistory.labelExDate.text = dateText(item.exDate) ?: stringEmpty
                            cellHistory.labelAmount.text = "%.4f".format(Locale.US, item.amount)
                            // A missing pay date is shown as "-".
                            cellHistory.labelPayDate.text = dateText(item.payDate).let { if (it.isNullOrEmpty()) "-" else it }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns the symbol paired with the question built from the tile's title and value, for the
     * long-press handler.
     */
    private fun explainSummaryItem(item: TableItem) = Pair(
        stockQuote.symbol,
        AiUtil.explainStatisticQuestion(stockQuote.symbol, item.title, item.value)
    )

}
