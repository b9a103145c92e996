/*
 * Shows a stock's revenue or free-cash-flow history as a table, with tabs for annual or quarterly
 * figures. The two tab cells write metricIndex and periodIndex and call loadHistory. loadHistory
 * clears the current history, rebuilds the table in its loading state and sends a request. A reply
 * is used only if it belongs to the newest request and matches the symbol, metric and period that
 * request asked for. buildSectionList then draws a summary row, the observations and two action
 * rows that open a chart or the financial statements.
 */
package com.alvelia.stock

import android.view.View
import java.util.Locale

/**
 * initialMetric and stockQuote are read in viewDidLoad, so values set after it do not pick the
 * first tab or the first request.
 */
class StockMetricHistoryViewController : TableViewController() {
    /**
     * Section ids given to the table builders. viewForItemInSection and cellViewBindItem branch on
     * them, and both tab sections share the Tab id.
     */
    enum class SectionType(val value: Int) {
        Tab(1),
        Summary(2),
        Observation(3),
        Action(4)
    }

    /**
     * Metric name sent in the request. Index 1 gives "free-cash-flow" and every other index gives
     * "revenue", which matches the tab order built in buildSectionList.
     */
    val metric: String
        get() = if (this.metricIndex == 1) {
            "free-cash-flow"
        } else {
            "revenue"
        }

    /**
     * Period sent in the request: index 1 is quarterly and any other index is annual, in the same
     * order as the period tab titles.
     */
    val period: String
        get() = if (this.periodIndex == 1) {
            "quarterly"
        } else {
            "annual"
        }

    val metricTitle: String
        get() = if (this.metricIndex == 1) {
            Language.stockMetricFcfHistory
        } else {
            Language.stockMetricRevenueHistory
        }

    /**
     * True only when a history is loaded and at least one observation has a non-null value. It
     * gates the chart action row.
     */
    val canChart: Boolean
        get() {
            return this.history?.observations?.any { it.value != null } == true
        }

    var initialMetric: String = stringEmpty
    var stockQuote: StockQuote = StockQuote()

