/*
 * Shows a titled row of small boards for a fixed set of five crypto symbols. It keeps their prices
 * current in three ways: a snapshot load, a realtime stream routed to each board by symbol, and a
 * repeating partial reload on the main-thread Handler. viewDidLoad sets this up in order, and free
 * must be called to stop the repeating task and the realtime stream.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.Date
import unnamed.child
import unnamed.constrainHeight
import unnamed.pinToParent
import unnamed.verticalLayout

class MajorCryptoView: LayoutView() {

    val topContainerView: LayoutView
    val labelMajorCryptos: LabelView
    val majorCryptosContainerView: LayoutView
    var majorCryptoStockQuoteList: List<StockQuote> = mutableListOf()
    /**
     * Read once when each board is created, so it must be set before viewDidLoad for taps to reach
     * it.
     */
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null
    val stockRealtimeUtil = StockRealtimeUtil()
    val lastUpateDate = Date()
    val stockBoardCompactViewList: MutableList<StockBoardCompactView> = mutableListOf<StockBoardCompactView>()
    /**
     * Maps each symbol to its board so that realtime updates can find the right view. If a symbol
     * appears twice, the last board wins.
     */
    val stockQuoteItemViewDictionary: MutableMap<String, StockBoardCompactView> = mutableMapOf<String, StockBoardCompactView>()
    val scheduler = Handler(Looper.getMainLooper())
    val snapshotKey = "MajorCryptoView"

    init {
        topContainerView = UiUtil.view
        labelMajorCryptos = UiUtil.labelView
        majorCryptosContainerView = UiUtil.view
        // The title row is given 11 units of height, and the boards container is placed 11 below
        // the top, so it sits just under it.
        topContainerView.child(labelMajorCryptos)
        child(topContainerView, majorCryptosContainerView)
        topContainerView.constrainHeight(11F)
        // Title row on top, the crypto boards below it
        topContainerView.pinToParent(1, 0)
        topContainerView.pinToParent(2, 0)
        verticalLayout(0, topContainerView)
        labelMajorCryptos.pinToParent(1, 0)
        labelMajorCryptos.pinToParent(2, 0)
        verticalLayout(0, labelMajorCryptos, 0)
        majorCryptosContainerView.pinToParent(1, 0)
        majorCryptosContainerView.pinToParent(2, 0)
        verticalLayout(11, majorCryptosContainerView, 0)
        labelMajorCryptos.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelMajorCryptos.setTextColor(Color.lightGray)
        labelMajorCryptos.fontSize = 9.0
        labelMajorCryptos.text = Language.homeWidgetMajorCryptos
    }
    
    /**
     * Must run before the realtime and snapshot steps, because they read majorCryptoStockQuoteList
     * and the board list that this fills. Calling it again would append a second set of boards.
     */
    fun createMajorCryptoBoardView() {        
        majorCryptoStockQuoteList = StockUtil.symbolListToStockQuoteList(listOf("BTC.X","ETH.X","SOL.X","BNB.X","ADA.X"))
        for (stockQuote in majorCryptoStockQuoteList) {
            val stockBoardCompactView = StockBoardCompactView()
            stockBoardCompactView.isHeatmap = Setting.instance.homeSummaryHeatmap
            stockBoardCompactView.viewType = StockBoardCompactViewType.Small
            stockBoardCompactView.stockQuoteSelectedBlock = stockQuoteSelectedBlock
            stockBoardCompactView.updateByStockQuote(stockQuote)
            stockQuoteItemViewDictionary[stockQuote.symbol] = stockBoardCompactView
            stockBoardCompactViewList.add(stockBoardCompactView)
        }
        UiUtil.tileHorizontalViewList(stockBoardCompactViewList.upcast(), majorCryptosContainerView, 2)
    }
    
    fun createRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteReceviedBlock = {
            updatedStockQuote -> run {
                updateRealtimeRegularTrade(updatedStockQuote)
            }
        }
    }

    /**
     * The realtime observer is started here, and started again once the snapshot load finishes.
     * The repeating reload interval is StockUtil.highPriorityRefreshInterval multiplied by 1000.
     */
    override fun viewDidLoad() {
        createMajorCryptoBoardView()
        startLoadDelayedStockData()
        createRealTimeStockQuoteObserver()
        startRealTimeStockQuoteObserver()
        startDelayTask({
            scheduleReloadData()
        }, StockUtil.highPriorityRefreshInterval*1000)
    }   
    
    /**
     * Passing null removes every pending callback and message on the Handler, which stops the
     * repeating reload.
     */
    fun free () {
        scheduler.removeCallbacksAndMessages(null)
        stockRealtimeUtil.free()
    }

    /**
     * Updates for symbols that have no board are ignored.
     */
    fun updateRealtimeRegularTrade(updatedStockQuote: StockQuote) {
        stockQuoteItemViewDictionary[updatedStockQuote.symbol]?.updateByRealtimeRegularTrade(updatedStockQuote)
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteList = majorCryptoStockQuoteList
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(scheduler, interval, catchUpOnForeground, task)
    }

    fun scheduleReloadData() {
       startLoadPartialDelayedStockData()
    }
    
    /**
     * After a full snapshot load, every board redraws from its current quote, and the realtime
     * observer restarts with the loaded list.
     */
    fun startLoadDelayedStockData() {
        StockSnapshotUtil.loadStockQuoteList(majorCryptoStockQuoteList.toMutableList()) {
            for (stockboardView in stockBoardCompactViewList) {
                stockboardView.updateByCurrentStockQuote()
            }
            startRealTimeStockQuoteObserver()
        }
    }

    /**
     * Same as the full load, but with the partial loader, and the realtime observer is not
     * restarted.
     */
    fun startLoadPartialDelayedStockData() {
        StockSnapshotUtil.loadPartialStockQuoteList(majorCryptoStockQuoteList.toMutableList()) {
            for (stockboardView in stockBoardCompactViewList) {
                stockboardView.updateByCurrentStockQuote()
            }
        }
    }

    /**
     * Stores the snapshot under the fixed key "MajorCryptoView".
     */
    fun saveSnapshotData(snapshot: String) {
        SqliteSnapshot.addItem(snapshotKey, snapshot)
    }
    
}
