package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import java.util.Date
import unnamed.ChainMessageSelectBlock
import unnamed.PortfolioOpenedBlock
import unnamed.ResearchCardSelectBlock
import unnamed.StdObjectRef
import unnamed.StockQuoteDetailAdapter
import unnamed.StockQuoteSupplier
import unnamed.StreamFollowUpCallback

/**
 * Builds the quote detail list as sections. Several sections carry marker ids such as
 * SECTION_ID_SCREEN_HEADER or SECTION_ID_OPTION_CELL.
 */
class StockQuoteDetailViewController : StockRectangleTableViewController() {

    // values without an initializer here are assigned in the init block
    private var alertPresetCell: CellCommonlyUsedAlerts? = null
    private var cardHealth: HealthView? = null
    private var fundProfile: EtfProfileView? = null
    private val SECTION_ID_SCREEN_HEADER: String
    private val SECTION_ID_OPTION_CELL: String
    private val SECTION_ID_OPTION_WATCHED: String
    private lateinit var stockQuote: StockQuote
    private lateinit var optionChainExpireDateList: List<Date>
    private var optionChainExpireDate: Date? = null
    private lateinit var optionChainLoadState: StockOptionChainLoadState
    private val cellOptionSubTab: CellUnderlineTab
    private val cellOptionChainHeader: CellStockOptionPairCompact
    private val optionChainPairCells: MutableList<CellStockOptionPairCompact>
    private val cellOptionChainMessage: CellLabel
    private val cellOptionSeeFullChain: CellLabel
    private val cellOptionWatchedEmpty: CellLabel
    private val cellOptionWatchedActions: CellLeftRightButton
    private val cellStockFinancial: CellStockFinancial
    private val financialSectionCells: List<CellStockFinancial>
    private val incomeFlowSection: IncomeFlowSection
    private val cellFinancialPeriodTab: CellUnderlineTab
    private val financialPlacements: List<StockAdPlacement>
    private val cellAiFollowUp: CellAiFollowUp
    private lateinit var fundPreviewRowList: List<FundBarRow>
    private val researchSpecCardDictionary: Map<StockDetailSectionType, StockResearchCardView>
    private lateinit var relatedStockOptionList: List<StockOption>
    private val STOCK_ALERT_TAB_PRESET_COUNT: Int

    /**
     * Loaded is the only state that shows the chain itself; every other state shows a message
     * cell.
     */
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

    fun askStockAiFollowUp(question: String) {
        val symbol = stockQuote.symbol
        // With an empty symbol there is nothing to ask about, so the follow-up is not started.
        if (symbol.isEmpty()) return
        val prior = cellAiFollowUp.historyList()
        cellAiFollowUp.startQuestion(question)
        // answer text shared by the streaming callbacks
        val accumulatedAnswerRef = StdObjectRef<String>(0).also { it.element = stringEmpty }
        AiUtil.streamFollowUp(
            symbol,
            question,
            prior,
            StreamFollowUpCallback(symbol, this, accumulatedAnswerRef, 0),
            StreamFollowUpCallback(symbol, this, accumulatedAnswerRef, 1)
        )
    }

    /**
     * Returns the first candidate date that is in the future, tried in this order, or null if none
     * is. A null hides the earnings preview action in buildActionItemList and stops
     * askAiEarningsPreview.
     */
    fun aiEarningsPreviewDate(): Date? {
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
        // Adds a section with no title; the head variant below also passes the section name.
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
        val section = createListSection(
            sectionType.value,
            title,
            listOf(cell)
        )
        // Only a card marked first gets the header id, so a multi-row card carries a single
        // header.
        if (isFirst) {
            section.id = SECTION_ID_SCREEN_HEADER
        }
        sectionList.add(section)
    }

    fun addResearchSpecRows(stockDetailSection: StockDetailSection) {
        val spec = StockResearchCardSpec.specForSectionType(stockDetailSection.sectionType) ?: return
        var card = researchSpecCardDictionary[stockDetailSection.sectionType] ?: return
        (card.parent as? ViewGroup)?.removeView(card)
        val contentOutset = if (card is StockDataLockCardView) 0f else 8f
        card.setContentOutset(contentOutset)
        val cellWidth = researchTableWidth(this)
        // Height is measured on the width plus the outset on both sides. For example, a 360 wide
        // table with an 8 outset is measured at 376; a lock card has no outset, so it is measured
        // at 360.
        val forecastView = CellForecastView(card, card.heightForWidth(cellWidth + 2f * contentOutset))
        // Lock cards are never clickable, and other cards are clickable only when their spec has a
        // screen to open.
        if (card !is StockDataLockCardView && spec.hasScreen) {
            forecastView.isClickable = true
            forecastView.setCellSelectedBlock(ResearchCardSelectBlock(this, spec, 1))
        }
        addResearchCardCell(stockDetailSection.sectionType, stockDetailSection.title, forecastView, true)
    }

