/*
 * Shows a stock's board of directors as one card in a table page. viewDidLoad starts the "board"
 * load, and loadDidFinish turns the response into either a lock card or a StockDirectorsCardView.
 * buildSectionList reads those fields, plus loading and failed, to pick one section. The lock card
 * takes precedence over everything, a load in progress shows no section, and a missing card shows
 * the empty cell.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup

class StockDirectorsViewController : TableViewController() { // Board of directors page for a stock quote.

    /**
     * The values serve as the section identifiers passed to addSingleCellSection.
     */
    enum class SectionType(val value: Int) {
        Card(1),
        Empty(2),
    }

    var cardView: StockDirectorsCardView? = null
    var failed = false
    var loading = false
    var lockCard: StockDataLockCardView? = null
    var stockQuote = StockQuote()

    override fun buildSectionList() {
        super.buildSectionList()
        // Checked before loading, so an existing lock card stays visible during a reload.
        lockCard?.let { card ->
            addSingleCellSection(SectionType.Card.value, card.tableCell(researchTableWidth(this)))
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
            CellForecastView(card, card.heightForWidth(researchTableWidth(this))),
        )
    }

    fun createEmptyCell(): BaseTableViewCell {
        return CellLabel().also {
            it.accessoryViewType = AccessoryViewType.None
            it.isClickable = false
            it.preferredHeight = 120
            it.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.label.setTextColor(Color.darkGray)
            it.label.isSingleLine = false
            it.label.maxLines = 4
            it.label.fontSize = 15.0
            // failed is set from a null response in loadDidFinish.
            it.label.text =
                if (failed) Language.researchUnavailable
                else String.format(Language.boardEmpty, stockQuote.symbol)
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    fun loadDidFinish(responseDictionary: Map<String, Any?>?) {
        loading = false
        // A failed reload while a lock card is shown keeps that card and only stops the reload
        // indicators; failed is left unchanged.
        if (responseDictionary == null && lockCard != null) {
            hideLoadingInTableFooter()
            lockCard?.endReload()
            return
        }
        failed = responseDictionary == null
        // The trailing block restarts the load, but only while the controller is still attached
        // and has a view.
        lockCard = StockDataLockCardView.cardForResponse(
            responseDictionary,
            { response, quote -> StockDirectorsCardView.cardWithResponse(response, quote) },
            "board",
            this,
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
        // A lock card replaces the directors card entirely, so cardView is cleared and no card is
        // built.
        if (lockCard != null) {
            cardView = null
            buildReloadTable()
            hideLoadingInTableFooter()
            return
        }
        // A response that does not yield a StockDirectorsCardView leaves cardView null, so the
        // empty cell is shown, with the failure text when the response was null.
        val card = StockDirectorsCardView.cardWithResponse(responseDictionary, stockQuote) as? StockDirectorsCardView
        card?.maxRows = 0
        card?.hostViewController = this
        cardView = card
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    /**
     * The rebuilt controller carries the same quote.
     */
    override fun recreateBlock() = stockQuote.let { quote ->
        recreateBlockWithScrollPosition {
            StockDirectorsViewController().also { it.stockQuote = quote }
        }
    }

    fun startLoadData() {
        // Setting loading before the rebuild clears the card section while the request runs.
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction("board", stockQuote.symbol) { responseDictionary ->
            if (!isAdded) return@loadAction
            loadDidFinish(responseDictionary)
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.boardTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        startLoadData()
    }
}
