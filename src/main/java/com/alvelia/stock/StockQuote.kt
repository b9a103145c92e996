/*
 * Holds one quote of a symbol as a flat set of mutable fields and converts it to and from the
 * forms the rest of the app passes around. Quotes come in through fromDictionary (the keys
 * toDictionary writes), from (a lookup response wrapping such maps), fromStockQuoteCache (that map
 * stored as JSON) and fromRealtimeDictionary (short-key ticks). Later data is folded in with
 * merge, which also reports which shown fields changed. clone copies a quote into a new object
 * field by field, and toVisualItem turns a quote into a sized, colored map tile. The top-level
 * lists are ordered StockChartRangeType values, shortest range first.
 */
package com.alvelia.stock

import java.util.Date
import java.util.Locale
import org.json.JSONObject

val PSEUDO_STOCKQUOTE_PORTFOLIO_PREFIX = "portfolio:"

/**
 * The same nine ranges as the stock list below, OneDay through FiveYear, without Max. These lists
 * are mutable ArrayLists held in top-level vals, so any caller that adds or removes an entry
 * changes the ranges every other reader sees.
 */
val CHARTRANGELIST_CRYPTO_STOCKQUOTE = arrayListOf(
        StockChartRangeType.OneDay,
        StockChartRangeType.FiveDay,
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear,
        StockChartRangeType.FiveYear
)
val CHARTRANGELIST_STOCK_STOCKQUOTE = arrayListOf(
        StockChartRangeType.OneDay,
        StockChartRangeType.FiveDay,
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear,
        StockChartRangeType.FiveYear,
        StockChartRangeType.Max
)
/**
 * Starts at OneMonth and ends at FiveYear, seven ranges: there is no OneDay, FiveDay or Max here.
 */
val CHARTRANGELIST_PORTFOLIO = arrayListOf(
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear,
        StockChartRangeType.FiveYear
)
/**
 * Six ranges: the portfolio list without FiveYear.
 */
val CHARTRANGELIST_STRATEGY = arrayListOf(
        StockChartRangeType.OneMonth,
        StockChartRangeType.ThreeMonth,
        StockChartRangeType.SixMonth,
        StockChartRangeType.YearToDate,
        StockChartRangeType.OneYear,
        StockChartRangeType.TwoYear
)
/**
 * An alias of the very same ArrayList object, not a copy, so a change made through either name
 * shows through the other.
 */
val CHARTRANGELIST_STOCKQUOTE = CHARTRANGELIST_STOCK_STOCKQUOTE

/**
 * One quote of a symbol: the price fields the snapshot, delayed and realtime feeds fill, the
 * statistics the detail screens load, and the chart points (themselves quotes) of the chart shown.
 * A number the feeds do not give stays 0.0; -999999999999.0 is the marker for a missing value.
 */
class StockQuote {
    /**
     * merge compares this field before doing anything, create sets only this field, and every kind
     * property below classifies it.
     */
    var symbol = stringEmpty
    var name = stringEmpty
    var fullname = stringEmpty
    var summary = stringEmpty
    var exchange = stringEmpty
    var exchangeCode = stringEmpty
    var country = stringEmpty
    var currency = stringEmpty
    var timezone = stringEmpty
    var streamer = stringEmpty
    var gmtOffset = 0
    var tradingEndOffset = 0
    /**
     * Used as the decimal count only for crypto quotes (see decimalPoint); the dictionary form
     * stores and restores it.
     */
    var decimal = 0

    /**
     * Stays 0.0 when no feed fills it; returnSince measures every period return of the map tiles
     * against this value.
     */
    var lastTrade = 0.0
    /**
     * The Date fields start at dateEmpty instead of null, so reading any of them never needs a
     * null check.
     */
    var lastTradeTime: Date = dateEmpty
    var lastTradeSize = 0
    /**
     * Filled only by realtime ticks ("q"); toDictionary does not write it, so it does not survive
     * the dictionary or cache round trip.
     */
    var lastQuoteTime: Date = dateEmpty
    var change = 0.0
    var changeInPercent = 0.0
    var open = 0.0
    var previousClose = 0.0
    var dayHigh = 0.0
    var dayLow = 0.0
    var volume = 0.0
    var averageDailyVolume = 0.0
    var bid = 0.0
    var bidSize = 0
    var ask = 0.0
    var askSize = 0

