package com.alvelia.stock

import android.graphics.PorterDuff
import android.text.InputFilter
import android.widget.TextView
import unnamed.StockQuoteActionBlock
import unnamed.StockAiResultBlock
import unnamed.StockQuoteClickBlock
import unnamed.StockQuoteDetailAdapter
import unnamed.StockQuoteSupplier
import unnamed.StockQuoteValueBlock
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
import java.util.Date

class StockQuoteDetailViewController : StockRectangleTableViewController() {
    var alertPresetCell: CellCommonlyUsedAlerts? = null
        private set
    var cardHealth: HealthView? = null
        private set
    var expandedRelatedStockQuote: StockQuote? = null
        private set
    var fundExposure: EtfExposureView? = null
        private set
    var fundProfile: EtfProfileView? = null
        private set
    var lastTrendScoreAds: Boolean? = null
        private set
    var relatedStockAlertListLoaded: Boolean = false
        private set
    var restoredTechnicalAnalysisResult: TechnicalAnalysisResult? = null
        private set
    var sectionChartEvent: TableSection? = null
        private set
    private var tagSelectView: TagSelectView? = null

    val SECTION_ID_DIVIDEND_OVERVIEW: String
    val SECTION_ID_DIVIDEND_ROWS: String
    val SECTION_ID_OPTION_CELL: String
    val SECTION_ID_ALERT_PRESETS: String
    val BUSINESS_SUMMARY_PREVIEW_LINES: Int
    lateinit var stockQuote: StockQuote
        private set
    var restoredTabIndex: Int = 0
        private set
    var relatedStockQuoteList: List<StockQuote> = emptyList()
        private set
    var relatedStockAlertList: List<StockAlert> = emptyList()
        private set
    var optionSubTab: StockOptionSubTab
        private set
    var optionChainPairList: List<StockOptionPair>? = null
        private set
    var optionChainExpireDateList: List<Date>? = null
        private set
    var optionChainExpireDate: Date? = null
        private set
    var optionChainSymbol: String? = null
        private set
    var optionChainLoadState: StockOptionChainLoadState? = null
        private set
    val cellOptionSubTab: CellUnderlineTab
    val cellOptionChainHeader: CellStockOptionPairCompact
    val optionChainPairCells: List<CellStockOptionPairCompact>
    val cellOptionChainMessage: CellLabel
    val cellOptionSeeFullChain: CellLabel
    val cellOptionWatchedEmpty: CellLabel
    val cellOptionWatchedActions: CellLeftRightButton
    var chartRange: StockChartRangeType? = null
        private set
    private val stockQuoteLabel: StockQuoteLabel
    val cellStockSummary: CellStockSummary
    val cellStockStatistics: CellStockStatistics
    val cellCryptoStatistics: CellCryptoStatistics
    val cellStockPerformance: CellStockPerformance
    val cellPortfolioStockPosition: CellPortfolioStockPosition
    val cellPortfolioVirtualPosition: CellPortfolioStockPosition
    val cellLeftRightStockVirtual: CellLeftRightAction
    val cellTechnicalAnalysis: CellTechnicalAnalysis
    val cellStockCategory: CellStockCategory
    val cellStockSentiment: CellStockSentiment
    val cellSymbolLinks: CellImageLabel
    val cellBusinessSummary: CellLabel
    val cellStockTrendScore: CellStockTrendScore
    val cellStockNote: CellTitleTextAdaptiveView
    val cellStockTabChart: CellStockTabChart
    val cellStockAnalystOpinion: CellStockAnalystOpinion
    val cellStockEarningChart: CellStockEarningChart
    val cellStockFinancial: CellStockFinancial
    val financialSectionCells: List<CellStockFinancial>
    val incomeFlowSection: IncomeFlowSection
    val cellFinancialPeriodTab: CellUnderlineTab
    val cellSectionComparison: CellSectionComparison
    val cellStockComparison: CellStockComparison
    val cellStockSingleQuickView: CellStockSingleQuickView
    val cellAiAnalysis: CellAiAnalysis
    val cellAiFollowUp: CellAiFollowUp
    val cellStockForecast: CellLeftRight
    val cellStockDividendOverview: CellLabel
    var researchCardSymbol: String? = null
        private set
    val researchCardRequestedSet: Set<StockDetailSectionType>
    var analystForecastSectionList: List<StockForecastSection>? = null
        private set
    var fundPreviewRowList: List<FundBarRow>? = null
        private set
    val researchSpecCardDictionary: Map<StockDetailSectionType, StockResearchCardView>
    val hiddenLockSectionSet: Set<StockDetailSectionType>
    val hiddenLockAskingSet: Set<StockDetailSectionType>
    private var textViewNote: TextView? = null
    var finaStockTwitList: List<StockTwit>? = null
        private set
    val chartTrendItemList: List<ChartItem>
    var relatedStockOptionList: List<StockOption>? = null
        private set
    val cellDictionaryRelatedStock: Map<String, CellStockQuote>
    var buttonPrevious: ToolbarItem? = null
        private set
    var buttonNext: ToolbarItem? = null
        private set
    var buttonStockOption: ToolbarItem? = null
        private set
    var imageViewReply: FloatCircleImageView
        private set
    var navLabelThresholdOriginY: Float = 0.0f
    var lastTrendScoreSymbol: String = ""
        private set
    var aiAnalysisLoadingSymbol: String = ""
        private set
    var aiAnalysisErrorSymbol: String = ""
        private set
    var aiAnalysisErrorMessage: String = ""
        private set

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

