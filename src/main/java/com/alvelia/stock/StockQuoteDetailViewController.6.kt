package com.alvelia.stock

import unnamed.StockChartDataCallback

class StockQuoteDetailViewController : StockRectangleTableViewController() {
    private var averagesHistoryRequestedSymbol: String? = null
    private var sectionChartEvent: TableSection? = null
    private var rectangleVisit = ""
    private var builtRectangleLayout = ""

    private val SECTION_ID_DIVIDEND_OVERVIEW: String
    private val SECTION_ID_DIVIDEND_ROWS: String
    private val SECTION_ID_ALERT_PRESETS: String

    private lateinit var stockQuote: StockQuote
    private lateinit var relatedStockQuoteList: List<StockQuote>
    private lateinit var relatedStockAlertList: List<StockAlert>

    private val stockDetailSectionTabViewCell: SectionTabView
    private val cellStockSummary: CellStockSummary
    private val cellStockStatistics: CellStockStatistics
    private val cellCryptoStatistics: CellCryptoStatistics
    private val cellStockPerformance: CellStockPerformance
    private val cellPortfolioStockPosition: CellPortfolioStockPosition
    private val cellPortfolioVirtualPosition: CellPortfolioStockPosition
    private val cellTechnicalAnalysis: CellTechnicalAnalysis
    private val cellStockCategory: CellStockCategory
    private val cellStockSentiment: CellStockSentiment
    private val cellSymbolLinks: CellImageLabel
    private val cellBusinessSummary: CellLabel
    private val cellStockTrendScore: CellStockTrendScore
    private val cellStockNote: CellTitleTextAdaptiveView
    private val cellStockTabChart: CellStockTabChart
    private val cellStockAnalystOpinion: CellStockAnalystOpinion
    private val cellStockEarningChart: CellStockEarningChart
    private val cellStockFinancial: CellStockFinancial
    private val cellStockComparison: CellStockComparison
    private val cellStockSingleQuickView: CellStockSingleQuickView
    private val cellStockForecast: CellLeftRight
    private val cellStockDividendOverview: CellLabel
    private lateinit var stockDetailSectionList: List<StockDetailSection>
    private lateinit var stockTwitListing: StockTwitListing
    private val stockQuoteNewsList: List<StockQuoteNews>

    override fun buildReloadTable() {
        super.buildReloadTable()

        // The chart trend cell is refreshed after the base rebuild, so it sees the newly built
        // table.
        refreshChartTrendCell()
    }