    var isAfterHour = 0.0
    var afterHourLastTrade = 0.0
    var afterHourLastTradeSize = 0
    var afterHourLastTradeTime: Date = dateEmpty
    var afterHourChange = 0.0
    var afterHourChangeInPercent = 0.0

    var fiftyTwoWeekLow = 0.0
    var fiftyTwoWeekHigh = 0.0
    /**
     * A Long; toVisualItem converts it to a Double and uses it as the tile size for every type
     * except Volume and Change.
     */
    var marketCap = 0L
    /**
     * Display text that toDictionary does not write; fromDictionary rebuilds it from marketCap
     * with Util.abbrTextOfLong.
     */
    var marketCapitalization = stringEmpty
    var peRatio = 0.0
    var peForward = 0.0
    var earningsPerShare = 0.0
    var dividendPerShare = 0.0
    var dividendYield = 0.0
    var pricePerSale = 0.0
    var shortRatio = 0.0
    var beta = 0.0
    var instituteOwned = 0.0
    var oneYearTargetPrice = 0.0
    var fiftyDayMovingAverage = 0.0
    var towHundredDayMovingAverage = 0.0

    var nextEarningDate: Date = dateEmpty
    var nextEarningFromDate: Date = dateEmpty
    var nextEarningToDate: Date = dateEmpty
    var exDividendDate: Date = dateEmpty

    var latestTradingWindowStart: Date = dateEmpty
    var latestTradingWindowEnd: Date = dateEmpty
    var latestPremarketTradingStart: Date = dateEmpty
    var latestPremarketTradingEnd: Date = dateEmpty
    var latestPostmarketTradingStart: Date = dateEmpty
    var latestPostmarketTradingEnd: Date = dateEmpty
    var tradingWindowUpdated: Date = dateEmpty

    var yearToDateReturn = 0.0
    var oneYearReturn = 0.0
    var twoYearReturn = 0.0
    /**
     * The closes toVisualItem compares lastTrade with, one per map period: closeOfYearToDate backs
     * the ytd tile, closeOfWeekOne the 1w tile, and so on.
     */
    var closeOfYearToDate = 0.0
    var closeOfYearTwo = 0.0
    var closeOfYearOne = 0.0
    var closeOfMonthSix = 0.0
    var closeOfMonthThree = 0.0
    var closeOfMonthOne = 0.0
    var closeOfWeekOne = 0.0

    /** Earnings lists: the EPS estimate, the rank by it, and the pre-market trending flag. */
    var eps = 0.0
    var earningEstimateIndex = 0
    var premarketTrending = false

    /** System.currentTimeMillis() of the last realtime tick merged into this quote; 0 for none. */
    var lastRealtimeMergeTime = 0L
    /** System.currentTimeMillis() of the last snapshot merged into this quote; 0 for none. */
    var lastSnapshotMergeTime = 0L

    /**
     * clone gives the copy a new list, but the list holds the same point objects, so editing a
     * point through either quote shows in both.
     */
    var chartStockQuoteList: MutableList<StockQuote> = mutableListOf()
    var taChartDataDictionary: Map<String, Any> = mapOf()
    var technicalStatistics = TechnicalAnalysisResult()
    var tagList: MutableList<Tag> = mutableListOf()
    var symbolCategory = SymbolCategory()
    var quoteType = QuoteType()
    var stockSentimentStat = StockSentimentStat()

