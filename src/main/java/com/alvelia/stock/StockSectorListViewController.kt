/*
 * Shows a table of market sectors: one section of sector up/down summaries, then seven sections
 * that rank sector quotes by percent change over periods from one day to year-to-date. reloadData
 * starts two independent loads. The up/down load fills stockSectorList, valueMax and valueMin; the
 * performance load fills sectorStockQuoteList and derives the seven performance lists. Each load
 * then calls buildReloadTable, which rebuilds every section from whatever all the fields hold at
 * that moment. Cell views are created and bound by the section's type id, and tapping a row opens
 * a heat-map group screen for that sector.
 */
package com.alvelia.stock

import android.view.View

class StockSectorListViewController : TableViewController() {

    enum class SectionType(val value: Int) {
        UpDown(1),
        Performance(2);

        companion object {
            /**
             * Only a value of 2 maps to Performance; any other id, known or not, falls back to
             * UpDown.
             */
            fun fromInt(value: Int) = SectionType.values().firstOrNull { it.value == value } ?: UpDown
        }
    }

    var stockSectorList: List<StockSector> = mutableListOf()
    var sectorStockQuoteList: MutableList<StockQuote> = mutableListOf()
    /**
     * buildSectorPerformanceData replaces these seven lists with new instances instead of clearing
     * them, and buildSectionList reads the current instances each time it runs.
     */
    var sectorOneDayPerformanceList = mutableListOf<KeyDoubleTypeItem>()
    var sectorOneWeekPerformanceList = mutableListOf<KeyDoubleTypeItem>()
    var sectorOneMonthPerformanceList = mutableListOf<KeyDoubleTypeItem>()
    var sectorThreeMonthPerformanceList = mutableListOf<KeyDoubleTypeItem>()
    var sectorSixMonthPerformanceList = mutableListOf<KeyDoubleTypeItem>()
    var sectorOneYearPerformanceList = mutableListOf<KeyDoubleTypeItem>()
    var sectorYearToDatePerformanceList = mutableListOf<KeyDoubleTypeItem>()
    /**
     * Both stay 0.0 until the up/down load completes, and every UpDown cell is drawn against the
     * same pair.
     */
    var valueMax = 0.0
    var valueMin = 0.0

