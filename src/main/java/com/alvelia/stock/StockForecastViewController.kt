/*
 * Drives the stock forecast screen and supplies formatting helpers for forecast values. The
 * forecast is first built from the quote alone; reloadDataFromServer then starts one or two
 * requests, and each completion goes through requestDidFinish, which rebuilds the forecast, merges
 * the latest server forecast and redraws. pendingRequestCount links these steps and decides
 * between the loading footer and the empty state.
 */
package com.alvelia.stock

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StockForecastViewController : TableViewController() {
    var stockQuote: StockQuote = StockQuote()
    var stockForecast: StockForecast = StockForecast()
    var serverStockForecast: StockForecast? = null
    var pendingRequestCount = 0

    override fun buildSectionList() {
        super.buildSectionList()
        val sectionBuilder = StockForecastSectionBuilder(this, stockQuote, stockForecast)
        // Empty-state content is requested only once no request is outstanding, so a blank screen
        // is not shown while loading.
        sectionBuilder.showEmpty = pendingRequestCount == 0
        // Each cell becomes its own section; only the first cell of a titled section carries the
        // title.
        sectionBuilder.buildSectionList().forEach { section ->
            section.cellList.forEachIndexed { cellIndex, cell ->
                if (cellIndex == 0 && section.title.length > 0) {
                    addSingleCellSection(section.typeId, section.title, cell)
                } else {
                    addSingleCellSection(section.typeId, cell)
                }
            }
        }
    }

    override fun initBottomToolbar() {
        buildBottomToolbar(
            arrayListOf(
                ToolbarItem(R.drawable.icon_gray_refresh, ::reloadDataFromServer)
            )
        )
    }

    /**
     * Only stockQuote is carried over; the forecast is rebuilt from it in viewDidLoad.
     */
    override fun recreateBlock() = recreateBlockCarrying(StockForecastViewController::class.java, StockForecastViewController::stockQuote)

    override fun viewDidLoad() {
        stockForecast = StockForecast.fromStockQuote(stockQuote)
        super.viewDidLoad()
        reloadDataFromServer()
    }

    fun reloadDataFromServer() {
        if (!isForecastAvailable(stockQuote)) {
            buildReloadTable()
            return
        }

        // The detail request is made only when the quote has no current price, no target mean
        // price and no recommendation trend, yet StockUtil reports detail for it.
        val needsDetailRequest = stockQuote.financialData.currentPrice == 0.0 &&
            stockQuote.financialData.targetMeanPrice == 0.0 &&
            stockQuote.recommendationTrendList.isEmpty() &&
            StockUtil.hasStockQuoteDetail(stockQuote)

        // Counts the callbacks still expected; each one calls requestDidFinish, which decrements
        // it.
        pendingRequestCount = if (needsDetailRequest) 2 else 1
        if (stockForecast.isEmpty) {
            showLoadingInTableFooter()
        }

        if (needsDetailRequest) {
            StockUtil.loadSymbolDetail(stockQuote) {
                requestDidFinish()
            }
        }

        val symbol = stockQuote.symbol
        loadStockForecast(symbol) { forecast ->
            // Ignore a response that arrives after the quote has changed
            if (symbol == stockQuote.symbol) {
                // A null forecast from a matching response replaces any earlier server forecast,
                // while a stale response still decrements the count.
                serverStockForecast = forecast
            }
            requestDidFinish()
        }
    }

    fun requestDidFinish() {
        // Clamped at zero so an extra completion cannot push the count negative.
        pendingRequestCount = Math.max(0, pendingRequestCount - 1)
        // Rebuilt from the current quote and the last server forecast on every completion, so
        // results arriving in either order combine the same way.
        val nextForecast = StockForecast.fromStockQuote(stockQuote)
        nextForecast.mergeServerForecast(serverStockForecast)
        stockForecast = nextForecast
        buildReloadTable()
        if (pendingRequestCount > 0 && stockForecast.isEmpty) {
            showLoadingInTableFooter()
        }
    }

    override fun updateNavigationTitle() {
        super.updateNavigationTitle()
        setNavigationTitle(stockQuote.symbol, Language.stockForecastTitle)
    }

    companion object {
        fun isForecastAvailable(stockQuote: StockQuote): Boolean {
            return stockQuote.symbol.length > 0 && !stockQuote.isIndex && !stockQuote.isCrypto && !stockQuote.isFuture && !stockQuote.isCurrency && !stockQuote.isTreasury
        }

        fun loadStockForecast(symbol: String, completionBlock: (StockForecast?) -> Unit) {
            val requestDict = mutableMapOf(
                "controller" to "stock",
                "action" to "stockForecast",
                "params" to mutableMapOf(
                    "symbol" to symbol
                )
            )
            // Responses are cached for one hour per request map; a null dictionary reaches the
            // caller as a null forecast.
            CacheUtil.cachedSuccessApiResponseProcess(requestDict, CacheManager.appCacheOneHour,
                null, process@{
                    val dictionary = it ?: run {completionBlock(null); return@process}
                    completionBlock(StockForecast.fromDictionary(dictionary))
                })
        }
    }
}

