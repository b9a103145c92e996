/*
 * Shows a panel with two captioned columns of compact quote boards: index quotes at the leading
 * side and futures at the trailing side, split by a one-pixel-wide separator. viewDidLoad creates
 * the boards first, which fills both quote lists and the symbol-to-board map that later updates
 * depend on. It then loads snapshot data, starts the realtime observer and starts a repeating
 * partial reload on the main-looper handler. Realtime ticks go by symbol to the matching board.
 * free removes the handler's pending callbacks and frees the realtime helper.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.attachLeading
import unnamed.attachTrailing
import unnamed.fixedHeight
import unnamed.fixedWidth
import unnamed.horizontalChain
import unnamed.layoutVertically
import unnamed.pinEdge
import unnamed.pinLeading
import unnamed.pinTrailing
import unnamed.styleLabel
import unnamed.subviews

class IndexFutureView : LayoutView() {
    /**
     * Assigned only by the create methods; realtimeStockQuoteList reads both lists, so calling it
     * before both creates have run throws for an uninitialized lateinit.
     */
    lateinit var indexStockQuoteList: List<StockQuote>
    lateinit var futureStockQuoteList: List<StockQuote>

    /**
     * The repeating reload task runs here; free passes a null token, which removes every pending
     * callback and message.
     */
    val scheduler = Handler(Looper.getMainLooper())

    /**
     * Builds a fresh list on each call, with index boards first and future boards after.
     */
    fun boardCompactViewListList(): List<StockBoardCompactView> {
        val result = mutableListOf<StockBoardCompactView>()
        result.addAll(stockBoardCompactViewList)
        result.addAll(futureBoardCompactViewList)
        return result
    }

    val topContainerView = UiUtil.view
    val labelIndex = UiUtil.labelView
    val indexContainerView = UiUtil.view
    val labelFuture = UiUtil.labelView
    val futureContainerView = UiUtil.view
    val separatorTop = UiUtil.view

    val stockRealtimeUtil = StockRealtimeUtil()
    val stockBoardCompactViewList = mutableListOf<StockBoardCompactView>()
    val futureBoardCompactViewList = mutableListOf<StockBoardCompactView>()
    /**
     * Keyed by symbol, so a symbol present in both lists keeps only the board created last, which
     * is the future board under viewDidLoad's call order.
     */
    val stockQuoteItemViewDictionary = mutableMapOf<String, StockBoardCompactView>()

    var stockFutureSelectedBlock: ((StockQuote) -> Unit)? = null
    /**
     * Copied into each board as it is created, so it must be assigned before viewDidLoad; later
     * assignments do not reach existing boards.
     */
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null

    init {
        topContainerView.subviews(labelIndex, labelFuture)
        subviews(topContainerView, indexContainerView, futureContainerView, separatorTop)

        // caption row on top, below it the index and future containers split by the separator
        topContainerView.fixedHeight(11f)
        topContainerView.pinEdge(1, 0)
        topContainerView.pinEdge(2, 0)
        layoutVertically(0, topContainerView)
        indexContainerView.pinLeading()
        indexContainerView.attachTrailing(separatorTop, 0)
        separatorTop.attachLeading(indexContainerView, 0)
        val containerViews = arrayOf<View>(indexContainerView, separatorTop)
        containerViews.last().attachTrailing(futureContainerView, 0)
        futureContainerView.attachLeading(containerViews.last(), 0)
        val allContainerViews = containerViews + futureContainerView
        allContainerViews.pinTrailing()
        // The containers start 11 down, just below the caption row, whose height is fixed at 11.
        layoutVertically(11, allContainerViews)
        layoutVertically(indexContainerView, 0)
        layoutVertically(separatorTop, 0)
        layoutVertically(futureContainerView, 0)
        labelIndex.pinLeading()
        val labelViews = horizontalChain(labelIndex, labelFuture)
        labelViews.pinTrailing()
        layoutVertically(0, labelViews, 0)
        separatorTop.fixedWidth(1f)

        indexContainerView.layoutParams.width = futureContainerView.layoutParams.width
        labelIndex.layoutParams.width = labelFuture.layoutParams.width

        styleLabel(labelIndex)
        styleLabel(labelFuture)
        labelIndex.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelIndex.setTextColor(Color.gray)
        labelIndex.fontSize = 10.0
        labelFuture.textAlignment = View.TEXT_ALIGNMENT_CENTER
        labelFuture.setTextColor(Color.gray)
        labelFuture.fontSize = 10.0

        separatorTop.setBackgroundColor(Color.lightGray)

        labelIndex.text = TextUtil.captionText(Language.stockIndices)
        labelFuture.text = TextUtil.captionText(Language.stockFutures)
    }

    fun createFutureStockBoardView() {
        // The compact setting gives three boards per column, otherwise two; take trims the three
        // future symbols to match.
        val takeCount = if (Setting.instance.homeIndexFutureCompact) 3 else 2
        val symbolList = ArrayList(listOf("DOWJONES=F", "NASDAQ=F", "SP500=F").take(takeCount))
        futureStockQuoteList = StockUtil.symbolListToStockQuoteList(symbolList)
        futureStockQuoteList.forEach { stockQuote ->
            val stockBoardCompactView = StockBoardCompactView()
            stockBoardCompactView.isHeatmap = Setting.instance.homeSummaryHeatmap
            stockBoardCompactView.viewType = StockBoardCompactViewType.Small
            stockBoardCompactView.stockQuoteSelectedBlock = stockQuoteSelectedBlock
            stockBoardCompactView.updateByStockQuote(stockQuote)
            stockQuoteItemViewDictionary[stockQuote.symbol] = stockBoardCompactView
            futureBoardCompactViewList += stockBoardCompactView
        }
        UiUtil.tileHorizontalViewList(upcast(futureBoardCompactViewList), futureContainerView, 2)
    }

    fun createIndexStockBoardView() {
        val takeCount = if (Setting.instance.homeIndexFutureCompact) 3 else 2
        // The index column's quotes come from MarketStock with the same per-column count as the
        // futures.
        indexStockQuoteList = MarketStock.topStockQuoteList(takeCount)
        indexStockQuoteList.forEach { stockQuote ->
            val stockBoardCompactView = StockBoardCompactView()
            stockBoardCompactView.isHeatmap = Setting.instance.homeSummaryHeatmap
            stockBoardCompactView.viewType = StockBoardCompactViewType.Small
            stockBoardCompactView.stockQuoteSelectedBlock = stockQuoteSelectedBlock
            stockBoardCompactView.updateByStockQuote(stockQuote)
            stockQuoteItemViewDictionary[stockQuote.symbol] = stockBoardCompactView
            stockBoardCompactViewList += stockBoardCompactView
        }
        UiUtil.tileHorizontalViewList(upcast(stockBoardCompactViewList), indexContainerView, 2)
    }

    fun free() {
        scheduler.removeCallbacksAndMessages(null)
        stockRealtimeUtil.free()
    }

    fun realtimeStockQuoteList(): List<StockQuote> {
        val stockQuoteList = mutableListOf<StockQuote>()
        stockQuoteList += indexStockQuoteList
        stockQuoteList += futureStockQuoteList
        return stockQuoteList
    }

    /**
     * Both the timer and missed realtime ticks end here, so they only trigger the partial snapshot
     * load.
     */
    fun scheduleReloadData() {
        startLoadPartialDelayedStockData()
    }

    override fun viewDidLoad() {
        createIndexStockBoardView()
        createFutureStockBoardView()
        // The observer is started on the next line right away, and again in this load's completion
        // once snapshot quotes are in.
        startLoadDelayedStockData()
        startRealTimeStockQuoteObserver()
        // screenTask receives a provider that returns this view and the reload action; the refresh
        // interval is multiplied by 1000 before it is passed on.
        startDelayTask(
            StockRealtimeUtil.screenTask(
                {
                    this
                },
                {
                    this.scheduleReloadData()
                }
            ),
            interval = StockUtil.highPriorityRefreshInterval * 1000,
        )
    }

    /**
     * Runs on this view's scheduler, with catch-up on foreground enabled unless the caller opts
     * out.
     */
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
        RepeatingTask.start(scheduler, interval, catchUpOnForeground, task)
    }

    fun startRealTimeStockQuoteObserver() {
        // Every call reassigns the host, the callbacks and a fresh quote list before starting, so
        // a repeated call picks up the current lists.
        stockRealtimeUtil.hostView = this
        stockRealtimeUtil.missedTicksBlock = {
            scheduleReloadData()
        }
        stockRealtimeUtil.stockQuoteList = realtimeStockQuoteList()
        stockRealtimeUtil.stockQuoteReceviedBlock = {
            this@IndexFutureView.updateRealtimeRegularTrade(
                it
            )
        }
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun startLoadDelayedStockData() {
        // The list passed in is a copy; when loading finishes, every board redraws from its
        // current quote, then the observer is restarted.
        StockSnapshotUtil.loadStockQuoteList(realtimeStockQuoteList().toMutableList()) {
            this@IndexFutureView.boardCompactViewListList().forEach { boardCompactView ->
                boardCompactView.updateByCurrentStockQuote()
            }
            startRealTimeStockQuoteObserver()
        }
    }

    fun startLoadPartialDelayedStockData() {
        // Same as the full load except that it uses the partial loader and leaves the realtime
        // observer untouched.
        StockSnapshotUtil.loadPartialStockQuoteList(realtimeStockQuoteList().toMutableList()) {
            this@IndexFutureView.boardCompactViewListList().forEach { boardCompactView ->
                boardCompactView.updateByCurrentStockQuote()
            }
        }
    }

    fun updateRealtimeRegularTrade(updatedStockQuote: StockQuote) {
        // Updates for symbols without a board are dropped by the safe call.
        stockQuoteItemViewDictionary[updatedStockQuote.symbol]?.updateByRealtimeRegularTrade(updatedStockQuote)
    }
}
