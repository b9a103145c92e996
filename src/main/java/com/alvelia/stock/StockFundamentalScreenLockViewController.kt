/*
 * Shows a lock card for a stock screen run that came back locked, and lets the user retry it.
 * showLockOfResponse stores the response, builds the card and rebuilds the table, and
 * buildSectionList then adds the card as a single-cell section. The card's retry action calls
 * runAgain. runAgain either redraws the card for a result that is still locked, shows a message,
 * or pops this controller and passes the result to resultBlock.
 */
package com.alvelia.stock

import android.view.View

class StockFundamentalScreenLockViewController : TableViewController() {

    var stockScreen: StockScreen? = null
    var lockedResponse: Map<String, Any?>? = null
    var resultBlock: ScreenResultBlockType? = null

    var lockCard: StockDataLockCardView? = null

    override fun buildSectionList() {
        super.buildSectionList()
        val card = lockCard ?: return
        addSingleCellSection(card.tableCell(researchTableWidth(this)))
    }

    override fun updateNavigationTitle() {
        setNavigationTitle(stockScreen?.name ?: stringEmpty, Language.stockScreener)
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        showLockOfResponse(lockedResponse)
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        if (isCalledBackWithoutBinding(resultBlock)) {
            return null
        }
        // Recreation carries only stockScreen and lockedResponse, which is enough for viewDidLoad
        // to rebuild the card; resultBlock is not carried.
        return recreateBlockCarrying(StockFundamentalScreenLockViewController::class.java, StockFundamentalScreenLockViewController::stockScreen, StockFundamentalScreenLockViewController::lockedResponse)
    }

    fun runAgain() {
        val stockScreen = stockScreen ?: return
        StockFundamentalScreen.runScreen(stockScreen) { result ->
            if (!isAdded || view == null) {
                return@runScreen
            }
            // This branch covers a missing result, an invalid formula, or an unlocked result that
            // is unavailable or has rejected criteria. The rejected-criteria text is shown when
            // present, otherwise a generic error.
            if (result == null || result.formulaStatus == "invalid" || (result.lock == null && (!result.available || result.rejectedCriteriaMessage != null))) {
                lockCard?.endReload()
                showAnimatedMessage(result?.rejectedCriteriaMessage ?: Language.messageErrorOccurred)
                return@runScreen
            }
            val lock = result.lock
            if (lock != null) {
                showLockOfResponse(result.response)
                return@runScreen
            }
            // The block is read before popping, and it is invoked with the result after this
            // controller has left the stack.
            val block = resultBlock
            popViewController()
            block?.invoke(result)
        }
    }

    fun showLockOfResponse(response: Map<String, Any?>?) {
        lockedResponse = response
        lockCard = StockDataLockCardView.cardForResponse(
            response,
            null,
            "fundamentalScreen",
            this,
            {
                if (isAdded && view != null) {
                    runAgain()
                }
            },
        )
        lockCard?.layoutChangedBlock = {
            if (isAdded && view != null) {
                buildReloadTable()
            }
        }
        buildReloadTable()
    }

    override fun viewForItemInSection(section: TableSection): View = section.list.first() as View
}
