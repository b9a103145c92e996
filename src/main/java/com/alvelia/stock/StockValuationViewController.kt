/*
 * Shows a stock's financial health, valuation metric groups and two research cards as single-cell
 * table sections. reloadDataFromServer clears old cards and starts four loads: health, valuation
 * and the two top cards through loadTopCard. Each callback keeps its result only if the same
 * symbol is still shown, then calls loadDidFinish, which lowers pendingLoadCount and rebuilds the
 * table. buildSectionList then turns whatever has been stored into sections. Tapping a metric in a
 * group grid pushes a years screen for that metric.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import kotlin.math.max

class StockValuationViewController: TableViewController() {
    var stockQuote: StockQuote = StockQuote()

    /**
     * Starts at 2 for health and valuation, and each loadTopCard call adds one, so a full reload
     * waits for 4 callbacks; a retried card adds one more.
     */
    var pendingLoadCount: Int = 0
    var health: HealthView? = null
    var valuation: ValuationView? = null
    /**
     * Keyed by card order; because the map is sorted, buildSectionList adds fairValue (1) before
     * companyTrends (2) whichever response arrives first.
     */
    val topCardDictionary: MutableMap<Int, StockResearchCardView> = sortedMapOf()
    /**
     * Filled and cleared together with topCardDictionary under the same order key.
     */
    val topCardTitleDictionary: MutableMap<Int, String> = mutableMapOf()

    val tableWidth: Float
        get() = researchTableWidth(this)

    enum class SectionType(val value: Int) {
        Health(1),
        Group(2),
        Empty(3),
        TopCard(4)
    }

    override fun recreateBlock() = recreateBlockCarrying(StockValuationViewController::class.java, StockValuationViewController::stockQuote)

    override fun initBottomToolbar() {
        buildBottomToolbar(arrayListOf())
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        this.setNavigationTitle(this.stockQuote.symbol, Language.fundValuationTitle)
    }

    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.setClickable(false)
        cell.preferredHeight = 120
        cell.label.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        cell.label.setTextColor(Color.darkGray)
        cell.label.setSingleLine(false)
        cell.label.setMaxLines(4)
        cell.label.fontSize = 15.0
        cell.label.setText(Language.fundNoValuation)
        return cell
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        reloadDataFromServer()
    }

    fun reloadDataFromServer() {
        // Set before startLoadTopCards, which then raises it to 4.
        pendingLoadCount = 2
        topCardDictionary.clear()
        topCardTitleDictionary.clear()
        // The maps are cleared before rebuilding, so cards from the previous symbol are gone from
        // this table.
        this.buildReloadTable()
        showLoadingInTableFooter()
        startLoadTopCards()

        // Captured so a callback can tell whether stockQuote changed while its request was in
        // flight.
        val symbol = stockQuote.symbol

        HealthView.load(symbol) { response ->
            if (symbol == stockQuote.symbol) {
                this.health = response
            }
            // Runs even when the result is dropped, so the pending count still reaches zero.
            loadDidFinish()
        }
        ValuationView.load(symbol) { response ->
            if (symbol == stockQuote.symbol) {
                this.valuation = response
            }
            loadDidFinish()
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()

        topCardDictionary.forEach { (key, value) ->
            val topCard = value
            (topCard.parent as? ViewGroup)?.removeView(topCard)
            addSingleCellSection(SectionType.TopCard.value, topCardTitleDictionary[key] ?: stringEmpty, CellForecastView(topCard, topCard.heightForWidth(this.tableWidth)))
        }

        if (health != null) {
            val recurrenceCard = HealthCardView(health!!)
            addSingleCellSection(
                SectionType.Health.value,
                Language.fundFinancialHealth,
                CellForecastView(recurrenceCard, recurrenceCard.heightForWidth(this.tableWidth))
            )
        } else if (pendingLoadCount <= 0 && valuation == null && topCardDictionary.isEmpty()) {
            addSingleCellSection(SectionType.Empty.value, createEmptyCell())
        }

        valuation?.let { valuation ->
            for (group in valuation.groupList) {
                val gridView = MetricGridView(group, valuation.labelList)
                // Growth metrics open as bars in the years screen; every other group passes false.
                gridView.metricSelectedBlock = { metric ->
                    showYears(metric, group.id == "growth")
                }
                val gridHeight = MetricGridView.heightForMetricCount(group.metricList.size, this.tableWidth)
                addSingleCellSection(SectionType.Group.value, group.valuationGroupTitle(), CellForecastView(gridView, gridHeight))
            }
        }
    }

    fun showYears(metric: MetricSeries, bars: Boolean) {
        val vc = StockMetricYearsViewController()
        vc.symbol = stockQuote.symbol
        vc.metricTitle = metric.valuationMetricTitle()
        vc.metric = metric
        vc.labelList = valuation?.labelList ?: listOf()
        vc.bars = bars
        pushViewController(vc)
    }

    fun loadDidFinish() {
        // Once the screen is detached, the count and table are left as they are.
        if (!isAdded) {
            return
        }
        // Clamped so extra callbacks can never push the count below zero.
        pendingLoadCount = max(0, pendingLoadCount - 1)
        buildReloadTable()
        if (pendingLoadCount > 0) {
            showLoadingInTableFooter()
        } else {
            hideLoadingInTableFooter()
        }
    }

    fun startLoadTopCards() {
        loadTopCard("fairValue", Language.fairValueTitle, 1) { responseDictionary , stockQuote ->
            StockFairValueCardView.cardWithResponse(responseDictionary, stockQuote)
        }
        loadTopCard("companyTrends", Language.companyTrendsTitle, 2) { responseDictionary , stockQuote ->
            StockCompanyTrendsCardView.cardWithResponse(responseDictionary, stockQuote)
        }
    }

    /**
     * Loads one fundamentals action for the current symbol and stores the resulting card under
     * order, or removes that order's card when there is none.
     */
    fun loadTopCard(action: String, title: String, order: Int, cardBlock: (Map<String, Any?>, StockQuote) -> StockResearchCardView?) {
        pendingLoadCount++
        val symbol = stockQuote.symbol
        StockFundamentals.loadAction(action, symbol) { responseDictionary ->
            if (isAdded) {
                // A response for a symbol that is no longer shown is treated as missing
                val dic = if (symbol == stockQuote.symbol) responseDictionary else null
                val current = topCardDictionary[order]
                // An existing lock card with no new data only ends its reload state and stays in
                // place.
                if (dic == null && current is StockDataLockCardView) {
                    current.endReload()
                    loadDidFinish()
                    return@loadAction
                }
                // StockDataLockCardView is tried first; its trailing block reruns this load only
                // while the screen is attached and has a view.
                var card: StockResearchCardView? = StockDataLockCardView.cardForResponse(response = dic, cardBlock = cardBlock, action = action, host = this) {
                    if (isAdded && view != null) {
                        loadTopCard(action, title, order, cardBlock)
                    }
                }
                if (card != null) {
                    // A card whose layout changes asks for a rebuild so its cell height is
                    // recomputed.
                    card.layoutChangedBlock = {
                        if (isAdded && view != null) {
                            buildReloadTable()
                        }
                    }
                }
                else if (dic != null) {
                    card = cardBlock(dic, stockQuote)
                }
                // The old entry is removed first, so a null card drops the section on the next
                // rebuild.
                topCardDictionary.remove(order)
                topCardTitleDictionary.remove(order)
                if (card != null) {
                    card.hostViewController = this
                    topCardDictionary[order] = card
                    topCardTitleDictionary[order] = title
                }
            }
            // Called outside the isAdded check, but loadDidFinish itself returns early when
            // detached.
            loadDidFinish()
        }
    }

    companion object {

        fun isAvailable(stockQuote: StockQuote): Boolean {
            return StockFundamentals.isAvailable(stockQuote)
        }
    }
}