    fun addStockOptionCell(typeId: Int, cell: View) {
        val section = createListSection(typeId, listOf(cell))
        section.id = SECTION_ID_OPTION_CELL
        sectionList.add(section)
    }

    fun addFinancialRows(stockDetailSection: StockDetailSection) {
        val financial = stockQuote.stockFinancial
        val desiredQ = financial.showsQuarterly(StockFinancialViewController.preferQuarterly)
        // rebuild the financial cells when their period no longer matches
        val mismatched = financialSectionCells.first().quarterly != desiredQ
            || cellStockFinancial.quarterly != desiredQ
        if (mismatched) {
            updateCellStockFinancial()
        }
        if (!financial.isEmpty()) {
            // This empty titled section acts as the header, and the financial cells follow it as
            // separate sections.
            val section = createListSection(stockDetailSection.sectionType.value, stockDetailSection.title, ArrayList())
            section.id = SECTION_ID_SCREEN_HEADER
            sectionList.add(section)
            // The period tab appears only when both statements exist. Index 1 means quarterly and
            // index 0 means annual.
            if (financial.hasAnnualStatement && financial.hasQuarterlyStatement) {
                val cellPeriod = cellFinancialPeriodTab.apply {
                    tabView.titleList = listOf(Language.stockFinancialAnnual, Language.stockFinancialQuarterly)
                    tabView.selectedIndex = if(desiredQ) 1 else 0
                    tabView.selectedBlock = FinancialPeriodBlock(this@StockQuoteDetailViewController)
                }
                addSingletonCell(stockDetailSection, cellPeriod)
            }
        }

        if (!financial.isEmpty() && incomeFlowSection.hasContent) {
            // The period is set before the cells are created, so they are built for the period
            // that is shown.
            incomeFlowSection.quarterly = desiredQ
            val flowCells = incomeFlowSection.createCellList()
            flowCells.forEachIndexed { idx, cell ->
                if (idx == 0) {
                    // Only the first flow cell carries the flow title as its header.
                    addSingleCellSection(stockDetailSection.sectionType.value, Language.flowTitle, cell)
                } else {
                    addSingletonCell(stockDetailSection, cell)
                }
            }
        }

        val activeFinancialCells = financialSectionCells.filter { it.hasContent }
        // Rectangles are shown only when at least two financial cells have content; otherwise the
        // single combined cellStockFinancial is shown instead.
        val showFinancialRectangles = financialRectanglesEligible()
            && !stockQuote.stockFinancial.isEmpty()
            && activeFinancialCells.size >= 2
        if (!showFinancialRectangles) {
            addSingletonCell(stockDetailSection, cellStockFinancial)
            return
        }

        activeFinancialCells.forEachIndexed { index, financialCell ->
            addSingletonCell(stockDetailSection, financialCell)
            // A rectangle goes between cells but not after the last one, so three active cells get
            // two rectangles.
            if (index < activeFinancialCells.size - 1) {
                // financialSection counts from 1 while financialPlacements counts from 0, so
                // section 1 uses placement 0 and the key "detail_financial_1".
                addRectangle("detail_financial_${financialCell.financialSection}", financialPlacements[financialCell.financialSection - 1])
            }
        }
    }

