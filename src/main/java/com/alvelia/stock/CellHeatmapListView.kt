/*
 * Table cell that shows a title row over compact quote boards for the first five symbols of
 * symbolList, tiled horizontally in containerView. reloadData rebuilds the boards, loads snapshot
 * quotes, and then starts stockRealtimeUtil so that live trades update the matching board through
 * stockQuoteItemViewDictionary. A partial snapshot reload runs when ticks are missed and when the
 * delayed task fires, and that task is queued whenever the cell is attached to a window. Detaching
 * the cell or calling free() clears pending callbacks on both handlers.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.addSubviews
import unnamed.alignToParent
import unnamed.heightTo
import unnamed.insetFromEnd
import unnamed.layoutVertically
import unnamed.layoutWithAlignment
import unnamed.rowOf
import unnamed.widthTo

open class CellHeatmapListView: BaseTableViewCell() {
    val topContainerView = UiUtil.view
    val labelTitle = UiUtil.labelView
    val imageViewMore = UiUtil.imageView
    val viewMore = UiUtil.view
    val containerView = UiUtil.view
    /**
     * Set this before reloadData. Only its first five entries become boards.
     */
    var symbolList: List<String> = ArrayList()
    /**
     * Replaced on every rebuild. The snapshot loads and the realtime observer both work from this
     * list.
     */
    var stockQuoteList: List<StockQuote> = ArrayList()
    val stockRealtimeUtil = StockRealtimeUtil()

    val stockBoardCompactViewList: MutableList<StockBoardCompactView> = ArrayList()
    /**
     * Maps each symbol to its board, so a realtime update touches a single view. If a symbol
     * repeats, the map keeps only the last board, while the list keeps both.
     */
    val stockQuoteItemViewDictionary: MutableMap<String, StockBoardCompactView> = LinkedHashMap()

    val scheduler = Handler(Looper.getMainLooper())

    /**
     * saveSnapshotData stores its string in SqliteSnapshot under this key, and every instance uses
     * the same key.
     */
    val snapshotKey: String = "CellHeatmapListView"
    var viewMoreClickedBlock: (() -> Unit)? = null
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null

    init {
        actionWidth = 1

        addSubviews(topContainerView, labelTitle, imageViewMore)
        addSubviews(contentView,
            topContainerView,
            containerView,
            viewMore)

        // topContainerView
        topContainerView.heightTo(11f)
        val topLayout = arrayOf<Any>(0, topContainerView)
        topContainerView.alignToParent(1, 2)
        topContainerView.alignToParent(2, 2)
        layoutWithAlignment(topLayout, labelTitle, labelTitle, 1, 3)

        val titleRow = rowOf(labelTitle, imageViewMore)
        insetFromEnd(3, titleRow.last())
        layoutVertically(0, titleRow, 0)

        // containerView
        containerView.alignToParent(1, 0)
        containerView.alignToParent(2, 0)
        layoutVertically(11, containerView, 0)

        // viewMore
        viewMore.alignToParent(2, 0)
        layoutVertically(0, viewMore, 0)

        // Style
        labelTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        labelTitle.setTextColor(Color.gray)
        labelTitle.fontSize = 9.0
        labelTitle.text = Language.homeWidgetMajorCryptos

        imageViewMore.widthTo(12f)
        imageViewMore.heightTo(12f)
        imageViewMore.setImage(R.drawable.icon_gray_more)

        viewMore.widthTo(38f)
        viewMore.setOnClickListener({
            viewMoreClickedBlock?.invoke()
        })
    } // end of init

    override fun viewDidLoad() {
        reloadData()
    } // end of viewDidLoad

    /**
     * Order matters: the boards and stockQuoteList must exist before the snapshot load and the
     * observer read stockQuoteList. The observer starts at once and starts again after the
     * snapshot callback has refreshed the boards.
     */
    open fun reloadData() {
        createHeatmapListBoardView()

        startLoadDelayedStockData()

        createRealTimeStockQuoteObserver()
        startRealTimeStockQuoteObserver()
    }
    /**
     * Runs on missed ticks and from the delayed screen task. It refreshes the existing boards
     * without rebuilding them.
     */
    fun scheduleReloadData() {
        startLoadPartialDelayedStockData()
    }

    fun createHeatmapListBoardView() {
        // clear
        for (view in stockBoardCompactViewList) { view.removeFromParent() }
        stockBoardCompactViewList.clear()
        stockQuoteItemViewDictionary.clear()

        // stockQuoteList
        val firstSymbolList = symbolList.take(5)
        stockQuoteList = StockUtil.symbolListToStockQuoteList(ArrayList(firstSymbolList))

        for (stockQuote in stockQuoteList) {
            val itemView = StockBoardCompactView().apply {
                isHeatmap = Setting.instance.homeSummaryHeatmap
                viewType = StockBoardCompactViewType.Small
                // Each board copies the selection handler that is set at build time. A handler
                // assigned later reaches the boards only after the next rebuild.
                stockQuoteSelectedBlock = this@CellHeatmapListView.stockQuoteSelectedBlock
                updateByStockQuote(stockQuote)
            }
            stockQuoteItemViewDictionary[stockQuote.symbol] = itemView
            stockBoardCompactViewList.add(itemView)
        }

        UiUtil.tileHorizontalViewList(
            stockBoardCompactViewList.upcast(), containerView, 2)
    }

    fun startLoadDelayedStockData() {
        // Works on a copy of stockQuoteList. When loading finishes, each board redraws from its
        // current quote and the observer restarts.
        StockSnapshotUtil.loadStockQuoteList(stockQuoteList.toMutableList(), {
            stockBoardCompactViewList.forEach { it.updateByCurrentStockQuote() }

            startRealTimeStockQuoteObserver()
        })
    }

    fun startLoadPartialDelayedStockData() {
        StockSnapshotUtil.loadPartialStockQuoteList(stockQuoteList.toMutableList(), {
            // Unlike the full load, this one does not restart the realtime observer.
            stockBoardCompactViewList.forEach { it.updateByCurrentStockQuote() }
        })
    }

    /**
     * Only wires the callbacks. Nothing arrives until startRealTimeStockQuoteObserver sets the
     * list and starts the observer.
     */
    fun createRealTimeStockQuoteObserver() {
        stockRealtimeUtil.hostView = this
        stockRealtimeUtil.missedTicksBlock = { scheduleReloadData() }
        stockRealtimeUtil.stockQuoteReceviedBlock = {
            stockQuote -> updateRealtimeRegularTrade(stockQuote)
        }
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteList = stockQuoteList
        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun updateRealtimeRegularTrade(updatedStockQuote: StockQuote) {
        // Quotes for symbols without a board, such as those past the first five, are ignored.
        stockQuoteItemViewDictionary[updatedStockQuote.symbol]?.let {
            itemStockView ->
            itemStockView.updateByRealtimeRegularTrade(updatedStockQuote)
        }
    }

    fun free() {
        invalidateTimer()
        stockRealtimeUtil.free()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        invalidateTimer()
    }

    /**
     * Clears pending work first, so repeated attaches don't queue duplicate tasks. If the cell is
     * not attached, it schedules nothing.
     */
    fun startTimer() {
        invalidateTimer()
        if (isAttachedToWindow.not()) {
            return
        }

        startDelayTask(
            StockRealtimeUtil.screenTask({ this }, ::scheduleReloadData),
            StockUtil.lowPriorityRefreshInterval * 1000
        )
        scheduleTask()
    }
    fun invalidateTimer() {
        // A null token removes every pending callback and message from the handler.
        scheduler.removeCallbacksAndMessages(null)
        taskHandler.removeCallbacksAndMessages(null)
    }

    fun saveSnapshotData(snapshot: String) {
        SqliteSnapshot.addItem(snapshotKey, snapshot)
    }

} // end of class
