package com.alvelia.stock

import java.lang.ref.WeakReference

/** Builds and keeps a research screen's lock card across reload rounds,
 * optionally paired with an example card from the screen's builder. */
class StockDataLockScreen private constructor(
    host: TableViewController,
    private val exampleCardBlock: (() -> StockResearchCardView?)?,
    private val reloadBlock: (() -> Unit)?,
) {
    var lockCard: StockDataLockCardView? = null
        private set
    private var roundAnswered = false
    private var roundLock: StockDataLock? = null
    /**
     * Weak so this screen never keeps its host controller alive.
     */
    private val hostReference = WeakReference(host)

    fun addLockSection(): Boolean {
        // False when there is no card or the host is gone, so no section was added.
        val lockCard = this.lockCard ?: return false
        val host = this.hostReference.get() ?: return false
        host.addSingleCellSection(STOCK_DATA_LOCK_SECTION_ID, lockCard.tableCell(researchTableWidth(host)))
        return true
    }

    /**
     * Call before each reload round; endRound relies on this reset.
     */
    fun beginRound() {
        roundLock = null
        roundAnswered = false
    }

    fun endRound() {
        val roundLock = this.roundLock
        if (roundLock != null) {
            // Locked: rebuild the card from the newest lock payload and wire
            // its host, reload and layout-change callbacks.
            val lockCard = StockDataLockCardView.cardWithLock(roundLock, exampleCardBlock?.invoke())
            lockCard?.hostViewController = hostReference.get()
            lockCard?.reloadBlock = reloadBlock
            // Rebuilds only while the host is still attached and has a view.
            lockCard?.layoutChangedBlock = {
                val host = hostReference.get()
                if (host != null && host.isAdded && host.view != null) {
                    host.buildReloadTable()
                }
            }
            this.lockCard = lockCard
        } else if (lockCard != null) {
            // Existing card survives partial reloads; a fully-answered
            // round that came back unlocked retires it.
            if (roundAnswered) {
                lockCard = null
            } else {
                // No response arrived, so the old card stays and only ends its reload state.
                lockCard!!.endReload()
            }
        }
    }

    fun noteResponse(response: Map<String, Any?>?) {
        // A null response does not count as answering the round.
        if (response == null) return
        roundAnswered = true
        // The first lock in a round wins; later responses only mark the round answered.
        if (roundLock == null) {
            roundLock = StockDataLock.lockFromResponse(response)
        }
    }

    companion object {
        fun screenWithHost(
            host: TableViewController,
            exampleCardBlock: (() -> StockResearchCardView?)?,
            reloadBlock: (() -> Unit)?,
        ): StockDataLockScreen = StockDataLockScreen(host, exampleCardBlock, reloadBlock)
    }
}
