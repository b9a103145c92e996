/*
 * Shows one stock's financial statement as a table. Two tab rows pick the statement kind and the
 * period. Below them come a header row, one row per statement line, and an optional last-updated
 * note. Picking a tab stores the new index and calls loadStatement, which either serves a cached
 * statement at once or fetches one asynchronously while a footer spinner shows, then rebuilds the
 * table. Tapping a regular row opens a chart of it, and long-pressing a row asks an AI question
 * about its first value.
 */
package com.alvelia.stock

import android.graphics.Typeface
import android.view.View
import unnamed.ColumnSpec
import unnamed.setTintColor
import java.util.Locale

class StockFinancialStatementViewController: TableViewController() {

    var statementKind = StockStatementKind.Income
    var period = StockStatementPeriod.Annual
    var stockQuote = StockQuote()
    /**
     * Read once in viewDidLoad and rewritten on every tab selection, so recreateBlock carries the
     * current tabs, not only the first ones.
     */
    var initialStatementIndex = 0
    var initialPeriodIndex = 0

    var statement: StockFinancialStatement? = null
    var loading = false
    var metricHistoryEnabled = false
    /**
     * Holds one entry per kind and period pair, keyed by cacheKey; only non-null fetch results are
     * stored, so a failed load is retried the next time that pair is picked.
     */
    val statementCache = mutableMapOf<String, StockFinancialStatement>()
    val cellStatementTab = CellUnderlineTab()
    val cellPeriodTab = CellUnderlineTab()

    /**
     * Joins both params with a bar, so changing either the kind or the period yields a different
     * cache key.
     */
    val cacheKey get() = statementKind.param + "|" + period.param

    /**
     * A null statement counts as empty, but only once loading is over; while loading, the table
     * shows just the two tab rows.
     */
    val showsEmpty get() = !loading && (statement?.isEmpty ?: true)

    companion object {
        fun isAvailable(stockQuote: StockQuote): Boolean {
            return StockFundamentals.isAvailable(stockQuote)
        }

        val statementTitleList: List<String>
            get() {
                return listOf(
                    Language.stockFinancialIncomeStatement,
                    Language.stockFinancialBalanceSheet,
                    Language.stockFinancialCashFlow,
                    Language.stockStatementRatios,
                    Language.stockStatementSegments
                )
            }

        val periodTitleList: List<String>
            get() {
                return listOf(
                    Language.stockFinancialAnnual,
                    Language.stockFinancialQuarterly,
                    Language.stockStatementTtm
                )
            }

        // Takes a width in points: 320 gives 3, 600 gives 4, and 700 or more gives 6.
        fun maximumColumnCountForWidth(width: Int): Int {
            if (width >= 700) {
                return 6
            }
            if (width >= 500) {
                return 4
            }
            return 3
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockStatementTitle)
    }

    override fun buildActionItemList(): MutableList<ActionItem> {
        val list = super.buildActionItemList().toMutableList()
        // metricHistoryEnabled is set asynchronously in viewDidLoad, so the item is added only if
        // the list is built after that callback has run.
        if (metricHistoryEnabled) {
            list.add(0, ActionItem.create(Language.stockMetricHistoryTitle, R.drawable.icon_gray_bar_chart, {
                openMetricHistory()
            }))
        }
        return list
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(StockFinancialStatementViewController::class.java,
            StockFinancialStatementViewController::initialStatementIndex,
            StockFinancialStatementViewController::initialPeriodIndex,
            StockFinancialStatementViewController::stockQuote
        )
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // coerceIn keeps a restored index in range; with five kinds, a saved 9 becomes 4.
        statementKind = StockStatementKind.values()[initialStatementIndex.coerceIn(0, StockStatementKind.values().size - 1)]
        period = StockStatementPeriod.values()[initialPeriodIndex.coerceIn(0, StockStatementPeriod.values().size - 1)]
        loadStatement()
        // isAdded skips the write if the controller was detached before the callback ran.
        StockResearchFeatures.load { enabled, _ ->
            if (isAdded) {
                metricHistoryEnabled = enabled
            }
        }
    }

    override fun buildSectionList() {
        super.buildSectionList()
        cellStatementTab.tabView.titleList = StockFinancialStatementViewController.statementTitleList
        cellStatementTab.tabView.selectedIndex = statementKind.ordinal
        // The selection is stored before the reload, so loadStatement builds its cache key from
        // the new kind.
        cellStatementTab.tabView.selectedBlock = { index ->
            selectStatementIndex(index)
            loadStatement()
        }
        addSingleCellSection(1, cellStatementTab)

        cellPeriodTab.tabView.titleList = StockFinancialStatementViewController.periodTitleList
        cellPeriodTab.tabView.selectedIndex = period.ordinal
        cellPeriodTab.tabView.selectedBlock = { index ->
            selectPeriodIndex(index)
            loadStatement()
        }
        addSingleCellSection(1, cellPeriodTab)

        // During a fetch only the tab sections exist; the spinner sits in the table footer.
        if (loading) {
            return
        }

        val statement = this.statement
        // The null check also lets the local statement be used as non-null below.
        if (showsEmpty || statement == null) {
            addSingleCellSection(2, createEmptyCell())
            return
        }

        val columnCount = getColumnCount()
        addSingleCellSection(2, createHeaderCell(statement, columnCount))
        for (row in statement.rowList) {
            addSingleCellSection(2, createRowCell(statement, row, columnCount))
        }

        val updatedAt = statement.updatedAt
        if (!updatedAt.isNullOrEmpty()) {
            val cell = CellLabel()
            cell.accessoryViewType = AccessoryViewType.None
            cell.isClickable = false
            cell.preferredHeight = 36
            cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
            cell.label.fontSize = 12.0
            cell.label.setTintColor(Color.gray)
            cell.label.text = Language.stockStatementFormatUpdated.format(updatedAt)
            addSingleCellSection(2, cell)
        }
    }

