/*
 * Shows the quotes of StockMapping.sp500SectorEtfStockQuoteGroup as a visual map whose items carry
 * a mapped name, weight and percent change. Construction loads a quote snapshot; once it arrives,
 * a real-time observer is created and started and the map is built. updateView waits until the
 * group view has a width, builds the items inside doAsync, then posts the redraw through
 * contentView. After that, live quotes update single items, and a missed tick reloads everything.
 * free cancels the pending retry and frees the observer.
 */
package com.alvelia.stock

import unnamed.addSubviews
import unnamed.layoutViews
import unnamed.pinToSuperLayout

class CellSectorMap : BaseTableViewCell() {
    var visualItemSelectedBlock: ((VisualItem) -> Unit)? = null

    val stockRealtimeUtil = StockRealtimeUtil()

    var stockQuoteGroup = StockQuoteGroup()
    val visualItemGroupView = VisualItemGroupView()

    /**
     * Set while updateView is waiting for a width. onAttachedToWindow retries when it is set,
     * which covers the case where no delayed retry was posted because the view was detached.
     */
    var isUpdateViewPending = false

    val updateViewRetry = Runnable {
        updateView()
    }

    init {
        actionWidth = 1
        cellHeight = 50
        accessoryViewType = AccessoryViewType.None

        isClickable = false
        contentView.addSubviews(visualItemGroupView)
        pinToSuperLayout(visualItemGroupView, 1, 0)
        pinToSuperLayout(visualItemGroupView, 2, 0)
        layoutViews(0, visualItemGroupView, 0)

        startLoadDelayedStockData()
    }

    fun updateView() {
        visualItemGroupView.visualItemSelectedBlock = visualItemSelectedBlock

        // Cancels any earlier retry so at most one stays queued.
        taskHandler.removeCallbacks(updateViewRetry)

        // Not measured yet: retry once the view has a width
        if (visualItemGroupView.frame.size.width == 0.0) {
            isUpdateViewPending = true
            if (isAttachedToWindow) {
                taskHandler.postDelayed(updateViewRetry, 100L)
            }
            return
        }

        isUpdateViewPending = false

        doAsync {
            val nameMapping = StockMapping.spSectorNameMapping
            val weightMapping = StockMapping.spSectorWeightMapping

            val vig = VisualItemGroup()
            stockQuoteGroup.stockQuoteList.forEach { stockQuote ->

                val vi = VisualItem().apply {
                    // Symbols missing from the mappings still get an item, with empty text and a
                    // valueVisual of 0.0.
                    text = nameMapping[stockQuote.symbol] ?: stringEmpty
                    valueVisual = weightMapping[stockQuote.symbol] ?: 0.0
                    percentage = stockQuote.changeInPercent
                }

                vig.visualItemList += vi
            }

            visualItemGroupView.visualItemGroup = vig
            visualItemGroupView.frameRect = visualItemGroupView.bounds
            contentView.post {
                visualItemGroupView.updateView()
            }
        }
    }

    fun free() {
        taskHandler.removeCallbacks(updateViewRetry)
        stockRealtimeUtil.free()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if(isUpdateViewPending) {
            updateView()
        }
    }

    fun startLoadDelayedStockData() {
        stockQuoteGroup = StockMapping.sp500SectorEtfStockQuoteGroup
        // Also reached from missedTicksBlock, so a missed tick replaces the group, recreates and
        // restarts the observer and rebuilds the map.
        StockSnapshotUtil.loadStockQuoteList(stockQuoteGroup.stockQuoteList) {
            createRealTimeStockQuoteObserver()
            startRealTimeStockQuoteObserver()
            updateView()
        }
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteList = stockQuoteGroup.stockQuoteList
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun createRealTimeStockQuoteObserver() {
        stockRealtimeUtil.apply {
            hostView = this@CellSectorMap
            missedTicksBlock = {
                this@CellSectorMap.startLoadDelayedStockData()
            }

            stockQuoteReceviedBlock = { stockQuote: StockQuote ->
                this@CellSectorMap.updateRealtimeRegularTrade(stockQuote)
            }
        }
    }

    fun updateRealtimeRegularTrade(updatedStockQuote: StockQuote) {
        // Converts the quote with StockQuoteVisualItemType.MarketCapChangeDayOne and updates just
        // that item instead of rebuilding the whole group.
        visualItemGroupView.updateViewByVisualItem(updatedStockQuote.toVisualItem(StockQuoteVisualItemType.MarketCapChangeDayOne))
    }

    companion object {
        val cellHeight
            get() = 40
    }
}
