/*
 * Drives the detail screen for one quote. viewDidCreate builds the fixed cells and the two tab
 * bars, and viewDidLoad registers lock observers and calls reloadData, which starts many
 * independent loads; their callbacks store results in fields and call buildReloadTable, whose
 * buildSectionList walks the visible sections of the selected tab and turns each type into table
 * sections, adding rectangle ads under per-build flags. Row views are created in
 * viewForItemInSection and filled in cellViewBindItem, both keyed by the section type's ordinal.
 * Asynchronous callbacks generally compare the symbol they started with against stockQuote.symbol,
 * so results for a previous quote are dropped after switchToStockQuote.
 */
package com.alvelia.stock

import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import kotlin.jvm.internal.Ref.ObjectRef
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import android.text.TextUtils
import unnamed.ViewLayoutHelper
import unnamed.setTextColor
import android.graphics.PorterDuff
import android.text.InputFilter
import android.widget.TextView
import unnamed.activateLayout
import unnamed.addSubview
import unnamed.layoutAnchor
import unnamed.layoutCenterX
import unnamed.layoutFixedHeight
import unnamed.layoutFixedWidth
import unnamed.layoutHeight
import unnamed.layoutOffset
import unnamed.layoutTop
import unnamed.layoutWidth
import unnamed.prepareForLayout
import unnamed.CompletionBlock
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import unnamed.backgroundColor
import unnamed.height
import unnamed.layout
import unnamed.pinEdge
import android.transition.TransitionManager
import unnamed.ChartListUtil
import unnamed.ViewTextColorUtil

private const val HIDDEN_LOCK_SETTLE_RETRY = 6000L
private const val HIDDEN_LOCK_SETTLE_WAITS = 4

/**
 * Position of the Trend section in [typeIdList]. Without a Trend section, falls back to the first
 * section when there are at least two sections, otherwise null.
 */
fun analystForecastRectangleIndex(typeIdList: List<Int>): Int? {
    // Example: ids [a, Trend, b] give 1; [a, b] with no Trend give 0; a single non-Trend id or an
    // empty list gives null, and addAnalystForecastRows then places no rectangle.
    val trendIndex = typeIdList.indexOf(StockForecastSectionBuilder.SectionType.Trend.value)
    if (trendIndex >= 0) return trendIndex
    return if (typeIdList.size >= 2) 0 else null
}

/**
 * Most cell fields are created once per controller and re-added to fresh sections on every build,
 * so they keep their state across rebuilds and change only through the matching create* and
 * update* methods. The fields for asynchronous work (request ids, requested sets, loading and
 * error symbols) decide which late results are still applied after the quote or tab changes.
 */
class StockQuoteDetailViewController : StockRectangleTableViewController() {
    val stockDividendEventChartItemList: List<ChartItem>
        get() = ArrayList()
    val stockEarningEventChartItemList: List<ChartItem>
        get() = ArrayList()
    val stockSplitEventChartItemList: List<ChartItem>
        get() = ArrayList()
    val upgradeDowngradeEventChartItemList: List<ChartItem>
        get() = ArrayList()
    /**
     * Empty when no note is loaded; saveStockNote, the length filter and updateCellStockNote all
     * measure or show the stored text through this value, never the text view's current contents.
     */
    val stockNoteText: String
        get() = stockNote?.notes ?: stringEmpty
    /**
     * Guard read by loadMoreStockTwits so only one page load runs at a time; set by
     * startLoadStockTwits and the page loader, and cleared in their callbacks.
     */
    var isLoadingMoreStockTwits: Boolean = false
    /**
     * Symbol for which calculateByStockChartData last ran; needsStockChartStatistics returns false
     * for Market and Treasury layouts once this equals the current symbol, so the two-year history
     * is requested once per symbol.
     */
    private var averagesHistoryRequestedSymbol: String? = null
    /**
     * Updated by updateCellTechnicalAnalysis and captured by the recreateBlock override, so a
     * recreated controller can show the same analysis before new data arrives.
     */
    private var lastTechnicalAnalysisResult: TechnicalAnalysisResult? = null
    /**
     * Bumped on every chain request, expiry change and reset; onStockOptionChainLoaded applies a
     * response only if the id it carries still equals this value, so older responses are ignored.
     */
    private var optionChainRequestId: Int = 0
    /**
     * False until the first alert load for the current symbol completes and again after
     * switchToStockQuote; showsAlertPresets requires true, so the preset card never appears before
     * the alert list is known.
     */
    private var relatedStockAlertListLoaded: Boolean = false
    /**
     * The chart-event section created by the latest buildSectionList; refreshChartTrendCell
     * refills its rows in place, and sectionHasContent reads its row count.
     */
    private var sectionChartEvent: TableSection? = null
    var stockNote: StockNote? = null
    var tagSelectView: TagSelectView? = null
    /**
     * Rectangle layout key the current table was built with; empty until the first build, which
     * keeps rectangleConfigurationChanged from rebuilding before any table exists.
     */
    private var builtRectangleLayout: String = ""
    var stockQuote: StockQuote = StockQuote()
    var stockQuoteSwitchList: List<StockQuote> = ArrayList()
    private var relatedStockAlertList: List<StockAlert> = ArrayList()
    /**
     * Auto defers to currentStockOptionSubTab, which picks Watched when the symbol has watched
     * options and Chains otherwise; an explicit pick sticks until resetStockOptionChain restores
     * Auto.
     */
    private var optionSubTab: StockOptionSubTab = StockOptionSubTab.Auto
    private var optionChainPairList: List<StockOptionPair> = ArrayList()
    private var optionChainExpireDateList: List<Date> = ArrayList()
    /**
     * dateEmpty means no expiry has been chosen; the first expiry of a loaded chain is adopted in
     * onStockOptionChainLoaded, and that value is passed to the next chain request.
     */
    private var optionChainExpireDate: Date = dateEmpty
    /**
     * Symbol the current chain request was started for; onStockOptionChainLoaded also requires the
     * response's symbol to match it.
     */
    private var optionChainSymbol: String = stringEmpty
    /**
     * None allows a new request, Loading blocks duplicates, Loaded shows the chain rows, and Empty
     * shows a message whose tap returns to None so the next build asks again.
     */
    private var optionChainLoadState: StockOptionChainLoadState = StockOptionChainLoadState.None
    /**
     * Set during construction from loadChartRange; viewDidCreate reapplies the stored range, and
     * chartRangeChanged updates it from the tab chart.
     */
    private var chartRange: StockChartRangeType = loadChartRange()
    val stockQuoteLabel: StockQuoteLabel = StockQuoteLabel()
    val stockRealtimeUtil: StockRealtimeUtil = StockRealtimeUtil()
    val stockRelatedRealtimeUtil: StockRealtimeUtil = StockRealtimeUtil()
    /**
     * Two copies of the category tab bar: this one is pinned over the content, the cell copy below
     * scrolls with the table. updateNavTabApperence shows one at a time and sectionTabSelected
     * keeps their selection in step.
     */
    val stockDetailSectionTabViewTop: SectionTabView = SectionTabView()
    val stockDetailSectionTabViewCell: SectionTabView = SectionTabView()
    /**
     * initCellStockTabChart reads chartRange, which is declared above and so already initialized
     * when this initializer runs; moving this field above chartRange would read an uninitialized
     * value.
     */
    private val cellStockTabChart: CellStockTabChart = initCellStockTabChart()
    /**
     * Section types already requested for researchCardSymbol; needsResearchCard adds to it so each
     * card loads at most once per symbol, startLoadResearchCardsIfNeeded clears it on a symbol
     * change, and reloadHiddenLockSections removes types to allow a retry.
     */
    private val researchCardRequestedSet: MutableSet<StockDetailSectionType> = mutableSetOf()
    /**
     * Loaded research card views keyed by section type; a type that has a spec but no entry counts
     * as empty in sectionHasContent, and addResearchSpecRows adds nothing for it.
     */
    private val researchSpecCardDictionary: MutableMap<StockDetailSectionType, StockResearchCardView> = mutableMapOf()
    /**
     * Sections whose card was removed because its lock is hidden by StockDataLockHiding;
     * reloadHiddenLockSections re-requests them when the hiding changes or viewer access changes.
     */
    private val hiddenLockSectionSet: MutableSet<StockDetailSectionType> = mutableSetOf()
    /**
     * Sections re-requested by reloadHiddenLockSections whose response has not yet arrived;
     * loadResearchSpecCardsAction removes a type as soon as its response is applied.
     */
    private val hiddenLockAskingSet: MutableSet<StockDetailSectionType> = mutableSetOf()
    lateinit var textViewNote: TextView
    var stockDetailSectionList: List<StockDetailSection> = ArrayList()
    var stockDetailSectionCategoryList: List<StockDetailSectionCategory> = ArrayList()
    var stockTwitListing: StockTwitListing = StockTwitListing()
    /**
     * Posts from FinaUtil converted to StockTwit; mergeAndRefreshStockTwitList inserts them into
     * stockTwitListing by creation time, and publishing a post clears them so they are fetched
     * again.
     */
    private var finaStockTwitList: List<StockTwit> = ArrayList()
    /**
     * Trend items most recently reported by the tab chart; refreshChartTrendCell copies at most
     * the first six into the chart-event section.
     */
    private val chartTrendItemList: MutableList<ChartItem> = mutableListOf()
    val stockQuoteNewsList: MutableList<StockQuoteNews> = mutableListOf()
    /**
     * The navigation buttons are fields so updateNavStatus can enable or dim them after every
     * switch; the alert, refresh and chart buttons need no later change and are created in
     * initBottomToolbar.
     */
    private val buttonPrevious = ToolbarItem(R.drawable.icon_gray_arrow_left) { navToPreviousStock() }
    private val buttonNext = ToolbarItem(R.drawable.icon_gray_arrow_right) { navToNextStock() }
    private val buttonStockOption = ToolbarItem(R.drawable.icon_gray_history) { showOptionListViewController() }
    /**
     * Y offset at or above which the cell tab bar counts as scrolled under the top bar; compared
     * in updateNavTabApperence.
     */
    var tabViewTopThresholdOriginY: Int = 0
    /**
     * Set only by the companion recreateBlock; viewDidLoad (when the view is shown) or
     * viewWillAppear clears it and schedules one delayed summary refresh.
     */
    private var restoredSummaryNeedsLayout = false
    private var restoredTechnicalAnalysisResult: TechnicalAnalysisResult? = null
    private val cellAiAnalysis = CellAiAnalysis()
    /**
     * Null until the first eligibility log, so the first eligible build always logs; after that a
     * log happens only when StockRectangleConfig.enabled differs from the last logged value.
     */
    private var loggedAdGroup: Boolean? = null
    /**
     * Set by applyRestoredTabIndex when a restored index was applied, and consumed once by
     * showRestoredTab.
     */
    private var restoredTabApplied = false
    private var fundProfile: EtfProfileView? = null
    private var fundExposure: EtfExposureView? = null
    private val cellStockStatistics = CellStockStatistics()
    private val cellStockFinancial = CellStockFinancial()
    private val cellAiFollowUp = CellAiFollowUp()
    /**
     * Server forecast for researchCardSymbol, merged into the quote's own forecast in
     * updateAnalystForecastCard; cleared when the symbol changes.
     */
    private var serverStockForecast: StockForecast? = null
    private var cardHealth: HealthView? = null
    /**
     * Peer symbol to the row view last bound for it, so realtime updates and expand toggles reach
     * the visible row; cleared whenever peer quotes are reloaded.
     */
    private val cellDictionaryRelatedStock = mutableMapOf<String, CellStockQuote>()
    /**
     * Floating compose button over the list, visible only while the Discussion category is
     * selected; tapping it goes through createSymbolPost.
     */
    private val imageViewReply = FloatCircleImageView()
    /**
     * Paired with aiAnalysisErrorSymbol; updateCellAiAnalysis shows it only while that symbol
     * equals the current one.
     */
    private var aiAnalysisErrorMessage: String = stringEmpty
    // values without an initializer here are assigned in the init block
    private var alertPresetCell: CellCommonlyUsedAlerts? = null
    /**
     * Section ids tell apart sections that share one section type, so viewForHeaderInSection,
     * viewForItemInSection and cellViewBindItem can treat them differently within a type.
     */
    private val SECTION_ID_OPTION_CELL: String = "optionCell"
    private val cellOptionSubTab: CellUnderlineTab = CellUnderlineTab()
    private val cellOptionChainHeader: CellStockOptionPairCompact = CellStockOptionPairCompact()
    /**
     * Pool of chain pair rows; addStockOptionRows grows it to the number of visible pairs and
     * never shrinks it, rebinding only the first n cells on each build.
     */
    private val optionChainPairCells: MutableList<CellStockOptionPairCompact> = mutableListOf()
    private val cellOptionChainMessage: CellLabel = CellLabel()
    private val cellOptionSeeFullChain: CellLabel = CellLabel()
    private val cellOptionWatchedEmpty: CellLabel = CellLabel()
    private val cellOptionWatchedActions: CellLeftRightButton = CellLeftRightButton()
    private val cellFinancialPeriodTab: CellUnderlineTab = CellUnderlineTab()
    /**
     * Indexed by financialSection - 1: financialSectionCells numbers its cells 1 to 4, matching
     * these four placements in order.
     */
    private val financialPlacements: List<StockAdPlacement> = listOf(StockAdPlacement.DETAIL_FINANCIAL_INCOME, StockAdPlacement.DETAIL_FINANCIAL_BALANCE, StockAdPlacement.DETAIL_FINANCIAL_CASHFLOW, StockAdPlacement.DETAIL_FINANCIAL_METRICS)
    private val STOCK_ALERT_TAB_PRESET_COUNT: Int = 4
    /**
     * Key "symbol:tab" of the last build; when it changes, buildSectionList calls resetRectangles
     * so a new quote or tab starts with fresh rectangles.
     */
    private var rectangleVisit = ""
    private val cellStockNote: CellTitleTextAdaptiveView = CellTitleTextAdaptiveView()
    private val BUSINESS_SUMMARY_PREVIEW_LINES: Int = 4
    private val cellCryptoStatistics = CellCryptoStatistics()
    private val cellPortfolioStockPosition = CellPortfolioStockPosition()
    private val cellPortfolioVirtualPosition = CellPortfolioStockPosition()
    private val cellLeftRightStockVirtual = CellLeftRightAction()
    private val cellStockCategory = CellStockCategory()
    private val cellBusinessSummary = CellLabel()
    /**
     * Four statement cells numbered 1 to 4; addFinancialRows shows them separately, with
     * rectangles between, only when at least two have content.
     */
    private val financialSectionCells = (1..4).map { section -> CellStockFinancial().apply { financialSection = section } }
    private val cellSectionComparison = CellSectionComparison()
    /**
     * Initial range comes from the stored comparison range setting.
     */
    private val cellStockComparison = CellStockComparison(StockChartRangeType.fromInt(Setting.instance.comparisonStockChartRangeId))
    private val cellStockDividendOverview = CellLabel()
    /**
     * Peer quote whose row is expanded, compared by identity in toggleCellStockQuoteExpand so at
     * most one peer row is expanded at a time.
     */
    var expandedRelatedStockQuote: StockQuote? = null
        private set
    /**
     * Ad state of the last trend-score load; with lastTrendScoreSymbol it lets
     * updateCellStockTrendScore skip reloading when neither changed.
     */
    var lastTrendScoreAds: Boolean? = null
        private set
    /**
     * Tab index carried over by the companion recreateBlock; applyRestoredTabIndex applies it once
     * and then sets it to -1.
     */
    var restoredTabIndex: Int = 0
        private set
    var relatedStockQuoteList: List<StockQuote> = emptyList()
        private set
    /**
     * Symbol that all research card state belongs to; load callbacks compare against it and drop
     * results for an earlier symbol.
     */
    var researchCardSymbol: String? = null
        private set
    /**
     * Table offset at or beyond which the compact quote label replaces the navigation subtitle in
     * updateNavQuoteApperence.
     */
    var navLabelThresholdOriginY: Float = 0.0f
    var lastTrendScoreSymbol: String = ""
        private set
    /**
     * Non-empty while an AI analysis generation is running; generateStockAiAnalysis and
     * watchStockAiRewardAd refuse to start while it is set.
     */
    var aiAnalysisLoadingSymbol: String = ""
        private set
    /**
     * Symbol the stored AI error belongs to; reset before each generation or ad watch.
     */
    var aiAnalysisErrorSymbol: String = ""
        private set
    /**
     * Built by updateAnalystForecastCard; empty when no forecast is available, which makes
     * sectionHasContent report no content for that section.
     */
    var analystForecastSectionList: List<StockForecastSection> = listOf()
    /**
     * Up to five rows built by updateFundHoldingsCard from the fund profile and exposure.
     */
    var fundPreviewRowList: List<FundBarRow> = listOf()
    var relatedStockOptionList: List<StockOption> = listOf()
    /**
     * The section calls back into incomeFlowSectionAction, which rebuilds the table only while the
     * view exists.
     */
    private val incomeFlowSection = IncomeFlowSection { incomeFlowSectionAction() }
    private val cellStockSummary: CellStockSummary = CellStockSummary()
    private val cellStockPerformance: CellStockPerformance = CellStockPerformance()
    private val cellTechnicalAnalysis: CellTechnicalAnalysis = CellTechnicalAnalysis()
    private val cellStockSentiment: CellStockSentiment = CellStockSentiment()
    private val cellSymbolLinks: CellImageLabel = CellImageLabel()
    private val cellStockTrendScore: CellStockTrendScore = CellStockTrendScore()
    private val cellStockAnalystOpinion: CellStockAnalystOpinion = CellStockAnalystOpinion()
    private val cellStockEarningChart: CellStockEarningChart = CellStockEarningChart()
    private val cellStockForecast: CellLeftRight = CellLeftRight()
    /**
     * Copied from StockAiRewardGate.needsAd in updateCellAiAnalysis; runStockAiAction uses it to
     * choose between watching an ad and generating directly.
     */
    private var stockAiButtonNeedsAd: Boolean = false
    /**
     * Number of pairs on each side of the last trade that stockOptionChainVisiblePairList asks
     * nearTheMoneyStockOptionPairList for.
     */
    private val STOCK_OPTION_CHAIN_PREVIEW_COUNT_EACH_SIDE: Int = 5
    override val reportsRestoredScroll: Boolean
        get() = true
    private val cellStockSingleQuickView: CellStockSingleQuickView = CellStockSingleQuickView()
    /**
     * Observers are created once in viewDidLoad, registered there, and removed and cleared in
     * viewDidUnload, so a later viewDidLoad creates fresh ones.
     */
    private var lockHidingObserver: NotificationObserver? = null
    private var lockViewerObserver: NotificationObserver? = null
    private val SECTION_ID_DIVIDEND_OVERVIEW: String = "dividendOverview"
    private val SECTION_ID_DIVIDEND_ROWS: String = "dividendRows"
    private val SECTION_ID_SCREEN_HEADER: String = "screenHeader"
    private val SECTION_ID_OPTION_WATCHED: String = "optionWatched"
    private val SECTION_ID_ALERT_PRESETS: String = "alertPresets"

    /**
     * The new screen gets no switch list, so stockQuoteIndex returns -1 there and updateNavStatus
     * disables both arrows.
     */
    private fun openFundHoldingsQuote(symbol: String) {
        pushViewController(StockQuoteDetailViewController().also { it.stockQuote = StockQuote.create(symbol) })
    }

    private fun showResearchSpecFromRows(spec: StockResearchCardSpec) {
        showResearchSpecViewController(spec)
    }

    /**
     * Tab index 1 is Watched; any other index, including 0, selects Chains.
     */
    private fun selectOptionTabAt(index: Int) {
        selectStockOptionSubTab(if (index == 1) StockOptionSubTab.Watched else StockOptionSubTab.Chains)
    }

    private fun selectChainsOptionTab() = selectStockOptionSubTab(StockOptionSubTab.Chains)

    /**
     * Only the Empty state resets; a tap while Loading does nothing. Setting None lets the next
     * build's addStockOptionRows start a new request.
     */
    private fun clearEmptyOptionChain() {
        if (optionChainLoadState == StockOptionChainLoadState.Empty) {
            optionChainLoadState = StockOptionChainLoadState.None
            buildReloadTable()
        }
    }

    /**
     * Passes true for shouldRemovePreviousViewController. Kept as its own method so the opener
     * binding in addStockQuotePortfolioPosition can apply the same wiring to an opener and opened
     * pair it is given.
     */
    private fun choosePortfolioForPosition(dialog: PortfolioSelectViewController) {
        dialog.portfolioSelectedBlock = { showStockTransactionAddViewController(it, true) }
    }

    // A restored tab index is applied once, then cleared.
    private fun applyRestoredTabIndex() {
        // Read and reset to -1 before the range check, so a later loadStockDetailSectionList never
        // reapplies it. Only indexes from 1 to size - 1 are applied; example: 3 with five
        // categories selects tab 3 on both bars, while 0, -1 or 7 leaves the selection unchanged.
        val restoredTabIndex = this.restoredTabIndex
        this.restoredTabIndex = -1
        if (restoredTabIndex > 0 && restoredTabIndex < stockDetailSectionCategoryList.size) {
            stockDetailSectionTabViewCell.selectedIndex = restoredTabIndex
            stockDetailSectionTabViewTop.selectedIndex = restoredTabIndex
            restoredTabApplied = true
        }
    }

    /**
     * The shared reference is overwritten with each callback's text rather than appended to, and
     * text arriving after a switch to another symbol is dropped.
     */
    private fun onFollowUpStreamed(symbol: String, accumulatedText: ObjectRef<String>, text: String) {
        if (symbol == stockQuote.symbol) {
            val updated = text
            accumulatedText.element = updated
            cellAiFollowUp.updateStreamingText(updated)
        }
    }

    /**
     * An empty error means success; the answer passed on is whatever the last streamed callback
     * stored in the shared reference.
     */
    private fun onFollowUpCompleted(symbol: String, accumulatedText: ObjectRef<String>, error: String) {
        if (symbol == stockQuote.symbol) {
            if (error.isEmpty()) {
                cellAiFollowUp.finishQuestion(accumulatedText.element)
            } else {
                cellAiFollowUp.failQuestion(error)
            }
        }
    }

    // Derives the 52-week range and returns from the chart data off the main thread.
    private fun calculateStockStatisticsInBackground(quote: StockQuote) {
        // target is the live quote captured before the async block, while quote is the clone that
        // received the chart data; a mismatched symbol means the user moved on and nothing is
        // computed. Both cells refresh on the UI thread through contentView.post.
        val target = stockQuote
        if (target.symbol != quote.symbol) return
        doAsync {
            val chartStockQuoteList = quote.chartStockQuoteList
            StockUtil.extractStockQuoteFiftyTwoWeekRange(target, chartStockQuoteList)
            StockUtil.calculateStockQuoteReturns(target, chartStockQuoteList)
            contentView.post {
                updateCellStatistics()
                updateCellStockPerformance()
            }
        }
    }

    /**
     * Pushes the option detail for a watched option row.
     */
    private fun openStockOptionDetail(stockOption: StockOption) {
        val detail = StockOptionDetailViewController()
        detail.stockOption = stockOption
        pushViewController(detail)
    }

    private fun showAlertAddFromCell(alert: StockAlert) = showAlertAddViewController(alert)

    private fun loadMoreTwitsFromCell() = loadMoreStockTwits()

    private fun showQuoteDetailFromCell(stockQuote: StockQuote) = showStockQuoteDetailViewController(stockQuote)

    private fun toggleCellQuoteExpand(cell: CellStockQuote, stockQuote: StockQuote, holder: ItemViewHolder) = toggleCellStockQuoteExpand(cell, stockQuote, holder.bindingAdapterPosition)

    private fun showChartFromCell(stockQuote: StockQuote) = showStockChartViewController(stockQuote)

    /**
     * Insider rows open their link in the web view, titled with the current symbol.
     */
    private fun openInsiderFilingLink(item: InsiderTrading) = showWebViewController(item.link, stockQuote.symbol, Language.stockSectionSecFilings)

    /**
     * The news item is marked read before the web view opens.
     */
    private fun markNewsReadAndShow(news: StockQuoteNews) {
        StockQuoteNews.markStockQuoteNewsAsRead(news)
        showStockQuoteNewsDetailViewController(news)
    }

    /**
     * Symbol and question pair used by the long-press ask-AI binding on news rows.
     */
    private fun explainNewsHeadlinePair(news: StockQuoteNews): Pair<String, String> =
        Pair(stockQuote.symbol, AiUtil.explainHeadlineQuestion(stockQuote.symbol, news.title))

