/*
 * Shows a comparison of up to four stock quotes as a row of compact quote boards, a colored legend
 * strip and a tabbed comparison chart. viewDidLoad builds stockQuoteList from the comparison's
 * symbols and schedules a snapshot load after 180 ms. When that load finishes,
 * updateStockBoardCompactView passes the list to the boards and the chart and restarts the
 * realtime observer. Each realtime quote then goes to the board showing the same symbol. A
 * repeating task on the main-thread scheduler calls reloadData. free() stops the scheduler, the
 * observer and the chart, and sets isFreed so that a pending snapshot callback does nothing.
 */
package com.alvelia.stock

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.LayoutUtil
import unnamed.VerticalLayoutUtil
import unnamed.ViewChainUtil
import unnamed.ViewColorUtil
import unnamed.ViewLayoutHelper
import unnamed.ViewSizeUtil

class StockComparisonBoardChartView(var chartRange: StockChartRangeType, var chartRangeList: List<StockChartRangeType> = CHARTRANGELIST_STOCKQUOTE) : LayoutView() {
	/**
	 * Must run before anything reads stockQuoteList, since the realtime observer and the first
	 * snapshot load both use the list built here. The repeating reload interval is
	 * highPriorityRefreshInterval times 1000, so a value of 30 becomes 30000.
	 */
	override fun viewDidLoad() {
		isFreed = false
		// All four boards send selections through stockQuoteSelected, which adds the comparison's
		// full symbol list.
		stockBoardCompactView0.stockQuoteSelectedBlock = { p0: StockQuote -> stockQuoteSelected(p0) }
		stockBoardCompactView1.stockQuoteSelectedBlock = { p0: StockQuote -> stockQuoteSelected(p0) }
		stockBoardCompactView2.stockQuoteSelectedBlock = { p0: StockQuote -> stockQuoteSelected(p0) }
		stockBoardCompactView3.stockQuoteSelectedBlock = { p0: StockQuote -> stockQuoteSelected(p0) }

		stockComparisonTabChartView.chartRange = chartRange
		// Chart clicks are forwarded together with the current stockComparison, so the receiver
		// gets the whole comparison and not only the range.
		stockComparisonTabChartView.chartClickedBlock = { p0: StockChartRangeType ->
			chartClickedBlock?.invoke(p0, stockComparison)
			Unit
		}
		stockComparisonTabChartView.chartRangeChangedBlock = { p0: StockChartRangeType -> chartRangeChangedBlock?.invoke(p0) }

		stockQuoteList = StockUtil.symbolListToStockQuoteList(stockComparison.symbolList).toMutableList()
		startLoadDelayedStockData()
		startRealTimeStockQuoteObserver()
		startDelayTask(
			{
				scheduleReloadData()
			},
			StockUtil.highPriorityRefreshInterval * 1000
		)
	}

	var isChartVisible = false
	/**
	 * Reset in viewDidLoad and set by free(). The delayed snapshot callback checks it so that a
	 * freed view is never updated.
	 */
	private var isFreed = false
	/**
	 * Bound to the main looper, so the repeating reload runs on the UI thread. free() clears every
	 * callback it holds.
	 */
	val scheduler = Handler(Looper.getMainLooper())
	var chartClickedBlock: ((stockChartRangeType: StockChartRangeType, stockComparison: StockComparison) -> Unit)? = null
	var chartRangeChangedBlock: ((stockChartRangeType: StockChartRangeType) -> Unit)? = null
	var stockComparison = StockComparison()
	var stockQuoteList: MutableList<StockQuote> = ArrayList()
	val stockBoardCompactContainerView = UiUtil.view
	val stockBoardCompactView0 = StockBoardCompactView()
	val stockBoardCompactView1 = StockBoardCompactView()
	val stockBoardCompactView2 = StockBoardCompactView()
	val stockBoardCompactView3 = StockBoardCompactView()
	val stockComparisonTabChartView = StockComparisonTabChartView(chartRange, chartRangeList)
	val stockRealtimeUtil = StockRealtimeUtil()
	fun scheduleReloadData() {
		reloadData()
	}
	val comparisonLegendView = ComparisonLegendView()
	var stockQuoteSelectedBlock: ((stockQuote: StockQuote, symbolList: List<String>) -> Unit)? = null

