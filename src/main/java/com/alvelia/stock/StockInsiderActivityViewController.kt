/*
 * Shows a stock's insider buy and sell activity as a table with a summary card, an activity card
 * (or a lock card, or an empty message) and up to 50 recent trades. viewDidLoad creates the card
 * view and then calls startLoadData. The load callback decodes the response into activity,
 * refreshes the summary and rebuilds the table. When there are trades, it also loads two years of
 * closes and feeds them to the card as price points. buildSectionList reads the shared state
 * (loaded, lockCard, cardView, summaryView.figures, activity), so every change to that state is
 * followed by buildReloadTable.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup

/**
 * Insider buy/sell activity for a stock: summary, activity card and recent trades.
 */
class StockInsiderActivityViewController : TableViewController() {

    /**
     * Section ids passed to addSingleCellSection; Card is used both for the lock card and for the
     * activity card.
     */
    enum class SectionType(val value: Int) {
        Summary(0),
        Card(1),
        Empty(2),
        Trade(3)
    }

    /**
     * Set before the view loads (recreateBlock does this); its symbol drives the data load, the
     * price load, the Form 4 page and the title.
     */
    var stockQuote = StockQuote()
    /**
     * Stays false until the first response arrives, so buildSectionList adds nothing beyond the
     * base sections before then.
     */
    private var loaded = false
    private val summaryView = StockResearchSummaryCardView().apply {
        captionSymbol = "person.2"
    }
    private var activity: StockInsiderActivityView? = null
    private var lockCard: StockDataLockCardView? = null
    private var cardView: StockInsiderActivityCardView? = null

    // MARK: - Data

    fun startLoadData() {
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction("insiderActivity", stockQuote.symbol) { map ->
            if (isAdded) {
                // A reload that returns no map while a lock card is showing only ends that card's
                // reload and keeps the current state and table.
                if (map == null && lockCard != null) {
                    lockCard!!.endReload()
                    hideLoadingInTableFooter()
                    return@loadAction
                }
                // Replaced on every response with whatever cardForResponse returns; its retry
                // block reloads only while the controller is still attached and has a view.
                lockCard = StockDataLockCardView.cardForResponse(
                    map,
                    { response, quote -> StockInsiderActivityCardView.cardWithResponse(response as Map<String, Any>, quote) },
                    "insiderActivity",
                    this
                ) {
                    if (isAdded && view != null) {
                        startLoadData()
                    }
                }
                lockCard?.layoutChangedBlock = {
                    if (isAdded && view != null) {
                        buildReloadTable()
                    }
                }
                loaded = true
                activity = if (map != null) StockInsiderActivityView.fromDictionary(map) else null
                // The card never receives an empty activity.
                cardView?.activity = if (activity != null && !activity!!.isEmpty()) activity else null
                // Must run before buildReloadTable, because buildSectionList decides on the
                // summary section from summaryView.figures.
                updateSummary()
                hideLoadingInTableFooter()
                buildReloadTable()
                if (hasTrades) startLoadPrices()
            }
        }
    }

    /** Loads two years of closing prices and hands the matching price points to the card. */
    fun startLoadPrices() {
        val symbol = stockQuote.symbol
        if (symbol.isEmpty()) {
            return
        }
        val quote = stockQuote.clone2()
        // Month keys are read now, before the asynchronous chart load, so the price points match
        // the activity loaded here.
        val monthKeys = activity?.getMonthKeys() ?: emptyList()
        StockChartUtil.loadStockChartData(quote, StockChartRangeType.TwoYear) {
            val dailyCloses = ArrayList<StockInsiderPricePoint>()
            for (point in quote.chartStockQuoteList.toList()) {
                // Drops points with an empty time, a NaN or infinite close, or a close of zero or
                // below.
                if (point.lastTradeTime != dateEmpty && point.lastTrade.isFinite() && point.lastTrade > 0.0) {
                    dailyCloses.add(StockInsiderPricePoint.pointWithDate(point.lastTradeTime, point.lastTrade))
                }
            }
            val pricePoints = StockInsiderActivityUtil.pricePoints(dailyCloses, monthKeys)
            // The result is applied on the main thread and is discarded if the controller has been
            // detached or no price points came back.
            UiUtil.runInMainThread {
                if (isAdded && pricePoints.isNotEmpty()) {
                    cardView?.pricePoints = pricePoints
                    buildReloadTable()
                }
            }
        }
    }

