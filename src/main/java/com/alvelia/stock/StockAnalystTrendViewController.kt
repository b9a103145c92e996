/*
 * Shows one symbol's analyst rating trend as a table of a lock or chart card, a buy/hold/sell
 * summary and one row per month. viewDidLoad calls startLoadData, which marks loading, rebuilds
 * the table and requests "analystTrend" data. The callback reaches loadDidFinish only while the
 * controller is added. loadDidFinish fills lockCard, cardView, analystTrend, monthList and failed,
 * then calls updateSummary before buildReloadTable. buildSectionList reads only those fields, so
 * they must be set before each rebuild.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.ViewTintHelper

/** 종목의 애널리스트 등급 월별 추세 화면. */
class StockAnalystTrendViewController : TableViewController() {

    /**
     * Section ids for addSingleCellSection; Card is used for both the lock card and the chart
     * card, and Months for the header and every month row.
     */
    enum class SectionType(val value: Int) {
        Summary(0), Card(1), Empty(2), Months(3)
    }

    var stockQuote: StockQuote = StockQuote()
    var failed = false
    var loading = false
    private var analystTrend: StockAnalystTrendView? = null
    /**
     * Created once and reused across rebuilds; empty figures mean the summary section is left out.
     */
    private val summaryView = StockResearchSummaryCardView().apply { captionSymbol = "scope" }
    /**
     * When set, it replaces the chart card and hides the summary.
     */
    private var lockCard: StockDataLockCardView? = null
    var monthList: List<StockAnalystMonth> = emptyList()
    private var cardView: StockAnalystTrendCardView? = null

    /**
     * Fills the summary from the latest ratings block only when there is no lock card and its
     * total is above zero; otherwise it clears the figures. For example, strongBuy 3 and buy 5
     * give Buy 8 in the up color, while sell 0 and strongSell 0 give Sell 0 with no color.
     */
    private fun updateSummary() {
        val trend = analystTrend
        val latest = if (lockCard == null) trend?.ratingsBlock()?.latest else null
        if (trend == null || latest == null || latest.total() <= 0) {
            summaryView.figures = emptyList(); return
        }
        val buys = latest.strongBuy + latest.buy
        val sells = latest.sell + latest.strongSell
        val figures = listOf(
            StockResearchStat.statWithTitle(Language.analystTrendBuy, StockResearchFormat.integerText(buys), null).apply { valueColor = if (buys > 0) StockResearchStyle.upColor else null },
            StockResearchStat.statWithTitle(Language.analystTrendHold, StockResearchFormat.integerText(latest.hold), null),
            StockResearchStat.statWithTitle(Language.analystTrendSell, StockResearchFormat.integerText(sells), null).apply { valueColor = if (sells > 0) StockResearchStyle.downColor else null },
        )
        // The caption uses the first target row that has a positive count and non-empty text; with
        // no such row the caption becomes null.
        val target = trend.targetsBlockWithPrice(stockQuote.lastTrade)?.rows
            ?.firstOrNull { it.count > 0 && it.valueText.isNotEmpty() }
        summaryView.caption = target?.let { "${Language.analystTrendAverageTarget} ${it.valueText}" }
        summaryView.figures = figures
    }

    override fun bindDataSource() {
        stockResearchApplyCards(this)
        super.bindDataSource()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        val card = lockCard
        if (card == null && summaryView.figures.isNotEmpty()) addSingleCellSection(SectionType.Summary.value, congressCardCell(summaryView, tableWidth))
        if (card != null) {
            addSingleCellSection(SectionType.Card.value, card.tableCell(tableWidth))
        } else if (!loading) {
            val chart = cardView
            if (chart != null) {
                (chart.parent as? ViewGroup)?.removeView(chart)
                addSingleCellSection(SectionType.Card.value, CellForecastView(chart, chart.heightForWidth(tableWidth)))
            } else {
                addSingleCellSection(SectionType.Empty.value, createEmptyCell())
            }
        }
        if (monthList.isNotEmpty()) {
            // These are header titles: month, five ratings, then total. They are hard-coded, while
            // the rows below take their rating cells from StockAnalystRating.entries order.
            val widths = listOf(Language.researchMonth, Language.analystTrendStrongBuy, Language.analystTrendBuy, Language.analystTrendHold, Language.analystTrendSell, Language.analystTrendStrongSell, Language.analystTrendTotal)
            addSingleCellSection(SectionType.Months.value, Language.analystTrendRatingsByMonth, CellForecastView(StockAnalystMonthRowView(widths, true), 36))
            for (row in monthList) {
                val cells = mutableListOf(StockResearchFormat.monthText(row.month()))
                cells += StockAnalystRating.entries.map { StockResearchFormat.integerText(row.countOf(it)) }
                cells.add(StockResearchFormat.integerText(row.total()))
                addSingleCellSection(SectionType.Months.value, CellForecastView(StockAnalystMonthRowView(cells, false), 40))
            }
        }
    }
    /**
     * Shows the unavailable text after a failed load; otherwise it shows the empty message
     * formatted with the symbol.
     */
    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.preferredHeight = 120
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        ViewTintHelper.tintText(cell.label, Color.darkGray)
        cell.label.isSingleLine = false
        cell.label.maxLines = 4
        cell.label.fontSize = 15.0
        cell.label.text = if (failed) Language.researchUnavailable
        else String.format(Language.analystTrendEmpty, stockQuote.symbol)
        return cell
    }

    val tableWidth: Float
        get() = researchTableWidth(this)

    override fun initBottomToolbar() {
        buildBottomToolbar(arrayListOf())
    }

    /**
     * Only the quote is carried over; the new instance loads its data again in viewDidLoad.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        val quote = stockQuote
        return recreateBlockWithScrollPosition {
            StockAnalystTrendViewController().apply {
                stockQuote = quote
            }
        }
    }

    fun loadDidFinish(responseDictionary: Map<String, Any?>?) {
        loading = false
        hideLoadingInTableFooter()
        if (responseDictionary == null) {
            // When the response is null and a lock card exists, this ends its reload and returns,
            // keeping the previous content.
            lockCard?.let { it.endReload(); return }
        }
        lockCard = StockDataLockCardView.cardForResponse(
            responseDictionary,
            { map, quote -> StockAnalystTrendCardView.cardWithResponse(map as Map<String, Any>, quote) },
            "analystTrend",
            this
        ) {
            // This reload runs only while the controller is attached and has a view.
            if (isAdded && view != null) startLoadData()
        }
        lockCard?.layoutChangedBlock = {
            if (isAdded && view != null) buildReloadTable()
        }
        failed = responseDictionary == null
        val card = responseDictionary?.let { StockAnalystTrendCardView.cardWithResponse(it as Map<String, Any>, stockQuote) as? StockAnalystTrendCardView }
        cardView = card
        card?.hostViewController = this
        analystTrend = card?.analystTrend
        // A missing card clears the month rows, even if a previous load had filled them.
        monthList = if (card == null) emptyList() else analystTrend?.monthsNewestFirst() ?: emptyList()
        updateSummary()
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.analystTrendTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        startLoadData()
    }

    fun startLoadData() {
        // loading is set before the rebuild so buildSectionList leaves out the chart and empty
        // cells.
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction("analystTrend", stockQuote.symbol) { map ->
            if (isAdded) loadDidFinish(map)
        }
    }
}
