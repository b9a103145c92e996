/*
 * Builds and shows a stock scan as a sectioned table, taking its data from one of two sources
 * picked by stockScanSourceType. For Market, loadData fetches a cached API response for the saved
 * exchange, and buildMarketStockScanGroupList turns it into table groups. For User, up to 300
 * watchlist symbols get their chart quotes loaded, and scanStockList groups the trend items that
 * local charts report. Both paths fill tableGroupList, which buildSectionList turns into one
 * section per group in list order. Picker screens save the choice to Setting.instance and then
 * call buildReloadTable and loadData, so each option change restarts the scan.
 */
package com.alvelia.stock

import android.view.View
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Row tags. The code below sets and compares the same numbers as literals (5 indicator, 6
 * candlestick, 7 up, 8 down, 9 exchange, 10 to 15 control rows), so these constants and those
 * literals must change together.
 */
internal const val ITEM_TAG_CANDLESTICK     = 6
internal const val ITEM_TAG_BEARISH         = 8
internal const val ITEM_TAG_BULLISH         = 7
internal const val ITEM_TAG_INDICATOR       = 5
internal const val ITEM_TAG_EXCHANGE        = 9
internal const val ITEM_TAG_WATCHLIST       = 10
internal const val ITEM_TAG_CHART_SETTING   = 11
internal const val ITEM_TAG_LOCAL_INTRADAY  = 12
internal const val ITEM_TAG_PERIOD_LIMIT    = 15

/**
 * Same number as the local limit of 300 in loadUserStockScanGroupList and
 * showStockScanCountLimitInfo, which each use their own literal.
 */
internal const val SCAN_STOCK_COUNT_LIMIT = 300

open class StockScanViewController: TableViewController() {
    
    //MARK: Enum
    enum class SectionType(val value:Int) {
        /**
         * Each value is stored as a TableGroup tag and compared with a section's typeId through
         * fromInt.
         */
        Control(1),
        Noteworthy(2),
        Bullish(3),
        Bearish(4);
        
        companion object {
            /**
             * Any value with no matching constant, such as 0 or 9, maps to Control, so a section
             * with an unknown tag gets control-row cells.
             */
            infix fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Control
        }
    }
    
    //MARK: Property
    var scanResultCount = 0
    /**
     * Picks the branch in loadData, cellViewBindItem, viewForItemInSection and the title. A value
     * other than Market or User loads nothing and leaves the title unchanged.
     */
    var stockScanSourceType: StockScanSourceType = StockScanSourceType.Market
    /**
     * Groups to display, in display order. The Market path replaces the whole list from the fetch
     * callback; the User path clears and rebuilds it in scanStockList.
     */
    var tableGroupList: MutableList<TableGroup> =  mutableListOf()
    /**
     * One chart quote list per scanned symbol, swapped in once all chart loads finish. Each list
     * is matched by its first quote's symbol, and the builders read cutoff and newest trade times
     * from it.
     */
    var stockQuoteListList: MutableList<List<StockQuote>> =  mutableListOf()
    /**
     * Bare quotes holding only a symbol. They are rebuilt from the watchlist on each User load and
     * handed to the snapshot and chart loaders.
     */
    val scanStockQuoteList = mutableListOf<StockQuote>()