    /**
     * These read-only lists are shared by reference with every clone, so changing one means
     * assigning a new list, which leaves the clone's list as it was.
     */
    var dividendList: List<StockDividend> = listOf()
    var splitList: List<StockSplit> = listOf()
    var stockEarningEventList: List<StockEarning> = listOf()
    var stockFinancial = StockFinancial()
    var financialList: List<StockFinancial> = listOf()
    var keyStatistics = KeyStatistics()
    var financialData = FinancialData()
    var summaryDetail = SummaryDetail()
    var calendarEvents = CalendarEvents()
    var cryptoInfo = CryptoInfo()
    var majorHoldersBreakdown = MajorHoldersBreakdown()
    var netSharePurchaseActivity = NetSharePurchaseActivity()
    var recommendationTrendList: List<RecommendationTrend> = listOf()
    var upgradeDowngradeList: List<UpgradeDowngrade> = listOf()
    var secFilingList: List<SecFiling> = listOf()
    var fundOwnershipList: List<FundOwnership> = listOf()
    var institutionOwnershipList: List<InstitutionOwnership> = listOf()
    var majorDirectHolderList: List<MajorDirectHolder> = listOf()
    var insiderHolderList: List<InsiderHolder> = listOf()
    var insiderTransactionList: List<InsiderTransaction> = listOf()
    var insiderTradingList: List<InsiderTrading> = listOf()
    var stockOptionList: List<StockOption> = listOf()
    var expireDateList: List<Date> = listOf()

    // The kinds follow the symbol patterns of StockUtil: "BTC.X", "^GSPC", "ES=F", "EURUSD=X", "US10Y=T".
    val isCrypto: Boolean
        get() = StockUtil.isCryptoSymbol(symbol)
    val isIndex: Boolean
        get() = StockUtil.isIndexSymbol(symbol)
    val isFuture: Boolean
        get() = StockUtil.isFutureSymbol(symbol)
    val isCurrency: Boolean
        get() = StockUtil.isCurrencySymbol(symbol)
    val isTreasury: Boolean
        get() = StockUtil.isTreasurySymbol(symbol)

    /**
     * Derived from symbol on every read; nothing is cached.
     */
    val cryptoSymbol: String
        get() = CryptoUtil.cryptoSymbol(symbol)

    /** A quote with a streamer host ("s1", "s1:1") is streamed over MQTT; one without is polled. */
    val streaming: Boolean
        get() = streamer.isNotEmpty()

    /** Crypto quotes use their own decimal count; currencies and stocks use their settings. */
    val decimalPoint: Int
        get() = when {
            // The branches are tried in order, so a symbol that StockUtil counts as both crypto
            // and currency uses the crypto decimal field.
            isCrypto -> decimal
            isCurrency -> Setting.instance.currencyQuoteDecimalCount
            else -> Setting.instance.stockQuoteDecimalCount
        }

    /** The price format, e.g. "%.2f" for two decimals. */
    val decimalFormat: String
        get() = String.format(Locale.US, "%%.%df", decimalPoint)

