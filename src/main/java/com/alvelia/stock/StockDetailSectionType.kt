/*
 * Lists the kinds of stock detail section, each carrying the integer id that identifies it. The
 * ids run from 1 to 61 with no gaps or repeats. Summary has id 1 and is also the value fromInt
 * falls back to.
 */
package com.alvelia.stock

enum class StockDetailSectionType(val value: Int) {
    Summary(1),
    Statistics(2),
    Performance(3),
    TabNav(4),
    SitePromo(5),
    Trade(6),
    Charts(7),
    ChartEvents(8),
    TechnicalAnalysis(9),
    StockComparison(10),
    StockPeers(11),
    StockCategory(12),
    StockSentiment(13),
    StockQuickView(14),
    StockFinancials(15),
    PortfolioPosition(16),
    VirtualTradingPosition(17),
    Discussion(18),
    Trendscore(19),
    News(20),
    EarningEvents(21),
    SymbolLinks(22),
    BusinessSummary(23),
    AnalystRecommendation(24),
    UpgradeDowngradeHistory(25),
    FundOwnership(26),
    InstitutionOwnership(27),
    InsiderHolders(28),
    InsiderTransactions(29),
    InsiderTrading(30),
    SecFilings(31),
    Dividends(32),
    Splits(33),
    StockAlerts(34),
    StockOptions(35),
    Notes(36),
    Footer(37),
    EarningChart(38),
    AiAnalysis(39),
    AnalystForecast(40),
    Valuation(41),
    FundHoldings(42),
    InsiderActivity(43),
    CongressTrades(44),
    Institutional13F(45),
    QuarterlyEstimates(46),
    AnalystTrend(47),
    EarningsCalls(48),
    Scorecard(49),
    Leadership(50),
    CeoPay(51),
    Board(52),
    Seasonals(53),
    HistoricalOdds(54),
    KeyLevels(55),
    TrendRegime(56),
    NotableEvents(57),
    ShortInterest(58),
    EstimateTrend(59),
    EarningsTrackRecord(60),
    OptionAnalytics(61);

    companion object {
        /**
         * Searches the values in declaration order for a matching id; any id outside 1 to 61, such
         * as 0 or 62, resolves to Summary instead of failing.
         */
        fun fromInt(value: Int) = StockDetailSectionType.values().firstOrNull { it.value == value } ?: Summary
    }
}
