package com.alvelia.stock

import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import kotlin.jvm.internal.Ref.ObjectRef

class StockQuoteDetailViewController : StockRectangleTableViewController() {
    private var optionChainRequestId: Int
    private var restoredTabApplied: Boolean
    private var stockAiButtonNeedsAd: Boolean
    var stockQuote: StockQuote
    var stockQuoteSwitchList: List<StockQuote>
    private var restoredTabIndex: Int
    private var relatedStockQuoteList: List<StockQuote>
    private var optionChainPairList: List<StockOptionPair>
    private var optionChainExpireDateList: List<Date>
    private var optionChainExpireDate: Date
    private var optionChainLoadState: StockOptionChainLoadState
    private var chartRange: StockChartRangeType
    private val stockDetailSectionTabViewTop: SectionTabView
    private val stockDetailSectionTabViewCell: SectionTabView
    private val cellStockNote: CellTitleTextAdaptiveView
    private val cellAiFollowUp: CellAiFollowUp
    private var stockDetailSectionCategoryList: List<StockDetailSectionCategory>
    private val chartTrendItemList: MutableList<ChartItem>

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

    private fun openFundHoldingsQuote(symbol: String) {
        pushViewController(StockQuoteDetailViewController().also { it.stockQuote = StockQuote.create(symbol) })
    }

    private fun showResearchSpecFromRows(spec: StockResearchCardSpec) {
        showResearchSpecViewController(spec)
    }

    private fun selectOptionTabAt(index: Int) {
        // Index 1 selects Watched. Every other index, including 0, selects Chains, and Auto is
        // never chosen here.
        selectStockOptionSubTab(if (index == 1) StockOptionSubTab.Watched else StockOptionSubTab.Chains)
    }

    private fun selectChainsOptionTab() = selectStockOptionSubTab(StockOptionSubTab.Chains)

    private fun clearEmptyOptionChain() {
        // Only the Empty state is reset. Loading and Loaded are left alone, and the table is
        // rebuilt only when the state actually changes.
        if (optionChainLoadState == StockOptionChainLoadState.Empty) {
            optionChainLoadState = StockOptionChainLoadState.None
            buildReloadTable()
        }
    }

    private fun choosePortfolioForPosition(dialog: PortfolioSelectViewController) {
        dialog.portfolioSelectedBlock = { showStockTransactionAddViewController(it, true) }
    }

    // A restored tab index is applied once, then cleared.
    private fun applyRestoredTabIndex() {
        // The index is read into a local and the field cleared before the range check, so even an
        // index that is rejected is discarded and never retried.
        val restoredTabIndex = this.restoredTabIndex
        this.restoredTabIndex = -1
        // Only indices from 1 to size - 1 are applied. Index 0, negatives and out-of-range values
        // leave both tab views and restoredTabApplied unchanged.
        if (restoredTabIndex > 0 && restoredTabIndex < stockDetailSectionCategoryList.size) {
            // The top tab view and the in-table tab view get the same index so they stay in step.
            stockDetailSectionTabViewCell.selectedIndex = restoredTabIndex
            stockDetailSectionTabViewTop.selectedIndex = restoredTabIndex
            restoredTabApplied = true
        }
    }

    private fun onFollowUpStreamed(symbol: String, accumulatedText: ObjectRef<String>, text: String) {
        // Streamed text for a symbol other than the one now shown is dropped, so switching quotes
        // mid-stream cannot write into this cell.
        if (symbol == stockQuote.symbol) {
            val updated = text
            // Each callback's text replaces the stored value rather than appending to it. Whatever
            // was stored last is what finishQuestion receives on completion.
            accumulatedText.element = updated
            cellAiFollowUp.updateStreamingText(updated)
        }
    }