    /**
     * Assigns each declared field one by one, so a field added to the class must be added here too
     * or clones will carry its default. Numbers and strings copy as values, but every Date is the
     * same mutable java.util.Date object as in the source, and the detail objects and lists are
     * shared as well.
     */
    fun clone(): StockQuote {
        val stockQuote = StockQuote()
        stockQuote.symbol = symbol
        stockQuote.name = name
        stockQuote.fullname = fullname
        stockQuote.summary = summary
        stockQuote.exchange = exchange
        stockQuote.exchangeCode = exchangeCode
        stockQuote.country = country
        stockQuote.currency = currency
        stockQuote.timezone = timezone
        stockQuote.streamer = streamer
        stockQuote.gmtOffset = gmtOffset
        stockQuote.tradingEndOffset = tradingEndOffset
        stockQuote.decimal = decimal
        stockQuote.lastTrade = lastTrade
        stockQuote.lastTradeTime = lastTradeTime
        stockQuote.lastTradeSize = lastTradeSize
        stockQuote.lastQuoteTime = lastQuoteTime
        stockQuote.change = change
        stockQuote.changeInPercent = changeInPercent
        stockQuote.open = open
        stockQuote.previousClose = previousClose
        stockQuote.dayHigh = dayHigh
        stockQuote.dayLow = dayLow
        stockQuote.volume = volume
        stockQuote.averageDailyVolume = averageDailyVolume
        stockQuote.bid = bid
        stockQuote.bidSize = bidSize
        stockQuote.ask = ask
        stockQuote.askSize = askSize
        stockQuote.isAfterHour = isAfterHour
        stockQuote.afterHourLastTrade = afterHourLastTrade
        stockQuote.afterHourLastTradeSize = afterHourLastTradeSize
        stockQuote.afterHourLastTradeTime = afterHourLastTradeTime
        stockQuote.afterHourChange = afterHourChange
        stockQuote.afterHourChangeInPercent = afterHourChangeInPercent
        stockQuote.fiftyTwoWeekLow = fiftyTwoWeekLow
        stockQuote.fiftyTwoWeekHigh = fiftyTwoWeekHigh
        stockQuote.marketCap = marketCap
        stockQuote.marketCapitalization = marketCapitalization
        stockQuote.peRatio = peRatio
        stockQuote.peForward = peForward
        stockQuote.earningsPerShare = earningsPerShare
        stockQuote.dividendPerShare = dividendPerShare
        stockQuote.dividendYield = dividendYield
        stockQuote.pricePerSale = pricePerSale
        stockQuote.shortRatio = shortRatio
        stockQuote.beta = beta
        stockQuote.instituteOwned = instituteOwned
        stockQuote.oneYearTargetPrice = oneYearTargetPrice
        stockQuote.fiftyDayMovingAverage = fiftyDayMovingAverage
        stockQuote.towHundredDayMovingAverage = towHundredDayMovingAverage
        stockQuote.nextEarningDate = nextEarningDate
        stockQuote.nextEarningFromDate = nextEarningFromDate
        stockQuote.nextEarningToDate = nextEarningToDate
        stockQuote.exDividendDate = exDividendDate
        stockQuote.latestTradingWindowStart = latestTradingWindowStart
        stockQuote.latestTradingWindowEnd = latestTradingWindowEnd
        stockQuote.latestPremarketTradingStart = latestPremarketTradingStart
        stockQuote.latestPremarketTradingEnd = latestPremarketTradingEnd
        stockQuote.latestPostmarketTradingStart = latestPostmarketTradingStart
        stockQuote.latestPostmarketTradingEnd = latestPostmarketTradingEnd
        stockQuote.tradingWindowUpdated = tradingWindowUpdated
        stockQuote.yearToDateReturn = yearToDateReturn
        stockQuote.oneYearReturn = oneYearReturn
        stockQuote.twoYearReturn = twoYearReturn
        stockQuote.closeOfYearToDate = closeOfYearToDate
        stockQuote.closeOfYearTwo = closeOfYearTwo
        stockQuote.closeOfYearOne = closeOfYearOne
        stockQuote.closeOfMonthSix = closeOfMonthSix
        stockQuote.closeOfMonthThree = closeOfMonthThree
        stockQuote.closeOfMonthOne = closeOfMonthOne
        stockQuote.closeOfWeekOne = closeOfWeekOne
        stockQuote.eps = eps
        stockQuote.earningEstimateIndex = earningEstimateIndex
        stockQuote.premarketTrending = premarketTrending
        stockQuote.lastRealtimeMergeTime = lastRealtimeMergeTime
        stockQuote.lastSnapshotMergeTime = lastSnapshotMergeTime
        // The chart points and tags get lists of their own; the loaded detail objects are shared.
        stockQuote.chartStockQuoteList = chartStockQuoteList.toMutableList()
        stockQuote.taChartDataDictionary = taChartDataDictionary
        stockQuote.technicalStatistics = technicalStatistics
        stockQuote.tagList = tagList.toMutableList()
        stockQuote.symbolCategory = symbolCategory
        stockQuote.quoteType = quoteType
        stockQuote.stockSentimentStat = stockSentimentStat
        stockQuote.dividendList = dividendList
        stockQuote.splitList = splitList
        stockQuote.stockEarningEventList = stockEarningEventList
        stockQuote.stockFinancial = stockFinancial
        stockQuote.financialList = financialList
        stockQuote.keyStatistics = keyStatistics
        stockQuote.financialData = financialData
        stockQuote.summaryDetail = summaryDetail
        stockQuote.calendarEvents = calendarEvents
        stockQuote.cryptoInfo = cryptoInfo
        stockQuote.majorHoldersBreakdown = majorHoldersBreakdown
        stockQuote.netSharePurchaseActivity = netSharePurchaseActivity
        stockQuote.recommendationTrendList = recommendationTrendList
        stockQuote.upgradeDowngradeList = upgradeDowngradeList
        stockQuote.secFilingList = secFilingList
        stockQuote.fundOwnershipList = fundOwnershipList
        stockQuote.institutionOwnershipList = institutionOwnershipList
        stockQuote.majorDirectHolderList = majorDirectHolderList
        stockQuote.insiderHolderList = insiderHolderList
        stockQuote.insiderTransactionList = insiderTransactionList
        stockQuote.insiderTradingList = insiderTradingList
        stockQuote.stockOptionList = stockOptionList
        stockQuote.expireDateList = expireDateList
        return stockQuote
    }

