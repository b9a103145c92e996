/*
 * Builds the table cells for a stock's income-flow section: an optional period chip row, an
 * optional split tab row, the flow canvas and a hint label. load resets state for a new symbol and
 * fetches an IncomeFlowView asynchronously. accept keeps the result only if the symbol is
 * unchanged and then asks the host to rebuild through reloadBlock. createCellList reads the
 * derived currentPeriod, split and availableSplitList, which depend on flowView, quarterly,
 * chosenDate and chosenSplit, so each change to those is followed by reloadBlock.
 */
package com.alvelia.stock

import android.view.Gravity
import android.view.View
import unnamed.addSubviewList
import unnamed.applyLayout
import unnamed.applyTextColor
import unnamed.connectEndToStartOf
import unnamed.connectStartToEndOf
import unnamed.fillAxis
import unnamed.finishLayout
import unnamed.pinLeading

/**
 * Table section for the income flow: a period chip row, a
 * Segments | Regions | Total split tab, the flow canvas and a tap hint.
 * Pure layout over an `IncomeFlowView`.
 */
class IncomeFlowSection(val reloadBlock: () -> Unit) {
    /** pick up the payload for the active symbol. */
    fun load(stockQuote: StockQuote) {
        val newSymbol = stockQuote.symbol
        // showSymbol runs before the type check, so indexes, crypto and futures still drop the
        // previous symbol's data.
        showSymbol(newSymbol)
        if (newSymbol.isEmpty() ||  stockQuote.isIndex || stockQuote.isCrypto || stockQuote.isFuture) return
        // The callback captures newSymbol so accept can discard a result that arrives after the
        // user switched symbols.
        IncomeFlowView.load(newSymbol) { accept(newSymbol, it) }
    }
    /** @return whether content was present before the symbol changed. */
    fun showSymbol(newSymbol: String): Boolean {
        // The same symbol is a no-op, keeping the loaded view, chosen period and focus.
        if (newSymbol == symbol) return false
        // This is read before flowView is cleared, because hasContent derives from it.
        val hadContent = hasContent
        symbol = newSymbol
        flowView = null
        chosenDate = null
        clearFocus()
        return hadContent
    }
    val hasContent: Boolean
        get() = periodList.isNotEmpty()

    /** the annual | quarterly switch. */
    var quarterly: Boolean = false
        set(value) {
            // Assigning the same value keeps the current period and focus. A real change resets
            // the period to the first one of the new list.
            if (field != value) {
                field = value
                chosenDate = null
                clearFocus()
            }
        }

    var symbol: String? = null
    var flowView: IncomeFlowView? = null
    fun accept(requestedSymbol: String, view: IncomeFlowView?) {
        // Drops a stale result for a symbol that is no longer shown.
        if (requestedSymbol != symbol) return
        flowView = view
        clearFocus()
        // A null view leaves the section empty and does not ask the host to reload.
        if (view != null)
            reloadBlock()
    }

    val periodList: List<IncomeFlowPeriod>
        get() = flowView?.let { it.periodList(quarterly).ifEmpty { it.periodList(!quarterly) }
        }.orEmpty()

    fun createCellList(): List<BaseTableViewCell> {
        // With no period there are no cells, so the section disappears.
        val period = currentPeriod ?: return emptyList()
        val list = mutableListOf<BaseTableViewCell>()
        if (periodList.size > 1) {
            val dateList = periodList.map { it.label }
            // Titles are replaced, and the bar scrolled to the start, only when the labels change,
            // so a rebuild otherwise keeps the scroll position.
            if (dateList != periodChipBar.titleList) {
                periodChipBar.titleList = dateList
                periodChipBar.scrollTo(0, 0)
            }
            periodChipBar.selectedIndex = periodList.indexOf(period).coerceAtLeast(0)
            periodChipBar.selectedBlock = { i ->
                if (i in periodList.indices) {
                    chosenDate = periodList[i as Int].date
                    clearFocus()
                    reloadBlock()
                }
            }
            list.add(periodChipCell)
        }
        val kindList = availableSplitList
        val split = split
        if (kindList.isNotEmpty()) {
            // A trailing null stands for the Total tab. With only Regions available, the tabs are
            // [Regions, null] and the titles are the regions label and total.
            val tabKindList = kindList + listOf(null as IncomeSplitKind?)
            splitTabView.titleList = kindList.map { if (it ==  IncomeSplitKind.Segments) Language.flowSegment else Language.flowRegions } + listOf(Language.total)
            // When split is null (Total), this finds the trailing null. The coercion maps a
            // missing match to 0.
            splitTabView.selectedIndex = tabKindList.indexOf(split).coerceAtLeast(0)
            splitTabView.selectedBlock = { i ->
                if (i in tabKindList.indices) {
                    chosenSplit = tabKindList[i]
                    clearFocus()
                    reloadBlock()
                }
            }
            list.add(splitCell)
        }
        // Total leaves the flow unsplit. Otherwise the period's list for that kind is passed with
        // the flow to withRevenueSplit.
        val revenueSplit = split?.let { period.splitList(it) }
        var flow = period.flow
        if (revenueSplit != null)
            flow = withRevenueSplit(flow, revenueSplit)
        val canvas = IncomeFlowCanvasView(this, period, flow, split)
        // Focus is copied in so the highlight survives a rebuild.
        canvas.focusNode = focusNode
        canvas.focusLink = focusLink
        // Height is computed from the flow actually drawn, after any split is applied.
        list.add(CellForecastView(canvas, IncomeFlowCanvasView.heightFor(flow)))
        val hintCell = CellLabel()
        hintCell.accessoryViewType = AccessoryViewType.None
        hintCell.isClickable = false
        hintCell.preferredHeight = 24
        hintCell.label.fontSize = 11.5
        hintCell.label.applyTextColor(Color.darkGray)
        hintCell.label.text = Language.flowTapHint
        list.add(hintCell)
        return list
    }

