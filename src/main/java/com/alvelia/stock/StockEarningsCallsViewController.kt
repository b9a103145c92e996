/*
 * Shows a table of the earnings calls for one stock quote. viewDidLoad registers for user changes
 * and calls startLoadData. That method fetches the call dates and stores the result in callsView
 * and cardView, or clears callsView. buildSectionList then reads callsView, cardView, loading and
 * loadFailed to lay out a card or an empty cell, one row per call, and an optional sign-in row.
 * Tapping a call row or a call in the card goes through the companion's openCall, which pushes a
 * transcript controller for that call and quote.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup

class StockEarningsCallsViewController : TableViewController() {
    var stockQuote: StockQuote = StockQuote()
    private var callsView: StockEarningsCallsView? = null
    private var cardView: StockEarningsCallsCardView? = null
    private var loading = false
    private var loadFailed = false
    /**
     * The same instance is passed to addObserver in viewDidLoad and to removeObserver in
     * viewDidUnload, so a change of user rebuilds the table only while this screen is loaded.
     */
    private var notificationObserverUserChanged: NotificationObserver? = NotificationObserver { userDidChange() }

    /**
     * Each raw value is passed as the section id to addSingleCellSection.
     */
    enum class SectionType(val value: Int) { Card(1), Empty(2), Call(3), SignIn(4) }

    override fun buildSectionList() {
        super.buildSectionList()

        // These local copies let the mutable properties smart-cast to non-null inside the
        // branches.
        val callsView = this.callsView
        val cardView = this.cardView
        if (callsView != null && cardView != null) {
            (cardView.parent as? ViewGroup)?.removeView(cardView)
            val contentWidth = researchTableWidth(this)
            val cellForecast = CellForecastView(cardView, cardView.heightForWidth(contentWidth))
            addSingleCellSection(SectionType.Card.value, cellForecast)
        } else if (!loading) {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())
        }

        if (callsView != null) {
            callsView.calls.forEachIndexed { index, call ->
                val callCell = createCallCell(call)
                // Only the first call row carries the section title, so the list gets a single
                // header.
                if (index == 0) {
                    addSingleCellSection(SectionType.Call.value, Language.earningsCallsTitle, callCell)
                } else {
                    addSingleCellSection(SectionType.Call.value, callCell)
                }
            }
            if (showsSignInLine) {
                addSingleCellSection(SectionType.SignIn.value, createSignInCell())
            }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(mutableListOf())
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        // The quote is copied into a local value, so the rebuilt controller gets the quote this
        // controller holds now.
        val stockQuote = stockQuote
        return recreateBlockWithScrollPosition {
            val controller = StockEarningsCallsViewController()
            controller.stockQuote = stockQuote
            controller
        }
    }

    fun startLoadData() {
        loading = true
        // This rebuild runs with loading set to true, which removes any empty cell before the
        // spinner appears.
        buildReloadTable()
        showLoadingInTableFooter()
        StockFundamentals.loadAction("earningsTranscriptDates", stockQuote.symbol) { dictionary ->
            if (isAdded) {
                loading = false
                // A null dictionary counts as a failure, so createEmptyCell shows the unavailable
                // text instead of the no-calls message.
                loadFailed = dictionary == null
                hideLoadingInTableFooter()
                val loadedView = dictionary?.let { StockEarningsCallsView.fromDictionary(it) }
                // If the response has no symbol, the requested one is filled in, so the card and
                // later screens get a usable symbol.
                if (loadedView != null && loadedView.symbol.isEmpty()) {
                    loadedView.symbol = stockQuote.symbol
                }
                // Only a view with calls is kept
                val view = if (loadedView != null && !loadedView.isEmpty) loadedView else null
                callsView = view
                // When the result has no calls, cardView keeps any earlier card. buildSectionList
                // ignores it because callsView is null.
                if (view != null) {
                    val card = StockEarningsCallsCardView()
                    card.callsView = view
                    card.hostViewController = this
                    // The card's selection callback checks isAdded again, because the card can
                    // outlive the controller's attachment.
                    card.callSelectedBlock = { call ->
                        if (isAdded) openCall(call, stockQuote, this)
                    }
                    cardView = card
                }
                buildReloadTable()
            }
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.earningsCallsTitle)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        NotificationCenter.addObserver("userDidChanged", notificationObserverUserChanged)
        startLoadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()
        NotificationCenter.removeObserver("userDidChanged", notificationObserverUserChanged)
    }

    override fun viewWillAppear() {
        super.viewWillAppear()
        // Rebuilding on each appearance refreshes the sign-in row after the user returns from
        // another screen, such as sign-in.
        buildReloadTable()
    }

    fun createCallCell(call: StockEarningsCall): BaseTableViewCell {
        val cell = CellLeftRight()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = true
        cell.preferredHeight = 52
        cell.labelLeft.fontSize = 15.0
        cell.labelLeft.textBold = true
        cell.labelLeft.setTextColor(StockResearchStyle.textColor)
        // The heading template gets the call's label, and the right-hand label shows the call's
        // date text.
        cell.labelLeft.text = Language.earningsCallsReaderHeading.format(call.label)
        cell.labelRight.fontSize = 14.0
        cell.labelRight.setTextColor(StockResearchStyle.mutedColor)
        cell.labelRight.text = call.dateText
        cell.cellSelectedBlock = { openCall(call, stockQuote, this) }
        return cell
    }

    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.preferredHeight = 120
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        cell.label.setTextColor(StockResearchStyle.mutedColor)
        cell.label.setSingleLine(false)
        cell.label.maxLines = 4
        cell.label.fontSize = 15.0
        // loadFailed picks the message: unavailable after a failed request, or the symbol-specific
        // "no calls" text after a successful but empty load.
        cell.label.text = if (loadFailed) {
            Language.researchUnavailable
        } else {
            Language.earningsCallsEmpty.format(stockQuote.symbol)
        }
        return cell
    }

    fun createSignInCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = true
        cell.preferredHeight = 44
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        cell.label.fontSize = StockResearchStyle.noteFont.size.toDouble()
        cell.label.setTextColor(StockResearchStyle.mutedColor)
        cell.label.text = Language.earningsCallsSignInLink
        // The tap does nothing if the user is already logged in by the time the row is tapped.
        cell.cellSelectedBlock = {
            if (!User.isLogedIn) showSignIn()
        }
        return cell
    }

    val showsSignInLine: Boolean
        get() = callsView != null && !User.isLogedIn

    fun showSignIn() {
        val controller = UserSigninViewController()
        // After sign-in, the rebuild drops the sign-in row, since showsSignInLine becomes false.
        controller.userDidSigninBlock = {
            if (isAdded) buildReloadTable()
        }
        pushViewController(controller)
    }

    fun userDidChange() {
        if (isAdded) buildReloadTable()
    }

    companion object {
        /**
         * Nothing is pushed if either the host controller or the call is null.
         */
        fun openCall(call: StockEarningsCall?, stockQuote: StockQuote, viewController: BaseViewController?) {
            viewController?.let { host ->
                call?.let { pushReaderForCall(it, stockQuote, host) }
            }
        }

        fun pushReaderForCall(call: StockEarningsCall, stockQuote: StockQuote, viewController: BaseViewController) {
            val controller = StockEarningsTranscriptViewController()
            controller.stockQuote = stockQuote
            controller.call = call
            viewController.pushViewController(controller)
        }
    }
}
