package com.alvelia.stock

import android.view.View
import unnamed.AiRewardAdCallback
import unnamed.ChartListUtil
import unnamed.LayoutTask
import unnamed.StockResearchCardAction
import unnamed.ViewTextColorUtil

class StockQuoteDetailViewController : StockRectangleTableViewController() {
    enum class StockOptionChainLoadState { None, Loading, Loaded, Empty }
    enum class StockOptionSubTab { Auto, Chains, Watched }

    override fun internalClicked() {
    }

    override val reportsRestoredScroll: Boolean
        get() = true

    private lateinit var stockQuote:StockQuote
    private lateinit var stockQuoteSwitchList: MutableList<StockQuote>

    private lateinit var chartRange: StockChartRangeType
    private val stockQuoteLabel: StockQuoteLabel
    private val stockRealtimeUtil: StockRealtimeUtil
    private val stockRelatedRealtimeUtil: StockRealtimeUtil
    private val stockDetailSectionTabViewTop: SectionTabView
    private val stockDetailSectionTabViewCell: SectionTabView
    private val cellStockStatistics: CellStockStatistics
    private val cellCryptoStatistics: CellCryptoStatistics
    private val cellLeftRightStockVirtual: CellLeftRightAction
    private val cellStockTabChart: CellStockTabChart
    private val cellStockFinancial: CellStockFinancial
    private val cellSectionComparison: CellSectionComparison
    private val cellStockComparison: CellStockComparison
    private val cellStockSingleQuickView: CellStockSingleQuickView
    private var lockHidingObserver: NotificationObserver? = null
    private var lockViewerObserver: NotificationObserver? = null
    private var restoredTechnicalAnalysisResult: TechnicalAnalysisResult? = null
    private var restoredSummaryNeedsLayout = false
    private lateinit var stockDetailSectionCategoryList:MutableList<StockDetailSectionCategory>

    private lateinit var buttonPrevious: ToolbarItem
    private lateinit var buttonNext: ToolbarItem
    private lateinit var buttonStockOption: ToolbarItem

    private var tabViewTopThresholdOriginY = 0

    private val SECTION_ID_DIVIDEND_OVERVIEW: String
    private val SECTION_ID_DIVIDEND_ROWS: String
    private val SECTION_ID_SCREEN_HEADER: String
    private val SECTION_ID_OPTION_WATCHED: String
    private val SECTION_ID_ALERT_PRESETS: String

    private var aiAnalysisLoadingSymbol: String
    private var aiAnalysisErrorSymbol: String
    private var aiAnalysisErrorMessage: String

    fun updateNavStatus() {
        val index = stockQuoteIndex(this.stockQuote, this.stockQuoteSwitchList)
        // An index of -1 means the quote is not in the switch list, so both directions are
        // disabled. A one-item list yields index 0, which is both first and last, so both are
        // disabled too.
        val isPrevious = index == -1 || index == 0
        val isNext = index == -1 || index == this.stockQuoteSwitchList.size - 1
        setEnabled(buttonPrevious.button, !isPrevious)
        buttonPrevious.iconLabel.alpha = if (isPrevious) 0.5f else 1.0f
        setEnabled(buttonNext.button, !isNext)
        buttonNext.iconLabel.alpha = if (isNext) 0.5f else 1.0f

        this.cellStockStatistics.leftRightSwipeNavView.updateNavStatus(isPrevious, isNext)
        this.cellCryptoStatistics.leftRightSwipeNavView.updateNavStatus(isPrevious, isNext)

        // Index and treasury quotes never get the option button enabled; it is also dimmed to half
        // alpha so the disabled state is visible.
        setEnabled(buttonStockOption.button, !(this.stockQuote.isIndex() || this.stockQuote.isTreasury()))
        buttonStockOption.iconLabel.alpha = if (this.stockQuote.isIndex() || this.stockQuote.isTreasury()) 0.5f else 1.0f
    }

