/*
 * Screen that shows one stock's seasonality card in a table. viewDidLoad calls startLoadData,
 * which marks loading, rebuilds the table and shows a footer loading indicator. The loader's
 * callback reaches loadDidFinish only while the controller is still added. loadDidFinish builds a
 * full card only for a non-empty view and rebuilds again, so buildSectionList shows either the
 * card or an empty-state cell.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.ViewTextColorUtil

class StockSeasonalityViewController : TableViewController() {
    var stockQuote = StockQuote()
    var cardView: StockSeasonalityCardView? = null
    var loading = false

    /**
     * Section ids passed to addSingleCellSection.
     */
    enum class SectionType(val value: Int) {
        Card(1),
        Empty(2)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        startLoadData()
    }

    /**
     * Captures the quote now, so the recreated controller shows the same symbol and keeps the
     * scroll position.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        val quote = stockQuote
        return recreateBlockWithScrollPosition {
            val controller = StockSeasonalityViewController()
            controller.stockQuote = quote
            controller
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(ArrayList())
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(stockQuote.symbol, Language.seasonalsTitle)
    }

    fun startLoadData() {
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()

        StockSeasonality.loadViewForStockQuote(stockQuote) { view ->
            if (isAdded) {
                loadDidFinish(view)
            }
        }
    }

    fun loadDidFinish(view: StockSeasonalityView?) {
        loading = false
        // A null or empty view leaves cardView null, which makes buildSectionList fall back to the
        // empty cell.
        cardView = view?.takeIf { !it.isEmpty }?.let {
            StockSeasonalityCardView().apply {
                symbol = stockQuote.symbol
                seasonality = it
                full = true
                hostViewController = this@StockSeasonalityViewController
            }
        }
        buildReloadTable()
        hideLoadingInTableFooter()
    }

    override fun buildSectionList() {
        super.buildSectionList()

        // While loading, only the base sections are built, and neither the card nor the empty cell
        // appears.
        if (loading) return

        cardView?.let { card ->
            // Detach the card from any previous parent before placing it in a new cell.
            (card.parent as? ViewGroup)?.removeView(card)
            addSingleCellSection(
                SectionType.Card.value,
                CellForecastView(card, card.heightForWidth(researchTableWidth(this)))
            )
            return
        }

        // Without a card, show an empty state instead of a blank table.
        addSingleCellSection(SectionType.Empty.value, createEmptyCell())
    }

    fun createEmptyCell(): BaseTableViewCell = CellLabel().apply {
        accessoryViewType = AccessoryViewType.None
        setClickable(false)
        preferredHeight = 120
        label.apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            ViewTextColorUtil.setTextColor(this, Color.darkGray)
            setSingleLine(false)
            maxLines = 4
            this.fontSize = 15.0
            // The localized template receives the symbol as its only format argument.
            text = String.format(Language.seasonalsEmpty, stockQuote.symbol)
        }
    }
}
