package com.alvelia.stock

import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Date
import unnamed.addSubview
import unnamed.backgroundColor
import unnamed.height
import unnamed.layout
import unnamed.pinEdge

/**
 * Detail screen for one quote. The lateinit fields below throw if read before they are assigned.
 */
class StockQuoteDetailViewController : StockRectangleTableViewController() {
    enum class StockOptionSubTab {
        Auto,
        Chains,
        Watched,
    }

    /**
     * None means no load has started. Empty means a load finished with nothing to show, as
     * distinct from Loaded.
     */
    enum class StockOptionChainLoadState {
        None,
        Loading,
        Loaded,
        Empty,
    }

    var cardHealth: HealthView? = null
    lateinit var buttonNext: ToolbarItem

    var sectionChartEvent: TableSection? = null
    var researchCardSymbol = ""
    private val researchSpecCardDictionary: MutableMap<StockDetailSectionType, StockResearchCardView> = mutableMapOf()
    var serverStockForecast: StockForecast? = null
    var analystForecastSectionList: List<StockForecastSection> = listOf()
    var stockDetailSectionList: List<StockDetailSection> = listOf()
    var stockDetailSectionCategoryList: List<StockDetailSectionCategory> = listOf()


    var restoredTabIndex = 0

    var tagSelectView: TagSelectView? = null

    var alertPresetCell: CellCommonlyUsedAlerts? = null


    var expandedRelatedStockQuote: StockQuote? = null

    var fundExposure: EtfExposureView? = null
    var fundProfile: EtfProfileView? = null
    var isLoadingMoreStockTwits = false
    var lastTrendScoreAds: Boolean? = null
    var relatedStockAlertListLoaded = false
    var restoredTechnicalAnalysisResult: TechnicalAnalysisResult? = null
    var stockAiButtonNeedsAd = false
    var stockNote: StockNote? = null
    lateinit var stockQuote: StockQuote
    var stockQuoteSwitchList: List<StockQuote> = listOf()
    var relatedStockQuoteList: List<StockQuote> = listOf()
    var relatedStockAlertList: List<StockAlert> = listOf()
    lateinit var optionSubTab: StockOptionSubTab
    var optionChainPairList: List<StockOptionPair> = listOf()
    var optionChainExpireDateList: List<Date> = listOf()
    lateinit var optionChainExpireDate: Date
    var optionChainSymbol = ""
    lateinit var optionChainLoadState: StockOptionChainLoadState
    lateinit var chartRange: StockChartRangeType
    val stockDetailSectionTabViewTop = SectionTabView()
    val stockDetailSectionTabViewCell = SectionTabView()
    var fundPreviewRowList: List<FundBarRow> = listOf()
    lateinit var textViewNote: TextView
    lateinit var stockTwitListing: StockTwitListing
    var finaStockTwitList: List<StockTwit> = listOf()
    val stockQuoteNewsList: MutableList<StockQuoteNews> = mutableListOf()
    var relatedStockOptionList: List<StockOption> = listOf()
    lateinit var buttonPrevious: ToolbarItem
    lateinit var buttonStockOption: ToolbarItem
    lateinit var imageViewReply: FloatCircleImageView
    var tabViewTopThresholdOriginY = 0
    var navLabelThresholdOriginY = 0f
    var lastTrendScoreSymbol = ""
    var aiAnalysisLoadingSymbol = ""
    var aiAnalysisErrorSymbol = ""
    var aiAnalysisErrorMessage = ""


    // Section types are matched by their position in StockDetailSectionType.
    fun sectionHasContent(sectionType: StockDetailSectionType): Boolean =
        when (sectionType.ordinal) {
            // A position counts whether it is virtual or real.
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
            // The alerts section stays visible with no saved alerts if alert presets are shown.
            33 -> relatedStockAlertList.isNotEmpty() || showsAlertPresets()
            34 -> !stockQuote.isIndex
            10 -> relatedStockQuoteList.isNotEmpty()
            30 -> stockQuote.secFilingList.isNotEmpty()
            7 -> sectionChartEvent?.list?.isNotEmpty() == true
            // Reads the lateinit stockTwitListing, so it must be assigned before this section type
            // is checked.
            17 -> stockTwitListing.stockTwitList.isNotEmpty()
            // These two section types never report content.
            36, 37 -> false
            else -> StockResearchCardSpec.specForSectionType(sectionType) == null || researchSpecCardDictionary[sectionType] != null
        }

