/*
 * Shows congressional trades for one stock quote. startLoadData requests the "congressTrades"
 * data. Its callback stores a lock card, the parsed data and the sorted trades, then rebuilds the
 * table. buildSectionList reads those fields to choose the top section and adds one section per
 * trade plus a footer. stockQuote must be set before the view loads, because loading uses its
 * symbol.
 */
package com.alvelia.stock

import android.view.View

class StockCongressTradesViewController : TableViewController() {

    /**
     * The values serve as section ids. Every trade row uses the Trades id, and only the first of
     * them carries a header title.
     */
    enum class SectionType(val value: Int) {
        Card(1),
        Trades(2),
        Footer(3)
    }

    var stockQuote = StockQuote()

    private var congress: StockCongressSymbolView? = null
    private var trades: List<StockCongressTrade> = emptyList()
    private var lockCard: StockDataLockCardView? = null
    private var loaded = false
    private val cardView = StockCongressTradesCardView()
    private val footerView = StockCongressNoteCardView()

    /**
     * Recreation builds a new controller for the same quote while keeping the scroll position.
     */
    override fun recreateBlock() = stockQuote.let { quote ->
        recreateBlockWithScrollPosition { StockCongressTradesViewController().also { it.stockQuote = quote } }
    }

    override fun initBottomToolbar() = buildBottomToolbar(mutableListOf())

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.congressTradesTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        footerView.note = Language.congressFooter
        startLoadData()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Nothing is shown in the card slot until the first response arrives. After that, a lock
        // card built from the response takes priority, then the chart card for non-empty data.
        // Otherwise a message appears: the symbol-specific empty text if data was parsed, or the
        // generic unavailable text if the response was null.
        if (loaded) {
            val cardLock = lockCard
            if (cardLock != null) {
                addSingleCellSection(
                    SectionType.Card.value,
                    Language.congressTradesTitle,
                    cardLock.tableCell(researchTableWidth(this))
                )
            } else if (hasTrades) {
                addSingleCellSection(
                    SectionType.Card.value,
                    Language.congressTradesTitle,
                    congressCardCell(cardView, researchTableWidth(this))
                )
            } else {
                val emptyText = congress?.let {
                    String.format(Language.congressTradesEmpty, stockQuote.symbol)
                } ?: Language.researchUnavailable
                addSingleCellSection(SectionType.Card.value, congressMessageCell(emptyText, 120))
            }
        }

        // Trade rows and the footer depend only on having non-empty data, so they appear even
        // under a lock card. Each trade gets its own section.
        if (hasTrades) {
            trades.forEachIndexed { index, trade ->
                val cell = StockCongressTradeCell()
                cell.showSymbol = false
                cell.setTrade(trade)
                cell.cellSelectedBlock = { tradeSelected(trade) }
                if (index == 0) {
                    addSingleCellSection(SectionType.Trades.value, Language.congressTradesAll, cell)
                } else {
                    addSingleCellSection(SectionType.Trades.value, cell)
                }
            }
            addSingleCellSection(
                SectionType.Footer.value,
                congressCardCell(footerView, researchTableWidth(this))
            )
        }
    }

    override fun viewForHeaderInSection(section: TableSection): View {
        return StockResearchSectionHeaderView.headerView(section)
    }

    override fun headerViewBindItem(viewHolder: HeaderViewHolder, section: TableSection) {
        StockResearchSectionHeaderView.bind(viewHolder.view, section)
    }

    /**
     * False both when nothing was parsed and when the parsed data is empty.
     */
    val hasTrades: Boolean
        get() = congress?.isEmpty == false

    /**
     * The table is rebuilt right away so the current sections show beside the loading footer.
     * Responses that arrive after the controller is detached are ignored. A null response while a
     * lock card already exists only ends that card's reload and keeps the earlier data.
     */
    fun startLoadData() {
        buildReloadTable()
        showLoadingInTableFooter()
        val targetSymbol = stockQuote.symbol
        StockFundamentals.loadAction("congressTrades", targetSymbol) { response ->
            if (!isAdded) return@loadAction
            if (response == null && lockCard != null) {
                lockCard?.endReload()
                hideLoadingInTableFooter()
                return@loadAction
            }

            // The lock card is rebuilt from every response. Its retry block reloads only while a
            // view exists, and layoutChangedBlock rebuilds the table when the card changes.
            lockCard = StockDataLockCardView.cardForResponse(
                response,
                { dictionary, quote -> StockCongressTradesCardView.cardWithResponse(dictionary as Map<String, Any>, quote) },
                "congressTrades",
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

            // A missing symbol is filled from the quote. The chart card receives only non-empty
            // data, so empty or missing data clears it to null.
            val item = response?.let { StockCongressSymbolView.fromDictionary(it) }
            if (item != null && item.symbol.isEmpty()) {
                item.symbol = stockQuote.symbol
            }
            congress = item
            trades = item?.let { StockCongressUtil.sortedSymbolTrades(it.trades) } ?: emptyList()
            cardView.congress = item?.takeIf { !it.isEmpty }
            hideLoadingInTableFooter()
            buildReloadTable()
        }
    }

    /**
     * Opens the trade's link in a web view only when the link is present and non-empty; otherwise
     * the tap does nothing.
     */
    fun tradeSelected(trade: StockCongressTrade) {
        trade.link?.takeIf { it.isNotEmpty() }?.let {
            showWebViewController(it, stockQuote.symbol, Language.congressTradesTitle)
        }
    }
}
