/*
 * Shows the scorecard research cards for one stock quote as a table of single-cell sections.
 * viewDidLoad calls startLoadData, which marks the screen as loading, rebuilds the table and
 * requests "companySnapshot". The response comes back through onDataLoaded, which passes it to
 * loadDidFinish only while the controller is still added and has a view. loadDidFinish fills
 * cardSections with either one lock card or the snapshot cards, wires their callbacks, and
 * rebuilds the table. buildSectionList then turns cardSections into rows, using the loading and
 * failed flags to decide what to show when there are no cards.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.ResultSupplier
import unnamed.ViewTintHelper

class StockScorecardViewController : TableViewController() {
    /**
     * Set by createController before the view loads; its symbol keys the request, the title and
     * the empty-cell text.
     */
    var stockQuote: StockQuote = StockQuote()
    /**
     * True from startLoadData until loadDidFinish; while true, an empty cardSections shows no
     * empty cell.
     */
    var loading: Boolean = false
    /**
     * Set only by loadDidFinish when a response is null and no lock cards exist; it picks the
     * unavailable text in the empty cell.
     */
    var failed: Boolean = false
    /**
     * The outer list holds title groups and the inner lists hold cards; the same view objects are
     * reused on every table rebuild.
     */
    var cardSections: List<List<StockResearchCardView>> = listOf()
    /**
     * Kept so that a later failed reload can end the reload state of the lock cards still on
     * screen instead of replacing them.
     */
    var lockCards: List<StockDataLockCardView> = listOf()

    enum class SectionType(val value: Int) {
        Card(1),
        Empty(2),
    }

    companion object {
        /**
         * Used by recreateBlock to build a fresh controller holding the same quote.
         */
        private fun createController(stockQuote: StockQuote): TableViewController {
            val vc = StockScorecardViewController()
            vc.stockQuote = stockQuote
            return vc
        }
        private fun createScorecardCard(stockQuote: StockQuote, response: Map<String, Any?>): StockResearchCardView? {
            return StockScorecardCardView.cardWithResponse(response, stockQuote)
        }
        /**
         * Results that arrive after the controller is detached or its view is gone are dropped
         * here.
         */
        private fun onDataLoaded(viewController: StockScorecardViewController, resultObject: Map<String, Any?>?) {
            if (viewController.isAdded && viewController.view != null) {
                viewController.loadDidFinish(resultObject)
            }
        }
        private fun startLoadIfAdded(viewController: StockScorecardViewController) {
            if (viewController.isAdded && viewController.view != null) {
                viewController.startLoadData()
            }
        }
        private fun reloadIfAdded(viewController: StockScorecardViewController) {
            if (viewController.isAdded && viewController.view != null) {
                viewController.buildReloadTable()
            }
        }
        /**
         * Checks only isAdded, not the view, before pushing the peer's detail screen.
         */
        private fun openPeerSymbol(viewController: StockScorecardViewController, peer: StockSnapshotPeerRow) {
            if (viewController.isAdded) viewController.openSymbol(peer.symbol)
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        startLoadData()
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.scorecardTitle)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Copies the quote into a local so that the returned block captures the value rather than
        // this controller.
        val stockQuote = this.stockQuote
        return recreateBlockWithScrollPosition { createController(stockQuote) }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    fun startLoadData() {
        // The flag must be set before buildReloadTable so that buildSectionList skips the empty
        // cell while cardSections is still empty.
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction("companySnapshot", stockQuote.symbol) { response ->
            StockScorecardViewController.onDataLoaded(this, response)
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // With no cards, the empty cell appears only once loading has ended; during a load the
        // table stays blank under the footer spinner.
        if (cardSections.isEmpty()) {
            if (!loading) addSingleCellSection(SectionType.Empty.value, createEmptyCell())
            return
        }

        // Each card gets its own section, and the title goes only on the first card of a titled
        // group. For example, [[a],[b,c]] gives three sections: a untitled, b with a title, and c
        // untitled.
        val tableWidth = researchTableWidth(this)
        for ((sectionIndex, cards) in cardSections.withIndex()) {
            val title = titleOfSection(sectionIndex)
            for ((cardIndex, card) in cards.withIndex()) {
                (card.parent as? ViewGroup)?.removeView(card)
                // Lock cards build their own cell, and other cards are wrapped with a height
                // measured at the current table width.
                val cell: BaseTableViewCell = if (card is StockDataLockCardView) {
                    card.tableCell(tableWidth)
                } else {
                    CellForecastView(card, card.heightForWidth(tableWidth))
                }
                if (cardIndex == 0 && title != null) {
                    addSingleCellSection(SectionType.Card.value, title, cell)
                } else {
                    addSingleCellSection(SectionType.Card.value, cell)
                }
            }
        }
    }

    fun titleOfSection(section: Int): String? {
        // Group 0 and any out-of-range index have no title. Otherwise, the block of the group's
        // first scorecard card picks the position title or, for every other block, a missing card
        // or a non-scorecard card, the performance title.
        if (section <= 0 || section >= cardSections.size) return null
        val card = cardSections[section].firstOrNull() as? StockScorecardCardView
        return when (card?.block) {
            StockScorecardBlock.Position, StockScorecardBlock.Balance, StockScorecardBlock.Capital -> Language.scorecardPositionTitle
            else -> Language.scorecardPerformanceTitle
        }
    }

    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.preferredHeight = 120
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        ViewTintHelper.setTextColor(cell.label, Color.darkGray)
        cell.label.isSingleLine = false
        cell.label.maxLines = 4
        cell.label.fontSize = 15.0
        // A failed load shows the unavailable text; otherwise the empty message is formatted with
        // the symbol.
        cell.label.text = if (failed) {
            Language.researchUnavailable
        } else {
            String.format(Language.scorecardEmpty, stockQuote.symbol)
        }
        return cell
    }

    fun loadDidFinish(response: Map<String, Any?>?) {
        loading = false
        // A null response while lock cards exist keeps the current cards: only their reload
        // spinners and the footer are cleared, and failed is not changed.
        if (response == null && lockCards.isNotEmpty()) {
            hideLoadingInTableFooter()
            for (card in lockCards) card.endReload()
            return
        }

        failed = response == null
        // Retries go through startLoadIfAdded, so a reload requested after detaching does nothing.
        fun reload() {
            StockScorecardViewController.startLoadIfAdded(this)
        }
        val lockCard = StockDataLockCardView.cardForResponse(
            response,
            { r, quote -> StockScorecardViewController.createScorecardCard(quote, r) },
            "companySnapshot",
            this,
            { reload() },
        )

        // When cardForResponse yields a lock card, it becomes the only group; otherwise the
        // response is parsed into a snapshot, or null if the response is null, and turned into
        // cards.
        cardSections = if (lockCard != null) {
            listOf(listOf(lockCard))
        } else {
            val snapshot = response?.let { StockCompanySnapshotView.fromDictionary(it) }
            StockScorecardCardView.screenCardsForSnapshot(snapshot)
        }

        val locks = mutableListOf<StockDataLockCardView>()
        // Every card gets this controller as its host. Lock cards also get retry and relayout
        // callbacks, and only the Peers scorecard block gets a peer-tap handler.
        for (card in cardSections) {
            for (item in card) {
                item.hostViewController = this
                when (item) {
                    is StockDataLockCardView -> {
                        item.reloadBlock = { reload() }
                        item.layoutChangedBlock = { StockScorecardViewController.reloadIfAdded(this) }
                        locks.add(item)
                    }
                    is StockScorecardCardView -> {
                        if (item.block == StockScorecardBlock.Peers) {
                            item.peerSelectedBlock = { peer ->
                                StockScorecardViewController.openPeerSymbol(this, peer)
                            }
                        }
                    }
                }
            }
        }
        // Replaces the previous list with the lock cards found in this pass, which can leave it
        // empty.
        lockCards = locks
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    fun openSymbol(symbol: String?) {
        // A null symbol, an empty one, or the symbol already on screen pushes nothing, so tapping
        // the current stock in its own peer list does not stack a duplicate screen.
        val target = symbol ?: return
        if (target.isEmpty() || target == stockQuote.symbol) return
        val vc = StockQuoteDetailViewController()
        vc.stockQuote = StockQuote.create(target)
        pushViewController(vc)
    }

}
