package com.alvelia.stock

import android.widget.TextView
import java.util.Date
import unnamed.CompletionBlock

class StockQuoteDetailViewController : StockRectangleTableViewController() {

    enum class StockOptionChainLoadState {
        None,
        Loading,
        Loaded,
        Empty
    }

    enum class StockOptionSubTab {
        Auto,
        Chains,
        Watched
    }

    /**
     * Each access returns a new empty list.
     */
    val stockDividendEventChartItemList: List<ChartItem>
        get() = ArrayList()

    val stockEarningEventChartItemList: List<ChartItem>
        get() = ArrayList()

    val stockSplitEventChartItemList: List<ChartItem>
        get() = ArrayList()

    val upgradeDowngradeEventChartItemList: List<ChartItem>
        get() = ArrayList()

    val stockNoteText: String
        get() = stockNote?.notes ?: stringEmpty

    fun hasContentAfter(stockDetailSection: StockDetailSection): Boolean {
        // An unknown section has nothing after it. Hidden sections are skipped when looking for
        // content.
        val index = stockDetailSectionList.indexOf(stockDetailSection)
        if (index < 0) {
            return false
        }
        for (item in stockDetailSectionList.drop(index + 1)) {
            if (item.hidden) {
                continue
            }
            if (sectionHasContent(item.sectionType)) return true
        }
        return false
    }
    fun hideTagSelectView() {
        val view = tagSelectView ?: return
        view.removeFromParent()
        tagSelectView = null
    }
    fun loadMoreStockTwits() {
        // listingMax > 0 means another page exists. The flag prevents a second request while one
        // is in flight.
        if (stockTwitListing.listingMax > 0 && !isLoadingMoreStockTwits) {
            isLoadingMoreStockTwits = true
            showLoadingInTableFooter()
            // The current listingMax is sent as the paging position. The response's listingMax
            // then replaces it for the next call.
            StockTwitListing.loadStockTwitListing(stockTwitListingApiUrl(), stockTwitListing.listingMax) { listing ->
                isLoadingMoreStockTwits = false
                stockTwitListing.listingMax = listing.listingMax
                stockTwitListing.stockTwitList.addAll(listing.stockTwitList)
                mergeAndRefreshStockTwitList()
            }
        }
    }