fun forecastPriceText(value: Double): String {
    return Util.groupingNumberFormat(value, 2)
}

/**
 * The plus sign is added only for positive values, negatives carry their own minus and Locale.US
 * keeps a dot separator, so 3.456 gives +3.46% and 0 gives 0.00%.
 */
fun forecastPercentText(value: Double): String {
    return String.format(
        locale = Locale.US,
        "%s%.2f%%",
        if (value > 0.0) "+" else stringEmpty,
        value
    )
}

fun forecastChangeColor(value: Double): Int {
    if (value > 0.0) {
        return StockUtil.stockUpColor
    }

    if (value < 0.0) {
        return StockUtil.stockDownColor
    }

    // Zero, and NaN because both comparisons fail for it, fall through to gray.
    return Color.gray
}

fun forecastPeriodTitle(period: String, shortTitle: Boolean): String {
    if (period.contains("m")) {
        // Month-relative periods hold signed offsets: if TextUtil reads -2, monthPrev is 2 and the
        // text is 2 followed by the months-ago label, while a reading of 0 or more gives the
        // this-month label.
        val monthPrev = -TextUtil.intValue(period)
        return if (monthPrev <= 0) {
            Language.stockRecommendationThisMonth
        } else {
            String.format("%d %s", monthPrev, Language.stockRecommendationMonthAgo)
        }
    }

    var dParsed: Date? = null
    if (period.length >= 7) {
        try {
            dParsed = dateFormatterByFormat("yyyy-MM").parse(period.substring(0, 7))
        } catch (_: Exception) {
        }
    }

    // Periods shorter than seven characters, or whose first seven do not parse as year-month, are
    // returned unchanged.
    val d = dParsed ?: return period
    val dateFormat = SimpleDateFormat(
        DateFormat.getBestDateTimePattern(
            Locale.getDefault(),
            if (shortTitle) "MMM" else "MMMyyyy"
        ),
        Locale.getDefault()
    )

    return dateFormat.format(d)
}

fun getForecastRatingColorList(): List<Int> {
    return listOf(
        Color.parseColor("#1E8E3E"),
        Color.parseColor("#5DBB63"),
        Color.parseColor("#F2B01E"),
        Color.parseColor("#F57C00"),
        Color.parseColor("#D32F2F")
    )
}

fun forecastConsensusTitle(consensusKey: String): String {
    // The key's position in FORECAST_CONSENSUS_KEY_LIST selects the title at the same index; an
    // unknown key gives empty text.
    val index = FORECAST_CONSENSUS_KEY_LIST.indexOf(consensusKey)
    return if (index >= 0) getForecastRatingTitleList()[index] else stringEmpty
}

fun forecastConsensusColor(consensusKey: String): Int {
    val index = FORECAST_CONSENSUS_KEY_LIST.indexOf(consensusKey)
    return if (index >= 0) getForecastRatingColorList()[index] else Color.black
}

fun getForecastRatingTitleList(): List<String> {
    return listOf(
        Language.stockAnalysisStrongBuy,
        Language.stockAnalysisBuy,
        Language.stockAnalysisHold,
        Language.stockAnalysisSell,
        Language.stockAnalysisStrongSell
    )
}
