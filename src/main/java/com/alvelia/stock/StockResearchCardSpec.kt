/*
 * Describes the research cards on the stock detail screen as a registry of specs. Each spec holds
 * a section type, an action string, a builder that turns a response map and a quote into a card
 * view, and optionally a builder for a full-screen controller. specForSectionType finds a spec in
 * the lazily built companion list. isAvailableFor decides whether that spec applies.
 * cardWithResponse or lockedCardWithLock then produce the view, and the latter hands the same
 * builder to the lock card. The mutable fields uncached, localSource and lockPart are set per spec
 * with apply while the list is built, and the list is shared, so later changes are seen by every
 * caller.
 */
package com.alvelia.stock

/**
 * cardBlock may return null even for a non-null response, so callers must handle a missing card
 * either way.
 */
class StockResearchCardSpec(
    val sectionType: StockDetailSectionType,
    val action: String,
    private val cardBlock: (Map<String, Any>, StockQuote) -> StockResearchCardView?,
    private val viewControllerBlock: ((StockQuote) -> BaseViewController)? = null,
) {
    /**
     * When set, it replaces the valuation-based check in isAvailableFor and makes local true. Only
     * the Seasonals spec sets it in the registry.
     */
    var localSource: StockResearchLocalCardSource? = null
    /**
     * Set true only for the CeoPay spec. Nothing in this class reads it.
     */
    var uncached: Boolean = false
    /**
     * Tells apart specs that share one action. The four signal-insights cards all use
     * "signalInsights", so lockHideId relies on this to give each card its own id.
     */
    var lockPart: String? = null

    /**
     * True for the first eleven registry entries, which pass a controller builder. The four
     * signal-insights cards and the last four entries have no screen, and
     * viewControllerWithStockQuote returns null for them.
     */
    val hasScreen: Boolean get() = viewControllerBlock != null
    val local: Boolean get() = localSource != null

    /**
     * The cast only widens the map's value type to nullable so the builder fits cardWithLock's
     * signature. Generics are erased, so no runtime check happens. A null lock yields null without
     * touching the builder.
     */
    @Suppress("UNCHECKED_CAST")
    fun lockedCardWithLock(lock: StockDataLock?): StockDataLockCardView? =
        lock?.let { StockDataLockCardView.cardWithLock(it, cardBlock as (Map<String, Any?>, StockQuote) -> StockResearchCardView?, action) }

    /**
     * A non-empty lockPart wins, and a null or empty one falls back to action. For example,
     * KeyLevels gives "keyLevels" while ShortInterest gives "shortInterest". The !! cannot throw
     * because isNullOrEmpty has already ruled out null.
     */
    val lockHideId: String get() = if (lockPart.isNullOrEmpty()) action else lockPart!!

    fun cardWithResponse(response: Map<String, Any>?, stockQuote: StockQuote): StockResearchCardView? {
        // Stops a missing response here so builders never receive null. A null result can
        // therefore mean either no response or a builder that returned no card.
        if (response == null) return null
        return cardBlock(response, stockQuote)
    }

    fun viewControllerWithStockQuote(stockQuote: StockQuote): BaseViewController? =
        viewControllerBlock?.invoke(stockQuote)

    /**
     * A local source's isCardAvailable takes precedence. With no localSource, the companion
     * isAvailable valuation check on the quote decides. So Seasonals uses its card view's own
     * rule, and every other spec shares the same check.
     */
    fun isAvailableFor(stockQuote: StockQuote): Boolean =
        localSource?.let { it.isCardAvailable(stockQuote) } ?: isAvailable(stockQuote)

    companion object {
        // Built on first access by Kotlin's lazy, which synchronizes by default. The list and its
        // spec objects are therefore created once and shared by all callers.
        val allSpecs: List<StockResearchCardSpec> by lazy { buildAllSpecs() }

        // A linear scan that returns the first match, or null for a section type with no spec.
        // Each section type appears once in the registry, so the order does not change the result.
        fun specForSectionType(sectionType: StockDetailSectionType): StockResearchCardSpec? =
            allSpecs.firstOrNull { it.sectionType == sectionType }

        // Registry order is the list order. The trailing apply blocks set per-spec fields right
        // after construction, before the list is returned to allSpecs.
        private fun buildAllSpecs(): List<StockResearchCardSpec> = listOf(
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.InsiderActivity,
                action = "insiderActivity",
                cardBlock = { response, stockQuote ->
                    StockInsiderActivityCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockInsiderActivityViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.CongressTrades,
                action = "congressTrades",
                cardBlock = { response, stockQuote ->
                    StockCongressTradesCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockCongressTradesViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.Institutional13F,
                action = "institutionalOwnership",
                cardBlock = { response, stockQuote ->
                    StockInstitutionalOwnershipCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockInstitutionalOwnershipViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.QuarterlyEstimates,
                action = "quarterlyEstimates",
                cardBlock = { response, stockQuote ->
                    StockQuarterlyEstimatesCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockQuarterlyEstimatesViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.AnalystTrend,
                action = "analystTrend",
                cardBlock = { response, stockQuote ->
                    StockAnalystTrendCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockAnalystTrendViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.EarningsCalls,
                action = "earningsTranscriptDates",
                cardBlock = { response, stockQuote ->
                    StockEarningsCallsCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockEarningsCallsViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.Scorecard,
                action = "companySnapshot",
                cardBlock = { response, stockQuote ->
                    StockScorecardCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockScorecardViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.Leadership,
                action = "leadership",
                cardBlock = { response, stockQuote ->
                    StockLeadershipCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockLeadershipViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.CeoPay,
                action = "ceoPay",
                cardBlock = { response, stockQuote ->
                    StockCeoPayCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockCeoPayViewController().apply { this.stockQuote = stockQuote }
                },
            ).apply { uncached = true },
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.Board,
                action = "board",
                cardBlock = { response, stockQuote ->
                    StockDirectorsCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockDirectorsViewController().apply { this.stockQuote = stockQuote }
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.Seasonals,
                action = "seasonals",
                cardBlock = { response, stockQuote ->
                    StockSeasonalityCardView.cardWithResponse(response, stockQuote)
                },
                viewControllerBlock = { stockQuote ->
                    StockSeasonalityViewController().apply { this.stockQuote = stockQuote }
                },
            ).apply { localSource = StockSeasonalityCardView },
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.HistoricalOdds,
                action = "signalInsights",
                cardBlock = { response, stockQuote ->
                    StockHistoricalOddsCardView.cardWithResponse(response, stockQuote)
                },
            ).apply { lockPart = "historicalOdds" },
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.KeyLevels,
                action = "signalInsights",
                cardBlock = { response, stockQuote ->
                    StockKeyLevelsCardView.cardWithResponse(response, stockQuote)
                },
            ).apply { lockPart = "keyLevels" },
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.TrendRegime,
                action = "signalInsights",
                cardBlock = { response, stockQuote ->
                    StockTrendRegimeCardView.cardWithResponse(response, stockQuote)
                },
            ).apply { lockPart = "trendRegime" },
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.NotableEvents,
                action = "signalInsights",
                cardBlock = { response, stockQuote ->
                    StockNotableEventsCardView.cardWithResponse(response, stockQuote)
                },
            ).apply { lockPart = "notableEvents" },
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.ShortInterest,
                action = "shortInterest",
                cardBlock = { response, stockQuote ->
                    StockShortInterestCardView.cardWithResponse(response, stockQuote)
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.EstimateTrend,
                action = "estimateTrend",
                cardBlock = { response, stockQuote ->
                    StockEstimateTrendCardView.cardWithResponse(response, stockQuote)
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.EarningsTrackRecord,
                action = "earningsTrackRecord",
                cardBlock = { response, stockQuote ->
                    StockEarningsTrackRecordCardView.cardWithResponse(response, stockQuote)
                },
            ),
            StockResearchCardSpec(
                sectionType = StockDetailSectionType.OptionAnalytics,
                action = "optionAnalytics",
                cardBlock = { response, stockQuote ->
                    StockOptionAnalyticsCardView.cardWithResponse(response, stockQuote)
                },
            ),
        )

        // The shared fallback for specs without a local source; it defers to
        // StockValuationViewController for the given quote.
        fun isAvailable(stockQuote: StockQuote): Boolean =
            StockValuationViewController.isAvailable(stockQuote)
    }
}
