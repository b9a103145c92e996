/*
 * Loads a congressional trade feed through the "congressFeed" action and rebuilds a table of cards
 * and trade cells from the state that the response leaves behind. startLoadData sends the request,
 * and its callback sets lockCard, loaded and feed in that order. It then calls feedDidLoad, which
 * fills the card views and the filtered trade list, and finally rebuilds the table, which runs
 * buildSectionList. Changes in the filter cell update chamberFilter and sideFilter, recompute
 * trades from allTrades and rebuild. Trade cells are cached per trade object and dropped on each
 * new feed.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.IdentityHashMap

/**
 * Shows congressional trades with chamber/side filtering plus ranking cards.
 */
class StockCongressViewController : TableViewController() {

    /**
     * Values act as section ids for addSingleCellSection, and several single-cell sections share
     * the same id.
     */
    enum class SectionType(val value: Int) {
        Intro(1),
        Ranks(2),
        Filters(3),
        Trades(4),
        Footer(5)
    }

    /**
     * Stays null before the first response, and after a response that was missing or empty without
     * a lock, which shows the unavailable message.
     */
    private var feed: StockCongressFeedView? = null
    /**
     * Non-null when the response carried a lock; it hides the rank cards, filters and summary
     * figures and adds its own cell after the trades.
     */
    private var lockCard: StockDataLockCardView? = null
    private var allTrades: List<StockCongressTrade> = emptyList()
    /**
     * Filtered subset of allTrades, recomputed only by applyFilters.
     */
    private var trades: List<StockCongressTrade> = allTrades
    /**
     * Until the first response arrives, buildSectionList adds nothing beyond what super adds.
     */
    private var loaded = false
    private var chamberFilter: StockCongressChamberFilter = StockCongressChamberFilter.All
    private var sideFilter: StockCongressSideFilter = StockCongressSideFilter.All
    // Keyed by identity so each trade object keeps its own cell across rebuilds.
    private val tradeCellMap = IdentityHashMap<StockCongressTrade, StockCongressTradeCell>()

