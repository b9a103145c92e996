/*
 * Names each ad placement by a slug and a chart flag. StockAdAnalytics builds event names from the
 * flag-chosen prefix and sends the parameters, and the flag also adds the experiment group to
 * those parameters.
 */
package com.alvelia.stock

enum class StockAdPlacement(val slug: String, val chart: Boolean = false) {
    OVERVIEW_COMPARISON("overview_comparison", true),
    SUMMARY_ANALYST("summary_analyst", true),
    DETAIL_NEWS("detail_news", false),
    TRENDSCORE_TOP("trendscore_top", true),
    DETAIL_OPTIONS("detail_options", true),
    SUMMARY_EARNINGS("summary_earnings", true),
    OWNERSHIP_HOLDERS("ownership_holders", true),
    DETAIL_AI("detail_ai", true),
    DETAIL_ALERTS("detail_alerts", true),
    DETAIL_NEWS_FEED("detail_news_feed", false),
    DISCUSSION_FEED("discussion_feed", false),
    DETAIL_INSIDER_FEED("detail_insider_feed", false),
    INSIDER_FEED("insider_feed", false),
    NEWS_FEED("news_feed", false),
    DETAIL_FINANCIAL_INCOME("detail_financial_income", false),
    DETAIL_FINANCIAL_BALANCE("detail_financial_balance", false),
    DETAIL_FINANCIAL_CASHFLOW("detail_financial_cashflow", false),
    DETAIL_FINANCIAL_METRICS("detail_financial_metrics", false),
    FINANCIAL_INCOME("financial_income", false),
    FINANCIAL_BALANCE("financial_balance", false),
    FINANCIAL_CASHFLOW("financial_cashflow", false),
    FINANCIAL_METRICS("financial_metrics", false),
    MARKET_OVERVIEW_SECTORS("market_overview_sectors", false);

    val prefix: String get() = if (chart) "stock_chart_ad" else "stock_inline_ad"
    /**
     * A new map is built on every read, so callers may add to it. Example: SUMMARY_ANALYST gives
     * placement "summary_analyst" plus experiment_group "treatment", while DETAIL_NEWS gives only
     * the placement.
     */
    val parameters: Map<String, Any> get() {
        val values = mutableMapOf<String, Any>("placement" to slug)
        if (chart) values["experiment_group"] = "treatment"
        return values
    }
}