    fun createEmptyCell(): BaseTableViewCell {
        val cell = CellLabel()
        cell.accessoryViewType = AccessoryViewType.None
        cell.isClickable = false
        cell.preferredHeight = 120
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
        cell.label.setTintColor(Color.darkGray)
        cell.label.isSingleLine = false
        cell.label.maxLines = 4
        cell.label.fontSize = 15.0
        cell.label.text = Language.stockStatementNoData
        return cell
    }

    fun createHeaderCell(statement: StockFinancialStatement, columnCount: Int): BaseTableViewCell {
        val cell = CellStockStatementRow()
        cell.isClickable = false
        cell.preferredHeight = 36
        cell.contentView.setBackgroundColor(Color.cellHeader)
        cell.labelTitle.fontSize = 13.0
        cell.labelTitle.textBold = true
        cell.labelTitle.setTintColor(Color.cellHeaderText)
        // The title is looked up by ordinal, so statementTitleList must list titles in the same
        // order as StockStatementKind.
        cell.labelTitle.text = statementTitleList[statementKind.ordinal]
        cell.columnCount = columnCount
        cell.labelValueList.forEachIndexed { index, labelValue ->
            labelValue.fontSize = 13.0
            labelValue.textBold = true
            labelValue.setTintColor(Color.cellHeaderText)
            // Indexes columnLabelList directly, which relies on getColumnCount capping columnCount
            // at that list's size.
            labelValue.text = statement.columnLabelList[index]
        }
        cell.labelChange.text = stringEmpty
        return cell
    }

    fun createRowCell(statement: StockFinancialStatement, row: StockStatementRow, columnCount: Int): BaseTableViewCell {
        val cell = CellStockStatementRow()

        // Header rows act as group titles, with no value columns and no tap action.
        if (row.isHeader) {
            cell.isClickable = false
            cell.preferredHeight = 34
            cell.labelTitle.fontSize = 14.0
            cell.labelTitle.textBold = true
            cell.labelTitle.setTintColor(Color.darkGray)
            cell.labelTitle.text = row.title
            cell.columnCount = 0
            return cell
        }

        // Growth rows are indented by three spaces and drawn smaller, italic and gray, beneath the
        // row they describe.
        val isGrowthRow = row.isGrowthRow
        cell.preferredHeight = if (isGrowthRow) 36 else 52
        cell.labelTitle.text = if (isGrowthRow) {
            "   " + row.title
        }
        else {
            row.title
        }
        cell.labelTitle.fontSize = if (isGrowthRow) 12.0 else 14.0
        cell.labelTitle.setTypeface(UiUtil.typefaceRegular, if (isGrowthRow) Typeface.ITALIC else Typeface.NORMAL)
        cell.labelTitle.setTintColor(if (isGrowthRow) Color.gray else Color.black)
        cell.columnCount = columnCount

        // The year-over-year badge uses the first column of regular rows only. A change of -3.456
        // shows as "-3.5%", 12.0 shows as "+12.0%", and 0 shows as "0.0%".
        val changePercent = if (!isGrowthRow) statement.yoyChangePercent(row, 0) else null
        cell.labelChange.text = changePercent?.let {
            Language.stockStatementFormatYoy.format("%s%.1f%%".format(Locale.US, if (it > 0) "+" else "", it))
        } ?: stringEmpty
        // A missing change is treated as 0.0, which picks the up color, though the text is empty
        // then.
        cell.labelChange.setTintColor(if ((changePercent ?: 0.0) < 0.0) StockUtil.stockDownColor else StockUtil.stockUpColor)

        cell.labelValueList.forEachIndexed { index, label ->
            val value = row.valueAtColumn(index)
            label.text = StockFinancialStatement.formatValue(value, row.format)
            label.fontSize = if (isGrowthRow) 12.0 else 14.0
            // Only the first value column of a regular row is bold.
            label.textBold = !isGrowthRow && index == 0
            // Growth values are colored by sign; a null growth value and every regular value stay
            // black.
            label.setTextColor(if (isGrowthRow && value != null) {
                if (value < 0.0) StockUtil.stockDownColor else StockUtil.stockUpColor
            }
            else {
                Color.black
            })
        }

        if (isGrowthRow) {
            cell.isClickable = false
        }
        else {
            cell.cellSelectedBlock = { showChart(statement, row) }
        }
        AiUtil.bindAskAiLongPress(cell, this) {
            // Returning null when the first column has no value means the long press asks nothing.
            val value = row.valueAtColumn(0) ?: return@bindAskAiLongPress null
            val columnLabel = statement.columnLabelList.firstOrNull() ?: stringEmpty
            val question = AiUtil.explainStatisticQuestion(
                stockQuote.symbol,
                String.format("%s (%s)", row.title, columnLabel),
                StockFinancialStatement.formatValue(value, row.format)
            )
            Pair(stockQuote.symbol, question)
        }
        return cell
    }