    /**
     * Adds one UpDown section and seven Performance sections, all sharing type id 2, so their
     * cells are told apart only by the list each section carries. Titles join the performance
     * label and the period label through textConcatColonSpace.
     */
    override fun buildSectionList() {
        super.buildSectionList()
        addListSection(SectionType.UpDown.value, Language.stockSectorUpDown, stockSectorList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorOneDay), sectorOneDayPerformanceList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorOneWeek), sectorOneWeekPerformanceList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorOneMonth), sectorOneMonthPerformanceList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorThreeMonth), sectorThreeMonthPerformanceList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorSixMonth), sectorSixMonthPerformanceList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorOneYear), sectorOneYearPerformanceList.upcast())
        addListSection(SectionType.Performance.value, TextUtil.textConcatColonSpace(Language.stockSectorPerformance, Language.stockSectorYearToDate), sectorYearToDatePerformanceList.upcast())
    }

    fun buildSectorPerformanceData() {
        val sectorSymbolNameDictionary = StockMapping.spSectorNameMapping

        // Each period list is rebuilt from sectorStockQuoteList, giving one item per quote in the
        // same order before sorting.
        sectorOneDayPerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorOneDayPerformanceList.add(KeyDoubleTypeItem().apply {
                // A symbol missing from spSectorNameMapping gets stringEmpty as its key, so that
                // row cannot be matched later by sector name.
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                // One-day change is taken as-is from the quote, while the longer periods below are
                // computed from stored closes.
                value = it.changeInPercent
                valueType = DoubleValueType.ValuePercentage
            })
        }
        // Lists of zero or one item are left as built; longer ones are ranked from best to worst
        // change.
        if (sectorOneDayPerformanceList.count() > 1) {
            sectorOneDayPerformanceList.sortByDescending { it.value }
        }

        sectorOneWeekPerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorOneWeekPerformanceList.add(KeyDoubleTypeItem().apply {
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                // With closeOfWeekOne 100 and lastTrade 105 this gives (105 - 100) / 100 * 100 =
                // 5.0. A close of zero or below yields 0.0, which avoids dividing by zero.
                value = if (it.closeOfWeekOne > 0) (it.lastTrade - it.closeOfWeekOne) / it.closeOfWeekOne * 100.0 else 0.0
                valueType = DoubleValueType.ValuePercentage
            })
        }
        if (sectorOneWeekPerformanceList.count() > 1) {
            sectorOneWeekPerformanceList.sortByDescending { it.value }
        }

        sectorOneMonthPerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorOneMonthPerformanceList.add(KeyDoubleTypeItem().apply {
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                value = if (it.closeOfMonthOne > 0) (it.lastTrade - it.closeOfMonthOne) / it.closeOfMonthOne * 100.0 else 0.0
                valueType = DoubleValueType.ValuePercentage
            })
        }
        if (sectorOneMonthPerformanceList.count() > 1) {
            sectorOneMonthPerformanceList.sortByDescending { it.value }
        }

        sectorThreeMonthPerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorThreeMonthPerformanceList.add(KeyDoubleTypeItem().apply {
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                value = if (it.closeOfMonthThree > 0) (it.lastTrade - it.closeOfMonthThree) / it.closeOfMonthThree * 100.0 else 0.0
                valueType = DoubleValueType.ValuePercentage
            })
        }
        if (sectorThreeMonthPerformanceList.count() > 1) {
            sectorThreeMonthPerformanceList.sortByDescending { it.value }
        }

        sectorSixMonthPerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorSixMonthPerformanceList.add(KeyDoubleTypeItem().apply {
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                value = if (it.closeOfMonthSix > 0) (it.lastTrade - it.closeOfMonthSix) / it.closeOfMonthSix * 100.0 else 0.0
                valueType = DoubleValueType.ValuePercentage
            })
        }
        if (sectorSixMonthPerformanceList.count() > 1) {
            sectorSixMonthPerformanceList.sortByDescending { it.value }
        }

        sectorOneYearPerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorOneYearPerformanceList.add(KeyDoubleTypeItem().apply {
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                value = if (it.closeOfYearOne > 0) (it.lastTrade - it.closeOfYearOne) / it.closeOfYearOne * 100.0 else 0.0
                valueType = DoubleValueType.ValuePercentage
            })
        }
        if (sectorOneYearPerformanceList.count() > 1) {
            sectorOneYearPerformanceList.sortByDescending { it.value }
        }

        sectorYearToDatePerformanceList = mutableListOf()
        sectorStockQuoteList.forEach {
            sectorYearToDatePerformanceList.add(KeyDoubleTypeItem().apply {
                key = sectorSymbolNameDictionary[it.symbol] ?: stringEmpty
                value = if (it.closeOfYearToDate > 0) (it.lastTrade - it.closeOfYearToDate) / it.closeOfYearToDate * 100.0 else 0.0
                valueType = DoubleValueType.ValuePercentage
            })
        }
        if (sectorYearToDatePerformanceList.count() > 1) {
            sectorYearToDatePerformanceList.sortByDescending { it.value }
        }
    }

    /**
     * Scans stockSectorList and keeps the largest up value. It starts from a large negative value,
     * so an empty list returns that value unchanged.
     */
    fun calculateMaxValue(): Double {
        var maxValue = -999999999999.0
        stockSectorList.forEach {
            if (it.up > maxValue) {
                maxValue = it.up
            }
        }
        return maxValue
    }

    fun calculateMinValue(): Double {
        var minValue = -999999999999.0
        stockSectorList.forEach {
            if (it.down > minValue) {
                minValue = it.down
            }
        }
        return minValue
    }

    /**
     * The casts rely on viewForItemInSection choosing the view class by the same type rule. Click
     * handlers are set again on every bind, so a reused view always points at the current item.
     */
    override fun cellViewBindItem(cell: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        val sectionType = SectionType.fromInt(section.typeId)
        if (sectionType == SectionType.UpDown) {
            if (item is StockSector) {
                val cellStockSector = cell.view as CellStockSector
                cellStockSector.updateView(item, valueMax, valueMin)
                cellStockSector.setOnClickListener { showSectorStockQuoteListViewController(item.sectorSymbol) }
            }
        } else {
            if (item is KeyDoubleTypeItem) {
                val cellValueBar = cell.view as CellValueBar
                // Bars are scaled by the max and min of this section's own list, so each period is
                // drawn on its own range.
                val sectionDataSource = section.list.castList<KeyDoubleTypeItem>()
                cellValueBar.cellSelectedBlock = { showSectorStockQuoteListViewControllerBySectorName(item.key) }
                cellValueBar.updateView(item, KeyDoubleTypeItem.listMaxValue(sectionDataSource), KeyDoubleTypeItem.listMinValue(sectionDataSource))
            }
        }
    }

    override fun viewDidLoad() {
        super.viewDidLoad()

        setNavigationTitle(Language.stockSectorSummary, Language.stockMarket)

        // Both loads start here; each redraws the table when it finishes, so neither depends on
        // the other completing first.
        reloadData()
    }

    /**
     * Performance sections get a CellValueBar, and every other type id gets a CellStockSector.
     */
    override fun viewForItemInSection(section: TableSection): View {
        val sectionType = SectionType.fromInt(section.typeId)
        if (sectionType == SectionType.UpDown)
        {
            return CellStockSector()
        }
        else
        {
            return CellValueBar()
        }
    }

    fun loadSectorPerformance() {
        // The quote list is built from every symbol key in spSectorNameMapping, which is the same
        // mapping used afterwards to name the performance rows.
        sectorStockQuoteList = StockUtil.symbolListToStockQuoteList(StockMapping.spSectorNameMapping.keys.toList())
        StockSnapshotUtil.loadStockQuoteList(sectorStockQuoteList) {
            buildSectorPerformanceData()
            buildReloadTable()
        }
    }

    fun loadSectorUpDown() {
        StockUtil.loadStockSectorSummaryList { stockSectorList ->
            Util.sortList(stockSectorList.upcast(), "up", false)
            // The callback parameter shadows the field, so the explicit receiver is needed to
            // store it before the extremes are computed from it.
            this.stockSectorList = stockSectorList
            valueMax = calculateMaxValue()
            valueMin = calculateMinValue()
            buildReloadTable()
        }
    }

    fun reloadData() {
        loadSectorUpDown()
        loadSectorPerformance()
    }

    fun showSectorStockQuoteListViewController(sectorSymbol: String) {
        // the sector stock group view controller
        val sector = StockUtil.sectorSymbolDictionary()[sectorSymbol] ?: StockSector()
        val sectorStockQuoteList = StockUtil.symbolListToStockQuoteList(sector.symbolList)
        val stockQuoteGroupList = StockQuoteGroup.buildSingleStockQuoteGroupList(sectorStockQuoteList)
        var stockGroupListViewController = StockGroupListViewController()
        stockGroupListViewController.stockListViewMode = StockListViewMode.HeatMap
        stockGroupListViewController.stockQuoteGroupList = stockQuoteGroupList
        stockGroupListViewController.title = StockMapping.stockSectorNameMapping[sectorSymbol] ?: stringEmpty
        stockGroupListViewController.subtitle = Language.stockSectorOverview
        pushViewController(stockGroupListViewController)
    }


    /**
     * Searches stockSectorNameMapping by display name and opens the first symbol whose name
     * matches. A name with no match opens nothing.
     */
    fun showSectorStockQuoteListViewControllerBySectorName(sectorName: String) {
        StockMapping.stockSectorNameMapping.forEach {
            if (sectorName == it.value) {
                showSectorStockQuoteListViewController(it.key)
                return
            }
        }
    }
}