    private fun onFollowUpCompleted(symbol: String, accumulatedText: ObjectRef<String>, error: String) {
        if (symbol == stockQuote.symbol) {
            // An empty error string means success. Any non-empty string is shown as the failure.
            if (error.isEmpty()) {
                cellAiFollowUp.finishQuestion(accumulatedText.element)
            } else {
                cellAiFollowUp.failQuestion(error)
            }
        }
    }

    // Derives the 52-week range and returns from the chart data off the main thread.
    private fun calculateStockStatisticsInBackground(quote: StockQuote) {
        doAsync {
            // The chart list is read once, so both calculations below work on the same snapshot.
            val chartStockQuoteList = quote.chartStockQuoteList
            StockUtil.extractStockQuoteFiftyTwoWeekRange(stockQuote, chartStockQuoteList)
            StockUtil.calculateStockQuoteReturns(stockQuote, chartStockQuoteList)
            // The cell updates are posted back to the view's thread after the background work
            // finishes.
            contentView.post {
                updateCellStatistics()
                updateCellStockPerformance()
            }
        }
    }

    private fun openStockOptionDetail(stockOption: StockOption) {
        val detail = StockOptionDetailViewController()
        detail.stockOption = stockOption
        pushViewController(detail)
    }

    private fun showAlertAddFromCell(alert: StockAlert) = showAlertAddViewController(alert)

    private fun loadMoreTwitsFromCell() = loadMoreStockTwits()

    private fun showQuoteDetailFromCell(stockQuote: StockQuote) = showStockQuoteDetailViewController(stockQuote)

    /**
     * The holder's bindingAdapterPosition is read at tap time, so it reflects the current row.
     */
    private fun toggleCellQuoteExpand(cell: CellStockQuote, stockQuote: StockQuote, holder: ItemViewHolder) = toggleCellStockQuoteExpand(cell, stockQuote, holder.bindingAdapterPosition)

    private fun showChartFromCell(stockQuote: StockQuote) = showStockChartViewController(stockQuote)

    private fun openInsiderFilingLink(item: InsiderTrading) = showWebViewController(item.link, stockQuote.symbol, Language.stockSectionSecFilings)

    private fun markNewsReadAndShow(news: StockQuoteNews) {
        StockQuoteNews.markStockQuoteNewsAsRead(news)
        showStockQuoteNewsDetailViewController(news)
    }

    private fun explainNewsHeadlinePair(news: StockQuoteNews): Pair<String, String> =
        Pair(stockQuote.symbol, AiUtil.explainHeadlineQuestion(stockQuote.symbol, news.title))

    /**
     * An empty filing url falls back to edgarUrl.
     */
    private fun openSecFilingFromCell(filing: SecFiling) = showWebViewController(filing.url.takeIf { it.isNotEmpty() } ?: filing.edgarUrl, stockQuote.symbol, Language.stockSectionSecFilings)

    private fun openChartFromCell(item: ChartItem) {
        val stockChartViewController = StockChartViewController()
        stockChartViewController.stockQuote = stockQuote
        stockChartViewController.chartRange = chartRange
        // The item's open value is truncated to an Int and passed on as interactiveViewIndex.
        stockChartViewController.interactiveViewIndex = item.open.toInt()
        stockChartViewController.stockQuoteSwitchList = relatedStockQuoteList
        // On phones with the portrait chart setting the chart is pushed. Everywhere else it is
        // presented.
        if (UiUtil.isPhone() && Setting.instance.chartPortrait) {
            stockChartViewController.orientationPortrait = true
            pushViewController(stockChartViewController)
        } else {
            presentViewController(stockChartViewController)
        }
    }

    private fun showImageFromCell(url: String) = showImageView(url)

    private fun showWebFromCell(url: String) = showWebViewController(url)

    private fun openQuoteFromTwitSymbol(symbol: String) =
        showStockQuoteDetailViewController(StockQuote.create(StockTwit.stockQuoteSymbol(symbol)))