    override fun initBottomToolbar() {
        val toolbarItemList = mutableListOf<ToolbarItem>()
        // The option button appears only for quotes that are not an index, future, treasury or
        // crypto.
        if (!stockQuote.isIndex && !stockQuote.isFuture && !stockQuote.isTreasury && !stockQuote.isCrypto) {
            toolbarItemList.add(buttonStockOption)
        }
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_alert) { showStockAlertView() })
        toolbarItemList.add(buttonPrevious)
        toolbarItemList.add(buttonNext)
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_update) { reloadData(true) })
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_chart) { showStockChartView() })
 
        buildBottomToolbar(toolbarItemList)
    }
    fun initCellStockTabChart(): CellStockTabChart {
        return CellStockTabChart(chartRange)
    }
    fun isAiFutureDate(date: Date): Boolean {
        // Empty dates never count as future dates.
        return Util.isDateNotEmpty(date) && date.after(Util.now)
    }
    var isLoadingMoreStockTwits: Boolean = false
    fun isSectionInStockDetailTabs(sectionType: StockDetailSectionType): Boolean {
        for (category in stockDetailSectionCategoryList) {
            if (StockDetailSection.isSectionVisible(sectionType, category.sectionList)) {
                return true
            }
        }
        return false
    }
    fun loadCellStockTabChart() {
        cellStockTabChart.stockTabChartView.stockQuote = stockQuote
        cellStockTabChart.stockTabChartView.chartRange = chartRange
        cellStockTabChart.stockTabChartView.loadStockChartView()
    }
    fun loadChartRange(): StockChartRangeType {
        // A stored id of 0 or less means nothing was saved, so the range falls back to one day.
        if (Setting.instance.watchlistChartRangePersistent && Setting.instance.watchlistDetailChartRangeId > 0) {
            return StockChartRangeType.fromInt(Setting.instance.watchlistDetailChartRangeId)
        }
        return StockChartRangeType.OneDay
    }
    fun loadFinaPostListIfNeeded(reload: Boolean) {
        // Cached Fina posts are reused unless reload is requested.
        if (!reload && finaStockTwitList.isNotEmpty()) {
            mergeAndRefreshStockTwitList()
            return
        }
        FinaUtil.loadSymbolPostList(stockQuote.symbol, 0) { stockTwitList ->
            finaStockTwitList = stockTwitList
            mergeAndRefreshStockTwitList()
        }
    }
    fun loadRelatedStockAlertList(alerts: List<StockAlert>) {
        val alertList = mutableListOf<StockAlert>()
        for (alert in alerts) {
            if (alert.symbol == stockQuote.symbol) {
                alertList.add(alert)
            }
        }
        // Newest alerts first.
        alertList.sortByDescending { it.created }
        relatedStockAlertList = alertList
        relatedStockAlertListLoaded = true
        buildReloadTable()
    }
    fun loadResearchSpecCards(specs: List<StockResearchCardSpec>) {
        val spec = specs.firstOrNull() ?: return
        val symbol = stockQuote.symbol
        val queueBlock = { cardResponse: StockResearchCardResponse ->
            // Ignore responses that arrive after switching to another stock
            if (symbol == stockQuote.symbol) {
                researchSpecCardDictionary[specs.first().sectionType]?.loadCardResponse(cardResponse)
                // Recursion ends when drop(1) leaves an empty list, because firstOrNull then
                // returns null.
                loadResearchSpecCards(specs.drop(1))
            }
        }
        val localSource = spec.localSource
        if (localSource != null) {
            localSource.loadCardResponseForStockQuote(stockQuote, queueBlock)
        } else if (spec.uncached) {
            StockFundamentals.loadUncachedAction(spec.action, symbol, null, queueBlock)
        } else {
            StockFundamentals.loadAction(spec.action, symbol, queueBlock)
        }
    }
    fun loadStockDetailSectionList() {
        // Futures use their own category list and section builder, and stop here.
        if (stockQuote.isFuture) {
            stockDetailSectionCategoryList = com.alvelia.stock.StockDetailSectionCategory.Companion.sharedFutureNavStockDetailSectionCategoryList
            // The restored tab index must be applied before selectedIndex is used to pick a
            // category.
            applyRestoredTabIndex()
            stockDetailSectionList =
                StockDetailSectionCategory.futureDetailSectionListWithMainStockDetailSectionList(
                    stockDetailSectionCategoryList[stockDetailSectionTabViewCell.selectedIndex]
                )
            return
        }
        if (stockQuote.isCrypto) {
            stockDetailSectionCategoryList = com.alvelia.stock.StockDetailSectionCategory.Companion.sharedCyrptoReadOnlyDetailSectionCategoryList
        } else {
            stockDetailSectionCategoryList = com.alvelia.stock.StockDetailSectionCategory.Companion.sharedUserVisibleNavStockDetailSectionCategoryList
        }
        applyRestoredTabIndex()
        val category = stockDetailSectionCategoryList[stockDetailSectionTabViewCell.selectedIndex]
        stockDetailSectionList = StockDetailSectionCategory.stockDetailSectionListWithMainStockDetailSectionList(category)
    }
    fun loadStockNote() {
        val symbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol
        stockNote = StockNote.stockNoteInStorageWithStockSymbol(symbol)
        updateCellStockNote()
    }
    fun lockHidingDidChange() {
        if (!isAdded || view == null) {
            return
        }
        var foundSection = false
        // Iterates over a copy of the keys, because removing entries from the map while iterating
        // its own key set would throw ConcurrentModificationException.
        for (sectionType in setOf(*researchSpecCardDictionary.keys.toTypedArray())) {
            val spec = StockResearchCardSpec.Companion.specForSectionType(sectionType)
            if (spec == null) {
                continue
            }
            val hiding = StockDataLockHiding
            // Cards that are not lock cards give null here, and hidesLock is passed that null.
            val lock = researchSpecCardDictionary.get(sectionType) as? StockDataLockCardView

            if (hiding.hidesLock(lock?.lock, spec.lockHideId)) {
                researchSpecCardDictionary.remove(sectionType)
                hiddenLockSectionSet.add(sectionType)
                foundSection = true
            }
        }
        if (foundSection) {
            buildReloadTable()
        }
        reloadHiddenLockSections(false)
    }
    fun mergeAndRefreshStockTwitList() {
        if (stockTwitListing.stockTwitList.isEmpty()) {
            stockTwitListing.stockTwitList = finaStockTwitList.toMutableList()
            buildReloadTable()
        } else {
            // Fina posts already present by id (as Fina posts) are dropped, so a repeated merge
            // does not duplicate them.
            val uniquePostList = finaStockTwitList
                    .filter { post -> stockTwitListing.stockTwitList.none { post.stockTwitId == it.stockTwitId && it.isFinaPost } }

            for (post in uniquePostList) {
                // The list is kept newest first. A post goes before the first item it is newer
                // than: with created values [300, 200], a post at 250 lands at index 1.
                var insertIndex: Int? = null
                for (i in 0 until stockTwitListing.stockTwitList.size) {
                    val item = stockTwitListing.stockTwitList[i]
                    if (post.created > item.created) {
                        insertIndex = i
                        break
                    }
                }
                if (insertIndex != null) {
                    stockTwitListing.stockTwitList.add(insertIndex, post)
                } else if (stockTwitListing.listingMax == 0) {
                    stockTwitListing.stockTwitList.add(post)
                }
            }
        }
        hideLoadingInTableFooter()
        buildReloadTable()
    }
    fun navToNextStock() {
        val index = stockQuoteIndex(stockQuote, stockQuoteSwitchList) + 1
        if (index < 0 || index >= stockQuoteSwitchList.size) {
            return
        }
        switchToStockQuote(index)
    }
    fun navToPreviousStock() {
        val index = stockQuoteIndex(stockQuote, stockQuoteSwitchList) - 1
        if (index < 0 || index >= stockQuoteSwitchList.size) {
            return
        }
        switchToStockQuote(index)
    }
    fun needsResearchCard(sectionType: StockDetailSectionType): Boolean {
        // Returns true at most once per section, because the first true also marks the section as
        // requested.
        if (researchCardRequestedSet.contains(sectionType)) {
            return false
        }

        if (StockDetailSection.isSectionVisible(sectionType, stockDetailSectionList)) {
            researchCardRequestedSet.add(sectionType)
            return true
        } else {
            return false
        }
    }
    fun needsStockChartStatistics(): Boolean {
        // A zero year-to-date return means statistics have not been computed yet.
        if (stockQuote.yearToDateReturn == 0.0) {
            return true
        }

        val layout = CellStockStatistics.statisticsLayoutOfStockQuote(stockQuote)
        if (layout == StockStatisticsLayout.Market || layout == StockStatisticsLayout.Treasury) {
            // Moving averages are fetched at most once per symbol. Only Market and Treasury
            // layouts ever need them.
            if (averagesHistoryRequestedSymbol == stockQuote.symbol) return false 
            if (stockQuote.fiftyDayMovingAverage == 0.0 || stockQuote.fiftyDayMovingAverage == -9.99999999999e11 ||
                stockQuote.towHundredDayMovingAverage == 0.0 || stockQuote.towHundredDayMovingAverage == -9.99999999999e11) {
                return true
            }
        } else {
            return false
        }

        return false
    }
    override fun recreateBlock(): CompletionBlock? {
        // Values are captured now so the recreated controller gets this instance's state at the
        // time of the call.
        val quote = this.stockQuote
        val switchList = this.stockQuoteSwitchList
        val selectedIndex = stockDetailSectionTabViewCell.selectedIndex
        val technicalAnalysisResult = this.lastTechnicalAnalysisResult
        return recreateBlockWithScrollPosition {
            val viewController = StockQuoteDetailViewController()
            viewController.stockQuote = quote
            viewController.stockQuoteSwitchList = switchList
            viewController.stockDetailSectionTabViewCell.selectedIndex = selectedIndex
            viewController.lastTechnicalAnalysisResult = technicalAnalysisResult
            viewController
        }
    }
    override fun rectangleConfigurationChanged() {
        super.rectangleConfigurationChanged()
        logRectangleEligibility()

        // An empty builtRectangleLayout means the table has not been built yet. The rebuild also
        // needs an attached fragment with a view.
        if (builtRectangleLayout.length > 0 && builtRectangleLayout != rectangleLayout() && isAdded && view != null) {
            buildReloadTable()
        }
    }
    fun refreshChartTrendCell() {
        var chartTrendList: List<ChartItem> = chartTrendItemList
        // At most six trend items are shown.
        if (chartTrendList.size > 6) {
            chartTrendList = chartTrendList.take(6)
        }

        sectionChartEvent?.apply {
            list.clear()
            list.addAll(chartTrendList)
        }

        sectionedAdapter.notifyDataSetChanged()
    }
    fun refreshStockAiAccess() {
        StockAiRewardGate.refresh {
            buildReloadTable()
        }
    }
    fun reloadData(fullLoad: Boolean) {
        // An empty symbol falls back to the last viewed symbol before any loading starts.
        if (stockQuote.symbol.isEmpty()) {
            stockQuote.symbol = Setting.instance.lastViewedSymbol
        }

        loadStockNote()

        // Only a full load records history and restarts the StockTwits feed; otherwise only a
        // partial quote refresh runs.
        if (fullLoad) {
            addStockQuoteToHistory()
            startLoadDelayedStockQuote()
            startLoadStockTwits()
        } else {
            startLoadPartialDelayedStockQuote()
        }
        startLoadStockNews()
        startLoadSymbolDetail()
        startLoadRelatedStockQuoteList()
        startLoadStockSentiment()
        startLoadStockAlerts()
        startLoadWatchedStockOptions()
        startLoadStockFinancial()
        startLoadResearchCardsIfNeeded()
        startDelayCalculateByStockChartDataIfNeeded()
        updateStockQuoteSummary()

        reloadTable()

        // The comparison is expanded after the table reload, so the toggle acts on the rebuilt
        // table.
        if (Setting.instance.stockQuoteComparisonExpanded) {
            toggleExpandComparison()
        }
    }
    fun reloadHiddenLockSections(all: Boolean) {
        if (!isAdded || view == null || hiddenLockSectionSet.isEmpty()) {
            return
        }

        // Sections whose lock is still hidden stay out unless all are requested
        val retryTypeList = hiddenLockSectionSet.filter { sectionType ->
            val spec = StockResearchCardSpec.Companion.specForSectionType(sectionType)
            all || spec == null || !StockDataLockHiding.isHidden(spec.lockHideId)
        }
        if (retryTypeList.isEmpty()) {
            return
        }

        // Clearing the requested flag lets needsResearchCard return true again, so
        // startLoadResearchCardsIfNeeded can request these sections a second time.
        researchCardRequestedSet.removeAll(retryTypeList.toSet())
        startLoadResearchCardsIfNeeded()
        for (sectionType in retryTypeList) {
            // Only sections that were actually re-requested are recorded as asking.
            if (researchCardRequestedSet.contains(sectionType)) {
                hiddenLockAskingSet.add(sectionType)
            }
        }
    }
    fun reloadStockNote() {
        loadStockNote()
    }
    fun resetStockOptionChain() {

        // The id is bumped first, so any chain request started before the reset carries an older
        // id than the current one.
        optionChainRequestId += 1

        optionChainPairList = ArrayList()
        optionChainExpireDateList = ArrayList()

        optionChainExpireDate = dateEmpty
        optionChainSymbol = stringEmpty
        optionChainLoadState = StockQuoteDetailViewController.StockOptionChainLoadState.None
        optionSubTab = StockQuoteDetailViewController.StockOptionSubTab.Auto
    }
    fun retryHiddenLockSectionsAfterSettle(waitsLeft: Int) {
        // Runs reloadHiddenLockSections once, then again every 6 s while hidden sections remain.
        // This gives up to waitsLeft + 1 runs in total: waitsLeft = 2 allows checks at about 6, 12
        // and 18 s.
        UiUtil.delay(6000L) {
            reloadHiddenLockSections(false)
            if (hiddenLockSectionSet.isNotEmpty() && waitsLeft > 0) {
                retryHiddenLockSectionsAfterSettle(waitsLeft - 1)
            }
        }
    }
    fun saveStockNote(notes: String) {
        val allowLength = StockNote.notesLengthAllowanceWithStoredLength(stockNoteText.length)
        // Notes over the allowance are rejected, and the text view is reset to the stored text.
        if (notes.length > allowLength) {
            textViewNote.text = stockNoteText
            StockNoteViewController.showNotesTooLong(this, notes.length, allowLength)
            return
        }
        else if (stockNoteText != notes) {
            val noteList = StockNote.instanceAll
            // Crypto notes are keyed by cryptoSymbol, matching the key used in loadStockNote.
            val noteSymbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol

            // An existing note is updated in place in the shared list. Otherwise a new note is
            // added and kept as stockNote, so the next save takes the update path.
            if (stockNote != null) {
                for (note in noteList) {
                    if (noteSymbol == note.stockSymbol) {
                        note.notes = notes
                        note.updated = Util.time()
                        break
                    }
                }
            } else {
                val note = StockNote()
                note.stockSymbol = noteSymbol
                note.stockFullname = stockQuote.name
                note.notes = notes
                note.updated = Util.time()
                noteList.add(note)

                stockNote = note
            }
            StockNote.saveInstanceAll()
        }
    }
    private var averagesHistoryRequestedSymbol: String? = null
    private var lastTechnicalAnalysisResult: TechnicalAnalysisResult? = null
    private var optionChainRequestId: Int = 0
    private var relatedStockAlertListLoaded: Boolean = false
    private var sectionChartEvent: TableSection? = null
    var stockNote: StockNote? = null
    var tagSelectView: TagSelectView? = null
    private var builtRectangleLayout: String = ""
    var stockQuote: StockQuote = StockQuote()
    var stockQuoteSwitchList: List<StockQuote> = ArrayList()
    private var relatedStockAlertList: List<StockAlert> = ArrayList()
    private var optionSubTab: StockOptionSubTab = StockOptionSubTab.Auto
    private var optionChainPairList: List<StockOptionPair> = ArrayList()
    private var optionChainExpireDateList: List<Date> = ArrayList()
    private var optionChainExpireDate: Date = dateEmpty
    private var optionChainSymbol: String = stringEmpty
    private var optionChainLoadState: StockOptionChainLoadState = StockOptionChainLoadState.None
    /**
     * Must stay declared before cellStockTabChart, whose initializer reads chartRange.
     */
    private var chartRange: StockChartRangeType = loadChartRange()
    val stockQuoteLabel: StockQuoteLabel = StockQuoteLabel()
    val stockRealtimeUtil: StockRealtimeUtil = StockRealtimeUtil()
    val stockRelatedRealtimeUtil: StockRealtimeUtil = StockRealtimeUtil()
    val stockDetailSectionTabViewTop: SectionTabView = SectionTabView()
    val stockDetailSectionTabViewCell: SectionTabView = SectionTabView()
    private val cellStockTabChart: CellStockTabChart = initCellStockTabChart()
    private val researchCardRequestedSet: MutableSet<StockDetailSectionType> = mutableSetOf()
    private val researchSpecCardDictionary: MutableMap<StockDetailSectionType, StockResearchCardView> = mutableMapOf()
    private val hiddenLockSectionSet: MutableSet<StockDetailSectionType> = mutableSetOf()
    private val hiddenLockAskingSet: MutableSet<StockDetailSectionType> = mutableSetOf()
    lateinit var textViewNote: TextView
    var stockDetailSectionList: List<StockDetailSection> = ArrayList()
    var stockDetailSectionCategoryList: List<StockDetailSectionCategory> = ArrayList()
    var stockTwitListing: StockTwitListing = StockTwitListing()
    private var finaStockTwitList: List<StockTwit> = ArrayList()
    private val chartTrendItemList: MutableList<ChartItem> = mutableListOf()
    val stockQuoteNewsList: MutableList<StockQuoteNews> = mutableListOf()
    private lateinit var buttonPrevious: ToolbarItem
    private lateinit var buttonNext: ToolbarItem
    private lateinit var buttonStockOption: ToolbarItem
    var tabViewTopThresholdOriginY: Int = 0

}