    var metricIndex: Int = 0
    var periodIndex: Int = 0
    var history: StockMetricHistory? = null
    var loading: Boolean = false
    var loadError: Boolean = false
    val cellMetricTab = CellUnderlineTab()
    val cellPeriodTab = CellUnderlineTab()
    /**
     * A reply is applied only while this still equals the number captured when its request was
     * sent. For example, if quarterly and then annual are tapped quickly, the first reply arrives
     * when this is 2 and is dropped.
     */
    var requestVersion: Int = 0

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Any other initialMetric, including empty, starts on revenue, and the period always
        // starts on annual.
        this.metricIndex = if (this.initialMetric == "free-cash-flow") 1 else 0
        this.periodIndex = 0
        this.loadHistory()
    }

    override fun initBottomToolbar() {
        this.buildBottomToolbar(arrayListOf(ToolbarItem(R.drawable.icon_gray_refresh) {
            this@StockMetricHistoryViewController.loadHistory()
        }))
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        this.setNavigationTitle(this.stockQuote.symbol, Language.stockMetricHistoryTitle)
    }

    override fun buildActionItemList(): List<ActionItem> {
        return (
            arrayListOf(
                ActionItem.create(
                    Language.refresh,
                    R.drawable.icon_gray_refresh
                ) {
                    this@StockMetricHistoryViewController.loadHistory()
                }
            )
            )
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Title order must match the metric getter: 0 is revenue and 1 is free cash flow.
        this.cellMetricTab.tabView.titleList = (
            listOf(Language.stockMetricRevenueHistory, Language.stockMetricFcfHistory)
            )
        this.cellMetricTab.tabView.selectedIndex = this.metricIndex
        // Picking a tab reloads at once. The rebuild inside loadHistory sets these blocks again.
        this.cellMetricTab.tabView.selectedBlock = { index: Int ->
            this@StockMetricHistoryViewController.metricIndex = index
            this@StockMetricHistoryViewController.loadHistory()
        }
        this.addSingleCellSection(SectionType.Tab.value, this.cellMetricTab)
        this.cellPeriodTab.tabView.titleList = (
            listOf(Language.stockFinancialAnnual, Language.stockFinancialQuarterly)
            )
        this.cellPeriodTab.tabView.selectedIndex = this.periodIndex
        this.cellPeriodTab.tabView.selectedBlock = { index: Int ->
            this@StockMetricHistoryViewController.periodIndex = index
            this@StockMetricHistoryViewController.loadHistory()
        }
        this.addSingleCellSection(SectionType.Tab.value, this.cellPeriodTab)
        // While loading, only the two tab rows are shown, and the footer set by loadHistory shows
        // progress.
        if (this.loading) {
            return
        }
        this.addSingleItemSection(SectionType.Summary.value, this.summaryRow())
        // Reversed so that the last observation, which summaryRow treats as the latest, is listed
        // first.
        this.addListSection(
            SectionType.Observation.value,
            ArrayList(
                (this.history?.observations ?: kotlin.collections.listOf()).reversed().map {
                    this@StockMetricHistoryViewController.observationRow(it)
                }
            )
        )
        // Action id 0 opens the chart and id 1 opens the statements. cellViewBindItem disables id
        // 0 when canChart is false.
        this.addListSection(
            SectionType.Action.value,
            arrayListOf(
                StockMetricHistoryRow(
                    Language.stockMetricViewChart,
                    stringEmpty,
                    0
                ),
                StockMetricHistoryRow(Language.stockMetricOpenStatements, stringEmpty, 1)
            )
        )
    }

    override fun viewForItemInSection(section: TableSection): android.view.View {
        if (section.typeId == SectionType.Tab.value) {
            // Tab sections hold the cell view itself as their item, so it is returned as the row
            // view, with a bare View as the fallback.
            return (section.list.firstOrNull() as? android.view.View) ?: android.view.View(this.ctx)
        }
        if (section.typeId == SectionType.Action.value) {
            return CellLabel().apply { preferredHeight = 48 }
        }
        return CellTitleLabelAdaptiveView().apply {
            this.labelTitle.fontSize = 16.0
            this.labelTitle.setTextColor(Color.black)
            this.labelTitle.isSingleLine = false
            this.labelText.fontSize = 13.0
            this.labelText.setTextColor(Color.gray)
            this.labelText.isSingleLine = false
            this.isClickable = false
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Tab items are views, not rows, so they leave here without binding.
        val row = (item as? StockMetricHistoryRow) ?: return
        if (section.typeId == SectionType.Action.value) {
            val cell = viewHolder.view as? CellLabel ?: return
            cell.label.text = row.title
            // Only the chart row depends on canChart; the statements row is always enabled.
            val enabled = row.action != 0 || this.canChart
            cell.label.setTextColor(if (enabled) Color.black else Color.gray)
            cell.accessoryViewType = if (enabled) AccessoryViewType.Disclosure else AccessoryViewType.None
            cell.isClickable = enabled
            cell.cellSelectedBlock = if (enabled) ({ this@StockMetricHistoryViewController.actionSelected(row.action) }) else null
            return
        }
        val cell = viewHolder.view as? CellTitleLabelAdaptiveView ?: return
        cell.labelTitle.text = row.title
        cell.labelText.text = row.detail
    }

    fun loadHistory() {
        // The pre-increment makes the captured version equal the new current value.
        val version = ++this.requestVersion
        // State is reset before the rebuild, so the table shows only the tabs and no old error or
        // data.
        this.history = null
        this.loadError = false
        this.loading = true
        this.buildReloadTable()
        this.showLoadingInTableFooter()
        // params travel with the reply into applyResponse, so the reply is checked against this
        // request and not against the current tab state.
        val params = mapOf("symbol" to this.stockQuote.symbol, "metric" to this.metric, "period" to this.period)
        val request: Map<String, Any?> = mapOf(
            "controller" to "stock",
            "action" to "metricHistory",
            "params" to params as Any
        )
        HttpClient.apiDictionaryRequest("https://a.metrics.example/v1", request, 10000, 10000) { response ->
            UiUtil.runInMainThread {
                // Responses of superseded requests are ignored
                if (this@StockMetricHistoryViewController.isAdded && this@StockMetricHistoryViewController.requestVersion == version) {
                    this@StockMetricHistoryViewController.applyResponse(response, params)
                }
            }
        }
    }

    fun applyResponse(response: Map<String, Any?>, params: Map<String, Any?>) {
        // A reply for another symbol, metric or period sets loadError and drops the data, so the
        // summary shows the error text instead of mismatched figures. Loading ends in both cases.
        val parsed = StockMetricHistory.fromDictionary(response)
        val matches = parsed.matchesSymbol(
            params["symbol"] as? String,
            params["metric"] as? String ?: stringEmpty,
            params["period"] as? String ?: stringEmpty
        )
        this.loadError = !matches
        this.history = if (matches) parsed else null
        this.loading = false
        this.hideLoadingInTableFooter()
        this.buildReloadTable()
    }

    fun actionSelected(action: Int) {
        if (action == 1) {
            this.pushViewController(StockFinancialStatementViewController().apply {
                stockQuote = this@StockMetricHistoryViewController.stockQuote
                // Free cash flow opens the Cashflow statement and revenue opens the Income
                // statement, passed as an ordinal. The period index is passed unchanged.
                initialStatementIndex = (if (this@StockMetricHistoryViewController.metricIndex == 1) StockStatementKind.Cashflow else StockStatementKind.Income).ordinal
                initialPeriodIndex = this@StockMetricHistoryViewController.periodIndex
            })
            return
        }
        this.showChart()
    }

    fun showChart() {
        // Returns without opening anything when no history is loaded or the first chart has no
        // items.
        val history = this.history ?: return
        val charts = history.chartDataListWithTitle(this.metricTitle)
        if (charts.firstOrNull()?.chartItemList.orEmpty().isEmpty()) {
            return
        }
        this.pushViewController(DataChartViewController().apply {
            name = "${this@StockMetricHistoryViewController.stockQuote.symbol} — ${this@StockMetricHistoryViewController.metricTitle} (${history.currency})"
            // The range selector is hidden. The loader bound below ignores the requested range and
            // always returns the charts computed above.
            hideChartRangeView = true
            // Applied now and again whenever this controller reopens the chart
            this@StockMetricHistoryViewController.bindOpened(this) { _, chart ->
                chart.loadChartDataListBlock = { rangeType: StockChartRangeType, callback: (List<ChartData>) -> Unit ->
                    callback.invoke(charts)
                }
            }
            this@StockMetricHistoryViewController.bindOpened(this) { _, chart ->
                chart.buildChartDrawing = { chartDataList: List<ChartData> ->
                    ChartDrawing().apply {
                        backgroundColor = Color.white
                        showAxisLabelX = true
                        showBrandName = true
                        allowNegativeValue = true
                        this.chartDataList = chartDataList
                        chartLegendList = ChartLegendItem.listFromChartDataList(chartDataList)
                    }
                }
            }
            orientationPortrait = true
        })
    }

    /**
     * Null gives the not-available text. Otherwise the value is abbreviated and followed by the
     * history's currency, or by nothing if no history is loaded.
     */
    fun money(value: Double?): String {
        if (value == null) {
            return Language.stockMetricNotAvailable
        }
        val formatted = StockFinancialStatement.formatValue(value, "abbreviated")
        return "$formatted ${this.history?.currency ?: stringEmpty}"
    }

    fun summaryRow(): StockMetricHistoryRow {
        val latest = this.history?.observations?.lastOrNull()
        // The first match wins: latest observation, then load error, then disabled (only when the
        // response is valid but not enabled), else no data. For example, a valid enabled reply
        // with no observations shows no data.
        val value = when {
            latest != null -> "${this.metricTitle}\n${this.money(latest.value)} — ${latest.label}"
            this.loadError -> Language.messageErrorOccurred
            this.history?.validResponse == true && !this.history!!.enabled -> Language.stockMetricDisabled
            else -> Language.stockMetricNoData
        }
        val coverage = when (this.history?.coverage) {
            "complete" -> Language.stockMetricCoverageComplete
            "incomplete" -> Language.stockMetricCoverageIncomplete
            "stale" -> Language.stockMetricCoverageStale
            else -> stringEmpty
        }
        val definition = if (this.metricIndex == 1) Language.stockMetricFcfDefinition else Language.stockMetricRevenueDefinition
        // A null or empty retrievedAt adds no line.
        val retrieved = this.history?.retrievedAt?.takeIf { it.isNotEmpty() }?.let {
            String.format(Language.stockMetricFormatRetrieved, it)
        } ?: stringEmpty
        // Lines in order: definition, coverage if known, growth note, and retrieval time if
        // present, joined by newlines.
        val detail = arrayListOf(definition).apply {
            if (coverage.isNotEmpty()) add(coverage)
            add(Language.stockMetricGrowthNote)
            if (retrieved.isNotEmpty()) add(retrieved)
        }.joinToString(separator = "\n")
        // Action -1 marks an information row; cellViewBindItem reads action only in the Action
        // section.
        return StockMetricHistoryRow(value, detail, -1)
    }

    fun observationRow(point: StockMetricObservation): StockMetricHistoryRow {
        // Growth is shown with two decimals in the US locale, so 12.345 becomes "12.35%". With no
        // growth but a change present, it shows not meaningful; with neither, not available.
        val growth = when {
            point.growth != null -> "%.2f%%".format(Locale.US, point.growth)
            point.change != null -> Language.stockMetricNotMeaningful
            else -> Language.stockMetricNotAvailable
        }
        return StockMetricHistoryRow(
            "${point.label} · ${this.money(point.value)}",
            "${String.format(Language.stockMetricFormatEnd, point.end)}\n${String.format(Language.stockMetricFormatYoy, this.money(point.change), growth)}",
            -1
        )
    }

    /**
     * Only initialMetric and stockQuote are named here. metricIndex and periodIndex are not, so
     * viewDidLoad derives them again from initialMetric and annual.
     */
    override fun recreateBlock() = recreateBlockCarrying(
        StockMetricHistoryViewController::class.java,
        StockMetricHistoryViewController::initialMetric,
        StockMetricHistoryViewController::stockQuote
    )
}