    val hasTrades: Boolean
        get() = activity != null && !activity!!.isEmpty()

    val recentTrades: List<StockInsiderTrade>
        get() {
            val list = activity?.trades ?: emptyList()
            // Caps the list at the first 50 trades; for example, 80 trades yield entries 0 to 49.
            return if (list.size > 50) list.subList(0, 50) else list
        }

    val tableWidth: Float
        get() = researchTableWidth(this)

    // MARK: - Summary

    private fun updateSummary() {
        val card = cardView
        // An empty figures list is what hides the summary section, so it is cleared when locked,
        // without trades, without a summary, or before the card exists.
        if (lockCard != null || !hasTrades || activity?.summary == null || card == null) {
            summaryView.figures = emptyList()
            return
        }
        val stats = card.stats
        val summaryCard = stats.first()
        // The caption joins the first stat's title and value with the last-12-months label; the
        // figures are the first three stats.
        summaryView.caption = "${summaryCard.title} ${summaryCard.value} · ${Language.insiderActivityLast12Months}"
        summaryView.figures = stats.subList(0, 3)
    }

    // MARK: - Table

    override fun bindDataSource() {
        stockResearchApplyCards(this)
        super.bindDataSource()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Before the first response, only the sections added by the base class appear.
        if (!loaded) return
        val card = cardView
        val lock = lockCard
        if (lock == null && summaryView.figures.isNotEmpty()) {
            addSingleCellSection(SectionType.Summary.value, congressCardCell(summaryView, tableWidth))
        }
        if (lock != null) {
            addSingleCellSection(SectionType.Card.value, Language.insiderActivityTitle, lock.tableCell(tableWidth))
        } else if (hasTrades && card != null) {
            (card.parent as? ViewGroup)?.removeView(card)
            addSingleCellSection(SectionType.Card.value, Language.insiderActivityTitle, CellForecastView(card, card.heightForWidth(tableWidth)))
        } else {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())
        }
        if (hasTrades) {
            // Only the first trade cell carries the "recent trades" header; each later trade gets
            // its own headerless section.
            recentTrades.forEachIndexed { index, trade ->
                val cell = stockInsiderTradeCell(trade, this::showForm4)
                if (index == 0) {
                    addSingleCellSection(SectionType.Trade.value, Language.insiderActivityRecentTrades, cell)
                } else {
                    addSingleCellSection(SectionType.Trade.value, cell)
                }
            }
        }
    }

    fun createEmptyCell(): BaseTableViewCell = CellLabel().apply {
        accessoryViewType = AccessoryViewType.None
        isClickable = false
        preferredHeight = 120
        label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        label.setTextColor(Color.darkGray)
        label.isSingleLine = false
        label.maxLines = 4
        label.fontSize = 15.0
        // A null activity means the research is unavailable; a decoded but empty activity shows
        // the "no insider activity" text.
        label.text = if (activity == null) Language.researchUnavailable else Language.insiderActivityEmpty
    }

    fun showForm4(trade: StockInsiderTrade) {
        val link = trade.link
        // Trades without a link open nothing.
        if (!link.isNullOrEmpty()) {
            showWebViewController(link, stockQuote.symbol, Language.insiderActivityTitle)
        }
    }

    // MARK: - Lifecycle

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Created before startLoadData so that the load callback can hand the decoded activity to
        // it.
        cardView = StockInsiderActivityCardView().apply {
            hostViewController = this@StockInsiderActivityViewController
            showStats = false
        }
        startLoadData()
    }

    override fun recreateBlock() = stockQuote.let { quote ->
        recreateBlockWithScrollPosition {
            StockInsiderActivityViewController().also {
                it.stockQuote = quote
            }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(ArrayList())
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.insiderActivityTitle)
    }
}
