/*
 * Shows one row per quote in stockQuoteList, stacked top to bottom, and animates the stack upward
 * one row at a time as a ticker. viewDidLoad starts the snapshot load and two timed tasks on a
 * main-looper handler. Each completed load redraws the rows and then hands the same quote list to
 * stockRealtimeUtil, whose updates reach rows through the symbol map. free cancels the tasks and
 * the realtime observer.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.addSubviews
import unnamed.connectBottomToTopOf
import unnamed.connectTopToBottomOf
import unnamed.contentHeight
import unnamed.pinEdge
import unnamed.pinToParent
import unnamed.resetLayoutHeight

class StockSingleQuickView : LayoutView() {

    val stockSingleQuickItemViewList = mutableListOf<StockSingleQuickItemView>()
    /**
     * Symbol-to-row lookup for realtime updates; a repeated symbol keeps only the last row built
     * for it.
     */
    val stockSingleQuickItemViewDictionary: LinkedHashMap<String, StockSingleQuickItemView> = linkedMapOf()

    /**
     * Index of the row scrolled into view; scrollItems wraps it back to 0 after the last row.
     */
    var currentIndex = 0
    /**
     * Copied into each row when layoutSubviews builds it, so later reassignments reach only rows
     * built afterwards.
     */
    var stockQuoteSelectedBlock: ((StockQuote) -> Unit)? = null
    val stockQuoteList = mutableListOf<StockQuote>()

    val stockRealtimeUtil = StockRealtimeUtil()
    val taskHandler = Handler(Looper.getMainLooper())

    override fun viewDidLoad() {

        startLoadDelayedStockData()

        // The refresh interval is multiplied by 1000 to match the unit startDelayTask takes; the
        // scroll task passes false for catchUpOnForeground.
        startDelayTask({ timerReloadData() }, (StockUtil.highPriorityRefreshInterval * 1000));
        startDelayTask({ scrollItems() }, 2800, false);
    }

    override fun layoutSubviews() {

        // A rebuild first detaches and drops the previous rows so they are not added twice.
        val skipAddSubviews = stockSingleQuickItemViewList.isNotEmpty()

        if (skipAddSubviews) {

            for (item in stockSingleQuickItemViewList) {

                item.removeFromParent()
            }

            stockSingleQuickItemViewList.clear()
        }

        for (i in stockQuoteList.indices) {

            val quote = stockQuoteList[i]

            val view = StockSingleQuickItemView()
            view.stockQuote = quote

            view.stockQuoteSelectedBlock = this.stockQuoteSelectedBlock
            view.updateByCurrentStockQuote()

            stockSingleQuickItemViewDictionary[quote.symbol] = view

            stockSingleQuickItemViewList.add(view)
        }

        addSubviews(*stockSingleQuickItemViewList.toTypedArray())

        // With no quotes there is nothing to constrain, and contentHeight keeps its previous
        // value.
        val firstView = stockSingleQuickItemViewList.firstOrNull() ?: return
        val lastView = stockSingleQuickItemViewList.lastOrNull() ?: return

        // 3 = top side, 4 = bottom side
        firstView.pinToParent(3, 0)

        if (stockSingleQuickItemViewList.size > 1) {

            var prevView: View = firstView
            // Links each row to the one before it in both directions, forming one chain from the
            // parent's top edge to its bottom edge.
            for (i in 1 until stockSingleQuickItemViewList.size) {
                val nextView = stockSingleQuickItemViewList[i]

                nextView.connectTopToBottomOf(prevView, 0)
                prevView.connectBottomToTopOf(nextView, 0)

                prevView = nextView
            }
        }

        lastView.pinToParent(4, 0)

        for (view in stockSingleQuickItemViewList) {

            view.resetLayoutHeight()
            // Every row spans the view's width.
            view.pinEdge(1, 0).pinEdge(2, 0)
            // After the reset, every row takes the first row's height so all rows match.
            view.layoutParams.height = firstView.layoutParams.height
        }

        // For example, 5 quotes give 5 × 38 = 190, in viewHeight's unit before the pixel
        // conversion that scrollItems applies.
        contentHeight = viewHeight * stockQuoteList.size
    }

    fun reloadView() {

        layoutSubviews()

        startLoadDelayedStockData()
    }

    /**
     * Schedules on the main-looper handler, so free can cancel every task with one call.
     */
    fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {

        RepeatingTask.start(taskHandler, interval, catchUpOnForeground, task)
    }

    fun startRealTimeStockQuoteObserver() {

        // The util gets this same list instance.
        stockRealtimeUtil.stockQuoteList = this.stockQuoteList
        stockRealtimeUtil.stockQuoteReceviedBlock = { updatedStockQuote ->

            updateRealtimeRegularTrade(updatedStockQuote)
        }

        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun startLoadDelayedStockData() {

        // Calls startRealTimeStockQuoteObserver again after every load, so each timer reload
        // repeats that setup.
        StockSnapshotUtil.loadStockQuoteListOnce(stockQuoteList) {

            for (item in stockSingleQuickItemViewList) {

                item.updateByCurrentStockQuote()
            }

            startRealTimeStockQuoteObserver()
        }
    }

    fun timerReloadData() {

        startLoadDelayedStockData()
    }

    fun updateRealtimeRegularTrade(updatedStockQuote: StockQuote) {

        // Quotes for symbols without a row are ignored; only the row's quote is replaced, and
        // stockQuoteList is left unchanged.
        val item = stockSingleQuickItemViewDictionary[updatedStockQuote.symbol] ?: return

        item.stockQuote = updatedStockQuote
        item.updateByCurrentStockQuote()
    }

    companion object {

        val viewHeight get() = 38
    }

    fun scrollItems() {

        val currentTranslationY = translationY

        // With 3 quotes and a row height h, the shifts go -h, -2h, then back to 0; with no quotes,
        // size - 1 is -1, so the index stays at 0.
        val nextTranslationY = if (currentIndex >= (stockQuoteList.size - 1)) {

            currentIndex = 0
            0.0f.toFloat()
        } else {

            currentIndex++
            currentTranslationY - with(UiUtil) { viewHeight.toPixelFloat() }
        }

        // Animates the shift over 580 ms.
        animate()
                .translationY(nextTranslationY)
                .setDuration(580)
    }

    fun free() {

        // A null token removes every pending callback and message on this handler.
        taskHandler.removeCallbacksAndMessages(null)
        stockRealtimeUtil.free()
    }
}