    fun createCellStockNote() {

        cellStockNote.accessoryViewType = AccessoryViewType.None

        cellStockNote.labelTitle.text = Language.notes
        cellStockNote.setTextViewFocused(StockQuoteSupplier(this, 4))
        cellStockNote.setTextViewTextChanged(StockQuoteDetailAdapter(this, 1))

        // The length filter goes first and any filters already on the text view are kept after it.
        // Assigning a fresh array without plus() would drop them.
        cellStockNote.textView.filters = arrayOf<InputFilter>(
            NotesLengthFilter(
                StockQuoteSupplier(this, 5),
                StockQuoteValueBlock(this, 0)
            )
        ).plus(cellStockNote.textView.filters)

        textViewNote = cellStockNote.textView

    }

    fun createCellStockPerformance() {
        cellStockPerformance.cellSelectedBlock = StockQuoteSupplier(this, 24)
    }

    fun createCellStockQuickView() {

        cellStockSingleQuickView.setStockQuoteSelectedBlock(
            StockQuoteDetailAdapter(
                this,
                7
            )
        )
    }

    fun createCellStockSentiment() {

        cellStockSentiment.stockSentimentView.setLoginRequiredBlock(
            StockQuoteDetailAdapter(
                this,
                10
            )
        )
        cellStockSentiment.stockSentimentView.setDetailClickedBlock(StockQuoteSupplier(this, 20))
    }

    fun createCellStockStatistics() {

        cellStockStatistics.leftRightSwipeNavView.setNavigateToBlock(StockQuoteDetailAdapter(this, 26))

        cellStockStatistics.leftRightSwipeNavView.setCenterTappedBlock(StockQuoteActionBlock(this, 16))

        cellStockStatistics.leftRightSwipeNavView.setCurrentIndexBlock(StockQuoteActionBlock(this, 17))

    }

    fun createCellStockSummary() {
        // The cell itself does not take taps. Only the circle tag view inside it responds.
        cellStockSummary.isClickable = false
        cellStockSummary.circleTagView.setOnClickListener(StockQuoteClickBlock(this, 1))
    }

    fun createCellStockTabChart() {

        cellStockTabChart.stockTabChartView.setChartRangeChangedBlock(StockQuoteDetailAdapter(this, 15))

        cellStockTabChart.stockTabChartView.setTrendDataChangedBlock(StockQuoteValueBlock(this, 1))

        cellStockTabChart.stockTabChartView.setChartClickedBlock(StockQuoteDetailAdapter(this, 16));

    }

    fun createCellStockTrendScore() {

        cellStockTrendScore.setButtonClickedBlock(StockQuoteActionBlock(this, 1));

    }

    fun createCellSymbolLinks() {

        cellSymbolLinks.setCellSelectedBlock(StockQuoteActionBlock(this, 18))

    }

    fun createCellTechnicalAnalysis() {

        cellTechnicalAnalysis.setCellClickedBlock( StockQuoteActionBlock(this, 12));

    }

    /**
     * The button starts hidden and has to be shown elsewhere. It sits at top 30 in the premium app
     * and at 60 otherwise.
     */
    fun createImageViewAdd() {

        contentView.addSubview(imageViewReply)
        prepareForLayout(imageViewReply)

        val top = if (InApp.isPremiumApp) 30 else 60
        layoutWidth(50, imageViewReply)
        layoutHeight(50, imageViewReply)
        layoutTop(top, imageViewReply)
        layoutCenterX(imageViewReply)

        imageViewReply.isHidden = true

        imageViewReply.alpha = 0.88f

        imageViewReply.imageView.setImage(R.drawable.icon_gray_message)
        // SRC_IN tints the icon with one colour and keeps the icon's own transparency.
        imageViewReply.imageView.setColorFilter(0xFF4E94D0.toInt(), PorterDuff.Mode.SRC_IN)

        imageViewReply.setOnClickListener(StockQuoteClickBlock(this, 0))

    }

    /**
     * stockQuote must already be set. It is lateinit, and reading it here would throw otherwise.
     */
    fun createSingletonCells() {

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
        // For crypto, the quick view, financial, earning chart and comparison cells are never
        // configured here.
        if (!stockQuote.isCrypto()) {
            createCellStockQuickView()
            createCellStockFinancial()
            createCellStockEarningChart()
            createCellStockComparisonIfNeeded()
        }

    }

    fun createStockQuoteLabel() {

        navigationBar.addSubview(stockQuoteLabel)

        val views = arrayOf<Any>(stockQuoteLabel)
        layoutAnchor(stockQuoteLabel, 1, 50)
        layoutAnchor(stockQuoteLabel, 2, 50)
        activateLayout(views)
        layoutOffset(24, stockQuoteLabel, 2)

        // The label is laid out now but stays hidden until something shows it.
        stockQuoteLabel.isHidden = true

    }