    private val introView = StockCongressNoteCardView()
    private val footerView = StockCongressNoteCardView()
    private val membersView = StockCongressRankCardView()
    private val symbolsView = StockCongressRankCardView()
    private val filterCell = StockCongressFilterCell()
    private val summaryView = StockResearchSummaryCardView()

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(Language.congressTitle)
    }

    override fun viewDidLoad() {
        footerView.note = Language.congressFooter
        membersView.title = Language.congressMostActiveMembers
        membersView.subtitle = Language.congressMostActiveMembersSubtitle
        symbolsView.title = Language.congressMostTradedStocks
        symbolsView.subtitle = Language.congressMostTradedStocksSubtitle
        symbolsView.accentNames = true
        symbolsView.rowSelectedBlock = { row -> symbolsCardTapped(row) }

        // The enum ordinal is used as the segment index, so control segment order must match enum
        // declaration order.
        filterCell.chamberControl.selectedIndex = chamberFilter.ordinal
        filterCell.sideControl.selectedIndex = sideFilter.ordinal
        // Callback re-filters the already loaded trades and rebuilds; no new request is made.
        filterCell.filterChangedBlock = { chamber, side ->
            chamberFilter = chamber
            sideFilter = side
            applyFilters()
            buildReloadTable()
        }

        // Both trade lists are emptied before super.viewDidLoad() and the first load request.
        allTrades = emptyList<StockCongressTrade>()
        trades = allTrades
        super.viewDidLoad()
        // Builds the table with nothing loaded yet, then requests the feed.
        startLoadData()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    fun applyFilters() {
        trades = StockCongressUtil.filterTrades(allTrades, chamberFilter, sideFilter)
    }

    /**
     * True when either control is off All; the trade heading text depends on it.
     */
    fun isFiltered(): Boolean =
        chamberFilter != StockCongressChamberFilter.All || sideFilter != StockCongressSideFilter.All

    override fun bindDataSource() {
        stockResearchApplyCards(this)
        super.bindDataSource()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        if (!loaded) return

        // A loaded but null feed shows one message cell, 120 high, and no further sections.
        if (feed == null) {
            addSingleCellSection(
                SectionType.Intro.value,
                congressMessageCell(
                    "${Language.congressUnavailable}\n${Language.researchCheckBackLater}",
                    120
                )
            )
            return
        }

        // Figures are empty when locked or when no trades exist, so the summary card is left out.
        if (summaryView.figures.isNotEmpty()) {
            addSingleCellSection(SectionType.Intro.value, congressCardCell(summaryView, researchTableWidth(this)))
        }
        addSingleCellSection(SectionType.Intro.value, congressCardCell(introView, researchTableWidth(this)))

        // Ranking cards and trade filters only show while the feed is not locked.
        val lockCard = lockCard
        if (lockCard == null) {
            addSingleCellSection(SectionType.Ranks.value, congressCardCell(membersView, researchTableWidth(this)))
            addSingleCellSection(SectionType.Ranks.value, congressCardCell(symbolsView, researchTableWidth(this)))
            addSingleCellSection(SectionType.Filters.value, filterCell)
        }

        // The heading uses the filtered count and goes only on the first trade section, or on the
        // lock cell when no trades show.
        val tradesTitle = StockCongressUtil.tradeCountHeading(trades.size, isFiltered())
        if (trades.isEmpty()) {
            // The no-match message appears only when unlocked; a locked feed with no trades shows
            // just the lock cell under the heading.
            if (lockCard == null)
                addSingleCellSection(
                    SectionType.Trades.value,
                    tradesTitle,
                    congressMessageCell(
                        "${Language.congressNoMatchTitle}\n${Language.congressNoMatchBody}",
                        100
                    )
                )
        } else {
            val cells = trades.map { trade ->
                tradeCellMap.getOrPut(trade) {
                    StockCongressTradeCell()
                        .apply {
                            showSymbol = true
                            setTrade(trade)
                            cellSelectedBlock = { openSymbol(trade.symbol) }
                        }
                }
            }
            // For example, three trades give three sections, and only the first carries
            // tradesTitle.
            cells.forEachIndexed { index, cell ->
                if (index == 0) {
                    addSingleCellSection(SectionType.Trades.value, tradesTitle, cell)
                } else {
                    addSingleCellSection(SectionType.Trades.value, cell)
                }
            }
        }

        // The lock cell comes after any trade cells and takes the heading itself when trades is
        // empty.
        lockCard?.let { lock ->
            val lockCell = lock.tableCell(researchTableWidth(this))
            if (trades.isEmpty()) {
                addSingleCellSection(SectionType.Trades.value, tradesTitle, lockCell)
            } else {
                addSingleCellSection(SectionType.Trades.value, lockCell)
            }
        }

        addSingleCellSection(SectionType.Footer.value, congressCardCell(footerView, researchTableWidth(this)))
    }

    fun feedDidLoad() {
        // Does nothing without a feed, so card contents from an earlier load stay as they were.
        val feed = feed ?: return

        allTrades = StockCongressUtil.sortedFeedTrades(feed.trades)
        // New trade objects would never match old keys, so stale cells are dropped.
        tradeCellMap.clear()
        applyFilters()

        introView.body = Language.congressDescription
        val updatedAt = feed.updatedAt
        // updatedText is null when updatedAt is null or empty.
        val updatedText = if (!updatedAt.isNullOrEmpty()) {
            String.format(Language.researchUpdated, StockResearchFormat.dayText(updatedAt))
        } else null
        // Locked feeds show the update text in the intro note; unlocked ones show it as the
        // summary caption instead.
        introView.note = updatedText.takeIf { lockCard != null }
        updateSummary(updatedText)

        membersView.rows = feed.members.map {
            StockCongressRankRow().apply {
                name = it.member
                detail = StockCongressUtil.chamberName(it.chamber)
                trades = it.trades
                buys = it.buys
                sales = it.sales
                others = it.others
            }
        }

        // Unlike member rows, these set symbol, which symbolsCardTapped reads to open a quote.
        symbolsView.rows = feed.symbols.map {
            StockCongressRankRow().apply {
                name = it.symbol
                symbol = it.symbol
                detail = StockCongressUtil.membersText(it.members)
                trades = it.trades
                buys = it.buys
                sales = it.sales
                others = it.others
            }
        }
    }

    private fun updateSummary(updatedText: String?) {
        // Empty figures make buildSectionList skip the summary card.
        if (lockCard != null || allTrades.isEmpty()) {
            summaryView.figures = emptyList()
            return
        }
        // Counts come from allTrades, not the filtered list, so the figures stay fixed when
        // filters change; sides other than Buy and Sale are not counted.
        val purchases = allTrades.count { it.side == StockCongressSide.Buy }
        val sales = allTrades.count { it.side == StockCongressSide.Sale }
        summaryView.caption = updatedText
        summaryView.figures = listOf(
            StockResearchStat.statWithTitle(Language.congressFilterBuys, StockResearchFormat.integerText(purchases), null),
            StockResearchStat.statWithTitle(Language.congressFilterSales, StockResearchFormat.integerText(sales), null)
        )
    }

    fun symbolsCardTapped(index: Int) {
        // getOrNull ignores an out-of-range index.
        symbolsView.rows.getOrNull(index)?.let { openSymbol(it.symbol) }
    }

    fun openSymbol(symbol: String?) {
        // A null or empty symbol opens nothing.
        if (symbol.isNullOrEmpty()) return
        pushViewController(
            StockQuoteDetailViewController().apply {
                stockQuote = StockQuote.create(symbol)
            }
        )
    }

    /**
     * Returns null when the response holds no lock; otherwise it builds a lock card over a preview
     * of sample trades from the example response.
     */
    private fun lockCardForResponse(responseDictionary: Map<String, Any?>?): StockDataLockCardView? {
        val lock = StockDataLock.lockFromResponse(responseDictionary) ?: return null

        val sample = StockDataAccess.exampleResponseForAction("congressFeed")
        val sampleTrades = sample?.let {
            StockCongressUtil.sortedFeedTrades(StockCongressFeedView.fromDictionary(it).trades)
        } ?: emptyList()
        val rowHeight = StockCongressTradeCell.cellHeight
        // With no sample trades there is no preview and rowCount is 0.
        val rowCount = if (sampleTrades.isEmpty()) 0 else CONGRESS_EXAMPLE_ROWS
        val skeleton = if (rowCount > 0) {
            LinearLayout(UiUtil.ctx).apply {
                orientation = LinearLayout.VERTICAL
                for (index in 0 until rowCount) {
                    val cell = StockCongressTradeCell().apply {
                        showSymbol = true
                        // Indices cycle over the samples, e.g. two samples fill five rows as 0, 1,
                        // 0, 1, 0.
                        setTrade(sampleTrades[index % sampleTrades.size])
                    }
                    addView(
                        cell,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            with(UiUtil) { rowHeight.toPixelInt() }
                        )
                    )
                }
            }
        } else null
        // The height lambda returns rowHeight times rowCount, or 0 when there is no preview.
        return StockDataLockCardView.cardWithLock(lock, skeleton) {
            (rowHeight * rowCount).toFloat()
        }?.apply {
            hostViewController = this@StockCongressViewController
            // Reload and layout callbacks run only while the controller is added and still has a
            // view.
            reloadBlock = {
                val controller = this@StockCongressViewController
                if (controller.isAdded && controller.view != null) {
                    controller.startLoadData()
                }
            }
            layoutChangedBlock = {
                val controller = this@StockCongressViewController
                if (controller.isAdded && controller.view != null) {
                    controller.buildReloadTable()
                }
            }
        }
    }

    fun startLoadData() {
        // Rebuilds first so the table reflects the current state while the request runs.
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction(
            "congressFeed",
            stringEmpty,
            mapOf("limit" to CONGRESS_FEED_LIMIT)
        ) { responseDictionary ->
            if (!isAdded) return@loadAction
            // A failed reload while locked keeps the current lock card and feed and only ends the
            // card's reload state.
            if (responseDictionary == null && lockCard != null) {
                lockCard?.endReload()
                hideLoadingInTableFooter()
                return@loadAction
            }
            // lockCard is set before feed because the takeIf below keeps an empty feed only when
            // locked.
            lockCard = lockCardForResponse(responseDictionary)
            loaded = true
            feed = responseDictionary
                ?.let { StockCongressFeedView.fromDictionary(it) }
                ?.takeIf { !it.isEmpty || lockCard != null }
            // Card contents are filled before the table rebuild that reads them.
            feedDidLoad()
            hideLoadingInTableFooter()
            buildReloadTable()
        }
    }

    /**
     * Header binding and creation are both delegated to StockResearchSectionHeaderView.
     */
    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        StockResearchSectionHeaderView.bind(viewHolder.view, section)
    }

    override fun viewForHeaderInSection(section: TableSection): View =
        StockResearchSectionHeaderView.headerView(section)
}