    /**
     * Prefers the filing's own url and falls back to edgarUrl when it is empty.
     */
    private fun openSecFilingFromCell(filing: SecFiling) = showWebViewController(filing.url.takeIf { it.isNotEmpty() } ?: filing.edgarUrl, stockQuote.symbol, Language.stockSectionSecFilings)

    /**
     * The chart item's open value, truncated to Int, becomes the interactive view index, and peers
     * become the chart's switch list.
     */
    private fun openChartFromCell(item: ChartItem) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = chartRange
        stockChartViewController.interactiveViewIndex = item.open.toInt()
        stockChartViewController.stockQuoteSwitchList = relatedStockQuoteList
        openStockChartViewController(stockChartViewController)
    }

    /**
     * Phones with the portrait chart setting push the chart in portrait; any other device or
     * setting presents it instead.
     */
    private fun openStockChartViewController(stockChartViewController: StockChartViewController) {
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    private fun showImageFromCell(url: String) = showImageView(url)

    private fun showWebFromCell(url: String) = showWebViewController(url)

    /**
     * The twit's symbol is converted with StockTwit.stockQuoteSymbol before opening a detail
     * screen for it.
     */
    private fun openQuoteFromTwitSymbol(symbol: String) =
        showStockQuoteDetailViewController(StockQuote.create(StockTwit.stockQuoteSymbol(symbol)))

    /**
     * Keys are list indexes as decimal strings, built in changeStockOptionChainExpireDate. A valid
     * pick bumps the request id so any response still in flight is ignored, clears the pairs and
     * sets None so the rebuild requests the new expiry; non-numeric or out-of-range keys are
     * ignored.
     */
    private fun chooseExpireDateSelector(selector: KeyValueSelectViewController) {
        selector.keySelectedBlock = { key ->
            val idx = key.toIntOrNull()
            if (idx != null && idx in optionChainExpireDateList.indices) {
                ++optionChainRequestId
                optionChainExpireDate = optionChainExpireDateList[idx]
                optionChainPairList = ArrayList()
                optionChainLoadState = StockOptionChainLoadState.None
                buildReloadTable()
            }
        }
    }

    /**
     * stockAiButtonNeedsAd was set by the last updateCellAiAnalysis, so the button acts on the
     * gate state it last displayed.
     */
    private fun runStockAiAction() {
        if (stockAiButtonNeedsAd) {
            watchStockAiRewardAd()
        } else {
            generateStockAiAnalysis()
        }
    }

    private fun askStockAiQuestion(question: String) = askStockAiFollowUp(question)

    private fun showBusinessSummaryFromCell() = showStockBusinessSummaryViewController()

    private fun switchQuoteFromCryptoCell(index: Int) = switchToStockQuote(index)

    private fun showExtendedInfoFromCryptoCell() = showStockExtendedInfoListViewController()

    private fun cryptoQuoteIndex(): Int = stockQuoteIndex(stockQuote, stockQuoteSwitchList)

    private fun showTradingOrderFromVirtualCell() = showTradingOrderAddViewController()

    private fun addPortfolioPositionFromVirtualCell() = addStockQuotePortfolioPosition()

    private fun portfolioPositionClickedFromCell() = cellPortfolioStockPositionClicked()

    /**
     * With an open virtual position the order screen opens; otherwise the virtual trading screen
     * does.
     */
    private fun portfolioVirtualPositionAction() {
        if (PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote)) {
            showTradingOrderAddViewController()
        } else {
            showVirtualTradingViewController()
        }
    }

    private fun showComparisonSelectFromCell() = showStockComparisonSelectViewController()

    private fun toggleComparisonFromCell() = toggleExpandComparison()

    private fun showSelectCategoryFromCell() = showSelectCategoryListViewController()

    /**
     * A category counts as set when its id is non-empty; then its parent category's list opens,
     * otherwise the category picker opens.
     */
    private fun showCategoryOrSelectFromCell() = if (stockQuote.symbolCategory.symbolCategoryId.length > 0) {
        showCategoryListViewController(stockQuote.symbolCategory.getParentCategory())
    } else {
        showSelectCategoryListViewController()
    }

    private fun showCategoryStockListFromCell() = showCategoryStockQuoteListViewController(stockQuote.symbolCategory)

    private fun comparisonBoardSelectedFromCell(quote: StockQuote, list: List<String>) = stockComparisonBoardChartViewStockQuoteSelected(quote, list)

    private fun showComparisonDataChart(comparison: StockComparison, rangeType: StockChartRangeType) = showDataChartViewController(comparison, rangeType)

    private fun showFinancialFromCell() = showStockQuoteFinancialViewController()

    private fun showFinancialFromSection() = showStockQuoteFinancialViewController()

    /**
     * Scrolls so the note row sits at the top of the list with no offset.
     */
    private fun scrollToStockNoteCell() = (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(cellStockNote.positionInTable, 0)

    private fun saveStockNoteFromCell(text: String) = saveStockNote(text)

    /**
     * Allowance is derived from the stored note length, not the text being typed.
     */
    private fun stockNoteLengthAllowance(): Int = StockNote.notesLengthAllowanceWithStoredLength(stockNoteText.length)

    private fun showNotesTooLongFromCell(stored: Int, allowance: Int) = StockNoteViewController.showNotesTooLong(this, stored, allowance)

    /**
     * The performance screen gets its own mutable copy of the switch list.
     */
    private fun showPerformanceFromCell() {
        val stockPerformanceViewController = StockPerformanceViewController()
        stockPerformanceViewController.stockQuote = stockQuote
        stockPerformanceViewController.stockQuoteSwitchList = stockQuoteSwitchList.toMutableList()
        pushViewController(stockPerformanceViewController)
    }

    /**
     * Replaces this screen rather than stacking another, and the replacement has no switch list.
     */
    private fun replaceWithQuickView(stockQuote: StockQuote) {
        val detail = StockQuoteDetailViewController()
        detail.stockQuote = stockQuote
        pushReplaceViewController(detail)
    }

    private fun signinForSentiment(): Unit = showUserSigninViewController()

    private fun showSentimentUsersFromCell() = showStockSentimentUserListViewController()

    private fun switchQuoteFromStatisticsCell(index: Int) = switchToStockQuote(index)

    private fun showExtendedInfoFromStatisticsCell() = showStockExtendedInfoListViewController()

    private fun statisticsQuoteIndex(): Int = stockQuoteIndex(stockQuote, stockQuoteSwitchList)

    private fun toggleTagSelectFromSummary() = toggleTagSelectView()

    private fun chartRangeChangedFromTab(type: StockChartRangeType) = chartRangeChanged(type)

    /**
     * Stores the trend items, refills the chart-event section from them, and records the technical
     * analysis so recreateBlock can carry it over.
     */
    private fun updateChartTrendFromTab(chartItemList: List<ChartItem>, technicalAnalysis: TechnicalAnalysisResult) {
        chartTrendItemList.replaceWith(chartItemList)
        refreshChartTrendCell()
        updateCellTechnicalAnalysis(technicalAnalysis)
    }

    private fun showRangeChartFromTab(type: StockChartRangeType) = showRangeChartViewController(type)

    companion object {
        /** The data chart's drawing and loader, reachable by ShowDataChartViewController*Block as well. */
        fun showDataChartViewControllerBuildChartDrawingBlock(chartDataList: List<ChartData>): ChartDrawing {
            // The list is copied into a mutable list before it is handed over.
            return StockComparison.buildInteractiveChartDrawing(chartDataList.toMutableList())
        }

        // Forwards the comparison's chart data to the caller's completion unchanged.
        fun showDataChartViewControllerLoadChartDataListBlock(
            stockComparison: StockComparison,
            type: StockChartRangeType,
            completion: (List<ChartData>) -> Unit
        ) {
            StockComparison.buildStockComparisonChartDataList(stockComparison, type) { list: List<ChartData> ->
                completion(list)
            }
        }

        // Builds the replacement controller with the captured quote, switch list, selected tab and
        // last analysis, and flags restoredSummaryNeedsLayout so the summary cell is refreshed
        // once the view appears.
        private fun recreateBlock(
            stockQuote: StockQuote,
            stockQuoteSwitchList: List<StockQuote>,
            restoredTabIndex: Int,
            restoredTechnicalAnalysisResult: TechnicalAnalysisResult?
        ): TableViewController {
            val controller = StockQuoteDetailViewController()
            controller.stockQuote = stockQuote
            controller.stockQuoteSwitchList = stockQuoteSwitchList
            controller.restoredTabIndex = restoredTabIndex
            controller.restoredSummaryNeedsLayout = true
            controller.restoredTechnicalAnalysisResult = restoredTechnicalAnalysisResult
            return controller
        }
    }

    /**
     * Non-premium users get the upgrade alert instead of the trend score page.
     */
    private fun createCellStockTrendScoreAction() {
        if (InApp.isPremiumApp) {
            showSymbolTrendscoreWebViewController()
        } else {
            showUpgradeAlert()
        }
    }

    private fun showSymbolLinksViewController() {
        val vc = CryptoResearchViewController()
        // Map a "-USD" crypto quote symbol to the plain coin symbol
        vc.coinSymbol = stockQuote.symbol.uppercase().replace(Regex("-USD(?:@CCCAGG)?\\.X$"), ".X")
        pushViewController(vc)
    }

    /**
     * The analysis screen uses the current range and a medium chart configuration for it.
     */
    private fun createCellTechnicalAnalysisAction() {
        val vc = TechnicalAnalysisViewController()
        vc.stockQuote = stockQuote
        vc.chartRange = chartRange
        vc.stockQuoteSwitchList = stockQuoteSwitchList
        vc.stockChartConfig = ChartConfig.mediumChartConfig(chartRange)
        pushViewController(vc)
    }

    private fun createImageViewAddAction(view: View) {
        createSymbolPost()
    }

    /**
     * Runs after sign-in completes; the composer opens only if this screen is still attached and
     * the user is now logged in.
     */
    private fun createSymbolPostAction() {
        if (isAdded && User.isLogedIn) {
            showPostCreateViewController()
        }
    }

    /**
     * Picking a tag closes the picker first, then toggles that tag on the quote.
     */
    private fun createTagSelectViewTagAction(tag: Tag) {
        hideTagSelectView()
        updateStockQuoteTag(tag)
    }

    /**
     * Dismissing via clear closes the picker and saves an empty tag list through updateStockQuote.
     */
    private fun createTagSelectViewDismissAction() {
        hideTagSelectView()
        updateStockQuote()
    }

    private fun ensuredUserLoggedinAction() {
        showUserSigninViewController()
    }

    // MARK: - ai analysis

    private fun generateStockAiAnalysisAction(symbol: String, analysis: AiAnalysis?, errorMessage: String) {
        // Clears the loading marker only if it still names this symbol, records an error only when
        // no analysis came back, and updates the cell only if the view exists and still shows that
        // symbol; a result is shown directly and the table reloaded.
        if (aiAnalysisLoadingSymbol == symbol) {
            aiAnalysisLoadingSymbol = stringEmpty
        }
        if (analysis == null && errorMessage.isNotEmpty()) {
            aiAnalysisErrorSymbol = symbol
            aiAnalysisErrorMessage = errorMessage
        }
        if (isAdded && view != null && symbol == stockQuote.symbol) {
            if (analysis != null) {
                cellAiAnalysis.showResult(analysis)
                reloadTable()
            } else {
                updateCellAiAnalysis()
            }
            refreshStockAiAccess()
        }
    }

    /**
     * Refreshes the AI cell only while the view exists.
     */
    private fun refreshStockAiAccessAction() {
        if (isAdded && view != null) {
            updateCellAiAnalysis()
        }
    }

    private fun incomeFlowSectionAction() {
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    /**
     * Replaces the converted post list, then merges it into the feed.
     */
    private fun loadFinaPostListIfNeededAction(list: List<FinaPost>) {
        finaStockTwitList = FinaUtil.finaPostListToStockTwitList(list)
        mergeAndRefreshStockTwitList()
    }

    /**
     * Appends a page to the feed, rebuilds, merges posts again, and clears the loading flag one
     * second later.
     */
    private fun loadMoreStockTwitsAction(listing: StockTwitListing) {
        stockTwitListing.listingMax = listing.listingMax
        stockTwitListing.stockTwitList.addAll(listing.stockTwitList)
        buildReloadTable()
        loadFinaPostListIfNeeded()
        UiUtil.delay(1000L) {
            isLoadingMoreStockTwits = false
        }
    }

    private fun loadResearchSpecCardsAction(
        symbol: String,
        specs: List<StockResearchCardSpec>,
        response: Map<String, Any>?
    ) {
        // A response for another symbol or a detached view is ignored entirely, including the
        // asking-set cleanup.
        if (isAdded && view != null && symbol == stockQuote.symbol) {
            for (spec in specs) {
                // Removing the types first means the asking set stops waiting on them whatever the
                // outcome below.
                hiddenLockAskingSet.remove(spec.sectionType)
            }
            // A null response leaves existing cards in place and only ends the reload indicator on
            // lock cards.
            if (response == null) {
                for (spec in specs) {
                    (researchSpecCardDictionary[spec.sectionType] as? StockDataLockCardView)?.endReload()
                }
            } else {
                // Each spec is then handled in order: hidden lock removes its card, a visible lock
                // shows a locked card, and no lock shows a card built from the response.
                val lock = StockDataLock.lockFromResponse(response)
                val partLocks = StockDataLock.partLocksFromResponse(response)
                for (spec in specs) {
                    val lockPart = spec.lockPart
                    // A part-specific lock takes precedence over the response-wide lock
                    val specLock = (if (!lockPart.isNullOrEmpty()) partLocks[lockPart] else null) ?: lock
                    // A hidden lock removes the card via showResearchSpecCard(null) and records
                    // the section so a later change in hiding can re-request it.
                    if (StockDataLockHiding.hidesLock(specLock, spec.lockHideId)) {
                        hiddenLockSectionSet.add(spec.sectionType)
                        showResearchSpecCard(null, spec)
                        continue
                    }
                    if (specLock != null) {
                        hiddenLockSectionSet.remove(spec.sectionType)
                        val lockedView = spec.lockedCardWithLock(specLock)
                        lockedView?.hideId = spec.lockHideId
                        // The locked card's reload re-requests the specs passed in, but only while
                        // the same symbol is still shown.
                        lockedView?.reloadBlock = {
                            if (isAdded && view != null && symbol == stockQuote.symbol) {
                                loadResearchSpecCards(specs)
                            }
                        }
                        showResearchSpecCard(lockedView, spec)
                        continue
                    }
                    // An unlocked response clears any earlier hidden state for the section before
                    // the card is shown.
                    hiddenLockSectionSet.remove(spec.sectionType)
                    showResearchSpecCard(spec.cardWithResponse(response, stockQuote), spec)
                }
            }
        }
    }

    /**
     * Rebuilds only while the view exists.
     */
    private fun showResearchSpecCardAction() {
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    private fun lockHidingObserverAction(notification: Notification) {
        lockHidingDidChange()
    }

    private fun lockViewerObserverAction(notification: Notification) {
        viewerDidChangeForHiddenLockSections()
    }

    /**
     * While re-requested sections are still pending and waits remain, schedules another delayed
     * retry; otherwise retries every hidden section now.
     */
    private fun retryHiddenLockSectionsAfterSettleAction(remaining: Int) {
        if (isAdded && view != null) {
            if (hiddenLockAskingSet.isNotEmpty() && remaining > 0) {
                retryHiddenLockSectionsAfterSettle(remaining - 1)
            } else {
                reloadHiddenLockSections(true)
            }
        }
    }

    private fun logRectangleEligibility() {
        // Crypto and futures never log eligibility, and neither does a build where ads are not
        // shown.
        if (shouldShowAd() && !stockQuote.isCrypto && !stockQuote.isFuture) {
            val enabled = StockRectangleConfig.enabled
            // Log only when the eligibility changes
            if (loggedAdGroup != enabled) {
                loggedAdGroup = enabled
                StockAdAnalytics.instance.eligibility(enabled)
            }
        }
    }

    /**
     * Joins the two inputs that decide which rectangles a build places, e.g. "true:false"; a
     * change in either one makes rectangleConfigurationChanged rebuild.
     */
    private fun rectangleLayout(): String {
        return "${financialRectanglesEligible()}:${Setting.instance.adRectangleTableFooter}"
    }

    /**
     * The constant tells sectionTabSelected which bar was tapped: 1 is the top bar, 2 the cell
     * bar, and the other bar is moved to match.
     */
    private fun primarySectionTabSelected(sectionIndex: Int, tabIndex: Int, tabCount: Int) {
        sectionTabSelected(sectionIndex, tabIndex, 1)
    }

    private fun secondarySectionTabSelected(sectionIndex: Int, tabIndex: Int, tabCount: Int) {
        sectionTabSelected(sectionIndex, tabIndex, 2)
    }

    // MARK: - alert

    private fun showAlertAddViewControllerConfigure(vc: AlertAddViewController) {
        vc.alertUpdatedBlock = this::startLoadStockAlerts
    }

    private fun showAlertAddViewControllerWithCommonAlertConfigure(vc: AlertAddViewController) {
        vc.alertUpdatedBlock = this::startLoadStockAlerts
    }

    private fun showAlertListViewControllerConfigure(vc: AlertListViewController) {
        vc.stockAlertListUpdatedBlock = {
            startLoadStockAlerts()
        }
    }

    // MARK: - chart

    private fun showChartConfigViewControllerConfigure(vc: ChartConfigViewController) {
        // A chart configuration change redraws the tab chart and runs a full reloadData.
        vc.chartConfigChangedBlock = {
            updateCellStockTabChart()
            reloadData()
        }
    }

    /**
     * Instance wrappers around the companion functions so they can be passed as method references.
     */
    private fun buildChartDrawingBlock(list: List<ChartData>): ChartDrawing = showDataChartViewControllerBuildChartDrawingBlock(list)

    private fun loadChartDataListBlock(
        comparison: StockComparison,
        rangeType: StockChartRangeType,
        block: (List<ChartData>) -> Unit
    ) = showDataChartViewControllerLoadChartDataListBlock(comparison, rangeType, block)

    /**
     * The data chart asks for data by range; each request is answered for this comparison.
     */
    private fun showDataChartViewControllerLoadConfigure(comparison: StockComparison, vc: DataChartViewController) {
        vc.loadChartDataListBlock = { rangeType, block ->
            loadChartDataListBlock(comparison, rangeType, block)
        }
    }

    private fun showDataChartViewControllerDrawingConfigure(vc: DataChartViewController) {
        vc.buildChartDrawing = this::buildChartDrawingBlock
    }

    // MARK: - option

    private fun showOptionListViewControllerConfigure(vc: StockOptionListViewController) {
        // After the option list changes, watched options are reloaded.
        vc.stockOptionListUpdated = {
            startLoadWatchedStockOptions()
        }
    }

    // MARK: - post

    private fun showPostCreateViewControllerConfigure(vc: PostCreateViewController) {
        // Publishing clears the merged posts and reloads the feed, whose callback fetches posts
        // again.
        vc.articlePublishedBlock = {
            finaStockTwitList = ArrayList()
            startLoadStockTwits()
        }
    }

    /**
     * Runs once after a tab was restored: the reply button follows the Discussion category, and
     * both bars scroll the selected tab into view once laid out; an index outside the category
     * list stops here.
     */
    private fun showRestoredTab() {
        if (!restoredTabApplied) return
        restoredTabApplied = false
        val category = stockDetailSectionCategoryList.getOrNull(stockDetailSectionTabViewCell.selectedIndex) ?: return
        imageViewReply.hidden = category.identifier != "Discussion"
        stockDetailSectionTabViewTop.scrollToSelectedTabWhenLaidOut()
        stockDetailSectionTabViewCell.scrollToSelectedTabWhenLaidOut()
    }

    private fun bindSymbolCategoryListViewController(viewController: SymbolCategoryListViewController) {
        // Saves the mapping, reloads the category into the quote, then refreshes the cell in that
        // order so it shows the new category.
        viewController.symbolCategorySelectedBlock = { category ->
            SymbolCategoryMap.save(stockQuote.symbol, category.symbolCategoryId)
            SymbolCategoryMap.loadStockQuoteCategory(stockQuote)
            updateCellStockCategory()
        }
    }

    private fun bindStockComparisonSelectViewController(viewController: StockComparisonSelectViewController) {
        viewController.setStockComparisonSelectedBlock { _: StockComparison ->
            updateSectionHeaderStockComparison()
            updateCellStockComparison()
        }
    }

    private fun bindStockDetailCategorySectionController(viewController: StockDetailCategorySectionController) {
        // The section list is reloaded before the tab titles and the table, since both read it.
        viewController.sectionListChangedBlock = {
            loadStockDetailSectionList()
            updateSectionTabView()
            buildReloadTable()
        }
    }

    private fun bindStockNoteViewController(viewController: StockNoteViewController) {
        viewController.noteUpadatedBlock = {
            reloadStockNote()
        }
    }

    /**
     * Called when the PDF file is ready; hides the loading view shown by showStockPdfReport and
     * pushes the viewer.
     */
    private fun pushStockPdfViewController(filename: String) {
        hideLoadingView()
        val pdfViewController = PdfViewController()
        pdfViewController.filename = filename
        pdfViewController.title = stockQuote.symbol
        pdfViewController.subtitle = Language.chart
        pushViewController(pdfViewController)
    }

    private fun bindStockTransactionAddViewController(viewController: StockTransactionAddViewController) {
        viewController.stockTransactionUpdatedBlock = {
            updateCellPortfolioStockPosition()
        }
    }

    private fun bindTradingOrderAddViewController(viewController: TradingOrderAddViewController) {
        viewController.stockOrderUpdatedBlock = {
            updateCellPortfolioVirtualPosition()
        }
    }

    private fun bindStockWatchlistListViewController(viewController: StockWatchlistListViewController) {
        viewController.watchlistSelectedBlock = { watchlist ->
            watchlistSelected(watchlist)
        }
    }

    /**
     * Runs the two-year chart calculation only when needsStockChartStatistics says data is
     * missing.
     */
    private fun calculateByStockChartDataIfNeeded() {
        if (needsStockChartStatistics()) {
            calculateByStockChartData()
        }
    }

    private fun onDelayedRelatedStockQuoteListLoaded() {
        startRealTimeRelatedStockQuoteObserver()
    }

    /**
     * After the full snapshot: refresh summary cells, reload the table, start realtime updates and
     * load the tab chart; the partial variant below skips the chart.
     */
    private fun onDelayedStockQuoteLoaded() {
        updateStockQuoteSummary()
        reloadTable()
        startRealTimeStockQuoteObserver()
        loadCellStockTabChart()
    }

    private fun onPartialDelayedStockQuoteLoaded() {
        updateStockQuoteSummary()
        reloadTable()
        startRealTimeStockQuoteObserver()
    }

    /**
     * Stores the peers, starts loading their fresh snapshots and reloads the table.
     */
    private fun onRelatedStockQuoteListLoaded(relatedStockQuoteList: List<StockQuote>) {
        this.relatedStockQuoteList = relatedStockQuoteList
        startLoadDelayedRelatedStockQuoteList()
        reloadTable()
    }

    // Research card results are applied only while the view is alive and still shows the requested symbol.
    private fun onServerStockForecastLoaded(symbol: String?, serverStockForecast: StockForecast?) {
        // A null forecast leaves any earlier forecast in place.
        if (isAdded && view != null && serverStockForecast != null && symbol == stockQuote.symbol) {
            this.serverStockForecast = serverStockForecast
            updateAnalystForecastCard()
            buildReloadTable()
        }
    }

    private fun onCardHealthLoaded(symbol: String?, cardHealth: HealthView?) {
        if (isAdded && view != null && cardHealth != null && symbol == stockQuote.symbol) {
            this.cardHealth = cardHealth
            buildReloadTable()
        }
    }

    /**
     * Both fund callbacks rebuild the preview rows from whatever profile and exposure are stored
     * so far.
     */
    private fun onFundProfileLoaded(symbol: String?, fundProfile: EtfProfileView?) {
        if (isAdded && view != null && fundProfile != null && symbol == stockQuote.symbol) {
            this.fundProfile = fundProfile
            updateFundHoldingsCard()
        }
    }

    private fun onFundExposureLoaded(symbol: String?, fundExposure: EtfExposureView?) {
        if (isAdded && view != null && fundExposure != null && symbol == stockQuote.symbol) {
            this.fundExposure = fundExposure
            updateFundHoldingsCard()
        }
    }

    private fun onStockAlertListLoaded(list: List<StockAlert>) {
        loadRelatedStockAlertList(list)
    }

    /**
     * The compact financial cell gets the new data before all financial cells are refreshed; the
     * table is rebuilt only while the view exists.
     */
    private fun onStockFinancialLoaded() {
        cellStockFinancial.stockFinancial = stockQuote.stockFinancial
        updateCellStockFinancial()
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    /**
     * The news list is replaced, not appended to.
     */
    private fun onStockNewsLoaded(list: List<StockQuoteNews>) {
        stockQuoteNewsList.replaceWith(list)
        buildReloadTable()
    }

    private fun onStockOptionChainLoaded(requestId: Int, symbol: String?, list: List<StockOption>, optionChainExpireDateList: List<Date>) {
        // Responses for an outdated request or another symbol are ignored.
        if (isAdded && optionChainRequestId == requestId && optionChainSymbol == symbol) {
            // An empty expiry list in the response keeps the previous list.
            if (optionChainExpireDateList.isNotEmpty()) {
                this.optionChainExpireDateList = optionChainExpireDateList
            }
            // When no expiry had been chosen, the first listed expiry becomes current, so the
            // header shows it and the picker can preselect it.
            if (Util.isDateEmpty(optionChainExpireDate) && this.optionChainExpireDateList.isNotEmpty()) {
                optionChainExpireDate = this.optionChainExpireDateList[0]
            }
            optionChainPairList = StockOptionPair.buildStockOptionPair(list)
            // No pairs means Empty, which the options block shows as a tappable retry message.
            optionChainLoadState = if (optionChainPairList.isNotEmpty()) StockOptionChainLoadState.Loaded else StockOptionChainLoadState.Empty
            buildReloadTable()
        }
    }

    private fun onStockSentimentLoaded() {
        updateCellStockSentiment()
    }

    /**
     * Replaces the whole listing, then asks for posts with reload true so they are fetched again
     * and merged into the new list.
     */
    private fun onStockTwitsLoaded(stockTwitListing: StockTwitListing) {
        this.stockTwitListing = stockTwitListing
        buildReloadTable()
        isLoadingMoreStockTwits = false
        hideLoadingInTableFooter()
        reloadTable()
        loadFinaPostListIfNeeded(true)
    }

    /**
     * Symbol detail feeds several cells and the forecast sections; the table is rebuilt only while
     * the view exists.
     */
    private fun onSymbolDetailLoaded() {
        updateCellStockEarningChart()
        updateCellBusinessSummary()
        updateCellSymbolLinks()
        updateCellStockAnalystOpinion()
        cellStockStatistics.updateExtentedContent(stockQuote)
        updateAnalystForecastCard()
        if (isAdded && view != null) {
            buildReloadTable()
        }
    }

    /**
     * Sorts by underlying symbol, then option type.
     */
    private fun sortWatchedStockOptions(list: List<StockOption>): List<StockOption> {
        return list.sortedWith(compareBy<StockOption>({ it.stockSymbol }, { it.stockOptionType }))
    }

    private fun onWatchedStockOptionsLoaded(relatedStockOptionList: List<StockOption>) {
        this.relatedStockOptionList = relatedStockOptionList
        buildReloadTable()
    }

    /**
     * Only the row currently bound for that symbol is updated, and only while this screen is
     * visible.
     */
    private fun onRelatedStockQuoteUpdated(quote: StockQuote) {
        if (isVisible) {
            val cell = cellDictionaryRelatedStock[quote.symbol] ?: return
            cell.updateByStockQuote(quote)
        }
    }

    private fun onStockQuoteUpdated(quote: StockQuote) {
        if (isVisible) {
            updateStockQuoteSummary()
        }
    }

    private fun updateCellStockSummaryAfterViewDidLoad() {
        if (isAdded && view != null) {
            updateCellStockSummary()
        }
    }

    private fun onResearchSpecSelected(spec: StockResearchCardSpec) {
        showResearchSpecViewController(spec)
    }

    private fun updateCellStockSummaryAfterViewWillAppear() {
        if (isAdded && view != null) {
            updateCellStockSummary()
        }
    }

    /**
     * An empty message means the ad flow ended without error; otherwise the error is stored for
     * the symbol the ad was started for.
     */
    private fun onStockAiRewardAdWatched(aiAnalysisErrorSymbol: String, aiAnalysisErrorMessage: String) {
        if (aiAnalysisErrorMessage.length > 0) {
            this.aiAnalysisErrorSymbol = aiAnalysisErrorSymbol
            this.aiAnalysisErrorMessage = aiAnalysisErrorMessage
        }
        if (isAdded && view != null) {
            updateCellAiAnalysis()
            refreshStockAiAccess()
        }
    }

    fun addAiAnalysisSection(stockDetailSection: StockDetailSection) {

        // The analysis is unlocked when the cache holds a result for this symbol's key.
        val stockAiAnalysisCacheKey = AiUtil.stockAiAnalysisCacheKey(stockQuote.symbol)
        val isUnlocked = AiUtil.stockAiAnalysisCache[stockAiAnalysisCacheKey] != null

        // The follow-up cell is added only when an analysis is cached, so questions can be asked
        // only after one exists.
        val cellList = mutableListOf<Any>(cellAiAnalysis).apply {
            if (isUnlocked) add(cellAiFollowUp)
        }

        val section = TableSection.create(stockDetailSection.sectionType.value, cellList, ctx, sectionParameters)
        sectionList.add(section)

    }

    // Adds the analyst forecast cards and, when requested, one rectangle ad after the chosen forecast section.
    fun addAnalystForecastRows(stockDetailSection: StockDetailSection, rectangle: Boolean): Boolean {
        // Only asks for a rectangle position when the caller allows one.
        val rectangleIndex: Int? = if (rectangle) {
            analystForecastRectangleIndex(analystForecastSectionList.map { it.typeId })
        } else {
            null
        }
        analystForecastSectionList.forEachIndexed { sectionIndex, section ->
            section.cellList.forEachIndexed { cellIndex, cell ->
                val title = if (cellIndex > 0) stringEmpty else (if (sectionIndex == 0) stockDetailSection.title else section.title)
                addResearchCardCell(
                        sectionType = StockDetailSectionType.AnalystForecast,
                        title = title,
                        cell = cell,
                        isFirst = (sectionIndex == 0 && cellIndex == 0)
                )
            }
            // The rectangle follows the chosen section's last cell.
            if (rectangleIndex != null && sectionIndex == rectangleIndex) {
                addRectangle("summary_analyst", StockAdPlacement.SUMMARY_ANALYST)
            }
        }
        // True exactly when a rectangle was placed, because the index comes from this same list;
        // the caller then marks the analyst placement as used.
        return rectangleIndex != null
    }

    fun askStockAiFollowUp(question: String) {
        val symbol = stockQuote.symbol
        if (symbol.isEmpty()) return
        // History is read before startQuestion records the new question.
        val prior = cellAiFollowUp.historyList()
        cellAiFollowUp.startQuestion(question)
        // answer text shared by the streaming callbacks
        val accumulatedAnswerRef = ObjectRef<String>().also { it.element = stringEmpty }
        AiUtil.streamFollowUp(
            symbol,
            question,
            prior,
            { text: String -> onFollowUpStreamed(symbol, accumulatedAnswerRef, text) },
            { error: String -> onFollowUpCompleted(symbol, accumulatedAnswerRef, error) }
        )
    }

    fun aiEarningsPreviewDate(): Date? {
        // Returns the first date that is set and after now, in this order: next earning date, its
        // range start, its range end, then the calendar's earnings start; null hides the menu item
        // and makes askAiEarningsPreview do nothing.
        if (isAiFutureDate(stockQuote.nextEarningDate)) {
            return stockQuote.nextEarningDate
        }
        if (isAiFutureDate(stockQuote.nextEarningFromDate)) {
            return stockQuote.nextEarningFromDate
        }
        if (isAiFutureDate(stockQuote.nextEarningToDate)) {
            return stockQuote.nextEarningToDate
        }
        if (isAiFutureDate(stockQuote.calendarEvents.earningsDateFrom)) {
            return stockQuote.calendarEvents.earningsDateFrom
        }
        return null
    }

    fun addSingletonCell(stockDetailSection: StockDetailSection, cell: View) {
        addSingleCellSection(stockDetailSection.sectionType.value, cell)
    }

    fun addSingletonHeadCell(stockDetailSection: StockDetailSection, cell: View) {
        addSingleCellSection(stockDetailSection.sectionType.value, stockDetailSection.name, cell)
    }

    fun addResearchCardCell(
        sectionType: StockDetailSectionType,
        title: String,
        cell: View,
        isFirst: Boolean
    ) {
        // Each research cell gets a section of its own.
        val section = createListSection(
            sectionType.value,
            title,
            listOf(cell)
        )
        // The first cell carries SECTION_ID_SCREEN_HEADER, so viewForHeaderInSection can give it a
        // more action.
        if (isFirst) {
            section.id = SECTION_ID_SCREEN_HEADER
        }
        sectionList.add(section)
    }

    fun addResearchSpecRows(stockDetailSection: StockDetailSection) {
        val spec = StockResearchCardSpec.specForSectionType(stockDetailSection.sectionType) ?: return
        // Needs both a spec and a loaded card; the card view is reused across builds, so it is
        // detached from its previous parent before being wrapped again.
        var card = researchSpecCardDictionary[stockDetailSection.sectionType] ?: return
        (card.parent as? ViewGroup)?.removeView(card)
        // Lock cards get no outset and others 8 on each side, and the height is measured for width
        // plus both outsets: a 343-wide table with a normal card measures at 359.
        val contentOutset = if (card is StockDataLockCardView) 0f else 8f
        card.contentOutset = contentOutset
        val cellWidth = researchTableWidth(this)
        val forecastView = CellForecastView(card, card.heightForWidth(cellWidth + 2f * contentOutset))
        // Only unlocked cards whose spec has its own screen open it on tap.
        if (card !is StockDataLockCardView && spec.hasScreen) {
            forecastView.isClickable = true
            forecastView.cellSelectedBlock = { showResearchSpecFromRows(spec) }
        }
        addResearchCardCell(stockDetailSection.sectionType, stockDetailSection.title, forecastView, true)
    }

    fun addStockOptionCell(typeId: Int, cell: View) {
        // All option rows use SECTION_ID_OPTION_CELL except the watched list, so item views and
        // binding treat them as prebuilt cells.
        val section = createListSection(typeId, listOf(cell))
        section.id = SECTION_ID_OPTION_CELL
        sectionList.add(section)
    }

    fun addFinancialRows(stockDetailSection: StockDetailSection) {
        val financial = stockQuote.stockFinancial
        // desiredQ comes from the financial data given the stored quarterly preference.
        val desiredQ = financial.showsQuarterly(StockFinancialViewController.preferQuarterly)
        // rebuild the financial cells when their period no longer matches
        val mismatched = financialSectionCells.any { it.quarterly != desiredQ }
            || cellStockFinancial.quarterly != desiredQ
        // A mismatch refreshes all financial cells before any of them are added.
        if (mismatched) {
            updateCellStockFinancial()
        }
        // Non-empty data gets an empty headed section first, marked as the screen header so it
        // gets the more action, then a period tab only when both annual and quarterly statements
        // exist.
        if (!financial.isEmpty) {
            val section = createListSection(stockDetailSection.sectionType.value, stockDetailSection.title, ArrayList())
            section.id = SECTION_ID_SCREEN_HEADER
            sectionList.add(section)
            if (financial.hasAnnualStatement && financial.hasQuarterlyStatement) {
                val cellPeriod = cellFinancialPeriodTab.apply {
                    tabView.titleList = listOf(Language.stockFinancialAnnual, Language.stockFinancialQuarterly)
                    // Index 1 is quarterly, matching financialPeriodChanged.
                    tabView.selectedIndex = if(desiredQ) 1 else 0
                    tabView.selectedBlock = FinancialPeriodBlock(this@StockQuoteDetailViewController)
                }
                addSingletonCell(stockDetailSection, cellPeriod)
            }
        }

        // The income flow cells appear only with data and content; the first carries the flow
        // title, the rest none.
        if (!financial.isEmpty && incomeFlowSection.hasContent) {
            incomeFlowSection.quarterly = desiredQ
            val flowCells = incomeFlowSection.createCellList()
            flowCells.forEachIndexed { idx, cell ->
                if (idx == 0) {
                    addSingleCellSection(stockDetailSection.sectionType.value, Language.flowTitle, cell)
                } else {
                    addSingletonCell(stockDetailSection, cell)
                }
            }
        }

        val activeFinancialCells = financialSectionCells.filter { it.hasContent }
        // Rectangles go between statement cells only when inline rectangles are eligible, data
        // exists and at least two cells have content; otherwise the single combined cell is added
        // instead.
        val showFinancialRectangles = financialRectanglesEligible()
            && !stockQuote.stockFinancial.isEmpty
            && activeFinancialCells.size >= 2
        if (!showFinancialRectangles) {
            addSingletonCell(stockDetailSection, cellStockFinancial)
            return
        }

        activeFinancialCells.forEachIndexed { index, financialCell ->
            addSingletonCell(stockDetailSection, financialCell)
            // One rectangle after each cell except the last: with sections 1, 2 and 4 active,
            // rectangles follow 1 and 2 and use placements 0 and 1.
            if (index < activeFinancialCells.size - 1) {
                addRectangle("detail_financial_${financialCell.financialSection}", financialPlacements[financialCell.financialSection - 1])
            }
        }
    }

    fun askAiEarningsPreview() {
        // Nothing is asked without a future earnings date.
        val nextEarningDate = aiEarningsPreviewDate() ?: return
        val calendarEvents = stockQuote.calendarEvents
        var expectedEps = 0.0
        var expectedRevenue = 0.0
        // Expected EPS and revenue are taken from the calendar only when the calendar's own date
        // is in the future; otherwise both stay 0.0.
        if (isAiFutureDate(calendarEvents.earningsDateFrom)) {
            expectedEps = calendarEvents.earningsAverage
            expectedRevenue = calendarEvents.revenueAverage
        }
        val question = AiUtil.earningsPreviewQuestion(
            stockQuote.symbol,
            nextEarningDate,
            expectedEps,
            expectedRevenue
        )
        AiUtil.askAboutSymbol(stockQuote.symbol, question, this)
    }

    fun addStockOptionRows(stockDetailSection: StockDetailSection) {
        val sectionTypeId = stockDetailSection.sectionType.value
        // The sub-tab bar is always added first; Auto resolves here to Watched or Chains.
        val subTab = currentStockOptionSubTab()
        cellOptionSubTab.tabView.titleList = listOf(Language.stockOptionTabChains, Language.stockOptionTabWatched)
        cellOptionSubTab.tabView.selectedIndex = if (subTab == StockOptionSubTab.Watched) 1 else 0
        cellOptionSubTab.tabView.selectedBlock = ::selectOptionTabAt
        addStockOptionCell(sectionTypeId, cellOptionSubTab)

        // Watched tab: an empty list shows a message whose tap switches to Chains; otherwise the
        // watched list section is followed by the edit and add actions.
        if (subTab == StockOptionSubTab.Watched) {
            if (relatedStockOptionList.isEmpty()) {
                styleStockOptionLabelCell(cellOptionWatchedEmpty, Language.stockNoStockOptions, Color.gray, 13.6, false)
                cellOptionWatchedEmpty.cellSelectedBlock = { selectChainsOptionTab() }
                addStockOptionCell(sectionTypeId, cellOptionWatchedEmpty)
                return
            }

            // SECTION_ID_OPTION_WATCHED is what makes item creation and binding use watched option
            // rows for this section.
            val watchedSection = createListSection(sectionTypeId, upcast(relatedStockOptionList))
            watchedSection.id = SECTION_ID_OPTION_WATCHED
            sectionList.add(watchedSection)
            cellOptionWatchedActions.buttonLeft.text = Language.stockEditStockOptions
            cellOptionWatchedActions.buttonLeftClickedBlock = WatchedEditClickedBlock(this)
            cellOptionWatchedActions.buttonRight.text = Language.stockAddStockOption
            cellOptionWatchedActions.buttonRightClickedBlock = WatchedAddClickedBlock(this)
            addStockOptionCell(sectionTypeId, cellOptionWatchedActions)
            return
        }

        // Until the chain is Loaded, a request starts if none is pending and a status row shows
        // either the empty or the loading text; the row's tap only resets when Empty.
        if (optionChainLoadState != StockOptionChainLoadState.Loaded) {
            startLoadStockOptionChainIfNeeded()
            styleStockOptionLabelCell(
                cellOptionChainMessage,
                if (optionChainLoadState == StockOptionChainLoadState.Empty) Language.stockOptionChainEmpty else Language.loadingEllipsis,
                Color.gray,
                13.6,
                false
            )
            cellOptionChainMessage.cellSelectedBlock = { clearEmptyOptionChain() }
            addStockOptionCell(sectionTypeId, cellOptionChainMessage)
            return
        }

        val expireText = StockUtil.stockOptionExpireDateText(optionChainExpireDate, "yyyy-MM-dd")
        // The ▾ marker shows only with more than one expiry, matching
        // changeStockOptionChainExpireDate, which does nothing with fewer than two.
        cellOptionChainHeader.updateAsHeader(if (optionChainExpireDateList.size > 1) "$expireText ▾" else expireText)
        cellOptionChainHeader.cellSelectedBlock = OptionChainHeaderBlock(this)
        addStockOptionCell(sectionTypeId, cellOptionChainHeader)

        val visiblePairList = stockOptionChainVisiblePairList()
        // Grows the row pool so each visible pair has a cell; extra pooled cells are simply not
        // added.
        while (optionChainPairCells.size < visiblePairList.size) {
            optionChainPairCells.add(CellStockOptionPairCompact())
        }
        visiblePairList.forEachIndexed { index, pair ->
            val cell = optionChainPairCells[index]
            cell.updateByStockOptionPair(pair, stockQuote.lastTrade)
            cell.cellSelectedBlock = OptionPairSelectBlock(this)
            addStockOptionCell(sectionTypeId, cell)
        }

        // The closing row is styled as an accent-coloured link with a disclosure indicator and a
        // fixed height of 40.
        styleStockOptionLabelCell(cellOptionSeeFullChain, Language.stockOptionSeeFullChain, StockModernControls.accentColor, 14.0, true)
        cellOptionSeeFullChain.cellHeight = 40
        cellOptionSeeFullChain.cellSelectedBlock = SeeFullChainBlock(this)
        addStockOptionCell(sectionTypeId, cellOptionSeeFullChain)
    }

    fun addFundHoldingsRows() {
        // Title for the first row comes from the fund profile.
        val firstCard = StockFundHoldingsViewController.previewTitle(fundProfile)
        val rowList = fundPreviewRowList
        // One research cell per preview row; only the first carries the title and the
        // screen-header id, and no rows adds nothing.
        for ((index, row) in rowList.withIndex()) {
            val cell = StockFundHoldingsViewController.createBarCell(
                row,
                ::openFundHoldingsQuote
            )
            addResearchCardCell(
                StockDetailSectionType.FundHoldings,
                if (index == 0) firstCard else stringEmpty,
                cell,
                index == 0
            )
        }
    }

    fun addValuationRows(stockDetailSection: StockDetailSection) {
        // Nothing is added until the health data has loaded.
        val health = cardHealth ?: return
        val card = HealthCardView(health)
        card.contentOutset = 8f
        // Before the list is laid out its width is 0, so the screen width is used; the width is
        // converted to points and 16 is added for the two 8-point outsets before measuring.
        val width = if (recyclerView.width > 0) recyclerView.width else {
            UiUtil.ctx.resources.displayMetrics.widthPixels
        }
        val contentWidth = with(UiUtil) { width.toPoint() }
        val height = card.heightForWidth(contentWidth + 16f)
        val forecastView = CellForecastView(card, height)
        forecastView.isClickable = true
        forecastView.cellSelectedBlock = ValuationSelectBlock(this)
        addResearchCardCell(StockDetailSectionType.Valuation, stockDetailSection.title, forecastView, true)
    }

    /**
     * Records the quote in history and remembers it as last viewed, which reloadData uses when a
     * symbol is empty.
     */
    fun addStockQuoteToHistory() {
        StockQuoteHistory.addStockQuoteToHistory(stockQuote)
        Setting.instance.lastViewedSymbol = stockQuote.symbol
    }

    fun addStockQuotePortfolioPosition() {
        // No portfolios opens the portfolio list; with one portfolio the transaction opens for it;
        // with several, a single portfolio already holding the quote is used, else a selector is
        // pushed.
        if(!Portfolio.instanceAll.isEmpty()) {
            if(Portfolio.instanceAll.size ==  1) {
                showStockTransactionAddViewController(Portfolio.mainPortfolio)
            }else {
                val quotedPortfolioList = PortfolioUtil.stockQuotePortfolioList(stockQuote)
                if (quotedPortfolioList.size == 1) {
                    showStockTransactionAddViewController(quotedPortfolioList[0])
                }else {
                    val portfolioSelectVC = PortfolioSelectViewController()
                    portfolioSelectVC.ignorePopViewController = true
                    choosePortfolioForPosition(portfolioSelectVC)
                    val controllerClass = portfolioSelectVC.javaClass
                    val openerBinding = portfolioSelectVC.openerBinding
                    // The new binding wraps the selector's previous one and, given an opener and
                    // opened screen, reapplies choosePortfolioForPosition to them.
                    val openerMethodInfo = BindOpenedBinding(openerBinding, controllerClass) { opener, opened ->
                        (opener as StockQuoteDetailViewController).choosePortfolioForPosition(opened as PortfolioSelectViewController)
                    }
                    portfolioSelectVC?.openerBinding =  openerMethodInfo
                    pushViewController(portfolioSelectVC)
                }
            }

        }else {
            pushViewController(PortfolioListViewController())
        }
    }

    override fun appSheetMenuTitle(): String {
        return stockQuote.symbol
    }

    override fun buildActionItemList(): List<ActionItem> {
        // Section customizing and adding to a watchlist are hidden for crypto and futures,
        // backtesting for futures, and the option, statistics and research items appear only for
        // quotes that are not index, future, treasury or crypto.
        val list = ArrayList<ActionItem>()
        if (!stockQuote.isCrypto && !stockQuote.isFuture) {
            list.add(
                ActionItem.create(
                    Language.stockActionCustomizeSections,
                    R.drawable.icon_gray_news,
                    CustomizeSectionsAction(this))
                    .withIcon("tune_rounded", 0)
            )
        }
        list.add(
            ActionItem.create(
                Language.stockCustomizeChart,
                R.drawable.icon_gray_line_chart,
                CustomizeChartAction(this))
                .withIcon("ssid_chart_rounded", 0)
        )
        list.add(
            ActionItem.create(
                Language.stockActionAddAlert,
                R.drawable.icon_gray_alert,
                AddAlertAction(this))
                .withIcon("notifications_none_rounded", 2)
        )

        if (!stockQuote.isCrypto && !stockQuote.isFuture) {
            list.add(
                ActionItem.create(
                    Language.stockActionAddToWatchlist,
                    R.drawable.icon_gray_inbox,
                    AddWatchlistAction(this))
                    .withIcon("star_border_rounded", 2)
            )
        }
        list.add(
            ActionItem.create(
                Language.notes,
                R.drawable.icon_gray_update,
                NotesAction(this))
                .withIcon("sticky_note_2_outlined", 2)
        )
        list.add(
            ActionItem.create(
                Language.showTags,
                R.drawable.icon_gray_tag,
                TagsAction(this))
                .withIcon("sell_outlined", 2)
        )
        if (!stockQuote.isFuture) {
            list.add(
                ActionItem.create(
                    Language.stockBacktesting,
                    R.drawable.icon_gray_test,
                    BacktestingAction(this))
                    .withIcon("science_outlined", 2)
            )
        }
        list.add(
            ActionItem.create(
                Language.stockViewPdfReport,
                R.drawable.icon_gray_portfolios,
                PdfReportAction(this))
                .withIcon("picture_as_pdf_outlined", 2)
        )
        if (
            !stockQuote.isIndex
            && !stockQuote.isFuture
            && !stockQuote.isTreasury
            && !stockQuote.isCrypto
        ) {
            list.add(
                ActionItem.create(
                    Language.stockActionOptionChains,
                    R.drawable.icon_gray_stopwatch,
                    OptionChainsAction(this))
                    .withIcon("timer_outlined", 3)
            )
            list.add(
                ActionItem.create(
                    Language.stockActionKeyStatistics,
                    R.drawable.icon_gray_notes,
                    KeyStatisticsAction(this))
                    .withIcon("fact_check_outlined", 3)
            )
            // Research screens are offered in the menu only when available for the quote and not
            // already shown as a section in any detail tab.
            if (
                StockForecastViewController.isForecastAvailable(stockQuote)
                && !isSectionInStockDetailTabs(StockDetailSectionType.AnalystForecast)
            ) {
                list.add(
                    ActionItem.create(
                        Language.stockForecastTitle,
                        R.drawable.icon_gray_bar_chart,
                        ForecastAction(this))
                        .withIcon("bar_chart_rounded", 3)
                )
            }
            if (
                StockValuationViewController.isAvailable(stockQuote)
                && !isSectionInStockDetailTabs(StockDetailSectionType.Valuation)
            ) {
                list.add(
                    ActionItem.create(
                        Language.fundValuationTitle,
                        R.drawable.icon_gray_chart,
                        ValuationAction(this))
                        .withIcon("monitor_heart_outlined", 3)
                )
            }
            if (
                StockFundHoldingsViewController.isAvailable(stockQuote)
                && !isSectionInStockDetailTabs(StockDetailSectionType.FundHoldings)
            ) {
                list.add(
                    ActionItem.create(
                        Language.fundHoldingsTitle,
                        R.drawable.icon_gray_pie_chart,
                        FundHoldingsAction(this))
                        .withIcon("pie_chart_outline_rounded", 3)
                )
            }
            if (!isSectionInStockDetailTabs(StockDetailSectionType.Dividends)) {
                list.add(
                    ActionItem.create(
                        Language.stockDividends,
                        R.drawable.icon_gray_notes,
                        DividendsAction(this))
                        .withIcon("payments_outlined", 3)
                )
            }
            // The earnings preview item appears only when aiEarningsPreviewDate finds a future
            // date.
            if (aiEarningsPreviewDate() != null) {
                list.add(
                    ActionItem.create(
                        Language.aiEarningsPreview,
                        R.drawable.icon_gray_calendar,
                        AiEarningsPreviewAction(this))
                        .withIcon("event_outlined", 3)
                )
            }
        }
        return list
    }

    // the preset cell is created once and reused
    fun alertPresetTableCell(): CellCommonlyUsedAlerts {
        // Returns the cached cell; the preset count and selection callback are set only on
        // creation.
        alertPresetCell?.let { return it }
        val cell = CellCommonlyUsedAlerts(STOCK_ALERT_TAB_PRESET_COUNT)
        cell.alertSelectedBlock = AlertPresetSelectBlock(this)
        alertPresetCell = cell
        return cell
    }

    override fun buildReloadTable() {
        // buildSectionList creates the chart-event section empty, so the trend items are put back
        // after every rebuild.
        super.buildReloadTable()

        refreshChartTrendCell()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        logRectangleEligibility()

        // Example: symbol AAA on tab 0 gives "AAA:0"; switching to tab 2 or another symbol changes
        // the key and resets rectangles, while rebuilding the same tab keeps them.
        val visitKey = "${stockQuote.symbol}:${stockDetailSectionTabViewCell.selectedIndex}"
        if (rectangleVisit != visitKey) {
            resetRectangles()
            rectangleVisit = visitKey
        }
        // Crypto and futures get none of the rectangles guarded by adsEnabled.
        val adsEnabled = !stockQuote.isCrypto && !stockQuote.isFuture
        val adRectangleTableFooter = Setting.instance.adRectangleTableFooter
        // Recorded so rectangleConfigurationChanged can tell whether a later change affects this
        // build.
        builtRectangleLayout = rectangleLayout()

        // Each flag lets its placement appear at most once per build even if the section type
        // occurs again in the list.
        var financialRendered = false
        var trendscoreRendered = false
        var aiRendered = false
        var optionsRendered = false
        var comparisonRendered = false
        var earningsRendered = false
        var analystRendered = false
        var ownershipRendered = false
        var alertsRendered = false

        for (section in stockDetailSectionList) {
            // Hidden sections add nothing and are also skipped by hasContentAfter.
            if (section.hidden) continue
            when (section.sectionType) {
                StockDetailSectionType.Summary -> addSingletonCell(section, cellStockSummary)
                StockDetailSectionType.TabNav -> addSingletonCell(section, stockDetailSectionTabViewCell)
                StockDetailSectionType.Performance -> addSingletonCell(section, cellStockPerformance)
                StockDetailSectionType.Statistics -> addSingletonCell(
                    section,
                    if (stockQuote.isCrypto) cellCryptoStatistics else cellStockStatistics
                )

                StockDetailSectionType.Valuation -> addValuationRows(section)
                StockDetailSectionType.StockSentiment -> addSingletonCell(section, cellStockSentiment)
                StockDetailSectionType.EarningEvents -> {
                    // The earnings chart gets its own section before at most five earning events.
                    addSingleCellSection(StockDetailSectionType.EarningChart.value, cellStockEarningChart)
                    addListSection(
                        section.sectionType.value,
                        upcast(
                            if (stockQuote.stockEarningEventList.size > 5) {
                                ArrayList(stockQuote.stockEarningEventList.take(5))
                            } else {
                                stockQuote.stockEarningEventList
                            }
                        )
                    )
                    // The earnings rectangle needs events, ads enabled, and either no footer
                    // rectangle or visible content after this section.
                    if (!earningsRendered && stockQuote.stockEarningEventList.isNotEmpty() && adsEnabled && (!adRectangleTableFooter || hasContentAfter(section))) {
                        addRectangle("summary_earnings", StockAdPlacement.SUMMARY_EARNINGS)
                        earningsRendered = true
                    }
                }

                StockDetailSectionType.StockFinancials -> {
                    // The first financials section gets the full rows, later ones the compact cell.
                    if (!financialRendered) addFinancialRows(section)
                    else addSingletonCell(section, cellStockFinancial)
                    financialRendered = true
                }

                StockDetailSectionType.StockOptions -> {
                    // Index quotes get no option rows.
                    if (!stockQuote.isIndex) addStockOptionRows(section)
                    // Options rectangle after the options block.
                    if (!optionsRendered && !Setting.instance.adRectangleTableFooter) {
                        // The options rectangle is placed only when footer rectangles are off, and
                        // only for quotes that are not index, treasury, crypto or future.
                        if (!stockQuote.isIndex && !stockQuote.isTreasury && !stockQuote.isCrypto && !stockQuote.isFuture) {
                            addRectangle("detail_options", StockAdPlacement.DETAIL_OPTIONS)
                            optionsRendered = true
                        }
                    }
                }

                StockDetailSectionType.PortfolioPosition -> addSingletonCell(section, cellPortfolioStockPosition)
                StockDetailSectionType.VirtualTradingPosition -> {
                    // Shown when a virtual position is open, or when only a real position is open.
                    if (PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote) ||
                        (
                            PortfolioUtil.hasStockQuoteOpenPosition(stockQuote) &&
                                !PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote)
                            )
                    ) {
                        addSingletonCell(section, cellPortfolioVirtualPosition)
                    }
                }

                // News and discussion feeds are added through addRectangleFeed, which receives a
                // feed key and placement for rectangles inside the feed.
                StockDetailSectionType.News -> addRectangleFeed(
                    section.sectionType.value,
                    stockQuoteNewsList,
                    "detail_news",
                    true,
                    true,
                    StockAdPlacement.DETAIL_NEWS
                )

                StockDetailSectionType.Discussion -> addRectangleFeed(
                    section.sectionType.value,
                    stockTwitListing.stockTwitList,
                    "discussion_feed",
                    false,
                    true,
                    repeatedPlacement = StockAdPlacement.DISCUSSION_FEED
                )

                StockDetailSectionType.InsiderTrading -> addRectangleFeed(
                    section.sectionType.value,
                    stockQuote.insiderTradingList,
                    "detail_insider_feed",
                    false,
                    true,
                    repeatedPlacement = StockAdPlacement.DETAIL_INSIDER_FEED,
                    title = section.name
                )

                StockDetailSectionType.Charts -> addSingletonCell(section, cellStockTabChart)
                StockDetailSectionType.ChartEvents -> {
                    // Starts empty; the section is kept in sectionChartEvent.
                    this.sectionChartEvent =
                        createListSection(section.sectionType.value, section.name, mutableListOf<Any>())
                            ?.also { sectionList.add(it) }
                }

                StockDetailSectionType.BusinessSummary -> addSingletonHeadCell(section, cellBusinessSummary)
                // Unlike other placements, the trend score rectangle goes above its cell.
                StockDetailSectionType.Trendscore -> {
                    if (!trendscoreRendered) {
                        addRectangle("trendscore_top", StockAdPlacement.TRENDSCORE_TOP)
                        trendscoreRendered = true
                    }
                    addSingletonCell(section, cellStockTrendScore)
                }

                StockDetailSectionType.TechnicalAnalysis -> addSingletonCell(section, cellTechnicalAnalysis)
                StockDetailSectionType.Notes -> addSingletonCell(section, cellStockNote)
                StockDetailSectionType.AiAnalysis -> {
                    addAiAnalysisSection(section)
                    // The AI rectangle follows the AI section only when footer rectangles are off
                    // and ads are enabled.
                    if (!aiRendered && !adRectangleTableFooter && adsEnabled) {
                        addRectangle("detail_ai", StockAdPlacement.DETAIL_AI)
                        aiRendered = true
                    }
                }

                StockDetailSectionType.FundHoldings -> addFundHoldingsRows()

                StockDetailSectionType.SymbolLinks -> addSingletonHeadCell(section, cellSymbolLinks)
                StockDetailSectionType.StockQuickView -> addSingletonCell(section, cellStockSingleQuickView)
                StockDetailSectionType.StockComparison -> {
                    // Comparison rectangle after the comparison card.
                    addSingletonCell(section, cellStockComparison)
                    if (!comparisonRendered && !stockQuote.isCrypto && !stockQuote.isFuture) {
                        addRectangle("overview_comparison", StockAdPlacement.OVERVIEW_COMPARISON)
                        comparisonRendered = true
                    }
                }

                // Peers show at most five quotes; the full list is reachable elsewhere.
                StockDetailSectionType.StockPeers -> addListSection(
                    section.sectionType.value,
                    section.name,
                    upcast(
                        if (relatedStockQuoteList.size > 5) {
                            ArrayList(relatedStockQuoteList.take(5))
                        } else {
                            relatedStockQuoteList
                        }
                    )
                )

                StockDetailSectionType.Dividends -> {
                    // An empty dividend list still adds a titled section with no rows; otherwise
                    // an overview section (with the more header) and a separate rows section (with
                    // the default header) are added.
                    if (stockQuote.dividendList.isEmpty()) {
                        addListSection(
                            section.sectionType.value,
                            section.name,
                            upcast(stockQuote.dividendList)
                        )
                    } else {
                        // Dividend overview card above the dividend rows.
                        val overview = createListSection(
                            section.sectionType.value,
                            section.name,
                            mutableListOf<Any>(cellStockDividendOverview)
                        )
                        overview.id = SECTION_ID_DIVIDEND_OVERVIEW
                        sectionList.add(overview)
                        val rows = createListSection(
                            section.sectionType.value,
                            upcast(
                                if (stockQuote.dividendList.size > 5) {
                                    ArrayList(stockQuote.dividendList.take(5))
                                } else {
                                    stockQuote.dividendList
                                }
                            )
                        )
                        rows.id = SECTION_ID_DIVIDEND_ROWS
                        sectionList.add(rows)
                    }
                }

                // Splits, insider and filing tables likewise show at most five rows each.
                StockDetailSectionType.Splits -> addListSection(
                    section.sectionType.value,
                    section.name,
                    upcast(
                        if (stockQuote.splitList.size > 5) {
                            ArrayList(stockQuote.splitList.take(5))
                        } else {
                            stockQuote.splitList
                        }
                    )
                )

                StockDetailSectionType.StockCategory -> addSingletonCell(section, cellStockCategory)
                StockDetailSectionType.AnalystRecommendation -> {
                    addSingletonCell(section, cellStockAnalystOpinion)
                    // Forecast cell, unless a separate analyst forecast section is visible.
                    if (stockQuote.recommendationTrendList.isNotEmpty() &&
                        StockForecastViewController.isForecastAvailable(stockQuote) &&
                        !StockDetailSection.isSectionVisible(
                            StockDetailSectionType.AnalystForecast,
                            stockDetailSectionList
                        )
                    ) {
                        // The forecast cell is refreshed just before it is added, so it reflects
                        // the latest target price.
                        updateCellStockForecast()
                        addSingleCellSection(
                            StockDetailSectionType.AnalystRecommendation.value,
                            cellStockForecast
                        )
                    }
                    // Analyst rectangle after the analyst card.
                    if (!analystRendered && stockQuote.recommendationTrendList.isNotEmpty() &&
                        adsEnabled && (!adRectangleTableFooter || hasContentAfter(section))
                    ) {
                        addRectangle("summary_analyst", StockAdPlacement.SUMMARY_ANALYST)
                        analystRendered = true
                    }
                }

                StockDetailSectionType.AnalystForecast -> {
                    // Shares the analyst rectangle flag with the recommendation section.
                    val feedFired = !analystRendered && adsEnabled
                    // Passing false when the analyst rectangle was already placed keeps the
                    // placement to one per build.
                    if (addAnalystForecastRows(section, feedFired)) {
                        analystRendered = true
                    }
                }

                StockDetailSectionType.InstitutionOwnership, StockDetailSectionType.FundOwnership -> {
                    // Fund and institution ownership share one branch and one rectangle flag, so
                    // only the first of them with rows gets the rectangle.
                    val holders = upcast(
                        if (section.sectionType == StockDetailSectionType.FundOwnership) {
                            stockQuote.fundOwnershipList
                        } else {
                            stockQuote.institutionOwnershipList
                        }
                    )
                    addListSection(
                        section.sectionType.value,
                        section.name,
                        if (holders.size > 5) {
                            ArrayList(holders.take(5))
                        } else {
                            holders
                        }
                    )
                    // A zero-row holders table shows no rectangle.
                    if (!ownershipRendered && holders.isNotEmpty() && adsEnabled && (!adRectangleTableFooter || hasContentAfter(section))) {
                        addRectangle("ownership_holders", StockAdPlacement.OWNERSHIP_HOLDERS)
                        ownershipRendered = true
                    }
                }

                StockDetailSectionType.InsiderHolders -> addListSection(
                    section.sectionType.value,
                    section.name,
                    upcast(
                        if (stockQuote.insiderHolderList.size > 5) {
                            ArrayList(stockQuote.insiderHolderList.take(5))
                        } else {
                            stockQuote.insiderHolderList
                        }
                    )
                )

                StockDetailSectionType.InsiderTransactions -> addListSection(
                    section.sectionType.value,
                    section.name,
                    upcast(
                        if (stockQuote.insiderTransactionList.size > 5) {
                            ArrayList(stockQuote.insiderTransactionList.take(5))
                        } else {
                            stockQuote.insiderTransactionList
                        }
                    )
                )

                StockDetailSectionType.UpgradeDowngradeHistory -> addListSection(
                    section.sectionType.value,
                    section.name,
                    upcast(
                        if (stockQuote.upgradeDowngradeList.size > 5) {
                            ArrayList(stockQuote.upgradeDowngradeList.take(5))
                        } else {
                            stockQuote.upgradeDowngradeList
                        }
                    )
                )

                StockDetailSectionType.SecFilings -> addListSection(
                    section.sectionType.value,
                    section.name,
                    upcast(
                        if (stockQuote.secFilingList.size > 5) {
                            ArrayList(stockQuote.secFilingList.take(5))
                        } else {
                            stockQuote.secFilingList
                        }
                    )
                )

                StockDetailSectionType.StockAlerts -> {
                    // At most five alerts for this symbol, newest first when loaded through
                    // loadRelatedStockAlertList.
                    addListSection(
                        section.sectionType.value,
                        upcast(
                            if (relatedStockAlertList.size > 5) {
                                ArrayList(relatedStockAlertList.take(5))
                            } else {
                                relatedStockAlertList
                            }
                        )
                    )
                    // Preset alert card below the alert list.
                    if (showsAlertPresets()) {
                        createListSection(
                            section.sectionType.value,
                            listOf<Any>(alertPresetTableCell().apply { showTargetPricesForStockQuote(this@StockQuoteDetailViewController.stockQuote) })
                        ).let {
                            it.id = SECTION_ID_ALERT_PRESETS
                            sectionList.add(it)
                        }
                    }
                    // Alerts rectangle after the alert sections.
                    if (!alertsRendered && !adRectangleTableFooter && adsEnabled) {
                        addRectangle("detail_alerts", StockAdPlacement.DETAIL_ALERTS)
                        alertsRendered = true
                    }
                }

                else -> {
                    // Any other type is treated as a research spec section; addResearchSpecRows
                    // adds nothing without a spec or a loaded card.
                    addResearchSpecRows(section)
                }
            }
        }
    }

    fun calculateByStockChartData() {
        // The symbol is recorded first so needsStockChartStatistics will not ask again; the
        // two-year chart data loads into a clone, and the callback computes statistics into the
        // live quote.
        averagesHistoryRequestedSymbol = stockQuote.symbol
        val stockQuote = stockQuote.clone()
        StockChartUtil.loadStockChartData(
            stockQuote,
            StockChartRangeType.TwoYear,
                        { calculateStockStatisticsInBackground(stockQuote) }
        )
    }

    fun cellPortfolioStockPositionClicked() {
        // With an open position its details open; otherwise the add-position flow starts.
        if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
            showStockQuotePortfolioPosition()
        } else {
            addStockQuotePortfolioPosition()
        }
    }

    override fun cellViewBindItem(viewHolder: ItemViewHolder, item: Any, section: TableSection, row: Int) {
        // Binds rows by the section type's ordinal; each branch casts the row item to the type its
        // section holds and returns early on a mismatch, while most view casts are unchecked and
        // assume the view created by viewForItemInSection for the same ordinal.
        val sectionType = StockDetailSectionType.fromInt(section.typeId)
        
        // Cases are StockDetailSectionType ordinals
        when (sectionType.ordinal) {
          // Position row: one layout mode with an open position, another without.
          15 -> {
            if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
              ViewLayoutHelper.applyLayoutMode(75, cellPortfolioStockPosition)
            }
            else {
              ViewLayoutHelper.applyLayoutMode(33, cellPortfolioStockPosition)
            }
          }
          
          // Virtual position row: one mode with an open virtual position, the other with only a
          // real position, and no change otherwise.
          16 -> {
            if (PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote)) {
              ViewLayoutHelper.applyLayoutMode(75, cellPortfolioVirtualPosition)
            }
            else if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
              ViewLayoutHelper.applyLayoutMode(33, cellPortfolioVirtualPosition)
            }
          }
          
          20 -> {
            val stockEarning = section.list[row] as? StockEarning ?: return
            val cellStockEarning = viewHolder.view as CellStockEarning
            
            cellStockEarning.updateByStockEarning(stockEarning)
          }
          
          // News rows also get a long-press that asks AI to explain the headline.
          19 -> {
            val news = section.list[row] as? StockQuoteNews ?: return
            val cellNewsFeed = viewHolder.view as? CellNewsFeed ?: return
            cellNewsFeed.updateCell(news.title, CellNewsFeed.sourceText(news.source, news.site, news.url), news.published, news.image)
            cellNewsFeed.cellSelectedBlock = { markNewsReadAndShow(news) }
            AiUtil.bindAskAiLongPress(cellNewsFeed, this,
              questionBlock = { explainNewsHeadlinePair(news) }
            )
          }
          
          32 -> {
              val stockSplit = section.list[row] as? StockSplit ?: return
              val cellStockSplit = viewHolder.view as CellStockSplit
              
              cellStockSplit.updateByStockSplit(stockSplit)
          }
          
          31 -> {
              val stockDividend = section.list[row] as? StockDividend ?: return
              val cellStockDividend = viewHolder.view as CellStockDividend
              
              cellStockDividend.updateByStockDividend(stockDividend)
          }
          
          24 -> {
              val stockUpgradeDowngrage = section.list[row] as? UpgradeDowngrade ?: return
              val cellStockUpgradeDowngrade = viewHolder.view as CellStockUpgradeDowngrade
              
              cellStockUpgradeDowngrade.updateByStockUpgradeDowngrade(stockUpgradeDowngrage)
          }
          
          // Ownership and insider holder rows share a three-label layout: name, a yyyy-MM-dd date,
          // then a percentage (pctHeld 0.054 is passed as 5.4) or relation, and an abbreviated
          // value.
          25 -> {
              val fundOwnership = section.list[row] as? FundOwnership ?: return
              val cellTopBottomLeftCenterRight = viewHolder.view as CellTopBottomLeftCenterRight
              
              cellTopBottomLeftCenterRight.labelTop.text = fundOwnership.organization
              cellTopBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(fundOwnership.reportDate, "yyyy-MM-dd")
              cellTopBottomLeftCenterRight.labelBottomCenter.text = StockUtil.percentageText(fundOwnership.pctHeld * 100.0)
              cellTopBottomLeftCenterRight.labelBottomRight.text = Util.abbrTextOfFloat(fundOwnership.value)
          }
          
          26 -> {
              val institutionOwnership = section.list[row] as? InstitutionOwnership ?: return
              val cellTopBottomLeftCenterRight = viewHolder.view as CellTopBottomLeftCenterRight
              
              cellTopBottomLeftCenterRight.labelTop.text = institutionOwnership.organization
              cellTopBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(institutionOwnership.reportDate, "yyyy-MM-dd")
              cellTopBottomLeftCenterRight.labelBottomCenter.text = StockUtil.percentageText(institutionOwnership.pctHeld * 100.0)
              cellTopBottomLeftCenterRight.labelBottomRight.text = Util.abbrTextOfFloat(institutionOwnership.value)
          }
          
          27 -> {
              val insiderHolder = section.list[row] as? InsiderHolder ?: return
              val cellTopBottomLeftCenterRight = viewHolder.view as CellTopBottomLeftCenterRight
              
              cellTopBottomLeftCenterRight.labelTop.text = insiderHolder.name
              cellTopBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(insiderHolder.positionDirectDate, "yyyy-MM-dd")
              cellTopBottomLeftCenterRight.labelBottomCenter.text = insiderHolder.relation
              cellTopBottomLeftCenterRight.labelBottomRight.text = Util.abbrTextOfFloat(insiderHolder.positionDirect)
          }
          
          // Insider transaction rows set the top-right label grey at 13 points on every bind,
          // since recycled views may come from elsewhere.
          28 -> {
              val insiderTransaction = section.list[row] as? InsiderTransaction ?: return
              val cellTopLeftRightBottomLeftCenterRight = viewHolder.view as CellTopLeftRightBottomLeftCenterRight
              
              cellTopLeftRightBottomLeftCenterRight.labelTopRight.setTextColor(Color.gray)
              cellTopLeftRightBottomLeftCenterRight.labelTopRight.fontSize = 13.0
              
              cellTopLeftRightBottomLeftCenterRight.labelTopLeft.text = insiderTransaction.filerName
              cellTopLeftRightBottomLeftCenterRight.labelTopRight.text = insiderTransaction.filerRelation
              cellTopLeftRightBottomLeftCenterRight.labelBottomLeft.text = Util.dateFormat(insiderTransaction.startDate, "yyyy-MM-dd")
              cellTopLeftRightBottomLeftCenterRight.labelBottomCenter.text = insiderTransaction.transactionText
              cellTopLeftRightBottomLeftCenterRight.labelBottomRight.text = insiderTransaction.moneyText
          }
          
          29 -> {
              val insiderTrading = section.list[row] as? InsiderTrading ?: return
              val cellInsiderTrading = viewHolder.view as CellInsiderTrading
              
              cellInsiderTrading.updateView(insiderTrading)
              cellInsiderTrading.cellSelectedBlock = { openInsiderFilingLink(insiderTrading) }
          }
          
          // The presets section shares this type; its cell is prebuilt, so it is not bound here.
          33 -> {
              if (section.id == SECTION_ID_ALERT_PRESETS) return
              
              val stockAlert = section.list[row] as? StockAlert ?: return
              val cellStockAlertSmall = viewHolder.view as CellStockAlertSmall
              cellStockAlertSmall.cellSelectedBlock =  { showAlertAddFromCell(stockAlert) }
              
              cellStockAlertSmall.updateByStockAlert(stockAlert)
          }
          
          // Only the watched list section holds option items; the other option sections hold
          // prebuilt cells.
          34 -> {
              if (section.id != SECTION_ID_OPTION_WATCHED) return
              
              val stockOption = section.list[row] as? StockOption ?: return
              val cellWatchedStockOption = viewHolder.view as CellWatchedStockOption
              cellWatchedStockOption.cellSelectedBlock =  { openStockOptionDetail(stockOption) }
              cellWatchedStockOption.updateByStockOption(stockOption)
          }
          
          10 -> {
                val cellStockQuote = viewHolder.view as CellStockQuote
                val stockQuote = section.list[row] as? StockQuote ?: return
                
                // Each symbol maps to the view most recently bound for it. A recycled view is
                // dropped from any earlier symbol it showed before it is listed again.
                cellDictionaryRelatedStock.values.removeAll { it === cellStockQuote }
                cellDictionaryRelatedStock[stockQuote.symbol] = cellStockQuote
                
                // The expand callback captures the holder, so the position passed is the holder's
                // adapter position at the time of the tap.
                cellStockQuote.cellSelectedBlock = { showQuoteDetailFromCell(stockQuote) }
                cellStockQuote.toggleCellExpandBlock = { toggleCellQuoteExpand(cellStockQuote, stockQuote, viewHolder) }
                cellStockQuote.showStockChartBlock = ::showChartFromCell
                cellStockQuote.updateByStockQuote(stockQuote)
          }
          
          30 -> {
              val secFiling = section.list[row] as? SecFiling ?: return
              val cellTopBottomLeftRight = viewHolder.view as CellTopBottomLeftRight
              
              cellTopBottomLeftRight.labelTop.maxLines = 1
              cellTopBottomLeftRight.accessoryViewType = AccessoryViewType.Disclosure
              cellTopBottomLeftRight.labelTop.text = secFiling.title
              cellTopBottomLeftRight.labelBottomLeft.text = secFiling.type
              cellTopBottomLeftRight.labelBottomRight.text = Util.dateFormat(secFiling.date, "yyyy-MM-dd")
              cellTopBottomLeftRight.cellSelectedBlock = { openSecFilingFromCell(secFiling) }
          }
          
          // The view cast is optional here, so an unexpected view type is left unbound rather than
          // failing.
          7 -> {
            val chartItem = section.list[row] as? ChartItem ?: return
            val cellChartPattern = viewHolder.view as? CellChartPattern
            
            cellChartPattern?.cellSelectedBlock = { openChartFromCell(chartItem) }
            cellChartPattern?.updateCell(chartItem, chartRange)
          }
          
          17 -> {
              val stockTwit = section.list[row] as? StockTwit ?: return
              val cellStockTwit = viewHolder.view as? CellStockTwit ?: return
              
              cellStockTwit.stockTwit = stockTwit
              cellStockTwit.updateView()
              cellStockTwit.imageClickedBlock = { showImageFromCell(it as String) }
              cellStockTwit.linkClickedBlock = { showWebFromCell(it as String) }
              cellStockTwit.symbolClickedBlock = { openQuoteFromTwitSymbol(it as String) }
              
              // Binding the last row (index 19 of 20 twits) schedules loadMoreStockTwits after 100
              // ms; isLoadingMoreStockTwits keeps repeated binds from starting a second page load.
              if (row > (this.stockTwitListing.stockTwitList.size - 2)) {
                  UiUtil.delay(100L, ::loadMoreTwitsFromCell)
              }
          }
          
          else -> {}
        }
    }

    fun changeStockOptionChainExpireDate() {
        // With fewer than two expiries there is nothing to choose.
        if (this.optionChainExpireDateList.size < 2) return
        
        val optionList = mutableListOf<KeyValuePair>()
        var selectedKey = stringEmpty
        // Keys are indexes as strings ("0", "1", ...), and the key of the current expiry is
        // preselected.
        for ((index, expireDate) in optionChainExpireDateList.withIndex()) {
            ChartConfig.appendKeyValuePair("%d".format(index), StockUtil.stockOptionExpireDateText(expireDate, "yyyy-MM-dd"), optionList)
            
            if (expireDate == this.optionChainExpireDate) {
                selectedKey = "%d".format(index)
            }
        }
        
        val selectOptionViewController = KeyValueSelectViewController()
        
        selectOptionViewController.optionList = optionList
        selectOptionViewController.selectedKey = selectedKey
        
        selectOptionViewController.title = Language.stockExpireDate
        
        chooseExpireDateSelector(selectOptionViewController)
        val cls = selectOptionViewController.javaClass
        // The binding wraps the picker's previous one and reapplies chooseExpireDateSelector to
        // the opener and opened screens it is given.
        selectOptionViewController.openerBinding = ChangeStockOptionChainExpireDateOpenedBinding(selectOptionViewController.openerBinding, cls) { opener, opened ->
            (opener as StockQuoteDetailViewController).chooseExpireDateSelector(opened as KeyValueSelectViewController)
        }
        
        this.pushViewController(selectOptionViewController)
    }

  fun chartRangeChanged(updatedChartRange: StockChartRangeType) {
    // The new range is stored only when persistence is on and the value differs.
    chartRange = updatedChartRange
    if (Setting.instance.watchlistChartRangePersistent) {
      if (updatedChartRange.value != Setting.instance.watchlistDetailChartRangeId) {
        Setting.instance.watchlistDetailChartRangeId = updatedChartRange.value
      }
    }
  }

  fun createCellAiAnalysis() {
    cellAiAnalysis.actionClickedBlock = { runStockAiAction() }
    cellAiFollowUp.askQuestionBlock = { askStockAiQuestion(it) }
  }

  fun createCellBusinessSummary() {
    // Grey, multi-line text capped at BUSINESS_SUMMARY_PREVIEW_LINES with an ellipsis at the end;
    // a tap opens the full summary.
    cellBusinessSummary.label.fontSize = 14.8
    cellBusinessSummary.label.setTextColor(Color.gray)
    
    cellBusinessSummary.label.isSingleLine = false
    cellBusinessSummary.label.maxLines = BUSINESS_SUMMARY_PREVIEW_LINES
    cellBusinessSummary.label.ellipsize = TextUtils.TruncateAt.END
    cellBusinessSummary.cellSelectedBlock = { showBusinessSummaryFromCell() }
  }

  fun createCellCryptoStatistics() {
    // Swipe navigation switches quotes within the switch list, and the current index is read on
    // demand.
    cellCryptoStatistics.leftRightSwipeNavView.navigateToBlock = { switchQuoteFromCryptoCell(it) }
    cellCryptoStatistics.leftRightSwipeNavView.centerTappedBlock = { showExtendedInfoFromCryptoCell() }
    cellCryptoStatistics.leftRightSwipeNavView.currentIndexBlock = ::cryptoQuoteIndex
  }

  fun createCellLeftRightStockVirtual() {
    // Action row offering a virtual trade on the left and a portfolio position on the right; it is
    // used when the quote has no position of either kind.
    cellLeftRightStockVirtual.cellHeight = 33
    
    cellLeftRightStockVirtual.leftRightActionView.labelLeft.setTextColor(Color.black)
    cellLeftRightStockVirtual.leftRightActionView.labelLeft.fontSize = 13.8
    cellLeftRightStockVirtual.leftRightActionView.labelLeft.text = Language.stockAddVirtualTradingPosition
    cellLeftRightStockVirtual.leftRightActionView.actionLeftClickedBlock = { showTradingOrderFromVirtualCell() }
    
    cellLeftRightStockVirtual.leftRightActionView.labelRight.setTextColor(Color.black)
    cellLeftRightStockVirtual.leftRightActionView.labelRight.fontSize = 13.8
    cellLeftRightStockVirtual.leftRightActionView.labelRight.text = Language.stockAddPortfolioPosition
    cellLeftRightStockVirtual.leftRightActionView.actionRightClickedBlock = { addPortfolioPositionFromVirtualCell() }
  }

  fun createCellPortfolioStockPosition() {
    cellPortfolioStockPosition.cellSelectedBlock = { portfolioPositionClickedFromCell() }
  }

  fun createCellPortfolioVirtualPosition() {
    // Reuses the position cell class with virtual trading labels.
    cellPortfolioVirtualPosition.labelAddPortfolioPosition.text = Language.stockAddToVirtualTradingPosition
    cellPortfolioVirtualPosition.portfolioStockPositionView.labelLabel.text = Language.stockVirtualTradingPosition
    cellPortfolioVirtualPosition.cellSelectedBlock = { portfolioVirtualPositionAction() }
  }

  fun createCellSectionComparison() {
    // The header label shows the comparison chosen for this quote.
    cellSectionComparison.labelComparison.text = StockComparison.stockQuoteStockComparisonWithStockQuote(stockQuote).title
    cellSectionComparison.comparisonNameClicked = { showComparisonSelectFromCell() }
    cellSectionComparison.expandChanged = { toggleComparisonFromCell() }
  }

  fun createCellStatistics() {
    createCellStockStatistics()
    createCellCryptoStatistics()
  }

  fun createCellStockCategory() {
    cellStockCategory.selectCategoryBlock = { showSelectCategoryFromCell() }
    cellStockCategory.categoryClickedBlock = { showCategoryOrSelectFromCell() }
    cellStockCategory.subCategoryClickedBlock = { showCategoryStockListFromCell() }
  }

  fun createCellStockComparisonIfNeeded() {
    // Only wires the comparison cell while it is expanded; toggleExpandComparison calls this again
    // after each toggle.
    if (!Setting.instance.stockQuoteComparisonExpanded) return
    
    val stockComparison = StockComparison.stockQuoteStockComparisonWithStockQuote(this.stockQuote)
    cellStockComparison.stockComparison = stockComparison
    cellStockComparison.stockComparisonBoardChartView.stockQuoteSelectedBlock = ::comparisonBoardSelectedFromCell
    cellStockComparison.stockComparisonBoardChartView.chartClickedBlock = { rangeType, comparison -> showComparisonDataChart(comparison, rangeType) }
  }

  fun createCellStockDividendOverview() {
    cellStockDividendOverview.accessoryViewType = AccessoryViewType.Disclosure
    
    cellStockDividendOverview.label.text = Language.stockDividendOverview
    cellStockDividendOverview.cellSelectedBlock = CreateCellStockDividendOverviewSelectedBlock(this)
  }

  fun createCellStockFinancial() {
    // The compact cell and each statement cell open the financial screen.
    cellStockFinancial.stockFinancialClickedBlock = { showFinancialFromCell() }
    for (financial in financialSectionCells) {
      financial.stockFinancialClickedBlock = { showFinancialFromSection() }
    }
  }

    fun createCellStockNote() {

        // Note cell: no accessory, and edits save as they are typed.
        cellStockNote.accessoryViewType = AccessoryViewType.None

        cellStockNote.labelTitle.text = Language.notes
        cellStockNote.textViewFocused = { scrollToStockNoteCell() }
        cellStockNote.textViewTextChanged = { saveStockNoteFromCell(it) }

        // The length filter is placed before any filters already on the text view, so it sees
        // input first.
        cellStockNote.textView.filters = arrayOf<InputFilter>(
            NotesLengthFilter(
                ::stockNoteLengthAllowance,
                { stored, allowance -> showNotesTooLongFromCell(stored, allowance) }
            )
        ).plus(cellStockNote.textView.filters)

        // textViewNote is lateinit and must be set here before loadStockNote or saveStockNote use
        // it; reloadData runs later, in viewDidLoad.
        textViewNote = cellStockNote.textView

    }

    fun createCellStockPerformance() {
        cellStockPerformance.cellSelectedBlock = { showPerformanceFromCell() }
    }

    fun createCellStockQuickView() {

        // Picking a quote in the quick view replaces this screen.
        cellStockSingleQuickView.stockQuoteSelectedBlock = ::replaceWithQuickView
    }

    fun createCellStockSentiment() {

        cellStockSentiment.stockSentimentView.loginRequiredBlock = { signinForSentiment() }
        cellStockSentiment.stockSentimentView.detailClickedBlock = { showSentimentUsersFromCell() }
    }

    fun createCellStockStatistics() {

        cellStockStatistics.leftRightSwipeNavView.navigateToBlock = { switchQuoteFromStatisticsCell(it) }

        cellStockStatistics.leftRightSwipeNavView.centerTappedBlock = { showExtendedInfoFromStatisticsCell() }

        cellStockStatistics.leftRightSwipeNavView.currentIndexBlock = ::statisticsQuoteIndex

    }

    fun createCellStockSummary() {
        // The summary itself is not clickable; only its tag circle toggles the tag picker.
        cellStockSummary.isClickable = false
        cellStockSummary.circleTagView.setOnClickListener { toggleTagSelectFromSummary() }
    }

    fun createCellStockTabChart() {

        // The tab chart reports range changes, trend data and taps back to this controller.
        cellStockTabChart.stockTabChartView.chartRangeChangedBlock = { chartRangeChangedFromTab(it) }

        cellStockTabChart.stockTabChartView.trendDataChangedBlock = { chartItemList, technicalAnalysis -> updateChartTrendFromTab(chartItemList, technicalAnalysis) }

        cellStockTabChart.stockTabChartView.chartClickedBlock = { showRangeChartFromTab(it) }

    }

    fun createCellStockTrendScore() {

        cellStockTrendScore.buttonClickedBlock = { createCellStockTrendScoreAction() }

    }

    fun createCellSymbolLinks() {

        cellSymbolLinks.cellSelectedBlock = { showSymbolLinksViewController() }

    }

    fun createCellTechnicalAnalysis() {

        cellTechnicalAnalysis.cellClickedBlock = { createCellTechnicalAnalysisAction() }

    }

    fun createImageViewAdd() {

        // The compose button is centred at a fixed 50 by 50 size, 30 from the top for premium
        // users and 60 otherwise, slightly transparent and hidden until Discussion is selected.
        contentView.addSubview(imageViewReply)
        prepareForLayout(imageViewReply)

        val top = if (InApp.isPremiumApp) 30 else 60
        layoutWidth(50, imageViewReply)
        layoutHeight(50, imageViewReply)
        layoutTop(top, imageViewReply)
        layoutCenterX(imageViewReply)

        imageViewReply.hidden = true

        imageViewReply.alpha = 0.88f

        imageViewReply.imageView.setImage(R.drawable.icon_gray_message)
        imageViewReply.imageView.setColorFilter(0xFF4E94D0.toInt(), PorterDuff.Mode.SRC_IN)

        imageViewReply.setOnClickListener { createImageViewAddAction(it) }

    }

    fun createSingletonCells() {

        // Wiring order follows no dependency except that createCellStockNote must run before any
        // note is loaded; crypto quotes skip the quick view, financial, earnings chart and
        // comparison wiring.
        createCellStockSummary()
        createCellStockTabChart()
        createCellStatistics()
        createCellStockPerformance()
        createCellStockAnalystOpinion()
        createCellStockDividendOverview()
        createCellStockCategory()
        createCellStockSentiment()
        createCellTechnicalAnalysis();
        createCellPortfolioStockPosition()
        createCellPortfolioVirtualPosition()
        createCellLeftRightStockVirtual()
        createCellBusinessSummary()
        createCellStockTrendScore()
        createCellAiAnalysis()
        createCellSymbolLinks()
        createCellStockNote()
        createCellSectionComparison()
        if (!stockQuote.isCrypto) {
            createCellStockQuickView()
            createCellStockFinancial()
            createCellStockEarningChart()
            createCellStockComparisonIfNeeded()
        }

    }

    fun createStockQuoteLabel() {

        // The compact quote label sits in the navigation bar hidden until the table scrolls past
        // navLabelThresholdOriginY.
        navigationBar.addSubview(stockQuoteLabel)

        val views = arrayOf<Any>(stockQuoteLabel)
        layoutAnchor(stockQuoteLabel, 1, 50)
        layoutAnchor(stockQuoteLabel, 2, 50)
        activateLayout(views)
        layoutOffset(24, stockQuoteLabel, 2)

        stockQuoteLabel.hidden = true

    }

    fun createSymbolPost() {

        // Logged-out users sign in first, and the composer opens after sign-in.
        if (User.isLogedIn) {
            showPostCreateViewController();
        }else {

            val viewController = UserSigninViewController()
            viewController.userDidSigninBlock = { createSymbolPostAction() }
            pushViewController(viewController)

        }

    }

    fun createTagSelectView() {

        // Only one picker exists at a time; tagSelectView is the marker that toggle and hide
        // check.
        val view = TagSelectView()
        view.tagList = Tag.instanceAll
        view.selectedTagList = stockQuote.tagList
        contentView.addSubview(view)

        layoutFixedWidth(view, 280.0f)
        layoutFixedHeight(view, 60.0f)
        layoutCenterX(view)
        layoutAnchor(view, 3, 70)

        view.updateView()

        view.tagSelectedBlock = { createTagSelectViewTagAction(it) }
        view.tagClearedBlock = { createTagSelectViewDismissAction() }

        tagSelectView = view
    }

    fun createTagSelectViewIfNeeded()
    {
        if (tagSelectView == null) {
            createTagSelectView()
        }
    }

    // Auto shows the watched options when there are any, otherwise the chains.
    fun currentStockOptionSubTab(): StockOptionSubTab {
        // An explicit sub-tab is returned as is.
        val base = optionSubTab
        if (base != StockOptionSubTab.Auto) return base
        return if (watchedStockOptionCount() > 0) StockOptionSubTab.Watched else StockOptionSubTab.Chains
    }

    fun ensuredUserLoggedin(): Boolean {

        // Returns false and offers sign-in when logged out; callers stop on false.
        if (!User.isLogedIn) {

            showConfirmAlertMessage(Language.messageSigninToAccount) { ensuredUserLoggedinAction() }

            return false

        }

        return true

    }

    fun financialPeriodChanged(selectedIndex: Int) {
        // Index 1 means quarterly; the preference is stored on StockFinancialViewController, then
        // cells are refreshed and the table is rebuilt while the view exists.
        StockFinancialViewController.preferQuarterly = selectedIndex == 1
        updateCellStockFinancial()
        if (isAdded && view != null) buildReloadTable()
    }

    fun financialRectanglesEligible(): Boolean {
        // Inline rectangles also need a quote that is neither crypto nor future.
        return inlineRectanglesEnabled() && !stockQuote.isCrypto && !stockQuote.isFuture
    }

    fun generateStockAiAnalysis() {
        // Nothing starts with no symbol, while another generation is loading, or while the reward
        // gate is busy; earlier error state is cleared and the cell shows loading before the
        // request.
        val sym = stockQuote.symbol
        if (sym.isEmpty()) return
        if (aiAnalysisLoadingSymbol.isNotEmpty()) return
        if (StockAiRewardGate.busy) return
        aiAnalysisLoadingSymbol = sym
        aiAnalysisErrorSymbol = stringEmpty
        aiAnalysisErrorMessage = stringEmpty
        cellAiAnalysis.showLoading()
        StockAiRewardGate.generate(
            sym,
            this,
            { analysis, errorMessage -> generateStockAiAnalysisAction(sym, analysis, errorMessage) }
        )
    }

    fun getExtraOverlayChartItemListList(): List<List<ChartItem>> {

        // Only non-empty event lists are included, in the order earnings, upgrades and downgrades,
        // dividends, splits.
        val extraOverlayChartItemListList = mutableListOf<List<ChartItem>>()

        val stockEarningEventChartItemList = this.stockEarningEventChartItemList
        if (stockEarningEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(stockEarningEventChartItemList)
        }
        val upgradeDowngradeEventChartItemList = this.upgradeDowngradeEventChartItemList
        if (upgradeDowngradeEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(upgradeDowngradeEventChartItemList)
        }
        val stockDividendEventChartItemList = this.stockDividendEventChartItemList
        if (stockDividendEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(stockDividendEventChartItemList)
        }
        val stockSplitEventChartItemList = this.stockSplitEventChartItemList
        if (stockSplitEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(stockSplitEventChartItemList)
        }

        return extraOverlayChartItemListList
    }

    /**
     * None allows a request, Loading marks one in flight, Loaded has pairs, Empty had none.
     */
    enum class StockOptionChainLoadState {
        None,
        Loading,
        Loaded,
        Empty
    }

    /**
     * Auto resolves through currentStockOptionSubTab.
     */
    enum class StockOptionSubTab {
        Auto,
        Chains,
        Watched
    }

    fun hasContentAfter(stockDetailSection: StockDetailSection): Boolean {
        // True when any visible section after this one has content per sectionHasContent; a
        // section not in the list gives false. With footer rectangles on, a section's rectangle is
        // placed only when this is true.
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
        // Removing the picker and clearing the field lets the next toggle create a new one.
        val view = tagSelectView ?: return
        view.removeFromParent()
        tagSelectView = null
    }

    fun loadMoreStockTwits() {
        // Nothing loads when listingMax is 0 or a load is already running; the page is appended,
        // then posts are merged again.
        if (stockTwitListing.listingMax > 0 && !isLoadingMoreStockTwits) {
            isLoadingMoreStockTwits = true
            showLoadingInTableFooter()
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
        // The option button appears only for quotes that are not index, future, treasury or
        // crypto; the refresh button runs a full reload.
        if (!stockQuote.isIndex && !stockQuote.isFuture && !stockQuote.isTreasury && !stockQuote.isCrypto) {
            toolbarItemList.add(buttonStockOption)
        }
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_alert) { showAlertAddViewController() })
        toolbarItemList.add(buttonPrevious)
        toolbarItemList.add(buttonNext)
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_update) { reloadData(true) })
        toolbarItemList.add(ToolbarItem(R.drawable.icon_gray_chart) { showChartViewController() })
 
        buildBottomToolbar(toolbarItemList)
    }

    fun initCellStockTabChart(): CellStockTabChart {
        // Called from a field initializer, so chartRange must already be set.
        return CellStockTabChart(chartRange)
    }

    fun isAiFutureDate(date: Date): Boolean {
        // An empty date is never in the future.
        return Util.isDateNotEmpty(date) && date.after(Util.getNow())
    }

    fun isSectionInStockDetailTabs(sectionType: StockDetailSectionType): Boolean {
        // True when the section is visible in any category, not just the selected one.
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
        // A stored range id above 0 is used only with persistence on; otherwise the range is one
        // day.
        if (Setting.instance.watchlistChartRangePersistent && Setting.instance.watchlistDetailChartRangeId > 0) {
            return StockChartRangeType.fromInt(Setting.instance.watchlistDetailChartRangeId)
        }
        return StockChartRangeType.OneDay
    }

    fun loadFinaPostListIfNeeded(reload: Boolean = false) {
        // Without reload, cached posts are merged again instead of fetched; with reload or no
        // cached posts, the first page of posts is requested.
        if (!reload && finaStockTwitList.isNotEmpty()) {
            mergeAndRefreshStockTwitList()
            return
        }
        FinaUtil.loadSymbolPostList(stockQuote.symbol, 0, ::loadFinaPostListIfNeededAction)
    }

    fun loadRelatedStockAlertList(alerts: List<StockAlert>) {
        // Keeps only alerts for this symbol, newest first by created.
        val alertList = mutableListOf<StockAlert>()
        for (alert in alerts) {
            if (alert.symbol == stockQuote.symbol) {
                alertList.add(alert)
            }
        }
        alertList.sortByDescending { it.created }
        relatedStockAlertList = alertList
        relatedStockAlertListLoaded = true
        buildReloadTable()
    }

    fun loadResearchSpecCards(specs: List<StockResearchCardSpec>) {
        // Loads specs one at a time: the first spec's response is applied to it alone, then the
        // rest of the list is loaded the same way; a response after a switch to another symbol
        // ends the chain.
        val spec = specs.firstOrNull() ?: return
        val symbol = stockQuote.symbol
        val queueBlock = { cardResponse: StockResearchCardResponse ->
            // Ignore responses that arrive after switching to another stock
            if (symbol == stockQuote.symbol) {
                loadResearchSpecCardsAction(symbol, listOf(spec), castDictionaryOrNull(cardResponse))
                loadResearchSpecCards(specs.drop(1))
            }
        }
        // A spec with a local source builds its response locally; otherwise it loads uncached or
        // cached by its action.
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
        // Futures use their own category list and section builder.
        if (stockQuote.isFuture) {
            stockDetailSectionCategoryList = com.alvelia.stock.StockDetailSectionCategory.Companion.sharedFutureNavStockDetailSectionCategoryList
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
        // applyRestoredTabIndex runs after the category list is set, because it checks the index
        // against its size, and before the selected category is read.
        applyRestoredTabIndex()
        val category = stockDetailSectionCategoryList[stockDetailSectionTabViewCell.selectedIndex]
        stockDetailSectionList = StockDetailSectionCategory.stockDetailSectionListWithMainStockDetailSectionList(category)
    }

    fun loadStockNote() {
        // Crypto notes are keyed by cryptoSymbol, matching saveStockNote.
        val symbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol
        stockNote = StockNote.stockNoteInStorageWithStockSymbol(symbol)
        updateCellStockNote()
    }

    fun lockHidingDidChange() {
        // Does nothing while the view is detached.
        if (!isAdded || view == null) {
            return
        }
        var foundSection = false
        // Iterates over a copy of the keys because cards are removed inside the loop; cards whose
        // lock is now hidden are removed and remembered.
        for (sectionType in setOf(*researchSpecCardDictionary.keys.toTypedArray())) {
            val spec = StockResearchCardSpec.Companion.specForSectionType(sectionType)
            if (spec == null) {
                continue
            }
            val hiding = StockDataLockHiding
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
        // Then sections whose lock is no longer hidden are re-requested.
        reloadHiddenLockSections(false)
    }

    fun mergeAndRefreshStockTwitList() {
        // With no twits yet, the posts become the list as they are.
        if (stockTwitListing.stockTwitList.isEmpty()) {
            stockTwitListing.stockTwitList = finaStockTwitList.toMutableList()
            buildReloadTable()
        } else {
            // Posts already present as fina posts with the same id are skipped.
            val uniquePostList = finaStockTwitList
                    .filter { post -> stockTwitListing.stockTwitList.none { post.stockTwitId == it.stockTwitId && it.isFinaPost } }

            for (post in uniquePostList) {
                // Each post goes before the first older item: with items created 50, 40, 30, a
                // post created 45 is inserted at index 1.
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
        // stockQuoteIndex gives -1 when the quote is not in the list, so next moves to index 0
        // while previous gives -2 and stops.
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
        // Returns true at most once per section type per symbol, and only while that type is
        // visible in the current tab; a hidden type stays unrequested, so a later tab switch can
        // still request it.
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
        // True when the year-to-date return is exactly 0.0. For Market or Treasury layouts it is
        // also true when either moving average is 0.0 or -9.99999999999e11, unless history was
        // already requested for this symbol; other layouts return false.
        if (stockQuote.yearToDateReturn == 0.0) {
            return true
        }

        val layout = CellStockStatistics.statisticsLayoutOfStockQuote(stockQuote)
        if (layout == StockStatisticsLayout.Market || layout == StockStatisticsLayout.Treasury) {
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

    override fun recreateBlock(): (() -> BaseViewController)? {
        // Values are captured now, so the recreated controller starts with the current quote, tab
        // and analysis.
        val quote = this.stockQuote
        val switchList = this.stockQuoteSwitchList
        val selectedIndex = stockDetailSectionTabViewCell.selectedIndex
        val technicalAnalysisResult = this.lastTechnicalAnalysisResult
        return recreateBlockWithScrollPosition {
            recreateBlock(quote, switchList, selectedIndex, technicalAnalysisResult)
        }
    }

    override fun rectangleConfigurationChanged() {
        super.rectangleConfigurationChanged()
        logRectangleEligibility()

        // Rebuilds only after a first build has recorded a key, and only when the eligibility or
        // footer setting changed.
        if (builtRectangleLayout.length > 0 && builtRectangleLayout != rectangleLayout() && isAdded && view != null) {
            buildReloadTable()
        }
    }

    fun refreshChartTrendCell() {
        // At most six trend items reach the chart-event section.
        var chartTrendList: List<ChartItem> = chartTrendItemList
        if (chartTrendList.size > 6) {
            chartTrendList = chartTrendList.take(6)
        }

        sectionChartEvent?.apply {
            list.clear()
            list.addAll(chartTrendList)
        }

        // The whole adapter is notified because the section's row count may change.
        sectionedAdapter.notifyDataSetChanged()
    }

    fun refreshStockAiAccess() {
        // The table is rebuilt after the gate refreshes, so AI sections reflect the new access.
        StockAiRewardGate.refresh {
            buildReloadTable()
        }
    }

    fun reloadData(fullLoad: Boolean = true) {
        // An empty symbol falls back to the last viewed symbol.
        if (stockQuote.symbol.isEmpty()) {
            stockQuote.symbol = Setting.instance.lastViewedSymbol
        }

        loadStockNote()

        // A full load also records history, reloads the full snapshot and restarts the feed; a
        // partial load (timerReloadData) refreshes only the partial snapshot. All other loads run
        // either way.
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

        if (Setting.instance.stockQuoteComparisonExpanded) {
            toggleExpandComparison()
        }
    }

    fun reloadHiddenLockSections(all: Boolean) {
        // Does nothing while detached or with no hidden sections.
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

        // Removing the types from the requested set lets needsResearchCard return true for them
        // again; only types it re-added (those still visible) go into the asking set.
        researchCardRequestedSet.removeAll(retryTypeList.toSet())
        startLoadResearchCardsIfNeeded()
        for (sectionType in retryTypeList) {
            if (researchCardRequestedSet.contains(sectionType)) {
                hiddenLockAskingSet.add(sectionType)
            }
        }
    }

    fun reloadStockNote() {
        loadStockNote()
    }

    fun resetStockOptionChain() {

        // Bumping the id makes any response still in flight stale; the rest returns the chain to
        // its initial state with the Auto sub-tab.
        optionChainRequestId += 1

        optionChainPairList = ArrayList()
        optionChainExpireDateList = ArrayList()

        optionChainExpireDate = dateEmpty
        optionChainSymbol = stringEmpty
        optionChainLoadState = StockQuoteDetailViewController.StockOptionChainLoadState.None
        optionSubTab = StockQuoteDetailViewController.StockOptionSubTab.Auto
    }

    fun retryHiddenLockSectionsAfterSettle(waitsLeft: Int) {
        // Every 6 seconds retries hidden sections whose lock is no longer hidden, rescheduling
        // while any remain and waits are left: called with 4 it runs at most five times, over
        // about 30 seconds.
        UiUtil.delay(6000L) {
            reloadHiddenLockSections(false)
            if (hiddenLockSectionSet.isNotEmpty() && waitsLeft > 0) {
                retryHiddenLockSectionsAfterSettle(waitsLeft - 1)
            }
        }
    }

    fun saveStockNote(notes: String) {
        // Over the allowance, the text view reverts to the stored note and a warning shows;
        // identical text is a no-op.
        val allowLength = StockNote.notesLengthAllowanceWithStoredLength(stockNoteText.length)
        if (notes.length > allowLength) {
            textViewNote.text = stockNoteText
            StockNoteViewController.showNotesTooLong(this, notes.length, allowLength)
            return
        }
        else if (stockNoteText != notes) {
            val noteList = StockNote.instanceAll
            val noteSymbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol

            // An existing note is updated in StockNote.instanceAll by symbol; otherwise a new note
            // is added and kept in stockNote, then all notes are saved.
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

    // Section types are matched by their position in StockDetailSectionType.
    fun sectionHasContent(sectionType: StockDetailSectionType): Boolean =
        when (sectionType.ordinal) {
            // The chart-event check reads the section from the last build. Two ordinals never
            // count as content, and types not listed count when they have no research spec or
            // their card has loaded.
            16 -> PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote) || PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)
            22 -> stockQuote.summary.isNotEmpty()
            23 -> stockQuote.recommendationTrendList.isNotEmpty()
            39 -> !analystForecastSectionList.isEmpty()
            40 -> cardHealth != null
            41 -> fundPreviewRowList.isNotEmpty()
            20 -> stockQuote.stockEarningEventList.isNotEmpty()
            19 -> stockQuoteNewsList.isNotEmpty()
            32 -> stockQuote.splitList.isNotEmpty()
            31 -> stockQuote.dividendList.isNotEmpty()
            24 -> stockQuote.upgradeDowngradeList.isNotEmpty()
            25 -> stockQuote.fundOwnershipList.isNotEmpty()
            26 -> stockQuote.institutionOwnershipList.isNotEmpty()
            27 -> stockQuote.insiderHolderList.isNotEmpty()
            28 -> stockQuote.insiderTransactionList.isNotEmpty()
            29 -> stockQuote.insiderTradingList.isNotEmpty()
            33 -> relatedStockAlertList.isNotEmpty() || showsAlertPresets()
            34 -> !stockQuote.isIndex
            10 -> relatedStockQuoteList.isNotEmpty()
            30 -> stockQuote.secFilingList.isNotEmpty()
            7 -> sectionChartEvent?.list?.isNotEmpty() == true
            17 -> stockTwitListing.stockTwitList.isNotEmpty()
            36, 37 -> false
            else -> StockResearchCardSpec.specForSectionType(sectionType) == null || researchSpecCardDictionary[sectionType] != null
        }

    fun sectionTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        (if (tag == 1) stockDetailSectionTabViewCell else stockDetailSectionTabViewTop).changeTabToIndex(selectedIndex)
        val category = stockDetailSectionCategoryList[selectedIndex]
        imageViewReply.hidden = category.identifier != "Discussion"

        // The section list for the new category is built, the table rebuilt, and research cards
        // newly visible in it are requested.
        stockDetailSectionList = if (stockQuote.isFuture) {
            StockDetailSectionCategory.futureDetailSectionListWithMainStockDetailSectionList(category)
        } else {
            StockDetailSectionCategory.stockDetailSectionListWithMainStockDetailSectionList(category)
        }

        buildReloadTable()
        startLoadResearchCardsIfNeeded()

        // The trend score reloads only when visible in the new category.
        if (StockDetailSection.isSectionVisible(StockDetailSectionType.Trendscore, stockDetailSectionList)) {
            updateCellStockTrendScore()
        }
    }

    fun selectStockOptionSubTab(subTab: StockOptionSubTab) {
        // An explicit pick replaces Auto until the chain is reset.
        optionSubTab = subTab
        buildReloadTable()
    }

    fun setupSectionTabView() {
        // Both bars use the accent colour; the top bar is pinned edge to edge at 38 high and
        // starts hidden, while the cell bar gets a full-width layout 38 points high.
        listOf(stockDetailSectionTabViewTop, stockDetailSectionTabViewCell).forEach {
            it.selectedTextColor = StockModernControls.accentColor
            it.selectBackgroundColor = StockModernControls.accentColor
        }

        stockDetailSectionTabViewTop.tag = 1

        stockDetailSectionTabViewTop.backgroundColor = Color.background

        stockDetailSectionTabViewTop.tabSelectedBlock = ::primarySectionTabSelected

        contentView.addSubview(stockDetailSectionTabViewTop)

        stockDetailSectionTabViewTop.height(38)
        stockDetailSectionTabViewTop.pinEdge(1, 0)
        stockDetailSectionTabViewTop.pinEdge(2, 0)
        layout(0, stockDetailSectionTabViewTop)

        stockDetailSectionTabViewTop.hidden = true

        stockDetailSectionTabViewCell.tag = 2

        stockDetailSectionTabViewCell.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, with(UiUtil) { 38.toPixelInt() })

        stockDetailSectionTabViewCell.tabSelectedBlock = ::secondarySectionTabSelected

        // Tab titles are filled from the current category list.
        updateSectionTabView()
    }

    fun showAlertAddViewController(stockAlert: StockAlert?) {
        val vc = AlertAddViewController()
        bindOpened(vc) { opener, opened -> opener.showAlertAddViewControllerConfigure(opened) }
        // A null alert opens a new alert for this symbol; otherwise the given alert is edited.
        if (stockAlert == null) {
            vc.symbol = stockQuote.symbol
            vc.stockQuote = stockQuote
        } else {
            vc.stockQuote = stockQuote
            vc.stockAlert = stockAlert
        }
        pushViewController(vc)
    }

    fun showAlertAddViewControllerWithCommonAlert(commonAlert: MutableMap<String, Any?>) {
        // Opens the add screen prefilled with a commonly used alert.
        val vc = AlertAddViewController()
        bindOpened(vc) { opener, opened -> opener.showAlertAddViewControllerWithCommonAlertConfigure(opened) }
        vc.symbol = stockQuote.symbol
        vc.stockQuote = stockQuote
        @Suppress("UNCHECKED_CAST")
        vc.commonAlert = (commonAlert as Map<String, Any>)
        pushViewController(vc)
    }

    fun showAlertListViewController() {
        val vc = AlertListViewController()
        vc.stockQuote = stockQuote
        bindOpened(vc) { opener, opened -> opener.showAlertListViewControllerConfigure(opened) }
        pushViewController(vc)
    }

    fun showAlertNotificationListViewController() {
        val vc = AlertNotificationListViewController().also {
            it.symbol = stockQuote.symbol
        }
        pushViewController(vc)
    }

    fun showBacktestingStrategyListViewController() {
        val vc = BacktestingStrategyListViewController().also {
            it.stockQuote = stockQuote
        }
        pushViewController(vc)
    }

    fun showCategoryListViewController(symbolCategory: SymbolCategory) {
        val vc = SymbolCategoryListViewController().also {
            it.symbolCategory = symbolCategory
        }
        pushViewController(vc)
    }

    fun showCategoryStockQuoteListViewController(symbolCategory: SymbolCategory) {
        val vc = SymbolCategoryStockListViewController().also {
            it.symbolCategory = symbolCategory
        }
        pushViewController(vc)
    }

    /**
     * The chart config is per range when separate stock configs are on, otherwise the generic one.
     */
    fun showChartConfigViewController() {

        val vc = ChartConfigViewController().also {
            it.chartConfig = if (Setting.instance.useSeperateStockChartConfig) {
                ChartConfig.rangeChartConfig(chartRange)
            } else {
                ChartConfig.genericChartConfig()
            }
        }
        bindOpened(vc) { opener, viewController ->
            opener.showChartConfigViewControllerConfigure(viewController)
        }

        pushViewController(vc)
    }

    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType) {
        // Loading and drawing are wired through bindOpened; phones with the portrait setting push
        // the chart, other cases present it.
        val vc = DataChartViewController()

        vc.name = stockComparison.title
        vc.chartRange = selectedChartRange
        vc.chartRangeList = CHARTRANGELIST_STOCKQUOTE
        bindOpened(vc) { _, _ -> }

        bindOpened(vc) { opener, viewController ->
            opener.showDataChartViewControllerLoadConfigure(stockComparison, viewController); opener.showDataChartViewControllerDrawingConfigure(viewController)
        }

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            vc.orientationPortrait = (true)
            pushViewController(vc)
        } else {
            presentViewController(vc)
        }
    }

    fun showFundOwnershipListViewController() {
        val vc = FundOwnershipListViewController().also {
            it.stockQuote = stockQuote
        }
        pushViewController(vc)
    }

    fun showImageView(imageUrl: String) {
        // The image URL is handed to an external viewer through ACTION_VIEW with an image MIME
        // type.
        val intent = Intent(Intent.ACTION_VIEW).also {
            it.setDataAndType(Uri.parse(imageUrl), "image/*")
        }
        UiUtil.ctx.startActivity(intent)
    }

    fun showInsiderHolderListViewController() {
        val vc = InsiderHolderListViewController().also {
            it.stockQuote = stockQuote
        }
        pushViewController(vc)
    }

    fun showInsiderTradingListViewController() {
        val vc = InsiderTradingListViewController().also {
            it.stockQuote = stockQuote
        }
        pushViewController(vc)
    }

    fun showInsiderTransactionListViewController() {
        val vc = InsiderTransactionListViewController().also {
            it.stockQuote = stockQuote
        }
        pushViewController(vc)
    }

    fun showInstitutionOwnershipListViewController() {
        val stockInstitutionOwnershipViewController = InstitutionOwnershipListViewController()
        stockInstitutionOwnershipViewController.stockQuote = stockQuote
        pushViewController(stockInstitutionOwnershipViewController)
    }

    fun showOptionListViewController() {
        val stockOptionListViewController = StockOptionListViewController()
        stockOptionListViewController.stockQuote = stockQuote
        bindOpened(stockOptionListViewController) { opener, opened ->
            opener.showOptionListViewControllerConfigure(opened)
        }
        pushViewController(stockOptionListViewController)
    }

    fun showOptionWatchViewController() {
        val stockOptionWatchedListViewController = StockOptionWatchedListViewController()
        stockOptionWatchedListViewController.stockSymbol = stockQuote.symbol
        pushViewController(stockOptionWatchedListViewController)
    }

    fun showPostCreateViewController() {
        val postEditViewController = PostCreateViewController()
        postEditViewController.stockQuote = stockQuote
        bindOpened(postEditViewController) { opener, opened ->
            opener.showPostCreateViewControllerConfigure(opened)
        }

        pushViewController(postEditViewController)
    }

    fun showRangeChartViewController(selectedChartRange: StockChartRangeType) {
        if (Setting.instance.clickToShowLargeChart) {
            val stockChartViewController = StockChartViewController()
            stockChartViewController.stockQuote = stockQuote
            stockChartViewController.chartRange = selectedChartRange
            stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

            if (Setting.instance.autoShowChartEvents) {
                stockChartViewController.extraOverlayChartItemListList = getExtraOverlayChartItemListList()
            }

            if (UiUtil.isPhone && Setting.instance.chartPortrait) {
                stockChartViewController.orientationPortrait = true
                pushViewController(stockChartViewController)
            } else {
                presentViewController(stockChartViewController)
            }
        }
    }

    // A null card removes the section's card (rebuilding the table if one was removed);
    // otherwise the card is stored for its section and the table is rebuilt.
    fun showResearchSpecCard(card: StockResearchCardView?, spec: StockResearchCardSpec) {
        if (card == null) {
            if (researchSpecCardDictionary.remove(spec.sectionType) != null) {
                buildReloadTable()
            }
            return
        }
        // The card gets this controller as host, and any layout change in it rebuilds the table.
        card.hostViewController = this
        card.layoutChangedBlock = {
            buildReloadTable()
        }
        researchSpecCardDictionary[spec.sectionType] = card
        buildReloadTable()
    }

    // Push the spec's own view controller, if it has one.
    fun showResearchSpecViewController(spec: StockResearchCardSpec) {
        // Specs without their own screen return null and nothing opens.
        val vc = spec.viewControllerWithStockQuote(stockQuote) ?: return
        pushViewController(vc)
    }

    fun showSecFilingListViewController() {
        val stockSecFilingListViewController = SecFilingListViewController()
        stockSecFilingListViewController.stockQuote = stockQuote
        pushViewController(stockSecFilingListViewController)
    }

    fun showSelectCategoryListViewController() {
        val selectionListViewController = SymbolCategoryListViewController()
        bindOpened(selectionListViewController) { opener, opened ->
            opener.bindSymbolCategoryListViewController(opened)
        }
        pushViewController(selectionListViewController)
    }

    fun showStockBusinessSummaryViewController() {
        val textViewController = TextViewController()
        textViewController.title = stockQuote.symbol
        textViewController.subtitle = Language.stockSectionBusinessSummary
        textViewController.text = stockQuote.summary
        pushViewController(textViewController)
    }

    fun showStockChartViewController(selectedStockQuote: StockQuote) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = selectedStockQuote
        stockChartViewController.chartRange = StockChartRangeType.fromInt(Setting.instance.watchlistListChartRangeId)
        stockChartViewController.stockQuoteSwitchList = relatedStockQuoteList
        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    /**
     * The comparison starts with this quote followed by all peers.
     */
    fun showStockComparisonDetailViewController() {
        val stockQuoteList = mutableListOf<StockQuote>()

        stockQuoteList.add(stockQuote)
        stockQuoteList.addAll(relatedStockQuoteList)

        val stockComparisonViewController = StockComparisonDetailViewController()
        stockComparisonViewController.stockQuoteList = stockQuoteList
        stockComparisonViewController.chartRange = chartRange
        pushViewController(stockComparisonViewController)
    }

    fun showStockComparisonSelectViewController() {
        val stockComparisonSelectViewController = StockComparisonSelectViewController()
        bindOpened(stockComparisonSelectViewController) { opener, opened ->
            opener.bindStockComparisonSelectViewController(opened)
        }
        pushViewController(stockComparisonSelectViewController)
    }

    fun showStockDetailSectionController() {
        val selectionListViewController = StockDetailCategorySectionController()
        bindOpened(selectionListViewController) { opener, opened ->
            opener.bindStockDetailCategorySectionController(opened)
        }
        pushViewController(selectionListViewController)
    }

    fun showStockDividendEventInChart(stockDividend: StockDividend) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(stockDividend.date)
        stockChartViewController.interactiveViewDate = stockDividend.date
        stockChartViewController.extraOverlayChartItemListList = listOf(stockDividendEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showStockDividendListViewController() {
        val stockDividendListViewController = StockDividendListViewController()
        stockDividendListViewController.stockQuote = stockQuote
        pushViewController(stockDividendListViewController)
    }

    fun showStockDividendViewController() {
        val stockDividendViewController = StockDividendViewController()
        stockDividendViewController.stockQuote = stockQuote
        pushViewController(stockDividendViewController)
    }

    fun showStockEarningEventInChart(stockEarning: StockEarning) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(stockEarning.date)
        stockChartViewController.interactiveViewDate = stockEarning.date
        stockChartViewController.extraOverlayChartItemListList = listOf(stockEarningEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList
        presentViewController(stockChartViewController)
    }

    fun showStockExtendedInfoListViewController() {
        val stockExtendedInfoListViewController = StockExtendedInfoListViewController()
        stockExtendedInfoListViewController.stockQuote = stockQuote
        stockExtendedInfoListViewController.title = stockQuote.symbol
        pushViewController(stockExtendedInfoListViewController)
    }

    fun showStockForecastViewController() {
        val stockForecastViewController = StockForecastViewController()
        stockForecastViewController.stockQuote = stockQuote
        pushViewController(stockForecastViewController)
    }

    fun showStockFundHoldingsViewController() {
        val stockFundHoldingsViewController = StockFundHoldingsViewController()
        stockFundHoldingsViewController.stockQuote = stockQuote
        pushViewController(stockFundHoldingsViewController)
    }

    fun showStockNoteViewController() {
        val stockNoteViewController = StockNoteViewController()

        // The note screen gets the existing note when there is one; the quote is set in both
        // cases.
        val stockNote = this.stockNote
        if (stockNote == null) {
            stockNoteViewController.stockQuote = stockQuote
        } else {
            stockNoteViewController.stockNote = stockNote
        }

        stockNoteViewController.stockQuote = stockQuote

        bindOpened(stockNoteViewController) { opener, opened ->
            opener.bindStockNoteViewController(opened)
        }

        pushViewController(stockNoteViewController)
    }

    fun showStockPdfReport() {
        // The loading view stays up until pushStockPdfViewController hides it.
        showLoadingView()

        val config = ChartConfig.rangeChartConfig(chartRange)

        val pdfUtil = StockPdf()

        pdfUtil.stockQuote = stockQuote
        pdfUtil.chartConfig = config
        pdfUtil.chartRange = chartRange

        pdfUtil.generatePdfFile(::pushStockPdfViewController)
    }

    fun showStockQuoteDetailViewController(selectedStockQuote: StockQuote) {
        // Replaces this screen, and the peers become the new screen's switch list.
        val stockQuoteDetailViewController = StockQuoteDetailViewController()
        stockQuoteDetailViewController.stockQuote = selectedStockQuote
        stockQuoteDetailViewController.stockQuoteSwitchList = relatedStockQuoteList
        pushReplaceViewController(stockQuoteDetailViewController)
    }

    fun showStockQuoteFinancialViewController() {
        val stockFinancialViewController = StockFinancialViewController()
        stockFinancialViewController.stockQuote = stockQuote
        pushViewController(stockFinancialViewController)
    }

    fun showStockQuoteNewsDetailViewController(stockQuoteNews: StockQuoteNews) {
        showWebViewController(stockQuoteNews.url, stockQuoteNews.title, stockQuoteNews.source)
    }

    fun showStockQuotePortfolioPosition() {
        // With profit calculation on, portfolios are recalculated first; one holding portfolio
        // opens its transactions, several open the portfolio list.
        val list = PortfolioUtil.stockQuotePortfolioList(stockQuote)

        if (Setting.instance.portfolioCalculateProfit) {
            PortfolioUtil.calculatePortfolioList(list, listOf(stockQuote), Setting.instance.portfolioCalculateProfit)
        }

        if (list.size == 1) {
            val portfolio = list[0]
            val stockTransactionListViewController = StockTransactionListViewController()
            stockTransactionListViewController.portfolio = portfolio
            stockTransactionListViewController.portfolioStock = PortfolioUtil.stockQuotePortfolioStock(stockQuote, portfolio)
            pushViewController(stockTransactionListViewController)
        } else {
            pushViewController(PortfolioListViewController())
        }
    }

    fun showStockSentimentUserListViewController() {
        val stockSentimentUserListViewController = StockSentimentUserListViewController()
        stockSentimentUserListViewController.stockQuote = stockQuote
        pushViewController(stockSentimentUserListViewController)
    }

    fun showStockSplitEventInChart(stockSplit: StockSplit) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(stockSplit.date)
        stockChartViewController.interactiveViewDate = stockSplit.date
        stockChartViewController.extraOverlayChartItemListList = listOf(stockSplitEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showStockSplitListViewController() {
        val stockSplitListViewController = StockSplitListViewController()
        stockSplitListViewController.stockQuote = stockQuote
        pushViewController(stockSplitListViewController)
    }

    fun showStockTransactionAddViewController(
        portfolio: Portfolio,
        shouldRemovePreviousViewController: Boolean = false,
    ) {
        // Leaves edit mode before the transaction screen opens.
        exitEditModeIfNeeded()

        val stockTransactionAddViewController = StockTransactionAddViewController()

        stockTransactionAddViewController.portfolio = portfolio
        stockTransactionAddViewController.symbol = stockQuote.symbol
        stockTransactionAddViewController.shouldRemovePreviousViewController = shouldRemovePreviousViewController

        bindOpened(stockTransactionAddViewController) { opener, opened ->
            opener.bindStockTransactionAddViewController(opened)
        }

        pushViewController(stockTransactionAddViewController)
    }

    fun showStockTwitListViewController() {
        val stockTwitListViewController = StockTwitListViewController()
        stockTwitListViewController.stockQuote = stockQuote
        pushViewController(stockTwitListViewController)
    }

    fun showStockValuationViewController() {
        val stockValuationViewController = StockValuationViewController()
        stockValuationViewController.stockQuote = stockQuote
        pushViewController(stockValuationViewController)
    }

    fun showSymbolTrendscoreWebViewController() {
        val symbolTrendscoreWebViewController = SymbolTrendscoreWebViewController()
        symbolTrendscoreWebViewController.symbol = stockQuote.symbol
        pushViewController(symbolTrendscoreWebViewController)
    }

    fun showTagSelectView() {
        createTagSelectViewIfNeeded()
    }

    fun showTradingOrderAddViewController() {
        // Requires sign-in; an empty Portfolio stands in when no virtual portfolio is cached, and
        // it is recalculated with this quote before the order screen opens.
        if (!ensuredUserLoggedin()) return

        val virtualTradingPortfolio = PortfolioUtil.cachedVirtualTradingPortfolio ?: Portfolio()

        PortfolioUtil.calculatePortfolioInBackground(virtualTradingPortfolio, mutableListOf(stockQuote))

        val tradingOrderAddViewController = TradingOrderAddViewController()

        tradingOrderAddViewController.portfolio = virtualTradingPortfolio
        tradingOrderAddViewController.symbol = stockQuote.symbol

        bindOpened(tradingOrderAddViewController) { opener, opened ->
            opener.bindTradingOrderAddViewController(opened)
        }

        pushViewController(tradingOrderAddViewController)
    }

    fun showUpgradeDowngradeEventInChart(upgradeDowngrade: UpgradeDowngrade) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = StockUtil.bestFitStockChartRangeOf(upgradeDowngrade.date)
        stockChartViewController.interactiveViewDate = upgradeDowngrade.date
        stockChartViewController.extraOverlayChartItemListList = listOf(upgradeDowngradeEventChartItemList)
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList

        if (UiUtil.isPhone && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    fun showUpgradeDowngradeListViewController() {
        val stockUpgradeDowngradeListViewController = StockUpgradeDowngradeListViewController()
        stockUpgradeDowngradeListViewController.stockQuote = stockQuote
        pushViewController(stockUpgradeDowngradeListViewController)
    }

    fun showVirtualTradingViewController() {
        // Requires sign-in before opening virtual trading for this quote.
        if (!ensuredUserLoggedin()) return

        val virtualTradingViewController: PortfolioStockListViewController = VirtualTradingViewController()

        virtualTradingViewController.tradingStockQuote = stockQuote
        pushViewController(virtualTradingViewController)
    }

    fun showWatchlistViewController() {
        val selectionListViewController = StockWatchlistListViewController()
        bindOpened(selectionListViewController) { opener, opened ->
            opener.bindStockWatchlistListViewController(opened)
        }
        pushViewController(selectionListViewController)
    }

    fun showsAlertPresets(): Boolean {
        // Presets show only after alerts have loaded, with none for this symbol, and when the
        // preset cell has alerts; calling this creates the preset cell if needed.
        return relatedStockAlertListLoaded && relatedStockAlertList.isEmpty() && stockQuote.symbol.isNotEmpty() && alertPresetTableCell().commonAlerts.isNotEmpty()
    }

    fun startDelayCalculateByStockChartDataIfNeeded() {
        // Runs at once when two-year data is cached, otherwise after 180 ms.
        if (!needsStockChartStatistics()) {
            return
        }

        if (StockChartUtil.hasCachedServerStockChart(stockQuote, StockChartRangeType.TwoYear)) {
            calculateByStockChartData()
            return
        }

        UiUtil.delay(180L) {
            calculateByStockChartData()
        }
    }

    fun startLoadDelayedRelatedStockQuoteList() {
        // Row bindings are cleared because the rebuild rebinds the rows.
        cellDictionaryRelatedStock.clear()

        if (relatedStockQuoteList.isNotEmpty()) {
            // The fresh quotes load into copies, so they can be merged into the shown ones below.
            val stockQuoteList = relatedStockQuoteList.map { it.clone() }.toMutableList()
            StockSnapshotUtil.loadStockQuoteList(stockQuoteList) {
                if (!isAdded || view == null) {
                    return@loadStockQuoteList
                }

                // Old and new quotes are paired by position; each merge returns what changed, and
                // the table is rebuilt only when anything did.
                val reloadSet = (relatedStockQuoteList zip stockQuoteList).flatMap { (oldStockQuote, newStockQuote) -> oldStockQuote.merge(newStockQuote) }.toSet()

                if (reloadSet.isNotEmpty()) {
                    buildReloadTable()
                }
            }
        }
    }

    fun startLoadDelayedStockQuote() {
        // Both snapshot callbacks act only while the view exists.
        StockSnapshotUtil.loadStockQuote(stockQuote) {
            if (isAdded && view != null) {
                buildReloadTable()
                onDelayedStockQuoteLoaded()
            }
        }
    }

    fun startLoadPartialDelayedStockQuote() {
        StockSnapshotUtil.loadPartialStockQuote(stockQuote) {
            if (isAdded && view != null) {
                buildReloadTable()
                onPartialDelayedStockQuoteLoaded()
            }
        }
    }

    fun startLoadRelatedStockQuoteList() {
        // New peers are shown at once, then their fresh snapshots load.
        StockUtil.loadStockQuotePeerList(stockQuote) {
            relatedStockQuoteList = it
            buildReloadTable()
            startLoadDelayedRelatedStockQuoteList()
        }
    }

    // Loads the analyst forecast, the valuation health, the fund data and the research spec
    // cards that the current symbol needs.
    fun startLoadResearchCardsIfNeeded() {
        val symbol = stockQuote.symbol
        if (symbol.isEmpty()) return
        // Reset the per-symbol data when the symbol changes.
        if (symbol != researchCardSymbol) {
            researchCardSymbol = symbol
            researchCardRequestedSet.clear()
            serverStockForecast = null
            cardHealth = null
            fundProfile = null
            fundExposure = null
            fundPreviewRowList = emptyList()
            researchSpecCardDictionary.clear()
            hiddenLockSectionSet.clear()
            hiddenLockAskingSet.clear()
            updateAnalystForecastCard()
        }
        // Each callback ignores results that arrive after the symbol changed.
        if (needsResearchCard(StockDetailSectionType.AnalystForecast)) {
            if (StockForecastViewController.isForecastAvailable(stockQuote)) {
                // This callback refreshes the forecast sections; a rebuild comes from the next
                // buildReloadTable.
                StockForecastViewController.loadStockForecast(symbol) { stockForecast ->
                    if (symbol == researchCardSymbol) {
                        serverStockForecast = stockForecast
                        updateAnalystForecastCard()
                    }
                }
            }
        }
        if (needsResearchCard(StockDetailSectionType.Valuation) && StockValuationViewController.isAvailable(stockQuote)) {
            HealthView.load(symbol) { health ->
                if (symbol == researchCardSymbol) {
                    cardHealth = health
                    buildReloadTable()
                }
            }
        }
        if (needsResearchCard(StockDetailSectionType.FundHoldings) && StockFundHoldingsViewController.isAvailable(stockQuote)) {
            EtfProfileView.load(symbol) { profile ->
                if (symbol == researchCardSymbol) {
                    fundProfile = profile
                    buildReloadTable()
                }
            }
            EtfExposureView.load(symbol) { exposure ->
                if (symbol == researchCardSymbol) {
                    fundExposure = exposure
                    buildReloadTable()
                }
            }
        }
        startLoadResearchSpecCardsIfNeeded(symbol)
    }

    // Groups the needed specs that apply to this stock by their action and loads each group once.
    fun startLoadResearchSpecCardsIfNeeded(symbol: String) {
        val grouped = linkedMapOf<String, MutableList<StockResearchCardSpec>>()
        // Specs are grouped by action in first-seen order: specs 1, 2, 3 with actions A, B, A give
        // A = [1, 3] and B = [2], each loaded by its own sequential chain.
        for (spec in StockResearchCardSpec.allSpecs) {
            if (!needsResearchCard(spec.sectionType)) continue
            if (!spec.isAvailableFor(stockQuote)) continue
            grouped.getOrPut(spec.action) { mutableListOf() }.add(spec)
        }
        for (specs in grouped.values) {
            loadResearchSpecCards(specs)
        }
    }

    fun startLoadStockAlerts() {
        // Keeps only this symbol's alerts, in the loader's order.
        StockAlert.loadUserStockAlertList { stockAlertList ->
            relatedStockAlertList = stockAlertList.filter { it.symbol == stockQuote.symbol }
            relatedStockAlertListLoaded = true
            buildReloadTable()
        }
    }

    fun startLoadStockFinancial() {
        // Rebuilds first when incomeFlowSection.showSymbol returns true for this symbol while the
        // view exists.
        if (incomeFlowSection.showSymbol(stockQuote.symbol) && isAdded && view != null) {
            buildReloadTable()
        }
        // Financial data and income flow load only for quotes that are not index, future,
        // treasury, currency or crypto.
        if (!stockQuote.isIndex && !stockQuote.isFuture && !stockQuote.isTreasury && !stockQuote.isCurrency
            && !stockQuote.isCrypto
        ) {
            StockUtil.loadStockFinancial(stockQuote) { onStockFinancialLoaded() }
            incomeFlowSection.load(stockQuote)
        }
    }

    fun startLoadStockNews() {
        // Crypto news loads by cryptoSymbol.
        if (StockQuoteNews.hasStockQuoteNews(stockQuote)) {
            val newsSymbol = if (stockQuote.isCrypto) stockQuote.cryptoSymbol else stockQuote.symbol
            StockQuoteNews.loadServerStockNewsList(newsSymbol) {
                if (isAdded && view != null) {
                    onStockNewsLoaded(it)
                }
            }
        }
    }

    /**
     * Start load stock option chain
     */
    fun startLoadStockOptionChainIfNeeded() {
        // Runs only from None, with a non-empty symbol, for quotes that are neither index nor
        // treasury; the request id and symbol are captured so onStockOptionChainLoaded can spot a
        // stale response.
        if (optionChainLoadState != StockOptionChainLoadState.None) {
            return
        }

        if (stockQuote.symbol.count() == 0) {
            return
        }

        if (stockQuote.isIndex || stockQuote.isTreasury) {
            return
        }

        optionChainLoadState = StockOptionChainLoadState.Loading
        optionChainSymbol = stockQuote.symbol
        val requestId = (optionChainRequestId + 1).also { optionChainRequestId = it }
        val requestSymbol = stockQuote.symbol
        StockUtil.loadStockOptionChainList(stockQuote, optionChainExpireDate, 5) { list, optionChainExpireDateList ->
            onStockOptionChainLoaded(requestId, requestSymbol, list, optionChainExpireDateList)
        }
    }

    fun startLoadStockSentiment() {
        StockSentimentStat.loadStockSentimentStat(stockQuote, ::onStockSentimentLoaded)
    }

    fun startLoadStockTwits() {
        // Marks loading and shows the footer spinner until onStockTwitsLoaded clears both.
        isLoadingMoreStockTwits = true
        showLoadingInTableFooter()
        StockTwitListing.loadStockTwitListing(stockTwitListingApiUrl(), ::onStockTwitsLoaded)
    }

    fun startLoadSymbolDetail() {
        StockUtil.loadSymbolDetail(stockQuote) {
            onSymbolDetailLoaded()

            // Watched options reload 200 ms after symbol detail arrives.
            runDelay(200) {
                startLoadWatchedStockOptions()
            }
        }
    }

    fun startLoadWatchedStockOptions() {
        // Only quotes that are not index, future, treasury, currency or crypto have watched
        // options.
        if (stockQuote.isIndex
            || stockQuote.isFuture
            || stockQuote.isTreasury
            || stockQuote.isCurrency
            || stockQuote.isCrypto
        ) {
            return
        }

        val watchedOptionList = ArrayList<StockOption>()
        for (option in StockOption.instanceAll) {
            if (option.stockSymbol == stockQuote.symbol) {
                watchedOptionList.add(option)
            }
        }
        // Watched options are sorted by expiry, then option symbol.
        watchedOptionList.sortWith(
            compareBy<StockOption>(
                { it.expireDate },
                { it.optionSymbol }
            )
        )

        // An empty list is applied at once; otherwise their snapshots load before the list is
        // applied.
        if (watchedOptionList.count() == 0) {
            relatedStockOptionList = watchedOptionList
            buildReloadTable()
            return
        }

        StockSnapshotUtil.loadStockOptionList(watchedOptionList) {
            /* Load stock option */
            onWatchedStockOptionsLoaded(watchedOptionList)
        }
    }

    fun startRealTimeRelatedStockQuoteObserver() {
        // Peer realtime updates reach rows through onRelatedStockQuoteUpdated.
        stockRelatedRealtimeUtil.stockQuoteList = relatedStockQuoteList
        stockRelatedRealtimeUtil.stockQuoteReceviedBlock = ::onRelatedStockQuoteUpdated
        stockRelatedRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun startRealTimeStockQuoteObserver() {
        stockRealtimeUtil.stockQuoteList = mutableListOf(stockQuote)
        // Each received quote refreshes the summary-related cells; the chart updates only when its
        // section is visible, realtime is enabled for the selected chart and access allows it, and
        // the comparison only when visible.
        stockRealtimeUtil.stockQuoteReceviedBlock = { aStockQuote: StockQuote ->
            updateCellStockSummary()
            updateCellStockPerformance()
            updateCellBusinessSummary()
            updateCellPortfolioStockPosition()
            updateCellPortfolioVirtualPosition()
            CellSentimentChartView.updateSentimentCellByStockQuote(aStockQuote)
            updateCellTechnicalAnalysis(aStockQuote.technicalStatistics)
            updateCellStockCategory()

            if (StockDetailSection.isSectionVisible(StockDetailSectionType.Charts, stockDetailSectionList) &&
                cellStockTabChart.stockTabChartView.selectedChartView.isRealtimeUpdateEnabled() && InAppFeatureType.RealTimeQuote.hasAccess
            ) {
                cellStockTabChart.stockTabChartView.selectedChartView.updateDataByStockQuote(aStockQuote)
            }

            if (StockDetailSection.isSectionVisible(StockDetailSectionType.StockComparison, stockDetailSectionList)) {
                cellStockComparison.stockComparisonBoardChartView.updateByStockQuote(aStockQuote)
            }
        }

        stockRealtimeUtil.startRealTimeStockQuoteObserver()
    }

    fun stockComparisonBoardChartViewStockQuoteSelected(selectedStockQuote: StockQuote, symbolList: List<String>) {
        // The replacement screen's switch list is built from the comparison's symbols.
        val controller = StockQuoteDetailViewController()
        controller.stockQuote = selectedStockQuote
        controller.stockQuoteSwitchList = StockUtil.symbolListToStockQuoteList(symbolList)
        pushReplaceViewController(controller)
    }

    fun stockOptionChainVisiblePairList(): List<StockOptionPair> {
        val currentPrice = stockQuote.lastTrade
        // Pairs around the last trade, up to STOCK_OPTION_CHAIN_PREVIEW_COUNT_EACH_SIDE on each
        // side.
        return StockOptionPair.nearTheMoneyStockOptionPairList(
            optionChainPairList,
            currentPrice,
            STOCK_OPTION_CHAIN_PREVIEW_COUNT_EACH_SIDE
        )
    }

    fun stockQuoteIndex(aStockQuote: StockQuote, aStockQuoteList: List<StockQuote>): Int {
        // Matches by symbol and returns the first match, or -1 when absent.
        aStockQuoteList.forEachIndexed { ret, stockQuote: StockQuote ->
            if (aStockQuote.symbol == stockQuote.symbol) {
                return ret
            }
        }
        return -1
    }

    fun stockTwitListingApiUrl(): String {
        // Crypto feeds use cryptoSymbol, converted with StockTwit.stockTwitSymbol before the URL
        // is built.
        var sym = stockQuote.symbol
        if (stockQuote.isCrypto) {
            sym = stockQuote.cryptoSymbol
        }
        sym = StockTwit.stockTwitSymbol(sym)
        return StockTwitListing.stockTwitListingSymbolUrl(sym)
    }

    fun styleStockOptionLabelCell(cell: CellLabel, text: String, color: Int, fontSize: Double, hasAccessory: Boolean) {
        // Shared styling for the option status and link rows: centred text with an optional
        // disclosure.
        cell.accessoryViewType = if (hasAccessory) AccessoryViewType.Disclosure else AccessoryViewType.None
        cell.label.text = text
        cell.label.setTextColor(color)
        cell.label.fontSize = fontSize
        cell.label.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    fun switchToStockQuote(index: Int) {
        // Out-of-range indexes do nothing.
        if (index < 0 || index >= stockQuoteSwitchList.size) {
            return
        }
        endEditing()
        stockQuote = stockQuoteSwitchList[index]
        // Option chain and alert state reset before anything reloads; cells tied to the old quote
        // are cleared, then reloadData starts every load for the new symbol, and research state
        // resets in startLoadResearchCardsIfNeeded because the symbol differs.
        resetStockOptionChain()
        relatedStockAlertListLoaded = false
        reloadTable()

        stockQuoteLabel.resetView()
        cellStockSummary.resetSubviews()
        cellStockStatistics.resetSubviews()
        cellStockTabChart.stockTabChartView.resetChartLoaded()
        updateCellStockComparison()
        updateNavStatus()
        updateAdView()
        updateNavTabApperence()
        reloadData()
    }

    fun switchToStockSymbol(stockSymbol: String) {
        // Unknown symbols do nothing.
        val index = stockQuoteSwitchList.indexOfFirst { stockSymbol == it.symbol }
        if (index != -1) {
            switchToStockQuote(index)
        }
    }

    override fun tableScrolled(topOffset: Int, offsetX: Int, offsetY: Int) {
        // Scrolling updates which tab bar and title show, and closes the tag picker.
        updateNavTabApperence()
        updateNavQuoteApperence(topOffset)
        hideTagSelectView()
    }

    fun timerReloadData() {
        // The timer refresh runs a partial reload.
        reloadData(false)
    }

    fun toggleCellStockQuoteExpand(
        cellStockQuote: CellStockQuote,
        selectedStockQuote: StockQuote,
        position: Int
    ) {
        // Three cases: nothing expanded expands this row; another row expanded expands this one
        // and collapses that one via cellDictionaryRelatedStock; this row expanded collapses it.
        val normalCellHeight = CellStockQuote.normalCellHeight
        val expandedCellHeight = CellStockQuote.expandedCellHeight

        if (expandedRelatedStockQuote != null) {
            if (expandedRelatedStockQuote !== selectedStockQuote) {
                ViewLayoutHelper.setHeight(cellStockQuote, expandedCellHeight)
                val cell = cellDictionaryRelatedStock[expandedRelatedStockQuote?.symbol ?: ""]
                if (cell != null) {
                    ViewLayoutHelper.setHeight(cell, normalCellHeight)
                }
                expandedRelatedStockQuote = selectedStockQuote
            } else {
                ViewLayoutHelper.setHeight(cellStockQuote, normalCellHeight)
                expandedRelatedStockQuote = null
            }
        } else {
            ViewLayoutHelper.setHeight(cellStockQuote, expandedCellHeight)
            expandedRelatedStockQuote = selectedStockQuote
        }
        // The height change animates through a delayed transition on the list.
        TransitionManager.beginDelayedTransition(recyclerView)
        cellStockQuote.requestLayout()

        // The chart is drawn only when this row ends up expanded.
        if (selectedStockQuote !== expandedRelatedStockQuote) {
            return
        }
        cellStockQuote.showChartView(selectedStockQuote)
    }

    fun toggleExpandComparison() {
        // The new expanded state is saved, then the cell is wired and reloaded for it.
        cellStockComparison.toggleExpanded()
        Setting.instance.stockQuoteComparisonExpanded = cellStockComparison.expanded
        createCellStockComparisonIfNeeded()
        updateCellStockComparison()
    }

    fun toggleTagSelectView() {
        tagSelectView?.also {
            hideTagSelectView()
        } ?: run {
            showTagSelectView()
        }
    }

    fun updateAnalystForecastCard() {
        // Without an available forecast the section list is emptied.
        if (!StockForecastViewController.isForecastAvailable(stockQuote)) {
            analystForecastSectionList = emptyList()
            return
        }

        val forecast = StockForecast.fromStockQuote(stockQuote).also {
            it.mergeServerForecast(serverStockForecast)
        }

        // Sections are built from the quote merged with any server forecast, capped at 5 actions;
        // the first cell opens the forecast screen only when there is a price target.
        val sections = StockForecastSectionBuilder(this, stockQuote, forecast).apply {
            actionLimit = 5
        }.buildSectionList()

        val cell = sections.firstOrNull()?.cellList?.firstOrNull()
        if (forecast.hasPriceTarget && cell != null) {
            cell.isClickable = true
            cell.cellSelectedBlock = {
                showStockForecastViewController()
            }
        }

        analystForecastSectionList = sections
    }

    fun updateCellAiAnalysis() {
        val cachedResult = AiUtil.stockAiAnalysisCache[AiUtil.stockAiAnalysisCacheKey(stockQuote.symbol)]
        // Check order matters: a busy gate with a running generation shows loading, a cached
        // result wins over per-symbol loading or error, and the intro shows otherwise.
        when {
            StockAiRewardGate.busy && aiAnalysisLoadingSymbol.isNotEmpty() -> cellAiAnalysis.showLoading()
            cachedResult != null -> cellAiAnalysis.showResult(cachedResult)
            aiAnalysisLoadingSymbol.isNotEmpty() && aiAnalysisLoadingSymbol == stockQuote.symbol -> cellAiAnalysis.showLoading()
            aiAnalysisErrorSymbol.isNotEmpty() && aiAnalysisErrorSymbol == stockQuote.symbol -> cellAiAnalysis.showError(aiAnalysisErrorMessage)
            else -> cellAiAnalysis.showIdle(Language.aiAnalysisIntro)
        }

        // The button text changes only when an ad is needed, and the button is disabled while the
        // gate is busy.
        stockAiButtonNeedsAd = StockAiRewardGate.needsAd
        if (stockAiButtonNeedsAd) {
            cellAiAnalysis.buttonAction.text = Language.aiWatchAdGenerate
        }
        cellAiAnalysis.buttonAction.isEnabled = !StockAiRewardGate.busy
    }

    fun updateCellBusinessSummary() {
        cellBusinessSummary.label.text = this.stockQuote.summary
        // Height is the label's measured text height at full screen width in pixels minus 8,
        // converted to points, plus 8.
        ViewLayoutHelper.setHeight(
            cellBusinessSummary, (with(UiUtil) {
                UiUtil.labelTextHeight(
                    cellBusinessSummary.label, (UiUtil.screenDensity * UiUtil.width).toInt() - 8
                ).toPoint()
            } + 8)
        )
    }

    fun updateCellCryptoStatistics() {
        cellCryptoStatistics.updateView(stockQuote)
        cellCryptoStatistics.updatePriceRangeIndicators(stockQuote)
    }

    fun updateCellPortfolioStockPosition() {
        // Skips until a last trade price exists, so positions are never computed at price 0.
        if (stockQuote.lastTrade == 0.0) {
            return
        }
        if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
            val stock = PortfolioUtil.stockQuotePortfolioStock(stockQuote)
            PortfolioUtil.calculatePortfolioStock(stock)
            cellPortfolioStockPosition.updateView(stock)
        } else {
            cellPortfolioStockPosition.updateView(null)
        }
    }

    fun updateCellPortfolioVirtualPosition() {
        if (stockQuote.lastTrade == 0.0) {
            return
        }
        if (PortfolioUtil.hasStockQuoteOpenVirtualPosition(stockQuote)) {
            // An empty PortfolioStock stands in when no virtual position stock is found.
            val stock = PortfolioUtil.stockQuoteVirtualPortfolioStock(stockQuote) ?: PortfolioStock()
            PortfolioUtil.calculatePortfolioStock(stock)
            cellPortfolioVirtualPosition.updateView(stock)
        } else {
            cellPortfolioVirtualPosition.updateView(null)
        }
    }

    fun updateCellStatistics() {
        if (stockQuote.isCrypto) {
            updateCellCryptoStatistics()
        } else {
            updateCellStockStatistics()
        }
    }

    fun updateCellStockAnalystOpinion() {
        cellStockAnalystOpinion.updateByStockQuote(stockQuote)
    }

    fun updateCellStockCategory() {
        cellStockCategory.updateByStockQuote(stockQuote)
    }

    fun updateCellStockComparison() {
        if (stockQuote.isCrypto) {
            return
        }

        // The chart inside the comparison follows the expanded setting, and the header label shows
        // only while expanded.
        cellStockComparison.stockComparisonBoardChartView.stockComparisonTabChartView.isChartVisible =
            Setting.instance.stockQuoteComparisonExpanded
        val stockComparison = StockComparison.stockQuoteStockComparisonWithStockQuote(stockQuote)
        cellStockComparison.reloadWithStockComparison(stockComparison)

        cellSectionComparison.labelComparison.hidden = !Setting.instance.stockQuoteComparisonExpanded

    }

    fun updateCellStockEarningChart() {
        cellStockEarningChart.updateView(stockQuote)
    }

    fun updateCellStockFinancial() {
        // The compact cell and all statement cells get the same data and period.
        val cells = buildList {
            add(cellStockFinancial)
            addAll(financialSectionCells)
        }

        val preferQuarterly = stockQuote.stockFinancial.showsQuarterly(
            StockFinancialViewController.preferQuarterly
        )

        cells.forEach { cell ->  
            cell.stockFinancial = stockQuote.stockFinancial
            cell.quarterly = preferQuarterly
            cell.updateView()
        }
    }

    fun updateCellStockForecast() {
        cellStockForecast.labelLeft.text = Language.stockForecastTitle
        cellStockForecast.labelRight.setTextColor(Color.Companion.gray)
        cellStockForecast.accessoryViewType = AccessoryViewType.Disclosure

        // The last trade falls back to financialData.currentPrice when it is not positive.
        val targetPrice = stockQuote.financialData.targetMeanPrice
        val trade = when {
            stockQuote.lastTrade > 0.0 -> stockQuote.lastTrade
            else -> stockQuote.financialData.currentPrice
        }
        // The right label shows the formatted target then the upside with two decimals; "+" is
        // added only for a positive upside. Without a positive target and price it is blank.
        if (targetPrice > 0.0 && trade > 0.0) {
            val upside = StockForecast.upsidePercent(targetPrice, trade)
            val sign = when {
                upside > 0.0 -> "+"
                else -> stringEmpty
            }
            cellStockForecast.labelRight.text = String.format(
                "%s (%s%.2f%%)",
                Util.groupingNumberFormat(targetPrice, 2),
                sign,
                upside
            )
        } else {
            cellStockForecast.labelRight.text = stringEmpty
        }

        cellStockForecast.cellSelectedBlock = {
            showStockForecastViewController()
        }
    }

    fun updateCellStockNote() {
        textViewNote.text = stockNoteText
    }

    fun updateCellStockPerformance() {
        cellStockPerformance.stockQuote = stockQuote
        cellStockPerformance.updateView()
    }

    fun updateCellStockSentiment() {
        cellStockSentiment.updateByStockQuote(stockQuote)
    }

    fun updateCellStockStatistics() {
        cellStockStatistics.updateContent(stockQuote)
        cellStockStatistics.updatePriceRangeIndicators(stockQuote)
    }

    fun updateCellStockSummary() {
        cellStockSummary.updateByStockQuote(stockQuote)
    }

    fun updateCellStockTabChart() {
        cellStockTabChart.reloadWithStockQuote(stockQuote)
    }

    fun updateCellStockTrendScore() {
        // Loads only when the section is visible and the lower-cased symbol or ad state changed
        // since the last load.
        if (!StockDetailSection.isSectionVisible(StockDetailSectionType.Trendscore, stockDetailSectionList)) {
            return
        }

        val apiSymbol = stockQuote.symbol.lowercase()
        val shouldShowAds = com.alvelia.stock.InApp.shouldShowAd
        if (!shouldReloadTrendScore(apiSymbol, lastTrendScoreSymbol, shouldShowAds, lastTrendScoreAds)) {
            return
        }

        lastTrendScoreSymbol = apiSymbol
        lastTrendScoreAds = shouldShowAds
        val url = stockWebAdUrl("https://trendscore.example/a/trendscore/$apiSymbol?simplified=true", false)
        cellStockTrendScore.updateView(url)
    }

    fun updateCellSymbolLinks() {
        cellSymbolLinks.label.text = Language.cryptoResearch
        cellSymbolLinks.imageView.loadImage(stockQuote.cryptoInfo.imageUrl)
    }

    fun updateCellTechnicalAnalysis(technicalAnalysisResult: TechnicalAnalysisResult) {
        lastTechnicalAnalysisResult = technicalAnalysisResult
        cellTechnicalAnalysis.updateCell(technicalAnalysisResult)
    }

    fun updateCircleTagView() {
        cellStockSummary.circleTagView.updateView(stockQuote.tagList)
    }

    fun updateFundHoldingsCard() {
        // Up to five preview rows from whatever profile and exposure have loaded.
        fundPreviewRowList = StockFundHoldingsViewController.previewRowList(
            fundProfile,
            fundExposure,
            5
        )
        buildReloadTable()
    }

    fun updateNavQuoteApperence(offset: Int) {
        // At or beyond the threshold the compact label replaces the subtitle.
        if (offset >= navLabelThresholdOriginY) {
            navigationBar.labelSubtitle.hidden = true
            stockQuoteLabel.hidden = false
        } else {
            navigationBar.labelSubtitle.hidden = false
            stockQuoteLabel.hidden = true
        }
    }

    override fun internalClicked() {
    }

    fun updateNavStatus() {
        // Not in the list (-1) disables both arrows; the first disables previous and the last
        // disables next. Example: index 2 of 5 enables both.
        val index = stockQuoteIndex(this.stockQuote, this.stockQuoteSwitchList)
        val isPrevious = index == -1 || index == 0
        val isNext = index == -1 || index == this.stockQuoteSwitchList.size - 1
        buttonPrevious.button.enabled = !isPrevious
        buttonPrevious.iconLabel.alpha = if (isPrevious) 0.5f else 1.0f
        buttonNext.button.enabled = !isNext
        buttonNext.iconLabel.alpha = if (isNext) 0.5f else 1.0f

        this.cellStockStatistics.leftRightSwipeNavView.updateNavStatus(isPrevious, isNext)
        this.cellCryptoStatistics.leftRightSwipeNavView.updateNavStatus(isPrevious, isNext)

        // The option button is dimmed for index and treasury quotes.
        buttonStockOption.button.enabled = !(this.stockQuote.isIndex || this.stockQuote.isTreasury)
        buttonStockOption.iconLabel.alpha = if (this.stockQuote.isIndex || this.stockQuote.isTreasury) 0.5f else 1.0f
    }

    fun updateNavTabApperence() {
        // With the cell bar detached (no display), topOffset is compared with the content height;
        // otherwise the top bar shows once the cell bar's y reaches the threshold.
        if (this.stockDetailSectionTabViewCell.display == null) {
            val yOfTableViewTop = topOffset
            if (yOfTableViewTop < contentView.getHeight()) {
               this.stockDetailSectionTabViewTop.hidden = true
                this.stockDetailSectionTabViewCell.hidden = false
            } else {
               this.stockDetailSectionTabViewTop.hidden = false
                this.stockDetailSectionTabViewCell.hidden = true
            }
        } else {
            val tabViewCellOriginY = this.stockDetailSectionTabViewCell.offsetY
            if (tabViewCellOriginY <= this.tabViewTopThresholdOriginY) {
                 this.stockDetailSectionTabViewTop.hidden = false
                this.stockDetailSectionTabViewCell.hidden = true
            } else {
                 this.stockDetailSectionTabViewTop.hidden = true
                this.stockDetailSectionTabViewCell.hidden = false
            }
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()

        // Futures, treasuries and crypto show a display name with a kind-specific subtitle; other
        // quotes show the symbol and name.
        if (this.stockQuote.isFuture) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(this.stockQuote), Language.stockFutures)

        } else if (this.stockQuote.isTreasury) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(this.stockQuote), Language.stockUsTreasury)

        } else if (this.stockQuote.isCrypto) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(this.stockQuote), StockUtil.stockSymbolSubDisplayName(this.stockQuote))

        } else {
            setNavigationTitle(this.stockQuote.symbol, StockUtil.stockNameDisplayName(this.stockQuote))
        }
    }

    fun updateSectionHeaderStockComparison() {
       this.cellSectionComparison.labelComparison.setText(StockComparison.getStockQuoteStockComparisonDisplayName())
        this.cellSectionComparison.requestLayout()
    }

    fun updateSectionTabView() {
        // Both bars share one title list built from the categories.
        val items: MutableList<String> = this.stockDetailSectionCategoryList.map{it.title}.toMutableList()
        this.stockDetailSectionTabViewTop.tabTitleList = items
        this.stockDetailSectionTabViewTop.reloadView()
        this.stockDetailSectionTabViewCell.tabTitleList = items
        this.stockDetailSectionTabViewCell.reloadView()
    }

    fun updateStockQuote() {
        // Clears all tags on the quote and saves.
        this.stockQuote.tagList = ArrayList()
        StockQuoteTag.saveStockQuoteTagList(this.stockQuote)
        this.updateCircleTagView()
    }

    fun updateStockQuoteNavLabel() {
        this.stockQuoteLabel.updateByStockQuote(this.stockQuote)
    }

    fun updateStockQuoteSummary() {
        // Refreshes the title and summary-related cells; the compact label updates only once a
        // last trade exists.
        this.updateNavigationTitle()

        this.updateCellStockSummary()
        this.updateCellStockTrendScore()
        this.updateCellAiAnalysis()
        this.updateCellStatistics()
        this.updateCellStockPerformance()
        this.updateCellStockCategory()
        this.updateCellStockSentiment()
        this.updateCellPortfolioStockPosition()
        this.updateCellPortfolioVirtualPosition()

        if (this.stockQuote.lastTrade > 0) {
            this.updateStockQuoteNavLabel()
        }
    }

    fun updateStockQuoteTag(tag: Tag) {
        val stockCount = StockQuoteTag.getCountOfTaggedStockQuote()

        // Non-premium users with 80 or more tagged stocks cannot add a tag, but can still remove
        // one the quote already has.
        if (!InApp.isPremiumApp && stockCount >= 80) {
            if (!StockQuoteTag.tagListContainTag(this.stockQuote.tagList, tag)) {
                showUpgradeAlert()
                return
            }
        }

        StockQuoteTag.toggleStockQuoteTag(this.stockQuote, tag)
        StockQuoteTag.saveStockQuoteTagList(this.stockQuote)

        this.updateCircleTagView()
    }

    override fun viewDidCreate() {
        super.viewDidCreate()

        // Order matters: range and section list first, then the label, button and cells, then the
        // tab bars, which need the category list, before the first reloadTable.
        if (Setting.instance.watchlistChartRangePersistent && Setting.instance.watchlistDetailChartRangeId > 0) {
            this.chartRange = StockChartRangeType.fromInt(Setting.instance.watchlistDetailChartRangeId)
        }

        this.loadStockDetailSectionList()

        this.createStockQuoteLabel()
        this.createImageViewAdd()
        this.createSingletonCells()
        this.setupSectionTabView()
        this.showRestoredTab()
        val restoredTechnicalAnalysisResult = this.restoredTechnicalAnalysisResult
        if (restoredTechnicalAnalysisResult != null) {
            this.updateCellTechnicalAnalysis(restoredTechnicalAnalysisResult)
        }
        this.restoredTechnicalAnalysisResult = null

        this.reloadTable()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        // Observers are created once and registered for lock hiding and data access changes.
        this.refreshStockAiAccess()
        if (this.lockHidingObserver == null) this.lockHidingObserver = NotificationObserver(this::lockHidingObserverAction)
        if (this.lockViewerObserver == null) this.lockViewerObserver = NotificationObserver(this::lockViewerObserverAction)
        NotificationCenter.addObserver("StockDataLockHidingDidChangeNotification", this.lockHidingObserver)
        NotificationCenter.addObserver("StockDataAccessDidChange", this.lockViewerObserver)
        this.reloadData()
        // A recreated screen that is already shown refreshes its summary after 300 ms.
        if (this.restoredSummaryNeedsLayout && this.getView()?.isShown == true) {
            this.restoredSummaryNeedsLayout = false
            this.delayTask(300) {
                this.updateCellStockSummaryAfterViewDidLoad()
            }
        }
        // Schedules a full reload after StockUtil.highPriorityRefreshInterval seconds, converted
        // to milliseconds.
        this.startDelayTask(
            { this.reloadData(true) },
            StockUtil.highPriorityRefreshInterval * 1000,
            false
        )
    }

    override fun viewDidResume() {
        super.viewDidResume()
        this.reloadData()
    }

    override fun viewDidUnload() {
        super.viewDidUnload()

        // Stops realtime updates, unregisters the observers and frees the chart views.
        this.stockRealtimeUtil.free()
        this.stockRelatedRealtimeUtil.free()
        NotificationCenter.removeObserver("StockDataLockHidingDidChangeNotification", this.lockHidingObserver)
        NotificationCenter.removeObserver("StockDataAccessDidChange", this.lockViewerObserver)
        this.lockHidingObserver = null
        this.lockViewerObserver = null

        this.cellStockSingleQuickView.free()
        this.cellStockTabChart.free()
        this.cellStockComparison.free()
    }

    override fun viewForHeaderInSection(section: TableSection):View{
        // Sections with a screen get a more header; for types split across several sections only
        // the one with SECTION_ID_SCREEN_HEADER gets it, and for dividends every section except
        // the rows one.
        val type: StockDetailSectionType = StockDetailSectionType.fromInt(section.typeId)
        when(type) {
            StockDetailSectionType.BusinessSummary -> {
                return CellSectionMore.createWithAction(HeaderActionBusinessSummary(this))
            }

            StockDetailSectionType.StockFinancials -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    return CellSectionMore.createWithAction(HeaderActionStockFinancials(this))
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.AnalystForecast -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    return CellSectionMore.createWithAction(HeaderActionAnalystForecast(this))
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.Valuation -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    return CellSectionMore.createWithAction(HeaderActionValuation(this))
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.FundHoldings -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    return CellSectionMore.createWithAction(HeaderActionFundHoldings(this))
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.StockComparison -> {
                return this.cellSectionComparison
            }

            StockDetailSectionType.Splits -> {
                return CellSectionMore.createWithAction(HeaderActionSplits(this))
            }

            StockDetailSectionType.Dividends -> {
                if (section.id == this.SECTION_ID_DIVIDEND_ROWS) {
                    return super.viewForHeaderInSection(section)
                }
                return CellSectionMore.createWithAction(HeaderActionDividends(this))
            }

            StockDetailSectionType.UpgradeDowngradeHistory -> {
                return CellSectionMore.createWithAction(HeaderActionUpgradeDowngrade(this))
            }

            StockDetailSectionType.FundOwnership -> {
                return CellSectionMore.createWithAction(HeaderActionFundOwnership(this))
            }


            StockDetailSectionType.InstitutionOwnership -> {
                return CellSectionMore.createWithAction(HeaderActionInstitutionOwnership(this))
            }

            StockDetailSectionType.InsiderHolders -> {
                return CellSectionMore.createWithAction(HeaderActionInsiderHolders(this))
            }

            StockDetailSectionType.InsiderTransactions -> {
                return CellSectionMore.createWithAction(HeaderActionInsiderTransactions(this))
            }

            StockDetailSectionType.InsiderTrading -> {
                return CellSectionMore.createWithAction(HeaderActionInsiderTrading(this))
            }

            StockDetailSectionType.StockAlerts -> {
                if (section.id == this.SECTION_ID_ALERT_PRESETS) {
                    return super.viewForHeaderInSection(section)
                }
                // Alert header with edit, add and history actions; edit and history are
                // accent-coloured.
                val cell = CellSectionLeftCenterRight()
                val alertColor = 0xFF4E94D0.toInt()
                cell.labelLeft.setText(Language.edit)
                cell.labelLeft.textAlignment = View.TEXT_ALIGNMENT_CENTER
                cell.labelLeft.fontSize = 13.0

                cell.labelCenter.setText(Language.add)
                cell.labelCenter.textAlignment = View.TEXT_ALIGNMENT_CENTER
                cell.labelCenter.fontSize = 13.0

                cell.labelRight.setText(Language.history)
                cell.labelRight.textAlignment = View.TEXT_ALIGNMENT_CENTER
                cell.labelRight.fontSize = 13.0

                ViewTextColorUtil.setTextColor(cell.labelLeft, alertColor)
                ViewTextColorUtil.setTextColor(cell.labelRight, alertColor)

                cell.labelLeftClicked = HeaderActionAlertEdit(this)
                cell.labelCenterClicked = HeaderActionAlertAdd(this)
                cell.labelRightClicked = HeaderActionAlertHistory(this)

                return cell
            }

            StockDetailSectionType.StockOptions -> {
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.SecFilings -> {
                return CellSectionMore.createWithAction(HeaderActionSecFilings(this))
            }

            else -> {
                val spec = StockResearchCardSpec.specForSectionType(type)
                if (spec != null && spec.hasScreen && section.id == this.SECTION_ID_SCREEN_HEADER) {
                    return CellSectionMore.createWithAction { onResearchSpecSelected(spec) }
                }
                return super.viewForHeaderInSection(section)
            }
        }
    }

    override fun viewForItemInSection(section: TableSection): View{
        val type: StockDetailSectionType = StockDetailSectionType.fromInt(section.typeId)
        // Item cells are chosen by the ordinal of the section type.
        when(type.ordinal) {
            // Position type: with no position of either kind the combined add-position row is
            // used.
            15 -> {
                if (!PortfolioUtil.hasStockQuoteOpenPosition(this.stockQuote)
                    && !PortfolioUtil.hasStockQuoteOpenVirtualPosition(this.stockQuote)) {
                    return this.cellLeftRightStockVirtual
                }
                return ChartListUtil.defaultView(section)
            }

            20 -> {
                return CellStockEarning()
            }

            19 -> {
                return CellNewsFeed()
            }

            32 -> {
                return  CellStockSplit()
            }

            31 -> {
                // The overview and preset sections hold prebuilt cells and use the default view.
                if (section.id == SECTION_ID_DIVIDEND_OVERVIEW) {
                    return ChartListUtil.defaultView(section)
                }
                return  CellStockDividend()
            }

            24 -> {
                return CellStockUpgradeDowngrade()
            }

            25 -> {
                return  CellTopBottomLeftCenterRight()
            }

            26 -> {
                return  CellTopBottomLeftCenterRight()
            }

            27 -> {
                return  CellTopBottomLeftCenterRight()
            }

            28 -> {
                return  CellTopLeftRightBottomLeftCenterRight()
            }

            29 -> {
                return  CellInsiderTrading()
            }

            33 -> {
                if (section.id == SECTION_ID_ALERT_PRESETS) {
                    return ChartListUtil.defaultView(section)
                }
                return  CellStockAlertSmall()
            }

            34 -> {
                if (section.id == SECTION_ID_OPTION_WATCHED) {
                    return  CellWatchedStockOption()
                }
                return ChartListUtil.defaultView(section)
            }

            10 -> {
                // Peer rows use a compact chart in the stored list range.
                return  CellStockQuote(StockChartRangeType.fromInt(Setting.instance.watchlistListChartRangeId), ChartViewMode.Compact)
            }

            30 -> {
                return  CellTopBottomLeftRight()
            }

            7 -> {
                return CellChartPattern()
            }

            17 -> {
                return CellStockTwit()
            }

            else -> {
                return ChartListUtil.defaultView(section)
            }
        }
    }


    // MARK: - Super

    override fun viewWillAppear(){
        super.viewWillAppear()
        // A recreated screen refreshes its summary after 100 ms.
        this.refreshStockAiAccess()
        if (this.restoredSummaryNeedsLayout) {
            this.restoredSummaryNeedsLayout = false
                this.delayTask(100) { this.updateCellStockSummaryAfterViewWillAppear() }
        }
        // Financial cells are rebuilt when the stored quarterly preference no longer matches them.
        val quarterlyPreferred = this.stockQuote.stockFinancial.showsQuarterly(StockFinancialViewController.preferQuarterly)
        if (!this.stockQuote.stockFinancial.isEmpty && this.cellStockFinancial.quarterly != quarterlyPreferred && this.getView() != null) {
            this.updateCellStockFinancial()
            this.buildReloadTable()
        }
    }

    override fun viewWillDisappear() {
        super.viewWillDisappear()
        // The tag picker never stays open behind another screen.
        this.hideTagSelectView()
    }

    fun viewerDidChangeForHiddenLockSections() {
        // Retries every hidden section now, then keeps retrying those whose lock is no longer
        // hidden for about 30 seconds.
        this.reloadHiddenLockSections(true)
        this.retryHiddenLockSectionsAfterSettle(4)
    }

    fun watchStockAiRewardAd() {
        // Nothing starts with no symbol, while a generation is loading, or while the gate is busy;
        // earlier error state is cleared before the ad.
        val currentSymbol = this.stockQuote.symbol
        if (currentSymbol.length == 0
            || this.aiAnalysisLoadingSymbol.length > 0
            || StockAiRewardGate.busy
        ) {
            return
        }
        this.aiAnalysisErrorSymbol = stringEmpty
        this.aiAnalysisErrorMessage = stringEmpty
        StockAiRewardGate.watchAd(this) { errorMessage -> onStockAiRewardAdWatched(currentSymbol, errorMessage) }
        this.updateCellAiAnalysis()
    }

    fun createCellStockEarningChart() {
    }

    fun createCellStockAnalystOpinion() {
    }

    fun watchedStockOptionCount(): Int {
        // Counts watched options stored for this symbol.
        return StockOption.instanceAll.count { it.stockSymbol == this.stockQuote.symbol }
    }

    fun showNewsController() {
    }

    fun watchlistSelected(stockWatchlist: StockWatchlist) {
        // Non-premium users cannot add to a watchlist that already holds 80 or more symbols.
        var checkAddStock = true

        if (!InApp.isPremiumApp && stockWatchlist.symbolList.count() >= 80) {
            checkAddStock = false
        }

        if (!checkAddStock){
            showUpgradeAlert()
        } else {
            val stockQuoteList = stockWatchlist.toStockQuoteList()
            // The quote is added through smartAddStockQuote, written back to the watchlist, and
            // all watchlists are saved before the confirmation shows.
            StockWatchlist.smartAddStockQuote(this.stockQuote, stockQuoteList)
            stockWatchlist.fromStockQuoteList(stockQuoteList)
            StockWatchlist.saveInstanceAll()
            showAnimatedMessage(String.format(Language.stockMessageWatchlistAdd, this.stockQuote.symbol, stockWatchlist.name))
        }
    }

    fun shareStockQuote() {
    }

    fun showChartViewControllerByRotation() {
    }

    fun showChartViewControllerByRotationIfNeeded() {
    }

    fun showChartViewController() {
        // Opens the chart with the current range and switch list.
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = chartRange
        stockChartViewController.stockQuoteSwitchList = stockQuoteSwitchList
        openStockChartViewController(stockChartViewController)
    }

    fun showAlertAddViewController() {
        this.showAlertAddViewController(null)
    }
}