    //MARK: Method
    fun buildActivityTableGroup(activityTrendItemListList: List<List<StockTrendItem>>) {

        // Turns 52-week and gap trend items into the Noteworthy group. Each map is keyed by
        // chartId, which is fixed inside its branch, so each map holds at most one list. The group
        // therefore gets at most four rows: high, low, gap up and gap down. A symbol's items count
        // only when they are dated after the cutoff found in its quote list.
        val stockScanPeriodLimit = Setting.instance.stockScanPeriodLimit
        var high52WeeksTrendItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()
        var low52WeeksTrendItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()
        var gapUpTrendItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()
        var gapDownTrendItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()

        for (activityTrendItemList in activityTrendItemListList) {

            // An empty list is skipped. The first item's symbol stands for the whole list when
            // quote lists are matched.
            val activityTrendItem = activityTrendItemList.firstOrNull() ?: continue
            val symbol = activityTrendItem.symbol

            var lastTradeTime: Date? = null
            // The first quote list whose first symbol matches is used; later lists for the same
            // symbol are not read.
            for (stockQuoteList in stockQuoteListList) {
                if (stockQuoteList.firstOrNull() != null
                        && stockQuoteList.first().symbol == symbol
                        && stockQuoteList.size > stockScanPeriodLimit) {
                    // The quote stockScanPeriodLimit periods before the newest one sets the cutoff
                    // time. For example, a limit of 3 reads the fourth quote from the end. The size
                    // check above guarantees the index exists, so a symbol with limit or fewer
                    // quotes finds no cutoff and is skipped.
                    lastTradeTime = stockQuoteList[stockQuoteList.size - 1 - stockScanPeriodLimit].lastTradeTime
                    break
                }
            }

            // A symbol with no cutoff, or with an empty date as its cutoff, adds nothing.
            if (lastTradeTime == null || Util.isDateEmpty(lastTradeTime)) {
                continue
            }

            for (trendItem in activityTrendItemList) {
                // Only items dated strictly after the cutoff count, so an item dated exactly at
                // the cutoff is dropped; buildTrendTableGroup keeps equal dates too.
                if (trendItem.date.compareTo(lastTradeTime) > 0) {
                    if (trendItem.chartId == "OneYearMaxMin") {
                        // A trend above 0 counts as a high here, and as a gap up in the gap branch
                        // below; a trend of 0 or below counts as a low or a gap down.
                        if (trendItem.trend > 0) {
                            high52WeeksTrendItemListDictionary.getOrPut(trendItem.chartId) {mutableListOf()}.add(trendItem)
                        } else {
                            low52WeeksTrendItemListDictionary.getOrPut(trendItem.chartId) {mutableListOf()}.add(trendItem)
                        }
                    } else if (trendItem.chartId == "GapUpDown") {
                        if (trendItem.trend > 0) {
                            gapUpTrendItemListDictionary.getOrPut(trendItem.chartId) {mutableListOf()}.add(trendItem)
                        } else {
                            gapDownTrendItemListDictionary.getOrPut(trendItem.chartId) {mutableListOf()}.add(trendItem)
                        }
                    }
                }
            }
        }

        // Rows keep the fixed order high, low, gap up, gap down. In cellViewBindItem, tag 7 picks
        // the up icon and tag 8 the down icon.
        var tableGroup = TableGroup()
        tableGroup.title = Language.stockScanNoteworthy
        tableGroup.tag = SectionType.Noteworthy.value
        tableGroup.itemList = mutableListOf()

        for ((_, trendItemList) in high52WeeksTrendItemListDictionary) {
            var item = TableItem()
            item.title = Language.stockScan52WeeksHigh
            item.item = toUserStockQuoteGroupList(trendItemList)
            item.tag = 7
            // The footer counts trend items, not distinct symbols. A symbol hit on two dates adds
            // 2, while toUserStockQuoteGroupList lists it once in each date group.
            item.leftFooter = String.format("%d %s", trendItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        for ((_, trendItemList) in low52WeeksTrendItemListDictionary) {
            var item = TableItem()
            item.title = Language.stockScan52WeeksLow
            item.item = toUserStockQuoteGroupList(trendItemList)
            item.tag = 8
            item.leftFooter = String.format("%d %s", trendItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        for ((_, trendItemList) in gapUpTrendItemListDictionary) {
            var item = TableItem()
            item.title = Language.stockScanGapUp
            item.item = toUserStockQuoteGroupList(trendItemList)
            item.tag = 7
            item.leftFooter = String.format("%d %s", trendItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        for ((_, trendItemList) in gapDownTrendItemListDictionary) {
            var item = TableItem()
            item.title = Language.stockScanGapDown
            item.item = toUserStockQuoteGroupList(trendItemList)
            item.tag = 8
            item.leftFooter = String.format("%d %s", trendItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        // An empty group is left out, so no Noteworthy section appears when nothing passed the
        // cutoff.
        if (tableGroup.itemList.size > 0) {
            tableGroupList.add(tableGroup)
        }

        // Adds the row count, 0 to 4. scanStockList shows the no-result message only when every
        // builder added 0.
        scanResultCount += tableGroup.itemList.size

    }

    /**
     * Adds the User control section. scanStockList calls it before the other builders, so it
     * becomes the first section. Its rows carry tags 10, 11, 12 and 15 in that order.
     * cellViewBindItem picks each row's label and picker by tag, while controlItemSelected goes by
     * row index.
     */
    fun buildControlTableGroup() {
        var tableGroup = TableGroup()
        tableGroup.itemList = mutableListOf()
        tableGroup.title = Language.stockScanOptions
        tableGroup.tag = SectionType.Control.value
        tableGroupList.add(tableGroup)

        var item = TableItem()
        item.tag = 10
        tableGroup.itemList.add(item)

        item = TableItem()
        item.tag = 11
        tableGroup.itemList.add(item)

        item = TableItem()
        item.tag = 12
        tableGroup.itemList.add(item)

        item = TableItem()
        item.tag = 15
        tableGroup.itemList.add(item)

    }

    /**
     * Adds one section per group, in tableGroupList order, passing each group's tag, which is a
     * SectionType value.
     */
    override fun buildSectionList() {
        super.buildSectionList()

        for (tableGroup in tableGroupList) {
            addListSection(tableGroup.tag, tableGroup.title, upcast(tableGroup.itemList))
        }
    }

    /**
     * Turns the configured charts' trend items into up to four sections: indicator bullish,
     * indicator bearish, candlestick bullish and candlestick bearish. They are added in that order
     * and only when non-empty. Items are kept when dated at or after the symbol's cutoff and are
     * grouped by chartTitle, so each distinct chart title becomes one row listing its symbols by
     * date.
     */
    fun buildTrendTableGroup(stockTrendItemListList: List<List<StockTrendItem>>) {
        // trend trendItemListDictionary
        // --> array (chart title) grouping

        val stockScanPeriodLimit = Setting.instance.stockScanPeriodLimit

        var bullishTrendItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()
        var bearishTrendItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()
        var bullishPatternItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()
        var bearishPatternItemListDictionary = mutableMapOf<String, MutableList<StockTrendItem>>()

        for (stockTrendItemList in stockTrendItemListList) {

            val stockTrendItem = stockTrendItemList.firstOrNull() ?: continue
            val symbol = stockTrendItem.symbol

            var lastTradeTime: Date? = null
            for (stockQuoteList in stockQuoteListList) {
                // Same cutoff rule as the Noteworthy scan. With a limit of 1 and 10 quotes, index
                // 10 - 1 - 1 = 8, the second-newest quote, sets the cutoff; a symbol with only 1
                // quote is skipped.
                if (stockQuoteList.isNotEmpty()
                        && stockQuoteList.first().symbol == symbol
                        && stockQuoteList.size > stockScanPeriodLimit) {
                    lastTradeTime = stockQuoteList[stockQuoteList.size - 1 - stockScanPeriodLimit].lastTradeTime
                    break
                }
            }

            if (lastTradeTime == null || Util.isDateEmpty(lastTradeTime)) {
                continue
            }

            for (trendItem in stockTrendItemList) {
                // Unlike the Noteworthy scan, an item dated exactly at the cutoff is kept.
                if (trendItem.date.compareTo(lastTradeTime) >= 0) {
                    // Candlestick pattern items go to the pattern maps, and every other chart type
                    // goes to the indicator maps. A trend above 0 is bullish; 0 or below is
                    // bearish.
                    if (trendItem.stockChartType == StockChartType.CandlestickPattern) {
                        if (trendItem.trend > 0) {
                            bullishPatternItemListDictionary.getOrPut(trendItem.chartTitle) {mutableListOf()}.add(trendItem)
                        } else {
                            bearishPatternItemListDictionary.getOrPut(trendItem.chartTitle) {mutableListOf()}.add(trendItem)
                        }
                    } else {
                        if (trendItem.trend > 0) {
                            bullishTrendItemListDictionary.getOrPut(trendItem.chartTitle) {mutableListOf()}.add(trendItem)
                        } else {
                            bearishTrendItemListDictionary.getOrPut(trendItem.chartTitle) {mutableListOf()}.add(trendItem)
                        }
                    }
                }
            }
        }

        // trend
        var tableGroup = TableGroup()
        // Both bullish groups use the Bullish section type and both bearish groups use Bearish, so
        // the section type alone gives the direction. The row tag (5 indicator, 6 candlestick)
        // picks the icon.
        tableGroup.title = TextUtil.textConcatColonSpace(Language.stockScanGroupByIndicator, Language.stockTrendBullish)
        tableGroup.tag = SectionType.Bullish.value
        tableGroup.itemList = mutableListOf()

        for ((key, bullishTrendItemList) in bullishTrendItemListDictionary) {
            var item = TableItem()
            item.title = key
            item.item = toUserStockQuoteGroupList(bullishTrendItemList)
            item.tag = 5
            item.leftFooter = String.format("%d %s", bullishTrendItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        if (tableGroup.itemList.size > 0) {
            tableGroupList.add(tableGroup)
        }

        tableGroup = TableGroup()
        tableGroup.title = TextUtil.textConcatColonSpace(Language.stockScanGroupByIndicator, Language.stockTrendBearish)
        tableGroup.tag = SectionType.Bearish.value
        tableGroup.itemList = mutableListOf()

        for ((key, bearishTrendItemList) in bearishTrendItemListDictionary) {
            var item = TableItem()
            item.title = key
            item.item = toUserStockQuoteGroupList(bearishTrendItemList)
            item.tag = 5
            item.leftFooter = String.format("%d %s", bearishTrendItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        if (tableGroup.itemList.size > 0) {
            tableGroupList.add(tableGroup)
        }

        // pattern
        tableGroup = TableGroup()
        tableGroup.title = TextUtil.textConcatColonSpace(Language.stockScanGroupByCandlestickPattern, Language.stockTrendBullish)
        tableGroup.tag = SectionType.Bullish.value
        tableGroup.itemList = mutableListOf()

        // Pattern rows are titled through this mapping, keyed by chart title; a title missing from
        // it gives an empty row title.
        val candlestickNameMapping = ChartConfig.candlestickNameMapping()

        for ((key, bullishPatternItemList) in bullishPatternItemListDictionary) {
            var item = TableItem()
            item.title = candlestickNameMapping[key] ?: ""
            item.item = toUserStockQuoteGroupList(bullishPatternItemList)
            item.tag = 6
            item.leftFooter = String.format("%d %s", bullishPatternItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        if (tableGroup.itemList.size > 0) {
            tableGroupList.add(tableGroup)
        }

        tableGroup = TableGroup()
        tableGroup.title = TextUtil.textConcatColonSpace(Language.stockScanGroupByCandlestickPattern, Language.stockTrendBearish)
        tableGroup.tag = SectionType.Bearish.value
        tableGroup.itemList = mutableListOf()

        for ((key, bearishPatternItemList) in bearishPatternItemListDictionary) {
            var item = TableItem()
            item.title = candlestickNameMapping[key] ?: ""
            item.item = toUserStockQuoteGroupList(bearishPatternItemList)
            item.tag = 6
            item.leftFooter = String.format("%d %s", bearishPatternItemList.size, TextUtil.captionText(Language.stockStocks))
            tableGroup.itemList.add(item)
        }

        if (tableGroup.itemList.size > 0) {
            tableGroupList.add(tableGroup)
        }

        // Adds one per distinct chart title across the four maps, which equals the number of rows
        // added here.
        scanResultCount += bullishTrendItemListDictionary.size + bearishTrendItemListDictionary.size + bullishPatternItemListDictionary.size + bearishPatternItemListDictionary.size

    }

    /**
     * Binds a row according to its section type. The casts to CellChartPattern, CellLeftRightImage
     * and CellLeftRight rely on viewForItemInSection making the same choice from the same section
     * type and source type.
     */
    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        if (item is TableItem) {

            val sectionType = SectionType fromInt section.typeId
            val cell = viewHolder.view

            if (sectionType != SectionType.Control) {

                (cell as CellChartPattern).apply {
                    labelTop.fontSize = 16.8
                    labelTop.text = item.title
                    labelBottom.text = item.leftFooter
                }
                // Stays 0 when no rule below matches, for example a Noteworthy row with a tag
                // other than 7 or 8.
                var imageResourceId = 0

                // Noteworthy rows get their icon from the tag. Other rows use tag 5 (cross up or
                // down, by section type) or tag 6 (candlestick, the same icon in both directions).
                if (sectionType == SectionType.Noteworthy) {

                    if (item.tag == 7) {
                        imageResourceId = R.drawable.icon_set_noteworthy_up
                    } else if (item.tag == 8) {
                        imageResourceId = R.drawable.icon_set_noteworthy_down
                    }
                } else if (item.tag == 5) {
                    if (sectionType == SectionType.Bullish) {
                        imageResourceId = R.drawable.cross_up
                    } else if (sectionType == SectionType.Bearish) {
                        imageResourceId = R.drawable.cross_down
                    }
                } else if (item.tag == 6) {
                    imageResourceId = R.drawable.candlestick
                }

                (cell as CellChartPattern).apply {
                    accessoryViewType = AccessoryViewType.Disclosure
                    labelTop.text = item.title
                    labelBottom.text = item.leftFooter
                    imageViewCross.imageView.setImage(imageResourceId)
                }
                // A tap opens the row's date groups. item.item must hold StockQuoteGroup values,
                // otherwise the pushed list is empty. The section title becomes the subtitle, and
                // the chart range comes from stockQuoteGroupListViewControllerChartRangeType.
                cell.setOnClickListener {
                    val stockGroupListViewController = StockGroupListViewController()
                    stockGroupListViewController.chartRange = stockQuoteGroupListViewControllerChartRangeType()
                    stockGroupListViewController.stockQuoteGroupList = castListOrNull<StockQuoteGroup>(item.item) ?: mutableListOf()
                    stockGroupListViewController.title = item.title
                    stockGroupListViewController.subtitle = section.title
                    pushViewController(stockGroupListViewController)
                }

            } else {
                // control section
                if (stockScanSourceType == StockScanSourceType.Market) {

                    (cell as CellLeftRightImage).apply {
                        // Market mode has a single control row, tagged 9. Whatever its tag, it
                        // shows the saved exchange with its country image and opens the exchange
                        // list when selected.
                        accessoryViewType = AccessoryViewType.Disclosure
                        alignment = LeftRightAlignment.LongRight
                        labelLeft.text = Language.stockExchange
                        labelRight.text = StockExchange.exchangeName(Setting.instance.stockScanExchange)
                        imageView.setImage(StockMapping.countryImageResourceId(Setting.instance.stockScanExchange))
                        cellSelectedBlock = this@StockScanViewController::showExchangeListViewController
                    }

                } else if (stockScanSourceType == StockScanSourceType.User) {

                    (cell as CellLeftRight).apply {
                        accessoryViewType = AccessoryViewType.Disclosure
                        // User mode picks text and picker by tag: 10 watchlist, 11 chart config
                        // (shows "None" when no name is saved), 12 scan type, 15 period limit. Any
                        // other tag gets only the disclosure accessory. The watchlist label is
                        // null when the saved name matches no watchlist.
                        when (item.tag) {
                            10 -> {
                                alignment = LeftRightAlignment.LongRight
                                labelLeft.text = Language.stockScanSource
                                labelRight.text = StockWatchlist.stockWatchlistByName(Setting.instance.stockScanWatchlistName)?.name
                                cellSelectedBlock = this@StockScanViewController::showWatchlistPortfolioSelectViewController
                            }
                            11 -> {
                                alignment = LeftRightAlignment.LongRight
                                labelLeft.text = Language.stockChartIndicators
                                labelRight.text = if (Setting.instance.stockScanChartConfigName.isNotEmpty()) Setting.instance.stockScanChartConfigName else "None"
                                cellSelectedBlock = this@StockScanViewController::showChartConfigListViewController
                            }
                            12 -> {
                                alignment = LeftRightAlignment.LongRight
                                labelLeft.text = Language.stockScanType
                                labelRight.text = if (Setting.instance.stockScanLocalIntraday) Language.stockScanIntraday else Language.stockScanEndOfDay
                                cellSelectedBlock = this@StockScanViewController::showStockScanTypeListViewController
                            }
                            15 -> {
                                alignment = LeftRightAlignment.LongLeft
                                labelLeft.text = Language.stockScanOccurredInLast
                                // The label is looked up by the saved limit, so a limit of 3 reads
                                // unitPeriodTextDictionary[3].
                                labelRight.text = ChartConfig.unitPeriodTextDictionary[Setting.instance.stockScanPeriodLimit]
                                cellSelectedBlock = this@StockScanViewController::showStockScanPeriodListViewController
                            }
                        }
                    }
                }


            }
        }
    }

    /**
     * Market mode opens the exchange list for any index. User mode goes by row index, not tag: 0
     * opens the watchlist picker and 1 the chart config list. Other indices do nothing here.
     */
    fun controlItemSelected(index: Int) {

        if (stockScanSourceType == StockScanSourceType.Market) {
            showExchangeListViewController()
            return
        }

        if (stockScanSourceType == StockScanSourceType.User) {
            when (index) {
                0 -> {showWatchlistPortfolioSelectViewController()}
                1 -> {showChartConfigListViewController()}
            }
        }

    }

    /**
     * Called from viewDidLoad before the delayed first load, so the first User scan starts from a
     * watchlist name that has just been checked or replaced.
     */
    fun ensureScanWatchlistName() {
        // fall back to the main watchlist when the saved scan watchlist no longer exists
        if (StockWatchlist.stockWatchlistByName(Setting.instance.stockScanWatchlistName) == null) {
            Setting.instance.stockScanWatchlistName = StockWatchlist.getMainStockWatchlist().name
        }
    }

    /**
     * Saves the exchange, rebuilds the table so the control row shows it, then reloads. Each
     * picker choice follows these same three steps.
     */
    fun exchangeListViewExchangeSelected(selectedExchange: String) {
        Setting.instance.stockScanExchange = selectedExchange
        buildReloadTable()
        loadData()
    }

    /**
     * Option keys are "1" to "8". Key i+1 takes its label from unitPeriodTextDictionary[i+1], and
     * the chosen key is parsed into stockScanPeriodLimit.
     */
    val stockScanPeriodList: List<KeyValuePair>
        get() {
            // A key with no label in the dictionary still appears, with an empty label.
            var list = mutableListOf<KeyValuePair>()

            val unitPeriodTextDictionary = ChartConfig.unitPeriodTextDictionary

            for (i in 0..7) {
                ChartConfig.appendKeyValuePair(String.format("%d", i + 1), unitPeriodTextDictionary[i + 1] ?: "", list)
            }

            return list
        }

    /**
     * Key "0" means end of day and "1" means intraday. showStockScanTypeListViewController maps
     * the chosen key back to stockScanLocalIntraday with the same pairing.
     */
    val stockScanTypeList: List<KeyValuePair>
        get() = mutableListOf<KeyValuePair>().apply {
            ChartConfig.appendKeyValuePair("0", Language.stockScanEndOfDay, this)
            ChartConfig.appendKeyValuePair("1", Language.stockScanIntraday, this)
        }

    /**
     * A single refresh button that reruns loadData.
     */
    override fun initBottomToolbar() {
        val toolbarItemList = listOf(ToolbarItem(R.drawable.icon_gray_refresh , ::loadData))
        buildBottomToolbar(toolbarItemList)
    }

    /**
     * Starts a scan for the current source. Quote lists from an earlier User scan are dropped and
     * the table is rebuilt first. tableGroupList is not cleared here, so old groups stay visible
     * until new results replace them.
     */
    fun loadData() {

        // Reset before either path, because the builders only add to it.
        scanResultCount = 0
        if (stockQuoteListList.isNotEmpty()) {
            stockQuoteListList.clear()
            buildReloadTable()
        }

        if (stockScanSourceType == StockScanSourceType.Market) {
            // The callback swaps in the fetched groups and reloads. The Market path never touches
            // stockQuoteListList.
            loadMarketStockScanGroupList { tableGroupList ->
                this.tableGroupList = tableGroupList
                buildReloadTable()
            }
        } else if (stockScanSourceType == StockScanSourceType.User) {
            loadUserStockScanGroupList()
        }

    }

    fun loadUserStockScanGroupList() {
        // When no watchlist has the saved name, nothing is loaded and the table keeps its current
        // groups.
        val watchList = StockWatchlist.stockWatchlistByName(Setting.instance.stockScanWatchlistName) ?: return

        val stockScanLimitCount = 300
        var symbolCount = 0
        // Cleared so that symbols from an earlier load do not pile up.
        scanStockQuoteList.clear()
        for (symbol in watchList.symbolList) {
            // The count is checked before each add. The limit message shows only when the watchlist
            // holds more than 300 symbols. The 300 here must match the value shown in
            // showStockScanCountLimitInfo.
            if (symbolCount >= stockScanLimitCount) {
                showStockScanCountLimitInfo()
                break
            }
            var quote = StockQuote()
            quote.symbol = symbol
            scanStockQuoteList.add(quote)
            symbolCount += 1
        }

        if (Setting.instance.stockScanLocalIntraday) {
            // intraday scan works on one day of chart data
            startLoadAndScanStockList(StockChartRangeType.OneDay)
        } else {
            // end-of-day scan works on two years of chart data
            startLoadAndScanStockList(StockChartRangeType.TwoYear)
        }
    }

    override fun recreateBlock(): (() -> BaseViewController)? {
        return recreateBlockCarrying(StockScanViewController::class.java)
    }

    /**
     * Runs after all chart loads finish and rebuilds the groups from stockQuoteListList in a fixed
     * order: control, then Noteworthy, then trend sections. scanResultCount was reset in loadData,
     * and only the two builders raise it.
     */
    fun scanStockList() {

        tableGroupList.clear()
        buildControlTableGroup()
        buildActivityTableGroup()
        buildTrendTableGroup()
        buildReloadTable()
        hideLoadingView()

        if (scanResultCount == 0) {
            showAnimatedMessage(Language.stockScanNoResult)
        }

    }

    /**
     * Opens the chart config list in selection mode, with the saved config preselected. The
     * selection block calls back on the opener that bindOpened passes in, which saves the config
     * name and reruns the scan.
     */
    fun showChartConfigListViewController() {
        var chartConfigListViewController = ChartConfigListViewController()
        chartConfigListViewController.selectionMode = true
        chartConfigListViewController.selectedChartConfig = ChartConfig.chartConfigByName(Setting.instance.stockScanChartConfigName)
        bindOpened(chartConfigListViewController) { opener: StockScanViewController, viewController: ChartConfigListViewController ->
            viewController.chartConfigSelectedBlock = { stockChartConfig -> opener.stockChartConfigSelected(stockChartConfig!!) }
        }
        pushViewController(chartConfigListViewController)
    }

    /**
     * Opens the exchange list with the saved exchange marked. The chosen exchange's name goes to
     * exchangeListViewExchangeSelected on the opener.
     */
    fun showExchangeListViewController() {
        var exchangeListViewController = ExchangeListViewController()
        exchangeListViewController.currentExchange = Setting.instance.stockScanExchange
        bindOpened(exchangeListViewController) { opener: StockScanViewController, viewController: ExchangeListViewController ->
            viewController.exchangeSelectedBlock = { exchange -> opener.exchangeListViewExchangeSelected(exchange.name) }
        }
        pushViewController(exchangeListViewController)
    }

    /**
     * The message is the localized prefix, a space, 300 and a period.
     */
    fun showStockScanCountLimitInfo() {
        val stockScanLimitCount = 300
        showAnimatedMessage(String.format("%s %d.", Language.stockScanLimitTo, stockScanLimitCount))
    }

    /**
     * Preselects the saved limit as a decimal key, so 3 gives "3". On selection the key is parsed
     * back with TextUtil.intValue and saved, and the scan reruns.
     */
    fun showStockScanPeriodListViewController() {
        var keySelectViewController = KeyValueSelectViewController()
        keySelectViewController.optionList = stockScanPeriodList
        keySelectViewController.selectedKey = String.format("%d", Setting.instance.stockScanPeriodLimit)
        keySelectViewController.title = Language.stockScanPeriodLimit
        bindOpened(keySelectViewController) { opener: StockScanViewController, viewController: KeyValueSelectViewController ->
            viewController.keySelectedBlock = { key ->
                Setting.instance.stockScanPeriodLimit = TextUtil.intValue(key)
                opener.buildReloadTable()
                opener.loadData()
            }
        }
        pushViewController(keySelectViewController)
    }

    fun showStockScanTypeListViewController() {
        var keySelectViewController = KeyValueSelectViewController()
        keySelectViewController.optionList = stockScanTypeList
        // Key "1" stands for intraday; saving any other chosen key selects end of day.
        keySelectViewController.selectedKey = if (Setting.instance.stockScanLocalIntraday) "1" else "0"
        keySelectViewController.title = Language.stockScanType
        bindOpened(keySelectViewController) { opener: StockScanViewController, viewController: KeyValueSelectViewController ->
            viewController.keySelectedBlock = { key ->
                Setting.instance.stockScanLocalIntraday = key == "1"
                opener.buildReloadTable()
                opener.loadData()
            }
        }
        pushViewController(keySelectViewController)
    }

    /**
     * Opens the watchlist picker. The chosen name goes through watchlistSelected on the opener,
     * which saves it and reruns the scan.
     */
    fun showWatchlistPortfolioSelectViewController() {
        var watchlistPortfolioSelectViewController = WatchlistPortfolioSelectViewController()
        bindOpened(watchlistPortfolioSelectViewController) { opener: StockScanViewController, viewController: WatchlistPortfolioSelectViewController ->
            viewController.watchlistSelectedBlock = { selectedStockWatchlistName -> opener.watchlistSelected(selectedStockWatchlistName) }
        }
        pushViewController(watchlistPortfolioSelectViewController)
    }

    /**
     * Loads the snapshot for all queued quotes once, then each quote's chart data for the given
     * range, and scans only after every chart load has called back. With no queued quotes nothing
     * starts, and scanStockList is never called.
     */
    fun startLoadAndScanStockList(chartRange: StockChartRangeType) {

        if (scanStockQuoteList.isNotEmpty()) {
            // A local list collects the results, and the property is replaced only when all loads
            // are done, so the builders never see a partly filled list.
            var stockQuoteListList = mutableListOf<List<StockQuote>>()
            StockSnapshotUtil.loadStockQuoteListOnce(scanStockQuoteList) {
                val dispatchGroup = DispatchGroup()
                for (quote in scanStockQuoteList) {
                    // Each load is paired with enter before it and leave in its callback, and
                    // notify waits for all of them.
                    dispatchGroup.enter()
                    StockChartUtil.loadStockChartData(quote, chartRange) {
                        // Lists are added in the order the loads finish, not in watchlist order. A
                        // symbol with empty chart data still adds an empty list, which the cutoff
                        // lookups never match.
                        stockQuoteListList.add(quote.chartStockQuoteList)
                        dispatchGroup.leave()
                    }
                }
                dispatchGroup.notify {
                    this@StockScanViewController.stockQuoteListList = stockQuoteListList
                    scanStockList()
                }
            }
        }
    }

    /**
     * Saves the chosen config's name, which buildTrendTableGroup later uses to pick the charts,
     * then reruns the scan.
     */
    fun stockChartConfigSelected(stockChartConfig: ChartConfig) {
        Setting.instance.stockScanChartConfigName = stockChartConfig.name
        buildReloadTable()
        loadData()
    }

    /**
     * Picks the chart range for the pushed group list. User intraday scans show OneDay, matching
     * the one-day data they scanned. Market scans and end-of-day User scans use the saved result
     * range id. Any other source type shows OneDay.
     */
    fun stockQuoteGroupListViewControllerChartRangeType(): StockChartRangeType {
        return when (stockScanSourceType) {
            StockScanSourceType.Market -> {
                StockChartRangeType.fromInt(Setting.instance.stockScanResultChartRangeId)
            }
            StockScanSourceType.User -> {
                if (Setting.instance.stockScanLocalIntraday) {
                    StockChartRangeType.OneDay
                } else {
                    StockChartRangeType.fromInt(Setting.instance.stockScanResultChartRangeId)
                }
            }
            else -> {
                StockChartRangeType.OneDay
            }
        }
    }

    /**
     * Groups trend items into one StockQuoteGroup per distinct date timestamp, listing each symbol
     * once per group, then sorts the groups by that timestamp in ascending order. For example,
     * items X at t1, Y at t1 and X at t2 give two groups: t1 with X and Y, and t2 with X. A
     * group's name comes from the item that created it.
     */
    fun toUserStockQuoteGroupList(trendItemList: List<StockTrendItem>): List<StockQuoteGroup> {
        // position -> date timestamp

        var stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

        // Each symbol maps to the lastTradeTime of its newest chart quote. If a symbol has several
        // quote lists, the later one wins.
        var symbolLastTradeTimeDictionary = mutableMapOf<String, Date?>()
        for (stockQuoteList in stockQuoteListList) {
            val firstStockQuote = stockQuoteList.firstOrNull() ?: continue
            symbolLastTradeTimeDictionary[firstStockQuote.symbol] = stockQuoteList.last().lastTradeTime
        }

        for (trendItem in trendItemList) {
            val position = Util.timestamp(trendItem.date)

            var stockQuoteGroup: StockQuoteGroup? = null
            for (stockQuoteGroup_ in stockQuoteGroupList) {
                // The timestamp is compared as an Int, the same value that is stored as position
                // and used for sorting.
                if (stockQuoteGroup_.position == position.toInt()) {
                    stockQuoteGroup = stockQuoteGroup_
                    break
                }
            }

            if (stockQuoteGroup == null) {
                stockQuoteGroup = StockQuoteGroup()
                stockQuoteGroup.stockQuoteList = mutableListOf()
                stockQuoteGroup.position = position.toInt()

                val groupName: String

                // Intraday names are relative to the symbol's newest trade time, with the "now"
                // wording swapped for the last-trade-period wording. End-of-day names are the date
                // plus how long ago it was.
                if (Setting.instance.stockScanLocalIntraday) {
                    // A symbol with no quote list falls back to dateEmpty.
                    val lastTradeTime = symbolLastTradeTimeDictionary[trendItem.symbol] ?: dateEmpty
                    groupName = TextUtil.replaceText(Util.minuteHourAgoText(trendItem.date, lastTradeTime, Language.stockScanBeforeLastTrade), Language.now, Language.stockScanLastTradePeriod)
                } else {
                    groupName = String.format("%s (%s)", dateFormatterByFormat("yyyy-MM-dd").format(trendItem.date), Util.dateAgoText(trendItem.date))
                }

                stockQuoteGroup.groupName = groupName
                stockQuoteGroupList.add(stockQuoteGroup)
            }

            var stockQuoteExist = false
            // A linear search keeps a symbol from appearing twice in one group.
            for (stockQuote in stockQuoteGroup.stockQuoteList) {
                if (trendItem.symbol == stockQuote.symbol) {
                    stockQuoteExist = true
                    break
                }
            }

            if (!stockQuoteExist) {
                val quote = StockQuote()
                quote.symbol = trendItem.symbol
                stockQuoteGroup.stockQuoteList.add(quote)
            }
        }

        Util.sortListAscByPosition(upcast(stockQuoteGroupList))
        return stockQuoteGroupList
    }
    
    /**
     * Any other source type keeps whatever title is already set.
     */
    override fun updateNavigationTitle() {
        when (stockScanSourceType) {
            StockScanSourceType.Market -> {
                setNavigationTitle(Language.stockStockScanMarket, Language.stockScan)
            }
            StockScanSourceType.User -> {
                setNavigationTitle(Language.stockStockScanUser, Language.stockScan)
            }
            else -> Unit
        }
    }

    /**
     * Checks the saved watchlist before any data loads, then starts the first load through
     * UiUtil.delay with 180.
     */
    override fun viewDidLoad() {
        super.viewDidLoad()
        ensureScanWatchlistName()
        UiUtil.delay(180) { loadData() }
    }

    /**
     * Must agree with the casts in cellViewBindItem. Control sections use the image cell for
     * Market and the plain left-right cell otherwise; every other section uses CellChartPattern.
     */
    override fun viewForItemInSection(section: TableSection): View {
        return if (SectionType fromInt section.typeId == SectionType.Control) {
            if (stockScanSourceType == StockScanSourceType.Market) {
                CellLeftRightImage()
            } else {
                CellLeftRight()
            }
        } else {
            CellChartPattern()
        }

    }

    fun watchlistSelected(selectedStockWatchlistName: String) {
        Setting.instance.stockScanWatchlistName = selectedStockWatchlistName
        buildReloadTable()
        loadData()
    }

    /**
     * Runs the default 52-week and gap charts over every loaded quote list and collects the trend
     * item lists they return. The list-based builder is called only when at least one list came
     * back; with none, scanResultCount stays unchanged and no Noteworthy section is added.
     */
    fun buildActivityTableGroup() {
        var chartList = mutableListOf<BaseChart>()
        chartList.add(OneYearMaxMinChart.defaultChart(true))
        chartList.add(GapUpDownChart.defaultChart(true))

        var trendItemList = mutableListOf<List<StockTrendItem>>()

        for (stockQuoteList in stockQuoteListList) {
            var patternTrendItemList = mutableListOf<List<StockTrendItem>>()
            for (chart in chartList) {
                var quote = StockQuote()
                // Each chart gets a fresh StockQuote holding a new list of the same quote objects.
                quote.chartStockQuoteList = stockQuoteList.toMutableList()
                patternTrendItemList.addAll(chart.toStockTrendItemList(quote))
            }

            if (patternTrendItemList.isNotEmpty()) { trendItemList.addAll(patternTrendItemList)}
        }

        if (trendItemList.isNotEmpty()) {
            buildActivityTableGroup(trendItemList)
        }

    }

    /**
     * Runs the enabled charts of the saved chart config over every quote list and keeps only
     * non-empty trend item lists. When no config has the saved name, the chart list is empty, so
     * nothing is added and no trend sections appear.
     */
    fun buildTrendTableGroup() {
        val stockTrendItemListList = mutableListOf<List<StockTrendItem>>()

        val chartConfig = ChartConfig.chartConfigByName(Setting.instance.stockScanChartConfigName)

        for (stockQuoteList in stockQuoteListList) {

            var patternTrendItemListList = mutableListOf<List<StockTrendItem>>()
            for (chart in chartConfig?.enabledChartList() ?: listOf()) {

                var quote = StockQuote()
                quote.chartStockQuoteList = stockQuoteList.toMutableList()

                for (trendItemList in chart.toStockTrendItemList(quote)) {
                    if (trendItemList.isNotEmpty()) {
                        patternTrendItemListList.add(trendItemList)
                    }
                }
            }

            if (patternTrendItemListList.isNotEmpty()) { stockTrendItemListList.addAll(patternTrendItemListList)}
        }

        if (stockTrendItemListList.isNotEmpty()) {
            buildTrendTableGroup(stockTrendItemListList)
        }
    }

    //MARK: Configuration
    override fun shouldShowLoadingInTableFooter(): Boolean = true


    /**
     * Holds the Market path, which needs no controller instance: the fetch, and the parsing of the
     * response into table groups.
     */
    companion object Companion {

        /**
         * Sends the stockScan request for the saved exchange through CacheUtil, using the
         * one-minute app cache and database, and hands the groups built from the response to
         * completionBlock.
         */
        fun loadMarketStockScanGroupList(completionBlock: (MutableList<TableGroup>) -> Unit) {

            var cacheManager = CacheManager.appCacheOneMinute
            var cacheDb = SqliteCacheManager.appCacheOneMinute

            val request = mutableMapOf("controller" to "stock", "action" to "stockScan", "params" to mutableMapOf("exchange" to Setting.instance.stockScanExchange))

            // the response is turned into table groups on the main dispatcher
            val processingBlock: (Map<String, Any?>) -> Unit = { responseDictionary ->
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                    completionBlock(buildMarketStockScanGroupList(responseDictionary))
                }
            }

            CacheUtil.cachedApiResponseProcess(request, cacheManager, cacheDb, processingBlock)
        }

        /**
         * Builds the Market table from the response. "gainerLoserSymbolList" maps the price and
         * market-cap sort labels to group dictionaries. "stockTrendList" maps "indicator" or
         * "candlestick", then "bullish" or "bearish", then a chart key, to a dictionary of
         * timestamp keys holding symbol lists plus a "position" entry. The result is the control
         * group, the Noteworthy group, then the trend groups sorted by position.
         */
        fun buildMarketStockScanGroupList(responseDictionary: Map<String, Any?>): MutableList<TableGroup> {

            var tableGroupList = mutableListOf<TableGroup>()

            // control section
            var tableGroup = TableGroup()
            tableGroup.itemList = mutableListOf()
            tableGroup.title = Language.stockScanOptions
            tableGroup.tag = SectionType.Control.value
            tableGroupList.add(tableGroup)

            var item = TableItem()
            item.tag = 9
            tableGroup.itemList.add(item)

            // activity
            tableGroup = TableGroup()
            tableGroup.itemList = mutableListOf()
            tableGroup.title = Language.stockScanNoteworthy
            tableGroup.tag = SectionType.Noteworthy.value
            // The Noteworthy group is added before it has any rows, and it stays even if it ends
            // up with none.
            tableGroupList.add(tableGroup)

            // Keys inside this dictionary are looked up with Language.stockSortByPrice and
            // Language.stockSortByMarketCap, so those strings must equal the response's keys.
            val gainerLoserSymbolListDictionary = Util.dictionaryDictionary(responseDictionary, "gainerLoserSymbolList")

            item = TableItem()
            item.title = Language.stockScanGainersLosersPrice
            val gainerList = toGainerLoserStockQuoteGroupList(Util.dictionaryDictionary(gainerLoserSymbolListDictionary, Language.stockSortByPrice))
            item.item = gainerList
            // The footer and the add check both count symbols across all groups; with a count of 0
            // the row is dropped.
            var itemCount = 0
            for (group in gainerList) {
                itemCount += group.stockQuoteList.size
            }
            item.leftFooter = String.format("%d %s", itemCount, TextUtil.captionText(Language.stockStocks))
            // Noteworthy positions are price gainers 1, market cap 2, 52-week high 3, low 4, and
            // gaps from 5 upward. The group is sorted by them once all rows are in.
            item.position = 1
            item.tag = 7
            if (itemCount > 0) {
                tableGroup.itemList.add(item)
            }

            item = TableItem()
            item.title = Language.stockScanGainersLosersMarketCap
            val marketCapList = toGainerLoserStockQuoteGroupList(Util.dictionaryDictionary(gainerLoserSymbolListDictionary, Language.stockSortByMarketCap))
            item.item = marketCapList
            itemCount = 0
            for (group in marketCapList) {
                itemCount += group.stockQuoteList.size
            }
            item.leftFooter = String.format("%d %s", itemCount, TextUtil.captionText(Language.stockStocks))
            item.position = 2
            item.tag = 8
            if (itemCount > 0) {
                tableGroup.itemList.add(item)
            }

            // trend chart pattern
            val tableGroupList2 = mutableListOf<TableGroup>()
            val stockTrendListDictionary = castReadOnlyMapOrNull(Util.dictionaryDictionary(responseDictionary, "stockTrendList"))

            (stockTrendListDictionary ?: mapOf()).forEach { (key, value) ->

                val d = value as? MutableMap<String, Any?> ?: return@forEach

                // A chart type key other than "indicator" or "candlestick" leaves the group name
                // empty and the position 0.
                var groupName = stringEmpty
                var stockChartTypePosition = 0

                if (key == "indicator") {
                    groupName = Language.stockScanGroupByIndicator
                    stockChartTypePosition = 1
                } else if (key == "candlestick") {
                    groupName = Language.stockScanGroupByCandlestickPattern
                    stockChartTypePosition = 3
                }

                d.forEach { (key2, value2) ->

                    val d2 = castDictionaryOrNull(value2) ?: return@forEach

                    val tableGroup2 = TableGroup()
                    // The group keeps the whole chart-type dictionary in item.
                    tableGroup2.item = d
                    // Positions order the trend groups: indicator bullish 1, indicator bearish 1 *
                    // 2 = 2, candlestick bullish 3, candlestick bearish 3 * 2 = 6. A key other
                    // than bullish or bearish leaves title, tag and position unset.
                    if (key2 == "bullish") {
                        tableGroup2.title = String.format("%s: %s", groupName, Language.stockTrendBullish)
                        tableGroup2.tag = SectionType.Bullish.value
                        tableGroup2.position = stockChartTypePosition
                    } else if (key2 == "bearish") {
                        tableGroup2.title = String.format("%s: %s", groupName, Language.stockTrendBearish)
                        tableGroup2.tag = SectionType.Bearish.value
                        tableGroup2.position = stockChartTypePosition * 2
                    }
                    tableGroup2.itemList = mutableListOf()

                    val candlestickNameMapping = ChartConfig.candlestickNameMapping()

                    // Each chart key becomes one row whose groups come from
                    // toMarketStockQuoteGroupList; values that are not dictionaries are skipped.
                    d2.forEach { (key3, value3) ->

                        val d3 = castDictionaryOrNull(value3) ?: return@forEach

                        item = TableItem()
                        item.item = toMarketStockQuoteGroupList(d3)
                        if (key == "indicator") {
                            item.tag = 5
                        } else if (key == "candlestick") {
                            item.tag = 6
                        }

                        // Keys found in the candlestick mapping are shown by their mapped name;
                        // any other key is shown as it is.
                        item.title = if (candlestickNameMapping[key3] != null) {candlestickNameMapping[key3] ?: ""} else {key3}

                        // Sums the sizes of all values that cast to lists, so a symbol counts once
                        // for each date it appears under; a value for which the cast returns null
                        // adds 0.
                        var itemCount = 0
                        d3.forEach {
                            val list = castReadOnlyListOrNull(it.value)
                            itemCount += list?.size ?: 0
                        }

                        item.leftFooter = String.format("%d %s", itemCount, TextUtil.captionText(Language.stockStocks))
                        // This position orders rows inside a trend group; 52-week and gap rows
                        // overwrite it below.
                        item.position = Util.dictionaryInt(d3, "position")

                        // start trend

                        if (key3.startsWith("OneYearMaxMin")) {

                            // 52-week keys move to the Noteworthy group with fixed positions 3 and
                            // 4 and the up or down tag, instead of joining the trend group.
                            if (key2 == "bullish") {
                                item.title = Language.stockScan52WeeksHigh
                                item.tag = 7
                                item.position = 3
                            } else if (key2 == "bearish") {
                                item.title = Language.stockScan52WeeksLow
                                item.tag = 8
                                item.position = 4
                            }

                            tableGroup.itemList.add(item)
                        } else if (key3.startsWith("GapUpDown")) {
                            // If extractString yields the digits in the parentheses, a key ending
                            // in "(0.02)" gives 0.02 * 100 = 2.0 percent.
                            val gapPercentText = TextUtil.extractString(key3, "\\(([\\d\\.]+)\\)")
                            val gapPercent = TextUtil.doubleValue(gapPercentText) * 100

                            if (key2 == "bullish") {
                                item.title = "${Language.stockScanGapUp} (${Util.groupingNumberFormat(gapPercent)}%)"
                                item.tag = 7
                                // Gap rows sort after the fixed Noteworthy rows. A gap of 2.0
                                // percent gives 5 + 200 = 205 for gap up and 6 + 200 = 206 for gap
                                // down, so the two rows of one threshold sit next to each other
                                // and smaller thresholds come first.
                                item.position = 5 + (gapPercent * 100).toInt()
                            } else if (key2 == "bearish") {
                                item.title = "${Language.stockScanGapDown} (${Util.groupingNumberFormat(gapPercent)}%)"
                                item.tag = 8
                                item.position = 6 + (gapPercent * 100).toInt()
                            }

                            tableGroup.itemList.add(item)
                        } else {
                            // All other chart keys stay in the trend group.
                            tableGroup2.itemList.add(item)
                        }

                        // end trend

                    }

                    // Rows inside a trend group sort by the position taken from their response
                    // dictionary.
                    Util.sortListAscByPosition(upcast(tableGroup2.itemList))
                    if (tableGroup2.itemList.isNotEmpty()) {
                        tableGroupList2.add(tableGroup2)
                    }
                }
            }

            if (tableGroupList2.isNotEmpty()) {
                Util.sortListAscByPosition(upcast(tableGroupList2))
                tableGroupList.addAll(tableGroupList2)
            }

            // Sorted last, after the 52-week and gap rows have been added from the trend loop.
            Util.sortListAscByPosition(upcast(tableGroup.itemList))

            return tableGroupList
        }

        /**
         * Turns one chart's dictionary into date groups. Every key except "position" is read as an
         * integer timestamp, which names the group with its date and age and serves as its
         * position, so groups sort oldest first. Values that are not string lists are skipped.
         */
        fun toMarketStockQuoteGroupList(symbolGroupDictionary: Map<String, Any?>): List<StockQuoteGroup> {

            // position -> date timestamp

            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

            symbolGroupDictionary.forEach { (key, value) ->

                val symbolGroupList = castListOrNull<String>(value) ?: return@forEach

                if (key != "position") {

                    StockQuoteGroup().apply {
                        groupName = String.format("%s (%s)", dateFormatterByFormat("yyyy-MM-dd").format(Util.dateFromTimestamp(TextUtil.intValue(key))), Util.dateAgoText(Util.dateFromTimestamp(TextUtil.intValue(key))))
                        position = TextUtil.intValue(key)
                        stockQuoteList = mutableListOf()

                        for (symbol in symbolGroupList) {
                            StockQuote().apply {
                                this.symbol = symbol
                                stockQuoteList.add(this)
                            }
                        }
                        stockQuoteGroupList.add(this)
                    }
                }
            }

            Util.sortListAscByPosition(upcast(stockQuoteGroupList))
            return stockQuoteGroupList
        }

        /**
         * Turns one gainer or loser dictionary into groups. Each key other than "position" names a
         * group, and its dictionary gives the symbol "list" and the group's "position" used for
         * sorting. Values that are not dictionaries are skipped.
         */
        fun toGainerLoserStockQuoteGroupList(symbolGroupDictionary: Map<String, Any?>): List<StockQuoteGroup> {

            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()

            symbolGroupDictionary.forEach { (key, value) ->

                val d = castDictionaryOrNull(value)

                if (key != "position" && d != null) {
                    val symbolList = Util.dictionaryStringList(d, "list")

                    StockQuoteGroup().apply {
                        groupName = key
                        position = Util.dictionaryInt(d, "position")
                        stockQuoteList = mutableListOf()

                        for (symbol in symbolList) {
                            StockQuote().apply {
                                this.symbol = symbol
                                stockQuoteList.add(this)
                            }
                        }
                        stockQuoteGroupList.add(this)
                    }
                }
            }

            Util.sortListAscByPosition(upcast(stockQuoteGroupList))
            return stockQuoteGroupList
        }
    }//companion
}