    /**
     * Only delegates to clone; the result is the same.
     */
    fun clone2(): StockQuote = clone()

    /**
     * Merges a freshly loaded quote of the same symbol into this one, as a snapshot merge does, and
     * returns the names of the shown fields whose values changed (empty when nothing changed).
     */
    fun merge(anotherStockQuote: StockQuote): List<String> {
        // A quote of another symbol is ignored completely: no field changes, lastSnapshotMergeTime
        // keeps its value and the result is empty.
        if (anotherStockQuote.symbol != symbol) return listOf()
        // The snapshots hold boxed values, so the comparison below uses equals: a Date counts as
        // changed only when its time differs, and a Double compares by value.
        val before = shownFieldValues()
        StockSnapshotUtil.mergeSnapshotStockQuote(this, anotherStockQuote)
        // Stamped after every merge of the same symbol, even one that changes nothing.
        lastSnapshotMergeTime = System.currentTimeMillis()
        val after = shownFieldValues()
        // Names come out in the order of shownFieldValues, because mapOf keeps insertion order.
        // Example: if only volume and lastTrade differ after the merge, the result is [lastTrade,
        // volume].
        return before.keys.filter { before[it] != after[it] }
    }

    /**
     * The fields merge watches. A field left out here never appears in merge's result, even when
     * the snapshot changes it.
     */
    private fun shownFieldValues(): Map<String, Any> = mapOf(
        "name" to name,
        "lastTrade" to lastTrade,
        "lastTradeTime" to lastTradeTime,
        "change" to change,
        "changeInPercent" to changeInPercent,
        "volume" to volume,
        "afterHourLastTrade" to afterHourLastTrade,
        "afterHourChange" to afterHourChange,
        "marketCap" to marketCap
    )

    /**
     * The tile of this quote in a map: its area follows the market cap (the volume for Volume),
     * its color the change over the period of the type.
     */
    fun toVisualItem(stockQuoteVisualItemType: StockQuoteVisualItemType): VisualItem {
        val visualItem = VisualItem()
        visualItem.text = symbol
        visualItem.item = this
        // Market cap is the default tile size; only the Volume and Change branches replace it.
        var value = marketCap.toDouble()
        // The when has no else branch, so every StockQuoteVisualItemType needs its own branch here
        // or this does not compile.
        visualItem.percentage = when (stockQuoteVisualItemType) {
            StockQuoteVisualItemType.MarketCapChangeDayOne -> changeInPercent
            StockQuoteVisualItemType.MarketCapChangeWeekOne -> returnSince(closeOfWeekOne)
            StockQuoteVisualItemType.MarketCapChangeMonthOne -> returnSince(closeOfMonthOne)
            StockQuoteVisualItemType.MarketCapChangeMonthThree -> returnSince(closeOfMonthThree)
            StockQuoteVisualItemType.MarketCapChangeMonthSix -> returnSince(closeOfMonthSix)
            StockQuoteVisualItemType.MarketCapChangeYearToDate -> returnSince(closeOfYearToDate)
            StockQuoteVisualItemType.MarketCapChangeYearOne -> returnSince(closeOfYearOne)
            StockQuoteVisualItemType.MarketCapChangeYearTwo -> returnSince(closeOfYearTwo)
            StockQuoteVisualItemType.Volume -> {
                value = volume
                changeInPercent
            }
            // For Change, both the size and the color come from the day's percentage.
            StockQuoteVisualItemType.Change -> {
                value = changeInPercent
                changeInPercent
            }
            // Extended keeps the market-cap size and takes its color from the after-hours
            // percentage.
            StockQuoteVisualItemType.Extended -> afterHourChangeInPercent
        }
        visualItem.value = value
        // Sizes are magnitudes. A Change tile at -3.5 keeps value -3.5 but gets valueVisual 3.5,
        // so a falling quote is drawn as large as a rising one.
        visualItem.valueVisual = Math.abs(value)
        return visualItem
    }