    /** the picked period's date */
    var chosenDate: String? = null
    /** selected canvas focus; cleared whenever the period, split or
     * symbol changes. */
    var focusNode: String? = null
    var focusLink: String? = null
    fun clearFocus() {
        focusNode = null
        focusLink = null
    }

    /**
     * Records focus without calling reloadBlock, so it only takes effect when the canvas is next
     * built.
     */
    fun focusChanged(node: String?, link: String?) {
        focusNode = node
        focusLink = link
    }

    val currentPeriod: IncomeFlowPeriod?
        get() = periodList.firstOrNull { it.date == chosenDate } ?: periodList.firstOrNull()

    /**
     * Null means Total.
     */
    var chosenSplit: IncomeSplitKind? = IncomeSplitKind.Segments

    val split: IncomeSplitKind?
        get() {
            // Total stays Total. A kind the current period lacks falls back to the first available
            // kind, or to null when there is none. For example, chosen Segments with only regions
            // gives Regions.
            val chosen = chosenSplit ?: return null
            return if (currentPeriod?.splitList(chosen) != null) chosen else availableSplitList.firstOrNull()
        }

    val availableSplitList: List<IncomeSplitKind>
        get() {
            val period = currentPeriod ?: return emptyList()
            // The fixed Segments-then-Regions order sets both the tab order and the fallback in
            // split.
            return listOf(IncomeSplitKind.Segments, IncomeSplitKind.Regions).filter { period.splitList(it) != null }
        }

    /**
     * Built once, so the same chip bar and tab view are reused across rebuilds.
     */
    val periodChipCell: BaseTableViewCell by lazy { createPeriodChipCell() }

    val periodChipBar: StockChipBarView = StockChipBarView()

    val splitCell: BaseTableViewCell by lazy { createSplitCell() }

    val splitTabView: StockUnderlineTabView = StockUnderlineTabView()

    fun createSplitCell(): BaseTableViewCell {
        val cell = BaseTableViewCell(); cell.accessoryViewType = AccessoryViewType.None; cell.isClickable = false; cell.cellHeight = 40
        cell.separatorBottom.hidden = true
        val label = UiUtil.labelView
        label.fontSize = 13.0
        label.applyTextColor(Color.darkGray)
        label.gravity = Gravity.CENTER_VERTICAL
        label.text = Language.flowRevenueBy
        splitTabView.fontSize = 15f
        cell.addSubviewList(label, splitTabView)
        label.fillAxis(1, 16)
        label.connectEndToStartOf(splitTabView, 10)
        splitTabView.connectStartToEndOf(label, 10)
        val views = arrayOf<View>(label, splitTabView)
        pinLeading(8, views.first())
        applyLayout(0, views, 0)
        label.finishLayout()
        splitTabView.finishLayout()
        return cell
    }

    /** one compact chip row for picking the period. */
    fun createPeriodChipCell(): BaseTableViewCell {
        val cell = BaseTableViewCell()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.cellHeight = 44
        cell.separatorBottom.hidden = true
        cell.addSubviewList(periodChipBar)
        periodChipBar.fillAxis(1, 0)
        periodChipBar.fillAxis(2, 0)
        applyLayout(0, periodChipBar, 0)
        return cell
    }
}
