/*
 * Hosts the CEO pay card in a single-section table and drives its load. startLoadData either
 * replays a response kept across recreation or fetches one uncached, and loadDidFinish then sets
 * the loading, failed, lockCard and cardView state. buildSectionList uses that state to choose
 * between a lock card, the pay card and an empty message. recreateBlock hands the last unlocked
 * response to the new controller so a rebuild does not fetch again.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import unnamed.ViewTextColorUtil

private const val CEO_PAY_AXIS_HEIGHT = 34.0f
private const val CEO_PAY_BAR_GAP = 2.0f
private const val CEO_PAY_INCOME_HEIGHT = 84.0f
private const val CEO_PAY_PLOT_HEIGHT = 130.0f
private const val CEO_PAY_SEGMENT_GAP = 1.5f
private const val CEO_PAY_VALUE_LINE = 12.0f
private const val CEO_PAY_VALUE_ROOM = 15.0f
const val STOCK_CEO_PAY_NARROW_WIDTH = 480.0f
const val STOCK_CEO_PAY_NARROW_YEARS = 7

class StockCeoPayViewController : TableViewController() {
    enum class SectionType(val value: Int) {
        Card(0x1),
        Empty(0x2);
    }

    var stockQuote = StockQuote()

    //  A response handed over on recreation; startLoadData uses it once in place of a load
    //  while no lock card is showing.
    var restoredResponse: Map<String, Any?>? = null

    var loading: Boolean = false
    var failed: Boolean = false
    var cardView: StockCeoPayCardView? = null
    var loadedResponse: Map<String, Any?>? = null

    var lockCard: StockDataLockCardView? = null

    /**
     * A lock card takes precedence over everything else. While loading, no section is added and
     * only the footer spinner shows, and without a card an empty cell appears.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        if (lockCard != null) {
            addSingleCellSection(SectionType.Card.value, lockCard!!.tableCell(researchTableWidth(this)))

            return
        }

        if (loading) { return }

        val card = cardView
        if (card == null) {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())

            return
        }

        //  Detach the card from any earlier cell before placing it again
        (card.parent as? ViewGroup)?.removeView(card)

        addSingleCellSection(
            SectionType.Card.value,
            CellForecastView(card, card.heightForWidth(researchTableWidth(this)))
        )
    }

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
        // failed tells a load with no response apart from a response that produced no card.
        cell.label.text = if (failed) {
            Language.researchUnavailable
        } else {
            String.format(Language.ceoPayEmpty, stockQuote.symbol)
        }

        return cell
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        startLoadData()
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(ArrayList())
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        setNavigationTitle(stockQuote.symbol, Language.ceoPayTitle)
    }

    /**
     * The values are copied into locals so the block captures the current quote and response
     * rather than this controller.
     */
    override fun recreateBlock(): (() -> BaseViewController)? {
        val stockQuote = stockQuote
        val loadedResponse = loadedResponse
        return recreateBlockWithScrollPosition {
            val controller = StockCeoPayViewController()
            controller.stockQuote = stockQuote
            controller.restoredResponse = loadedResponse

            controller
        }
    }

    fun startLoadData() {
        val restored = restoredResponse
        // The restored response is cleared before use, so later loads, such as a lock card retry,
        // go to the network.
        if ((restored != null) && (lockCard == null)) {
            restoredResponse = null
            loadDidFinish(restored)

            return
        }

        loading = true

        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadUncachedAction("ceoPay", stockQuote.symbol, null) { response ->
            if (isAdded) {
                loadDidFinish(response)
            }
        }
    }

    fun loadDidFinish(responseDictionary: Map<String, Any?>?) {
        loading = false

        // A load with no response while a lock card is showing keeps that card and only ends its
        // reload, instead of replacing it with the failure message.
        if ((responseDictionary == null) && (lockCard != null)) {
            hideLoadingInTableFooter()
            lockCard?.endReload()

            return
        }

        failed = responseDictionary == null

        // cardForResponse is given a builder for the pay card, and its retry block restarts the
        // load only while the controller still has a view.
        val lock = StockDataLockCardView.cardForResponse(responseDictionary, { response, quote ->
            StockCeoPayCardView.cardWithResponse(response, quote)
        }, "ceoPay", this) {
            if (isAdded && (view != null)) {
                startLoadData()
            }
        }
        // Assigning even a null result clears any earlier lock card.
        lockCard = lock
        lock?.layoutChangedBlock = {
            if (isAdded && (view != null)) {
                buildReloadTable()
            }
        }

        if (lockCard != null) {
            cardView = null
            buildReloadTable()
            hideLoadingInTableFooter()

            return
        }

        // Only responses that did not produce a lock card are kept, so recreation never replays a
        // locked one.
        loadedResponse = responseDictionary

        // When cardWithResponse gives back nothing of this type, cardView stays null and
        // buildSectionList shows the empty cell.
        cardView = StockCeoPayCardView.cardWithResponse(responseDictionary, stockQuote) as? StockCeoPayCardView
        cardView?.hostViewController = this

        buildReloadTable()
        hideLoadingInTableFooter()
    }
}