	/**
	 * Completion path of a snapshot load: boards first, then the chart gets the same list object
	 * and reloads. The observer restarts last so it follows the refreshed list.
	 */
	fun updateStockBoardCompactView() {
		updateByStockQuoteList(stockQuoteList)
		stockComparisonTabChartView.stockQuoteList = stockQuoteList
		stockComparisonTabChartView.loadStockComparisonChartView()
		startRealTimeStockQuoteObserver()
	}

	/**
	 * Matches by symbol instead of by position, because realtime quotes arrive one at a time in no
	 * fixed order. If two boards hold the same symbol, both are updated.
	 */
	fun updateByStockQuote(stockQuote: StockQuote) {
		if (stockQuote.symbol == stockBoardCompactView0.currentStockQuote?.symbol ?: "") {
			stockBoardCompactView0.updateByStockQuote(stockQuote)
		}
		if (stockQuote.symbol == stockBoardCompactView1.currentStockQuote?.symbol ?: "") {
			stockBoardCompactView1.updateByStockQuote(stockQuote)
		}
		if (stockQuote.symbol == stockBoardCompactView2.currentStockQuote?.symbol ?: "") {
			stockBoardCompactView2.updateByStockQuote(stockQuote)
		}
		if (stockQuote.symbol == stockBoardCompactView3.currentStockQuote?.symbol ?: "") {
			stockBoardCompactView3.updateByStockQuote(stockQuote)
		}
	}

	/**
	 * Callbacks are removed before the flag and helpers are torn down, so no reload queued on the
	 * scheduler can start afterwards.
	 */
	public fun free() {
		scheduler.removeCallbacksAndMessages(null)

		isFreed = true
		stockRealtimeUtil.free()
		stockComparisonTabChartView.free()
	}

	/**
	 * The boards and legend come from excludedStockQuoteList(), which reads the stockQuoteList
	 * field and not the argument. Board i and legend view i+1 show the i-th remaining quote. For
	 * example, with 2 quotes, boards 0–1 and legend views 1–2 are shown and the rest hidden. With
	 * 5 quotes, the else branch shows all four and the fifth has no board.
	 */
	fun updateByStockQuoteList(stockQuoteList: List<StockQuote>) {
		val updateList = excludedStockQuoteList()
		when (updateList.size) {
			0 -> {
				stockBoardCompactView0.hidden = true
				stockBoardCompactView1.hidden = true
				stockBoardCompactView2.hidden = true
				stockBoardCompactView3.hidden = true
				comparisonLegendView.view1.hidden = true
				comparisonLegendView.view2.hidden = true
				comparisonLegendView.view3.hidden = true
				comparisonLegendView.view4.hidden = true
			}
			1 -> {
				stockBoardCompactView0.hidden = false
				stockBoardCompactView1.hidden = true
				stockBoardCompactView2.hidden = true
				stockBoardCompactView3.hidden = true
				comparisonLegendView.view1.hidden = false
				comparisonLegendView.view2.hidden = true
				comparisonLegendView.view3.hidden = true
				comparisonLegendView.view4.hidden = true
				stockBoardCompactView0.updateByStockQuote(updateList[0])
			}
			2 -> {
				stockBoardCompactView0.hidden = false
				stockBoardCompactView1.hidden = false
				stockBoardCompactView2.hidden = true
				stockBoardCompactView3.hidden = true
				comparisonLegendView.view1.hidden = false
				comparisonLegendView.view2.hidden = false
				comparisonLegendView.view3.hidden = true
				comparisonLegendView.view4.hidden = true
				stockBoardCompactView0.updateByStockQuote(updateList[0])
				stockBoardCompactView1.updateByStockQuote(updateList[1])
			}
			3 -> {
				stockBoardCompactView0.hidden = false
				stockBoardCompactView1.hidden = false
				stockBoardCompactView2.hidden = false
				stockBoardCompactView3.hidden = true
				comparisonLegendView.view1.hidden = false
				comparisonLegendView.view2.hidden = false
				comparisonLegendView.view3.hidden = false
				comparisonLegendView.view4.hidden = true
				stockBoardCompactView0.updateByStockQuote(updateList[0])
				stockBoardCompactView1.updateByStockQuote(updateList[1])
				stockBoardCompactView2.updateByStockQuote(updateList[2])
			}
			else -> {
				stockBoardCompactView0.hidden = false
				stockBoardCompactView1.hidden = false
				stockBoardCompactView2.hidden = false
				stockBoardCompactView3.hidden = false
				comparisonLegendView.view1.hidden = false
				comparisonLegendView.view2.hidden = false
				comparisonLegendView.view3.hidden = false
				comparisonLegendView.view4.hidden = false
				stockBoardCompactView0.updateByStockQuote(updateList[0])
				stockBoardCompactView1.updateByStockQuote(updateList[1])
				stockBoardCompactView2.updateByStockQuote(updateList[2])
				stockBoardCompactView3.updateByStockQuote(updateList[3])
			}
		}
	}