    private fun chooseExpireDateSelector(selector: KeyValueSelectViewController) {
        selector.keySelectedBlock = { key ->
            val idx = key.toIntOrNull()
            if (idx != null && idx in optionChainExpireDateList.indices) {
                // The request id changes with every expiry-date switch.
                ++optionChainRequestId
                optionChainExpireDate = optionChainExpireDateList[idx]
                // The previous date's pairs are cleared and the state reset to None, so the
                // rebuilt table shows no chains from the old date.
                optionChainPairList = ArrayList()
                optionChainLoadState = StockOptionChainLoadState.None
                buildReloadTable()
            }
        }
    }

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

    private fun portfolioVirtualPositionAction() {
        // With an open virtual position, the action goes straight to a trading order. Without one,
        // it opens virtual trading.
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
     * A non-empty category id means the quote already has a category, so its parent's list is
     * shown. Otherwise the user is asked to pick one.
     */
    private fun showCategoryOrSelectFromCell() = if (stockQuote.symbolCategory.symbolCategoryId.length > 0) {
        showCategoryListViewController(stockQuote.symbolCategory.parentCategory)
    } else {
        showSelectCategoryListViewController()
    }

    private fun showCategoryStockListFromCell() = showCategoryStockQuoteListViewController(stockQuote.symbolCategory)

    private fun comparisonBoardSelectedFromCell(quote: StockQuote, list: List<StockQuote>) = stockComparisonBoardChartViewStockQuoteSelected(quote, list)

    private fun showComparisonDataChart(comparison: StockComparison, rangeType: StockChartRangeType) = showDataChartViewController(comparison, rangeType)

    private fun showFinancialFromCell() = showStockQuoteFinancialViewController()

    private fun showFinancialFromSection() = showStockQuoteFinancialViewController()

    /**
     * The cast assumes the list uses a LinearLayoutManager. Offset 0 puts the note cell at the top
     * edge.
     */
    private fun scrollToStockNoteCell() = (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(cellStockNote.positionInTable, 0)

    private fun saveStockNoteFromCell(text: String) = saveStockNote(text)

    private fun stockNoteLengthAllowance(): Int = StockNote.notesLengthAllowanceWithStoredLength(getStockNoteText().length)

    private fun showNotesTooLongFromCell(stored: Int, allowance: Int) = StockNoteViewController.showNotesTooLong(this, stored, allowance)

    private fun showPerformanceFromCell() {
        val stockPerformanceViewController = StockPerformanceViewController()
        stockPerformanceViewController.stockQuote = stockQuote
        stockPerformanceViewController.stockQuoteSwitchList = stockQuoteSwitchList
        pushViewController(stockPerformanceViewController)
    }

    private fun replaceWithQuickView(stockQuote: StockQuote) {
        val detail = StockQuoteDetailViewController()
        detail.stockQuote = stockQuote
        // The current controller is replaced rather than stacked on.
        pushReplaceViewController(detail)
    }

    private fun signinForSentiment(): Unit = showUserSigninViewController()

    private fun showSentimentUsersFromCell() = showStockSentimentUserListViewController()

    private fun switchQuoteFromStatisticsCell(index: Int) = switchToStockQuote(index)

    private fun showExtendedInfoFromStatisticsCell() = showStockExtendedInfoListViewController()

    private fun statisticsQuoteIndex(): Int = stockQuoteIndex(stockQuote, stockQuoteSwitchList)

    private fun toggleTagSelectFromSummary() = toggleTagSelectView()

    private fun chartRangeChangedFromTab(type: StockChartRangeType) = chartRangeChanged(type)

    private fun updateChartTrendFromTab(chartItemList: List<ChartItem>, technicalAnalysis: TechnicalAnalysisResult) {
        // The list is filled in place, so the same MutableList instance is kept.
        chartTrendItemList.replaceWith(chartItemList)
        refreshChartTrendCell()
        updateCellTechnicalAnalysis(technicalAnalysis)
    }

    private fun showRangeChartFromTab(type: StockChartRangeType) = showRangeChartViewController(type)
}