    override fun buildSectionList() {
        super.buildSectionList()
        // Eligibility is logged before the visit key check can reset rectangles.
        logRectangleEligibility()

        // The visit key pairs the symbol with the selected tab, for example "AAPL:2". Rectangles
        // are reset only when either part changes, so rebuilding the same symbol on the same tab
        // keeps the rectangles already placed.
        val visitKey = "${stockQuote.symbol}:${stockDetailSectionTabViewCell.selectedIndex}"
        if (rectangleVisit != visitKey) {
            resetRectangles()
            rectangleVisit = visitKey
        }
        // Crypto and futures quotes never get the rectangles gated on adsEnabled. The options,
        // comparison and trendscore rectangles do their own checks instead.
        val adsEnabled = !stockQuote.isCrypto && !stockQuote.isFuture
        val adRectangleTableFooter = Setting.instance.adRectangleTableFooter
        // The layout is recomputed on every build, so it reflects the current setting rather than
        // the one from the previous build.
        builtRectangleLayout = rectangleLayout()

        // These flags are reset on every build. They cap each placement at one rectangle per
        // build, even if the section list holds the same section type more than once.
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
                    // The earning chart section is added before the event list, even when the
                    // event list is empty.
                    addSingleCellSection(StockDetailSectionType.EarningChart.value, cellStockEarningChart)
                    addListSection(
                        section.sectionType.value,
                        upcast(
                            if (stockQuote.stockEarningEventList.size > 5) {
                                // Event rows are capped at five, so eight events show the first
                                // five. The same cap of five applies to peers, dividends, splits,
                                // holders, insiders, upgrades, filings and alerts.
                                ArrayList(stockQuote.stockEarningEventList.take(5))
                            } else {
                                stockQuote.stockEarningEventList
                            }
                        )
                    )
                    // In footer mode the earnings rectangle is placed only when more content
                    // follows this section. It is also skipped when there are no events.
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
                    if (!stockQuote.isIndex) addStockOptionRows(section)
                    // Options rectangle after the options block.
                    if (!optionsRendered && !Setting.instance.adRectangleTableFooter) {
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
                    feedPlacement = StockAdPlacement.DISCUSSION_FEED
                )

                StockDetailSectionType.InsiderTrading -> addRectangleFeed(
                    section.sectionType.value,
                    stockQuote.insiderTradingList,
                    "detail_insider_feed",
                    false,
                    true,
                    feedPlacement = StockAdPlacement.DETAIL_INSIDER_FEED,
                    name = section.name
                )

                StockDetailSectionType.Charts -> addSingletonCell(section, cellStockTabChart)
                StockDetailSectionType.ChartEvents -> {
                    // Starts empty; the section is kept in sectionChartEvent.
                    this.sectionChartEvent =
                        createListSection(section.sectionType.value, section.name, mutableListOf<Any>())
                            ?.also { sectionList.add(it) }
                }

                StockDetailSectionType.BusinessSummary -> addSingletonHeadCell(section, cellBusinessSummary)
                StockDetailSectionType.Trendscore -> {
                    // The trendscore rectangle goes above the trendscore cell. It has no
                    // adsEnabled or footer check.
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
                    // The AI rectangle appears only when footer mode is off, and at most once per
                    // build.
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
                    // The comparison rectangle skips crypto and futures quotes but ignores the
                    // footer setting.
                    if (!comparisonRendered && !stockQuote.isCrypto && !stockQuote.isFuture) {
                        addRectangle("overview_comparison", StockAdPlacement.OVERVIEW_COMPARISON)
                        comparisonRendered = true
                    }
                }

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
                    // With no dividends, an empty list section is still added under this section
                    // type.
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
                        // Fixed ids let the overview and the row sections be found apart later,
                        // although both share one section type.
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
                        // The forecast cell is refreshed before it is placed, so it shows values
                        // for the current quote.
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
                    if (addAnalystForecastRows(section, feedFired)) {
                        analystRendered = true
                    }
                }

                StockDetailSectionType.InstitutionOwnership, StockDetailSectionType.FundOwnership -> {
                    // Holders are chosen by section type before the five-row cap is applied. Fund
                    // and institution ownership share one rectangle flag.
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
                            listOf<Any>(alertPresetTableCell().apply { showTargetPricesForStockQuote(stockQuote) })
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
                    // Every section type not matched above is built as research spec rows.
                    addResearchSpecRows(section)
                }
            }
        }
    }

    fun calculateByStockChartData() {
        // The requested symbol is recorded before the load starts, from the field rather than the
        // clone.
        averagesHistoryRequestedSymbol = stockQuote.symbol
        // This local shadows the field. From here on the load and the callback get the clone, not
        // the field itself.
        val stockQuote = stockQuote.clone()
        StockChartUtil.loadStockChartData(
            stockQuote,
            StockChartRangeType.TwoYear,
            StockChartDataCallback(stockQuote, this, 2)
        )
    }

    fun cellPortfolioStockPositionClicked() {
        // An open position opens the position view. Otherwise the tap starts adding a new
        // position.
        if (PortfolioUtil.hasStockQuoteOpenPosition(stockQuote)) {
            showStockQuotePortfolioPosition()
        } else {
            addStockQuotePortfolioPosition()
        }
    }
}
