/*
 * Shows a stock's leadership research as a one-section table. viewDidLoad starts the load, and its
 * callback feeds loadDidFinish, which builds a lock card or a leadership card and rebuilds the
 * table. buildSectionList then reads the loading, failed, lockCard and cardView fields to pick the
 * section: the lock card first, nothing while loading, an empty or failure message when no card
 * exists, otherwise the card.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.CompletionBlock
import unnamed.ViewTextColorUtil

class StockLeadershipViewController : TableViewController() {

    var loading = false
    var failed = false
    var stockQuote = StockQuote()
    var lockCard: StockDataLockCardView? = null
    internal var cardView: StockLeadershipCardView? = null

    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.preferredHeight = 120
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        ViewTextColorUtil.setTextColor(cell.label, Color.darkGray)
        cell.label.setSingleLine(false)
        cell.label.maxLines = 4
        cell.label.fontSize = 15.0
        // When failed is set, the generic unavailable text is shown; otherwise the
        // empty-leadership text is formatted with the quote's symbol.
        cell.label.text = if (failed) Language.researchUnavailable
            else String.format(Language.leadershipEmpty, stockQuote.symbol)
        return cell
    }

    override fun buildSectionList() {
        super.buildSectionList()
        val lock = lockCard
        if (lock != null) {
            addSingleCellSection(SectionType.Card.value, lock.tableCell(researchTableWidth(this)))
            return
        }
        if (loading) return
        val card = cardView
        if (card == null) {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())
            return
        }
        (card.parent as? ViewGroup)?.removeView(card)
        addSingleCellSection(
            SectionType.Card.value,
            CellForecastView(card, card.heightForWidth(researchTableWidth(this)))
        )
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(ArrayList())
    }

    fun loadDidFinish(responseDictionary: Map<String, Any?>?) {
        loading = false
        // A failed reload while a lock card is showing keeps that card and only ends its reload,
        // instead of replacing it with an error.
        if (responseDictionary == null && lockCard != null) {
            hideLoadingInTableFooter()
            lockCard?.endReload()
            return
        }
        failed = responseDictionary == null
        val lc = StockDataLockCardView.cardForResponse(responseDictionary,
            { map, quote -> StockLeadershipCardView.cardWithResponse(map, quote) },
            "leadership", this,
            { if (isAdded && view != null) startLoadData() })
        lockCard = lc
        lc?.layoutChangedBlock = { if (isAdded && view != null) buildReloadTable() }
        if (lockCard != null) {
            cardView = null
            buildReloadTable()
            hideLoadingInTableFooter()
            return
        }
        // Reached only when no lock card was produced; a result that is not a leadership card
        // leaves cardView null, so the empty cell shows.
        val card0 = StockLeadershipCardView.cardWithResponse(responseDictionary, stockQuote)
        val card = card0 as? StockLeadershipCardView
        card?.maxRows = 0
        card?.hostViewController = this
        cardView = card
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        val quote = stockQuote
        // Only the quote is captured, so a recreated controller reloads the same symbol.
        return recreateBlockWithScrollPosition {
            val controller = StockLeadershipViewController()
            controller.stockQuote = quote
            controller
        }
    }

    fun startLoadData() {
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        // Responses that arrive after the controller is detached are dropped.
        StockFundamentals.loadAction("leadership", stockQuote.symbol) { responseDictionary ->
            if (isAdded) loadDidFinish(responseDictionary)
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.leadershipTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        startLoadData()
    }

    enum class SectionType(val value: Int) {
        Card(1),
        Empty(2),
    }
}