    // A zero base gives 0.0 instead of dividing by zero. Example: lastTrade 110 and close 100 give 10.0.
    private fun returnSince(close: Double): Double = if (close == 0.0) 0.0 else (lastTrade - close) / close * 100

    /**
     * Writes only a subset of the fields. Left out are fullname, summary, lastQuoteTime,
     * isAfterHour, the after-hours trade size, marketCapitalization, the statistics other than the
     * 52-week range, marketCap, peRatio, earningsPerShare and dividendYield, and every list and
     * detail object. fromDictionary on this map therefore gives a partly filled quote. Dates are
     * written through Util.dateToTimestamp.
     */
    fun toDictionary(): MutableMap<String, Any?> {
        val dictionary = mutableMapOf<String, Any?>()
        dictionary["symbol"] = symbol
        dictionary["name"] = name
        dictionary["exchange"] = exchange
        dictionary["exchangeCode"] = exchangeCode
        dictionary["country"] = country
        dictionary["currency"] = currency
        dictionary["timezone"] = timezone
        dictionary["streamer"] = streamer
        dictionary["gmtOffset"] = gmtOffset
        dictionary["tradingEndOffset"] = tradingEndOffset
        dictionary["decimal"] = decimal
        dictionary["lastTrade"] = lastTrade
        dictionary["lastTradeTime"] = Util.dateToTimestamp(lastTradeTime)
        dictionary["lastTradeSize"] = lastTradeSize
        dictionary["change"] = change
        dictionary["changeInPercent"] = changeInPercent
        dictionary["open"] = open
        dictionary["previousClose"] = previousClose
        dictionary["dayHigh"] = dayHigh
        dictionary["dayLow"] = dayLow
        dictionary["volume"] = volume
        dictionary["averageDailyVolume"] = averageDailyVolume
        dictionary["bid"] = bid
        dictionary["bidSize"] = bidSize
        dictionary["ask"] = ask
        dictionary["askSize"] = askSize
        dictionary["afterHourLastTrade"] = afterHourLastTrade
        dictionary["afterHourLastTradeTime"] = Util.dateToTimestamp(afterHourLastTradeTime)
        dictionary["afterHourChange"] = afterHourChange
        dictionary["afterHourChangeInPercent"] = afterHourChangeInPercent
        dictionary["fiftyTwoWeekLow"] = fiftyTwoWeekLow
        dictionary["fiftyTwoWeekHigh"] = fiftyTwoWeekHigh
        dictionary["marketCap"] = marketCap
        dictionary["peRatio"] = peRatio
        dictionary["earningsPerShare"] = earningsPerShare
        dictionary["dividendYield"] = dividendYield
        return dictionary
    }

    /**
     * Built from toDictionary, so the JSON shows only the keys that method writes.
     */
    override fun toString(): String = JSONObject(toDictionary() as Map<*, *>).toString()