	/**
	 * Refills the list from the comparison's current symbols and then reloads snapshots, so a
	 * changed symbolList is picked up on the next call.
	 */
	public fun loadData() {
		stockQuoteList.replaceWith(StockUtil.symbolListToStockQuoteList(stockComparison.symbolList))
		startLoadDelayedStockData()
	}

	/**
	 * Called by the repeating task: the chart reloads at once, while the boards wait for the
	 * delayed snapshot load.
	 */
	fun reloadData() {
		stockComparisonTabChartView.reloadChart()
		loadData()
	}

	fun stockQuoteSelected(stockQuote: StockQuote) {
		stockQuoteSelectedBlock?.invoke(stockQuote, stockComparison.symbolList)
	}

	// Quotes without the pseudo portfolio entries
	fun excludedStockQuoteList(): List<StockQuote> = ArrayList(stockQuoteList.filter { stockQuote ->
		stockQuote.symbol.startsWith(PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX) == false
	})

	/**
	 * The snapshot call is wrapped in a 180 ms delay. The completion checks isFreed because free()
	 * does not cancel the delay.
	 */
	fun startLoadDelayedStockData() {
		UiUtil.delay(180L) {
			StockSnapshotUtil.loadStockQuoteList(
				stockQuoteList
			) { if (!isFreed) updateStockBoardCompactView() }
		}
	}

	/**
	 * Runs again after every snapshot load. The list and the block are reassigned each time before
	 * the start call, so the observer uses the latest list.
	 */
	fun startRealTimeStockQuoteObserver() {
		stockRealtimeUtil.stockQuoteList = availableStockQuoteList()
		stockRealtimeUtil.stockQuoteReceviedBlock = { stockQuote: StockQuote ->
			updateRealtimeStockQuote(stockQuote)
		}
		stockRealtimeUtil.startRealTimeStockQuoteObserver()
	}

	fun updateRealtimeStockQuote(realtimeStockQuote: StockQuote) {
		updateByStockQuote(realtimeStockQuote)
	}

	/**
	 * Returns the live list itself, not a copy, so the realtime helper sees later changes made to
	 * it in place.
	 */
	fun availableStockQuoteList() = stockQuoteList
	/**
	 * catchUpOnForeground defaults to true and is passed unchanged to RepeatingTask.start along
	 * with the shared scheduler.
	 */
	fun startDelayTask(task: () -> Unit, interval: Int, catchUpOnForeground: Boolean = true) {
		RepeatingTask.start(scheduler, interval, catchUpOnForeground, task)
	}

	companion object {
		/**
		 * Expanded height of the whole view. heightCollapse uses the same device-width values as
		 * the board container height set in init.
		 */
		val height: Int get() = 280
		val heightCollapse: Int get() {
			return UiUtil.deviceWidthSpecificInt(55, 53, 49)
		}
	}