    fun updateNavTabApperence() {
        // With no display, the cell tab view is not attached, so its y offset cannot be measured.
        // The table's top offset against the content height picks which tab bar to show instead.
        if (this.stockDetailSectionTabViewCell.display == null) {
            val yOfTableViewTop = topOffset
            if (yOfTableViewTop < getContentView().getHeight()) {
               this.stockDetailSectionTabViewTop.hidden = true
                this.stockDetailSectionTabViewCell.hidden = false
            } else {
               this.stockDetailSectionTabViewTop.hidden = false
                this.stockDetailSectionTabViewCell.hidden = true
            }
        } else {
            val tabViewCellOriginY = this.stockDetailSectionTabViewCell.offsetY
            // Once the in-table tab bar scrolls to or above the threshold, the pinned top copy
            // takes over. Exactly one of the two is visible at a time.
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

        if (this.stockQuote.isFuture()) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(this.stockQuote), Language.stockFutures)

        } else if (this.stockQuote.isTreasury()) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(this.stockQuote), Language.stockUsTreasury)

        } else if (this.stockQuote.isCrypto()) {
            setNavigationTitle(StockUtil.stockQuoteDisplayName(this.stockQuote), StockUtil.stockSymbolSubDisplayName(this.stockQuote))

        } else {
            setNavigationTitle(this.stockQuote.symbol, StockUtil.stockNameDisplayName(this.stockQuote))
        }
    }

    fun updateSectionHeaderStockComparison() {
       this.cellSectionComparison.labelComparison.setText(StockComparison.stockQuoteStockComparisonDisplayName)
        this.cellSectionComparison.requestLayout()
    }

    fun updateSectionTabView() {
        val items: MutableList<String> = this.stockDetailSectionCategoryList.map{it.title}.toMutableList()
        this.stockDetailSectionTabViewTop.setTabTitleList(items)
        this.stockDetailSectionTabViewTop.reloadView()
        this.stockDetailSectionTabViewCell.setTabTitleList(items)
        this.stockDetailSectionTabViewCell.reloadView()
    }


    fun updateStockQuote() {
        // This clears every tag on the quote and persists the empty list immediately.
        this.stockQuote.tagList = ArrayList()
        StockQuoteTag.saveStockQuoteTagList(this.stockQuote)
        this.updateCircleTagView()
    }

    fun updateStockQuoteNavLabel() {
        this.stockQuoteLabel.updateByStockQuote(this.stockQuote)
    }

    fun updateStockQuoteSummary() {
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

        // The nav label is refreshed only once there is a positive last trade price. Otherwise the
        // previous label stays as it is.
        if (this.stockQuote.lastTrade > 0) {
            this.updateStockQuoteNavLabel()
        }
    }

    fun updateStockQuoteTag(tag: Tag) {
        val stockCount = StockQuoteTag.countOfTaggedStockQuote

        // Free users are capped at 80 tagged stocks, but toggling a tag the quote already has
        // still passes because it removes the tag. For example, at 80 tagged stocks, adding a new
        // tag shows the upgrade alert, while removing an existing one proceeds.
        if (!InApp.isPremiumApp() && stockCount >= 80) {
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

        // An id of 0 or less means nothing was saved, so the chart range keeps its existing value.
        if (Setting.instance.watchlistChartRangePersistent && Setting.instance.watchlistDetailChartRangeId > 0) {
            this.chartRange = StockChartRangeType.fromInt(Setting.instance.watchlistDetailChartRangeId)
        }

        this.loadStockDetailSectionList()

        this.createStockQuoteLabel()
        this.createImageViewAdd()
        this.createSingletonCells()
        this.setupSectionTabView()
        this.showRestoredTab()
        // The restored analysis result is applied only after the singleton cells exist. It is then
        // cleared, so a later viewDidCreate does not reapply stale data.
        val restoredTechnicalAnalysisResult = this.restoredTechnicalAnalysisResult
        if (restoredTechnicalAnalysisResult != null) {
            this.updateCellTechnicalAnalysis(restoredTechnicalAnalysisResult)
        }
        this.restoredTechnicalAnalysisResult = null

        this.reloadTable()
    }

    override fun viewDidLoad() {
        super.viewDidLoad()
        this.refreshStockAiAccess()
        NotificationCenter.addObserver("StockDataLockHidingDidChangeNotification", this.lockHidingObserver)
        NotificationCenter.addObserver("StockDataAccessDidChange", this.lockViewerObserver)
        this.reloadData()
        // The flag is cleared before scheduling, so the deferred layout runs at most once. If the
        // view is not yet shown, the flag stays set, and viewWillAppear handles it instead.
        if (this.restoredSummaryNeedsLayout && this.getView()?.isShown == true) {
            this.restoredSummaryNeedsLayout = false
            this.delayTask(300) {
                this.internalViewDidLayout()
            }
        }
        // The interval is in seconds and the delay is in milliseconds. For example, an interval of
        // 15 becomes 15000.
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

        this.stockRealtimeUtil.free()
        this.stockRelatedRealtimeUtil.free()
        // These are the same notification names and observer objects registered in viewDidLoad.
        // They must match exactly, or the observers stay registered after unload.
        NotificationCenter.removeObserver("StockDataLockHidingDidChangeNotification", this.lockHidingObserver)
        NotificationCenter.removeObserver("StockDataAccessDidChange", this.lockViewerObserver)
        this.lockHidingObserver = null
        this.lockViewerObserver = null

        this.cellStockSingleQuickView.free()
        this.cellStockTabChart.free()
        this.cellStockComparison.free()
    }

    override fun viewForHeaderInSection(section: TableSection):View{
        val type: StockDetailSectionType = StockDetailSectionType.fromInt(section.typeId)
        when(type) {
            StockDetailSectionType.BusinessSummary -> {
                val cell = CellSectionMore.createWithAction(HeaderActionBusinessSummary(this))
                return cell
            }

            StockDetailSectionType.StockFinancials -> {
                // Only the section whose id equals SECTION_ID_SCREEN_HEADER gets the tappable
                // "more" header. Other sections of the same type fall back to the default header.
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    val cell = CellSectionMore.createWithAction(HeaderActionStockFinancials(this))
                    return cell
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.AnalystForecast -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    val cell = CellSectionMore.createWithAction(HeaderActionAnalystForecast(this))
                    return cell
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.Valuation -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    val cell = CellSectionMore.createWithAction(HeaderActionValuation(this))
                    return cell
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.FundHoldings -> {
                if (section.id == this.SECTION_ID_SCREEN_HEADER) {
                    val cell = CellSectionMore.createWithAction(HeaderActionFundHoldings(this))
                    return cell
                }
                return super.viewForHeaderInSection(section)
            }

            StockDetailSectionType.StockComparison -> {
                return this.cellSectionComparison
            }

            StockDetailSectionType.Splits -> {
                val cell = CellSectionMore.createWithAction(HeaderActionSplits(this))
                return cell
            }

            StockDetailSectionType.Dividends -> {
                // The dividend rows section uses the plain header, and the "more" header is
                // attached to the other dividend section.
                if (section.id == this.SECTION_ID_DIVIDEND_ROWS) {
                    return super.viewForHeaderInSection(section)
                }
                val cell = CellSectionMore.createWithAction(HeaderActionDividends(this))
                return cell
            }

            StockDetailSectionType.UpgradeDowngradeHistory -> {
                val cell = CellSectionMore.createWithAction(HeaderActionUpgradeDowngrade(this))
                return cell
            }

            StockDetailSectionType.FundOwnership -> {
                val cell = CellSectionMore.createWithAction(HeaderActionFundOwnership(this))
                return cell
            }


            StockDetailSectionType.InstitutionOwnership -> {
                val cell = CellSectionMore.createWithAction(HeaderActionInstitutionOwnership(this))
                return cell
            }

            StockDetailSectionType.InsiderHolders -> {
                val cell = CellSectionMore.createWithAction(HeaderActionInsiderHolders(this))
                return cell
            }

            StockDetailSectionType.InsiderTransactions -> {
                val cell = CellSectionMore.createWithAction(HeaderActionInsiderTransactions(this))
                return cell
            }

            StockDetailSectionType.InsiderTrading -> {
                val cell = CellSectionMore.createWithAction(HeaderActionInsiderTrading(this))
                return cell
            }

            StockDetailSectionType.StockAlerts -> {
                // The alert presets section keeps the default header. Only the main alert section
                // gets the Edit/Add/History bar.
                if (section.id == this.SECTION_ID_ALERT_PRESETS) {
                    return super.viewForHeaderInSection(section)
                }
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

                // Only the Edit and History labels are recolored; Add keeps the cell's default
                // text color.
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
                    return CellSectionMore.createWithAction(StockResearchCardAction(this, spec, 0))
                }
                return super.viewForHeaderInSection(section)
            }
        }
    }

    override fun viewForItemInSection(section: TableSection): View{
        val type: StockDetailSectionType = StockDetailSectionType.fromInt(section.typeId)
        // Item cells are chosen by the ordinal of the section type.
        when(type.ordinal) {
            15 -> {
                // The virtual-position action cell is offered only when the quote has neither a
                // real nor a virtual open position.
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
                // This uses the watchlist list chart range, not this screen's detail range, so it
                // matches the compact list rows.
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
        this.refreshStockAiAccess()
        // This is the second chance to run the restored summary layout, for cases where
        // viewDidLoad found the view not yet shown. Clearing the flag first keeps it from running
        // twice.
        if (this.restoredSummaryNeedsLayout) {
            this.restoredSummaryNeedsLayout = false
                this.delayTask(100, LayoutTask(this, 11))
        }
        val quarterlyPreferred = this.stockQuote.stockFinancial.showsQuarterly(StockFinancialViewController.preferQuarterly)
        // The financial cell is rebuilt only when data exists and its quarterly mode no longer
        // matches the shared preference. This catches a toggle made on the financials screen while
        // this one was hidden.
        if (!this.stockQuote.stockFinancial.isEmpty() && this.cellStockFinancial.quarterly != quarterlyPreferred && this.getView() != null) {
            this.updateCellStockFinancial()
            this.buildReloadTable()
        }
    }

    override fun viewWillDisappear() {
        super.viewWillDisappear()
        this.hideTagSelectView()
    }

    fun viewerDidChangeForHiddenLockSections() {
        // The reload runs right away, then retries after layout settles, because the first pass
        // can run before the views are ready.
        this.reloadHiddenLockSections(true)
        this.retryHiddenLockSectionsAfterSettle(4)
    }

    fun watchStockAiRewardAd() {
        val currentSymbol = this.stockQuote.symbol
        // Nothing starts when there is no symbol, when an analysis is already loading, or when the
        // shared reward gate is busy. This prevents overlapping ad requests.
        if (currentSymbol.length == 0
            || this.aiAnalysisLoadingSymbol.length > 0
            || StockAiRewardGate.busy
        ) {
            return
        }
        // The previous error is cleared before the ad starts, so the AI cell does not keep showing
        // an old failure while the new request runs.
        this.aiAnalysisErrorSymbol = stringEmpty
        this.aiAnalysisErrorMessage = stringEmpty
        // The symbol is captured now, so the callback is tied to the quote shown when the ad
        // started, even if the user switches quotes meanwhile.
        StockAiRewardGate.watchAd(this, AiRewardAdCallback(this, currentSymbol, 4))
        this.updateCellAiAnalysis()
    }

    fun createCellStockEarningChart() {
    }

    fun createCellStockAnalystOpinion() {
    }

    fun watchedStockOptionCount(): Int {
        // Counts watched options across all symbols that match this quote's symbol exactly.
        return StockOption.instanceAll.count { it.stockSymbol == this.stockQuote.symbol }
    }

    fun showNewsController() {
    }

    fun watchlistSelected(stockWatchlist: StockWatchlist) {
        var checkAddStock = true

        // Free users cannot add to a watchlist that already holds 80 or more symbols.
        if (!InApp.isPremiumApp() && stockWatchlist.symbolList.count() >= 80) {
            checkAddStock = false
        }

        if (!checkAddStock){
            showUpgradeAlert()
        } else {
            // The watchlist is converted to quotes, merged with smartAddStockQuote, written back,
            // and then all watchlists are persisted.
            val stockQuoteList = stockWatchlist.toStockQuoteList()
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
    }

    fun showAlertAddViewController() {
        this.showAlertAddViewController(null)
    }
}