    /**
     * A signed-out user gets the sign-in screen, with a block to run after sign-in. The post
     * screen is not opened directly.
     */
    fun createSymbolPost() {

        if (User.isLogedIn()) {
            showPostCreateViewController();
        }else {

            val viewController = UserSigninViewController()
            viewController.setUserDidSigninBlock(StockQuoteSupplier(this, 0))
            pushViewController(viewController)

        }

    }

    /**
     * Each call adds another view to contentView, so callers go through
     * createTagSelectViewIfNeeded. The selected tags are read from stockQuote once, at creation
     * time.
     */
    fun createTagSelectView() {

        val view = TagSelectView()
        view.setTagList(Tag.instanceAll)
        view.setSelectedTagList(stockQuote.tagList)
        contentView.addSubview(view)

        layoutFixedWidth(view, 280.0f)
        layoutFixedHeight(view, 60.0f)
        layoutCenterX(view)
        layoutAnchor(view, 3, 70)

        view.updateView()

        view.setTagSelectedBlock(StockQuoteDetailAdapter(this, 0))
        view.setTagClearedBlock(StockQuoteSupplier(this, 1))

        tagSelectView = view
    }

    fun createTagSelectViewIfNeeded()
    {
        // This guard keeps a second tag view from being stacked over the first.
        if (tagSelectView == null) {
            createTagSelectView()
        }
    }

    // Auto shows the watched options when there are any, otherwise the chains.
    fun currentStockOptionSubTab(): StockOptionSubTab {
        // Only Auto is resolved. An explicit Chains or Watched choice is returned as is, even when
        // nothing is watched. The result is never Auto.
        val base = optionSubTab
        if (base != StockOptionSubTab.Auto) return base
        return if (watchedStockOptionCount() > 0) StockOptionSubTab.Watched else StockOptionSubTab.Chains
    }

    /**
     * Returns false as soon as the prompt is shown. It does not wait for the user's answer.
     */
    fun ensuredUserLoggedin(): Boolean {

        if (!User.isLogedIn()) {

            showConfirmAlertMessage(Language.messageSigninToAccount, StockQuoteActionBlock(this, 0))

            return false

        }

        return true

    }

    fun financialPeriodChanged(selectedIndex: Int) {
        // Index 1 means quarterly. Any other index, including out-of-range ones, means not
        // quarterly. The preference is stored on StockFinancialViewController, not on this screen.
        StockFinancialViewController.setPreferQuarterly(selectedIndex == 1)
        updateCellStockFinancial()
        // The cell is updated in every case. The table is rebuilt only while the screen is
        // attached and has a view.
        if (isAdded && view != null) buildReloadTable()
    }

    fun financialRectanglesEligible(): Boolean {
        // All three must hold. Crypto and futures never get the financial rectangles, even when
        // inline rectangles are on.
        return inlineRectanglesEnabled() && !stockQuote.isCrypto() && !stockQuote.isFuture()
    }

    /**
     * Runs at most one generation at a time for the whole screen, whatever the symbol. A call with
     * an empty symbol, while a request is pending, or while the shared gate is busy returns
     * without queuing anything.
     */
    fun generateStockAiAnalysis() {
        val sym = stockQuote.symbol
        if (sym.isEmpty()) return
        if (aiAnalysisLoadingSymbol.isNotEmpty()) return
        if (StockAiRewardGate.busy) return
        // Set before the request starts, so a call that re-enters during generate() is turned away
        // by the check above. The old error is cleared so the cell does not show it next to the
        // loading state.
        aiAnalysisLoadingSymbol = sym
        aiAnalysisErrorSymbol = getStringEmpty()
        aiAnalysisErrorMessage = getStringEmpty()
        cellAiAnalysis.showLoading()
        // The result block carries the symbol captured here, not whatever stockQuote holds when
        // the result arrives.
        StockAiRewardGate.generate(
            sym,
            this,
            StockAiResultBlock(this, sym)
        )
    }

    /**
     * Overlays are added in a fixed order: earnings, upgrades/downgrades, dividends, splits. Empty
     * lists are skipped, so a position in the result does not map to a fixed kind. The result may
     * be empty.
     */
    fun getExtraOverlayChartItemListList(): List<List<ChartItem>> {

        val extraOverlayChartItemListList = mutableListOf<List<ChartItem>>()

        val stockEarningEventChartItemList = stockEarningEventChartItemList
        if (stockEarningEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(stockEarningEventChartItemList)
        }
        val upgradeDowngradeEventChartItemList = upgradeDowngradeEventChartItemList
        if (upgradeDowngradeEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(upgradeDowngradeEventChartItemList)
        }
        val stockDividendEventChartItemList = stockDividendEventChartItemList
        if (stockDividendEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(stockDividendEventChartItemList)
        }
        val stockSplitEventChartItemList = stockSplitEventChartItemList
        if (stockSplitEventChartItemList.isNotEmpty()) {
            extraOverlayChartItemListList.add(stockSplitEventChartItemList)
        }

        return extraOverlayChartItemListList
    }

}