    fun getColumnCount(): Int {
        // The recycler view's width is 0 before layout, so the screen width in pixels is used
        // instead; either one is converted to points before the column limit is chosen.
        var width = recyclerView.width
        val pointWidth = if (width > 0) width else UiUtil.ctx.resources.displayMetrics.widthPixels
        val screenMax = maximumColumnCountForWidth(with(UiUtil) { pointWidth.toPoint() })
        // With no statement this yields 0 columns, even on a wide screen.
        return minOf(screenMax, statement?.columnLabelList?.size ?: 0)
    }

    fun loadStatement() {
        val key = cacheKey
        val cached = statementCache[key]
        // A cache hit is served synchronously and also clears any spinner left by an earlier
        // fetch.
        if (cached != null) {
            statement = cached
            loading = false
            hideLoadingInTableFooter()
            buildReloadTable()
            return
        }

        // Clearing the statement and setting loading before the rebuild makes the table drop the
        // old rows and show only the tabs.
        statement = null
        loading = true
        buildReloadTable()
        showLoadingInTableFooter()

        StockFinancialStatement.load(stockQuote.symbol, statementKind, period) { result ->
            if (!isAdded) {
                return@load
            }
            // A null result becomes an empty statement so showsEmpty shows the no-data cell, but
            // it is not cached.
            val resolved = result ?: StockFinancialStatement()
            if (result != null) {
                statementCache[key] = resolved
            }
            // The key captured at call time is compared with the current one; if the user switched
            // tabs meanwhile, the result is cached but not shown, so a slow reply cannot overwrite
            // the newer selection.
            if (cacheKey != key) {
                return@load
            }
            statement = resolved
            loading = false
            hideLoadingInTableFooter()
            buildReloadTable()
        }
    }

    fun openMetricHistory() {
        val controller = StockMetricHistoryViewController()
        controller.stockQuote = stockQuote
        // Cash-flow statements open on free cash flow; every other kind opens on revenue.
        controller.initialMetric = if (statementKind == StockStatementKind.Cashflow) "free-cash-flow" else "revenue"
        pushViewController(controller)
    }

    fun selectStatementIndex(index: Int) {
        val coercedIndex = index.coerceIn(0, StockStatementKind.values().size - 1)
        statementKind = StockStatementKind.values()[coercedIndex]
        // Kept in step with statementKind so a recreated controller reopens on this tab.
        initialStatementIndex = coercedIndex
    }

    fun selectPeriodIndex(index: Int) {
        val coercedIndex = index.coerceIn(0, StockStatementPeriod.values().size - 1)
        period = StockStatementPeriod.values()[coercedIndex]
        initialPeriodIndex = coercedIndex
    }

    fun showChart(statement: StockFinancialStatement, row: StockStatementRow) {
        val chartDataList = statement.chartDataList(row)
        // Only the first series' point count is checked; fewer than two points makes no line, so
        // nothing opens.
        val visiblePointCount = chartDataList.firstOrNull()?.chartItemList?.size ?: 0
        if (visiblePointCount < 2) {
            return
        }

        val controller = DataChartViewController()
        controller.name = String.format("%s - %s (%s)", stockQuote.symbol, row.title, StockFinancialStatementViewController.periodTitleList[period.ordinal])
        // Each bindOpened call sets one block on the opened chart controller: the first supplies
        // the prepared data, the second builds the drawing.
        bindOpened(controller) { _, chartController ->
            chartController.loadChartDataListBlock = { _, callback ->
                callback(chartDataList)
            }
        }
        bindOpened(controller) { _, chartController ->
            chartController.buildChartDrawing = { list ->
                val chartDrawing = ChartDrawing()
                chartDrawing.showAxisLabelX = true
                chartDrawing.showBrandName = true
                chartDrawing.allowNegativeValue = true
                chartDrawing.lineWidthRatio = 0.00174
                chartDrawing.chartDataList = list
                chartDrawing.chartLegendList = ChartLegendItem.listFromChartDataList(chartDrawing.chartDataList)
                chartDrawing
            }
        }

        // Phones with the portrait chart setting push the chart in portrait; all other cases
        // present it.
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            controller.orientationPortrait = true
            pushViewController(controller)
        }
        else {
            presentViewController(controller)
        }
    }
}