    fun askAiEarningsPreview() {
        val nextEarningDate = aiEarningsPreviewDate() ?: return
        val calendarEvents = stockQuote.calendarEvents
        var expectedEps = 0.0
        var expectedRevenue = 0.0
        // The EPS and revenue averages are sent only when the calendar-events date is itself in
        // the future. If the chosen date came from an earlier candidate while this one is past,
        // both stay 0.0.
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
        val subTab = currentStockOptionSubTab()
        cellOptionSubTab.tabView.titleList = listOf(Language.stockOptionTabChains, Language.stockOptionTabWatched)
        // Auto and Chains both select the first tab; only Watched selects the second.
        cellOptionSubTab.tabView.selectedIndex = if (subTab == StockOptionSubTab.Watched) 1 else 0
        cellOptionSubTab.tabView.selectedBlock = StockQuoteDetailAdapter(this, 11)
        addStockOptionCell(sectionTypeId, cellOptionSubTab)

        if (subTab == StockOptionSubTab.Watched) {
            // With no watched options, the section is a single message cell and the edit and add
            // buttons are not shown.
            if (relatedStockOptionList.isEmpty()) {
                styleStockOptionLabelCell(cellOptionWatchedEmpty, Language.stockNoStockOptions, Color.gray, 13.6, false)
                cellOptionWatchedEmpty.setCellSelectedBlock(StockQuoteSupplier(this, 29))
                addStockOptionCell(sectionTypeId, cellOptionWatchedEmpty)
                return
            }

            // The watched options form one section of their own, tagged SECTION_ID_OPTION_WATCHED,
            // unlike the single-cell option sections.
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

        // None, Loading and Empty all show the message cell. Only Empty gets the empty text; the
        // other two show the loading text.
        if (optionChainLoadState != StockOptionChainLoadState.Loaded) {
            startLoadStockOptionChainIfNeeded()
            styleStockOptionLabelCell(
                cellOptionChainMessage,
                if (optionChainLoadState == StockOptionChainLoadState.Empty) Language.stockOptionChainEmpty else Language.loadingEllipsis,
                Color.gray,
                13.6,
                false
            )
            cellOptionChainMessage.setCellSelectedBlock(ChainMessageSelectBlock(this, 3))
            addStockOptionCell(sectionTypeId, cellOptionChainMessage)
            return
        }

        val expireText = StockUtil.stockOptionExpireDateText(optionChainExpireDate, "yyyy-MM-dd")
        // The ▾ mark is added only when there is more than one expiry date to choose from.
        cellOptionChainHeader.updateAsHeader(if (optionChainExpireDateList.size > 1) "$expireText ▾" else expireText)
        cellOptionChainHeader.setCellSelectedBlock(OptionChainHeaderBlock(this))
        addStockOptionCell(sectionTypeId, cellOptionChainHeader)

        val visiblePairList = stockOptionChainVisiblePairList()
        // The pool of pair cells only grows and is reused across rebuilds. Cells beyond the
        // visible count stay in the pool and are not added.
        while (optionChainPairCells.size < visiblePairList.size) {
            optionChainPairCells.add(CellStockOptionPairCompact())
        }
        visiblePairList.forEachIndexed { index, pair ->
            val cell = optionChainPairCells[index]
            cell.updateByStockOptionPair(pair, stockQuote.lastTrade)
            cell.setCellSelectedBlock(OptionPairSelectBlock(this))
            addStockOptionCell(sectionTypeId, cell)
        }

        styleStockOptionLabelCell(cellOptionSeeFullChain, Language.stockOptionSeeFullChain, StockModernControls.accentColor, 14.0, true)
        cellOptionSeeFullChain.cellHeight = 40
        cellOptionSeeFullChain.setCellSelectedBlock(SeeFullChainBlock(this))
        addStockOptionCell(sectionTypeId, cellOptionSeeFullChain)
    }

    fun addFundHoldingsRows() {
        val firstCard = StockFundHoldingsViewController.previewTitle(fundProfile)
        val rowList = fundPreviewRowList
        for ((index, row) in rowList.withIndex()) {
            val cell = StockFundHoldingsViewController.createBarCell(
                row,
                StockQuoteDetailAdapter(this, 25)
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
        val health = cardHealth ?: return
        val card = HealthCardView(health)
        card.setContentOutset(8f)
        // Before the list is laid out its width is 0, so the display width in pixels is used, then
        // converted to points.
        val width = if (recyclerView.width > 0) recyclerView.width else {
            UiUtil.ctx.resources.displayMetrics.widthPixels
        }
        val contentWidth = UiUtil.toPoint(width)
        // The extra 16 is the 8 outset on each side.
        val height = card.heightForWidth(contentWidth + 16f)
        val forecastView = CellForecastView(card, height)
        forecastView.isClickable = true
        forecastView.setCellSelectedBlock(ValuationSelectBlock(this))
        addResearchCardCell(StockDetailSectionType.Valuation, stockDetailSection.title, forecastView, true)
    }

    fun addStockQuoteToHistory() {
        // Besides the quote history, the symbol is also saved as the last one viewed.
        StockQuoteHistory.addStockQuoteToHistory(stockQuote)
        Setting.instance.lastViewedSymbol = stockQuote.symbol
    }

    fun addStockQuotePortfolioPosition() {
        // With no portfolios, the user goes to the portfolio list. With exactly one, it is used
        // directly. With several, the portfolios holding this quote are used if there is exactly
        // one; zero or several open the selector.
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
                    val openedBlock = PortfolioOpenedBlock(14)
                    openedBlock.invoke(this, portfolioSelectVC)
                    val controllerClass = portfolioSelectVC.javaClass
                    val openerBinding = portfolioSelectVC.openerBinding
                    val openerMethodInfo = BindOpenedBinding(openerBinding, controllerClass, openedBlock)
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

    /**
     * Crypto and futures lose sections, the watchlist and, for futures, backtesting. Index,
     * future, treasury and crypto quotes lose all option, statistics and research entries. A
     * research entry is also skipped when its section is already shown as a detail tab.
     */
    override fun buildActionItemList(): List<ActionItem> {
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
            // Shown only when aiEarningsPreviewDate finds a future date, the same check
            // askAiEarningsPreview relies on.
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
        // Later calls return the cell built on the first call, so its alert block is set only
        // once.
        alertPresetCell?.let { return it }
        val cell = CellCommonlyUsedAlerts(STOCK_ALERT_TAB_PRESET_COUNT)
        cell.setAlertSelectedBlock(AlertPresetSelectBlock(this))
        alertPresetCell = cell
        return cell
    }
}