    /**
     * The tag routes the call: 1 updates the top tab view, any other value updates the cell tab
     * view. selectedIndex must be a valid index into stockDetailSectionCategoryList.
     */
    fun sectionTabSelected(selectedIndex: Int, previousIndex: Int, tag: Int) {
        (if (tag == 1) stockDetailSectionTabViewCell else stockDetailSectionTabViewTop).changeTabToIndex(selectedIndex)
        val category = stockDetailSectionCategoryList[selectedIndex]
        // The reply button is shown only for the category whose identifier is exactly
        // "Discussion".
        imageViewReply.isHidden = category.identifier != "Discussion"

        stockDetailSectionList = if (stockQuote.isFuture) {
            StockDetailSectionCategory.futureDetailSectionListWithMainStockDetailSectionList(category)
        } else {
            StockDetailSectionCategory.stockDetailSectionListWithMainStockDetailSectionList(category)
        }

        // The section list must be replaced before the table is rebuilt and research cards are
        // loaded, since both read it.
        buildReloadTable()
        startLoadResearchCardsIfNeeded()

        // The trend score cell is refreshed only when the new category actually shows it.
        if (StockDetailSection.isSectionVisible(StockDetailSectionType.Trendscore, stockDetailSectionList)) {
            updateCellStockTrendScore()
        }
    }

    fun selectStockOptionSubTab(subTab: StockOptionSubTab) {
        optionSubTab = subTab
        buildReloadTable()
    }

    fun setupSectionTabView() {
        listOf(stockDetailSectionTabViewTop, stockDetailSectionTabViewCell).forEach {
            it.selectedTextColor = StockModernControls.accentColor
            it.selectBackgroundColor = StockModernControls.accentColor
        }

        // These tags must match the values passed to sectionTabSelected, which picks the view to
        // update by tag.
        stockDetailSectionTabViewTop.tag = 1

        stockDetailSectionTabViewTop.backgroundColor = Color.background

        stockDetailSectionTabViewTop.setTabSelectedBlock { selectedIndex, previousIndex ->
            sectionTabSelected(selectedIndex, previousIndex, 1)
        }

        contentView.addSubview(stockDetailSectionTabViewTop)

        stockDetailSectionTabViewTop.height(38)
        stockDetailSectionTabViewTop.pinEdge(1, 0)
        stockDetailSectionTabViewTop.pinEdge(2, 0)
        layout(0, stockDetailSectionTabViewTop)

        // The top tab view starts hidden. The cell copy is the one shown first.
        stockDetailSectionTabViewTop.isHidden = true

        stockDetailSectionTabViewCell.tag = 2

        // Same 38 height as the top view, converted to pixels for LinearLayout.
        stockDetailSectionTabViewCell.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.toPixelInt(38))

        stockDetailSectionTabViewCell.setTabSelectedBlock { selectedIndex, previousIndex ->
            sectionTabSelected(selectedIndex, previousIndex, 2)
        }

        updateSectionTabView()
    }

    fun showAlertAddViewController(stockAlert: StockAlert?) {
        val vc = AlertAddViewController()
        bindOpened(vc) { _, _ -> }
        // A null alert opens the editor for a new alert on this symbol. Otherwise the given alert
        // is edited, and the symbol is not set.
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
        val vc = AlertAddViewController()
        bindOpened(vc) { _, _ -> }
        vc.symbol = stockQuote.symbol
        vc.stockQuote = stockQuote
        vc.commonAlert = (commonAlert)
        pushViewController(vc)
    }

    fun showAlertListViewController() {
        val vc = AlertListViewController()
        vc.stockQuote = stockQuote
        bindOpened(vc) { _, _ -> }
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

    fun showChartConfigViewController() {

        val vc = ChartConfigViewController().also {
            // With separate configs enabled, each chart range has its own config. Otherwise one
            // generic config is shared.
            it.chartConfig = if (Setting.instance.useSeperateStockChartConfig) {
                ChartConfig.rangeChartConfig(chartRange)
            } else {
                ChartConfig.genericChartConfig()
            }
        }
        bindOpened(vc) { opener, viewController ->
            viewController.onChartConfigDimted { chartConfig, reason ->
                if (reason.error == null) {
                    if (Setting.instance.useSeperateStockChartConfig) {
                        // Uses the opener's chart range when the editor closes, not when it was
                        // opened.
                        ChartConfig.setChartConfig(chartConfig, opener.chartRange)
                    } else {
                        ChartConfig.setGenericChartConfig(chartConfig)
                    }
                    // The indicator list is stored in both modes.
                    ChartConfig.setTechnicalIndicatorConfigList(chartConfig.technicalIndicatorConfigList)
                }
            }
        }

        pushViewController(vc)
    }

    fun showDataChartViewController(stockComparison: StockComparison, selectedChartRange: StockChartRangeType) {
        val vc = DataChartViewController()

        vc.name = stockComparison.title
        vc.chartRange = selectedChartRange
        vc.chartRangeList = CHARTRANGELIST_STOCKQUOTE
        bindOpened(vc) { _, _ -> }

        bindOpened(vc) { opener, viewController ->
            onDataChartViewControllerReady(opener, viewController)
        }

        // Only phones with the portrait setting push the chart. Every other case presents it.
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
}