	init {
		// The four boards sit in one container, and the container, legend and chart are children
		// of this view.
		LayoutUtil.addSubviews(
			stockBoardCompactContainerView,
			stockBoardCompactView0,
			stockBoardCompactView1,
			stockBoardCompactView2,
			stockBoardCompactView3
		)
		LayoutUtil.addSubviews(this, stockBoardCompactContainerView, comparisonLegendView, stockComparisonTabChartView)

		// Chain the compact views side by side
		ViewLayoutHelper.pinToParent(stockBoardCompactView0, 1, 0)
		// Each neighbouring pair is linked in both directions, so the boards form a chain across
		// the container.
		ViewChainUtil.trailingToLeadingOf(stockBoardCompactView0, stockBoardCompactView1, 2)
		ViewChainUtil.leadingToTrailingOf(stockBoardCompactView1, stockBoardCompactView0, 2)
		// views, views1 and views2 grow by one board each step, so last() always gives the board
		// just placed before the next one is linked.
		val views = arrayOf<View>(stockBoardCompactView0, stockBoardCompactView1)

		ViewChainUtil.trailingToLeadingOf(views.last(), stockBoardCompactView2, 2)
		ViewChainUtil.leadingToTrailingOf(stockBoardCompactView2, views.last(), 2)
		val views1 = views + stockBoardCompactView2

		ViewChainUtil.trailingToLeadingOf(views1.last(), stockBoardCompactView3, 2)
		ViewChainUtil.leadingToTrailingOf(stockBoardCompactView3, views1.last(), 2)
		val views2 = views1 + stockBoardCompactView3

		// The final board is pinned to the other parent edge, which closes the chain.
		val lastView = views2.lastOrNull()
		if (lastView != null) {
			ViewLayoutHelper.pinToParent(lastView, 2, 0)
		}
		VerticalLayoutUtil.layoutVertical(views2)
		VerticalLayoutUtil.layoutVertical(2, stockBoardCompactView0, 0)
		VerticalLayoutUtil.layoutVertical(2, stockBoardCompactView1, 0)
		VerticalLayoutUtil.layoutVertical(2, stockBoardCompactView2, 0)
		VerticalLayoutUtil.layoutVertical(2, stockBoardCompactView3, 0)

		ViewLayoutHelper.pinToParent(stockBoardCompactContainerView, 1, 0)
		ViewLayoutHelper.pinToParent(stockBoardCompactContainerView, 2, 0)

		ViewLayoutHelper.pinToParent(comparisonLegendView, 1, 0)
		ViewLayoutHelper.pinToParent(comparisonLegendView, 2, 0)

		ViewLayoutHelper.pinToParent(stockComparisonTabChartView, 1, 0)
		ViewLayoutHelper.pinToParent(stockComparisonTabChartView, 2, 0)

		// Stacks the container, the legend and the tab chart from top to bottom.
		VerticalLayoutUtil.layoutVertical(0, stockBoardCompactContainerView, comparisonLegendView, 2, stockComparisonTabChartView, 0)

		// The container height matches heightCollapse, so in the collapsed state only the board
		// row fits.
		ViewSizeUtil.setHeight(stockBoardCompactContainerView, UiUtil.deviceWidthSpecificInt(55, 53, 49))
		stockBoardCompactView0.layoutParams.width = stockBoardCompactView1.layoutParams.width
		stockBoardCompactView0.layoutParams.width = stockBoardCompactView2.layoutParams.width
		stockBoardCompactView0.layoutParams.width = stockBoardCompactView3.layoutParams.width

		// The legend is a thin strip between the boards and the chart.
		ViewSizeUtil.setHeight(comparisonLegendView, 6.0f)

		// The legend views take the first four compare colors in board order, so the list needs at
		// least four entries or the indexing throws.
		val colorList = ChartDrawing.chartCompareColorList
		ViewColorUtil.setColorTo(colorList[0], comparisonLegendView.view1)
		ViewColorUtil.setColorTo(colorList[1], comparisonLegendView.view2)
		ViewColorUtil.setColorTo(colorList[2], comparisonLegendView.view3)
		ViewColorUtil.setColorTo(colorList[3], comparisonLegendView.view4)
	}
}