    companion object {
        /** Exchange codes of crypto quotes and their display names. */
        val exchangeNameMapping: Lazy<Map<String, String>> = lazy { CryptoUtil.cryptoExchangeNameMapping }

        /** The tab titles of the quote map, in the order of StockQuoteVisualItemType. */
        val visualItemTabList: List<String>
            get() = listOf(
                "1d",
                "1w",
                "1m",
                "3m",
                "6m",
                "ytd",
                "1y",
                "2y",
                Language.volume,
                Language.change,
                Language.stockLabelExtendedHoursAbbr
            )

        // @JvmStatic lets Java call StockQuote.create directly, without going through Companion.
        // With the default argument, the result has an empty symbol; every other field keeps its
        // initial value.
        @JvmStatic
        fun create(symbol: String = stringEmpty): StockQuote {
            val stockQuote = StockQuote()
            stockQuote.symbol = symbol
            return stockQuote
        }

        // Each element goes through clone, so the quotes in the new list are separate objects, but
        // their Dates, chart points and detail objects stay shared with the originals.
        fun cloneList(stockQuoteList: List<StockQuote>): MutableList<StockQuote> =
            stockQuoteList.mapTo(mutableListOf()) { it.clone() }

        /** Reads the keys toDictionary writes. */
        fun fromDictionary(dictionary: Map<String, Any>): StockQuote {
            val stockQuote = StockQuote()
            stockQuote.symbol = Util.dictionaryString(dictionary, "symbol")
            stockQuote.name = Util.dictionaryString(dictionary, "name")
            stockQuote.exchange = Util.dictionaryString(dictionary, "exchange")
            stockQuote.exchangeCode = Util.dictionaryString(dictionary, "exchangeCode")
            stockQuote.country = Util.dictionaryString(dictionary, "country")
            stockQuote.currency = Util.dictionaryString(dictionary, "currency")
            stockQuote.timezone = Util.dictionaryString(dictionary, "timezone")
            stockQuote.streamer = Util.dictionaryString(dictionary, "streamer")
            stockQuote.gmtOffset = Util.dictionaryInt(dictionary, "gmtOffset")
            stockQuote.tradingEndOffset = Util.dictionaryInt(dictionary, "tradingEndOffset")
            stockQuote.decimal = Util.dictionaryInt(dictionary, "decimal")
            stockQuote.lastTrade = Util.dictionaryDouble(dictionary, "lastTrade")
            stockQuote.lastTradeTime = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "lastTradeTime"))
            stockQuote.lastTradeSize = Util.dictionaryInt(dictionary, "lastTradeSize")
            stockQuote.change = Util.dictionaryDouble(dictionary, "change")
            stockQuote.changeInPercent = Util.dictionaryDouble(dictionary, "changeInPercent")
            stockQuote.open = Util.dictionaryDouble(dictionary, "open")
            stockQuote.previousClose = Util.dictionaryDouble(dictionary, "previousClose")
            stockQuote.dayHigh = Util.dictionaryDouble(dictionary, "dayHigh")
            stockQuote.dayLow = Util.dictionaryDouble(dictionary, "dayLow")
            stockQuote.volume = Util.dictionaryDouble(dictionary, "volume")
            stockQuote.averageDailyVolume = Util.dictionaryDouble(dictionary, "averageDailyVolume")
            stockQuote.bid = Util.dictionaryDouble(dictionary, "bid")
            stockQuote.bidSize = Util.dictionaryInt(dictionary, "bidSize")
            stockQuote.ask = Util.dictionaryDouble(dictionary, "ask")
            stockQuote.askSize = Util.dictionaryInt(dictionary, "askSize")
            stockQuote.afterHourLastTrade = Util.dictionaryDouble(dictionary, "afterHourLastTrade")
            stockQuote.afterHourLastTradeTime = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "afterHourLastTradeTime"))
            stockQuote.afterHourChange = Util.dictionaryDouble(dictionary, "afterHourChange")
            stockQuote.afterHourChangeInPercent = Util.dictionaryDouble(dictionary, "afterHourChangeInPercent")
            stockQuote.fiftyTwoWeekLow = Util.dictionaryDouble(dictionary, "fiftyTwoWeekLow")
            stockQuote.fiftyTwoWeekHigh = Util.dictionaryDouble(dictionary, "fiftyTwoWeekHigh")
            stockQuote.marketCap = Util.dictionaryLong(dictionary, "marketCap")
            // This is not read from the map: the abbreviated text is derived from the marketCap
            // read on the line above, so it must stay after that line.
            stockQuote.marketCapitalization = Util.abbrTextOfLong(stockQuote.marketCap)
            stockQuote.peRatio = Util.dictionaryDouble(dictionary, "peRatio")
            stockQuote.earningsPerShare = Util.dictionaryDouble(dictionary, "earningsPerShare")
            stockQuote.dividendYield = Util.dictionaryDouble(dictionary, "dividendYield")
            return stockQuote
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<StockQuote> =
            dictionaryList.mapTo(mutableListOf()) { fromDictionary(it) }

        /** The quotes of a symbol lookup response ({"stockQuoteList": [...]}); none for anything else. */
        fun from(response: Any?): MutableList<StockQuote> =
            fromDictionaryList(Util.dictionaryDictionaryList(castDictionary(response), "stockQuoteList"))

        fun toDictionaryList(stockQuoteList: List<StockQuote>): List<Map<String, Any?>> =
            stockQuoteList.map { it.toDictionary() }

        /** A cached quote comes back as it was stored; an unreadable entry gives null. */
        fun fromStockQuoteCache(stockQuoteCache: StockQuoteCache): StockQuote? {
            // An empty json string returns null before any decoding is tried.
            if (stockQuoteCache.json.isEmpty()) return null
            // Catching Exception covers anything jsonDecode or fromDictionary throws as an
            // Exception; an Error still propagates.
            return try {
                fromDictionary(Util.jsonDecode(stockQuoteCache.json))
            } catch (e: Exception) {
                null
            }
        }

        /**
         * A realtime tick uses the short keys of the server's snapshot items: "s" symbol, "c" last
         * trade, "d" trade time, "ls" trade size, "v" volume, "e" extended-hours trade, "et" its
         * time, "es" its size, "bp"/"bs" bid, "ap"/"as" ask, "q" quote time (times in seconds).
         */
        fun fromRealtimeDictionary(dictionary: Map<String, Any>): StockQuote {
            // Only the tick's own keys are set. change, changeInPercent, name and the statistics
            // stay at their defaults, so a tick shown on its own reads as a 0.0 change.
            val stockQuote = StockQuote()
            stockQuote.symbol = Util.dictionaryString(dictionary, "s")
            stockQuote.lastTrade = Util.dictionaryDouble(dictionary, "c")
            // Times go through timestampDate, so a zero "d" leaves lastTradeTime at dateEmpty.
            stockQuote.lastTradeTime = timestampDate(Util.dictionaryLong(dictionary, "d"))
            stockQuote.lastTradeSize = Util.dictionaryInt(dictionary, "ls")
            stockQuote.volume = Util.dictionaryDouble(dictionary, "v")
            stockQuote.afterHourLastTrade = Util.dictionaryDouble(dictionary, "e")
            stockQuote.afterHourLastTradeTime = timestampDate(Util.dictionaryLong(dictionary, "et"))
            stockQuote.afterHourLastTradeSize = Util.dictionaryInt(dictionary, "es")
            stockQuote.bid = Util.dictionaryDouble(dictionary, "bp")
            stockQuote.bidSize = Util.dictionaryInt(dictionary, "bs")
            stockQuote.ask = Util.dictionaryDouble(dictionary, "ap")
            stockQuote.askSize = Util.dictionaryInt(dictionary, "as")
            stockQuote.lastQuoteTime = timestampDate(Util.dictionaryLong(dictionary, "q"))
            return stockQuote
        }

        // A missing time stays empty, so the merges keep the stored one.
        private fun timestampDate(timestamp: Long): Date = if (timestamp == 0L) dateEmpty else Util.dateFromTimestamp(timestamp)

        fun toVisualItemList(stockQuoteList: List<StockQuote>, stockQuoteVisualItemType: StockQuoteVisualItemType): MutableList<VisualItem> =
            stockQuoteList.mapTo(mutableListOf()) { it.toVisualItem(stockQuoteVisualItemType) }
    }
}
