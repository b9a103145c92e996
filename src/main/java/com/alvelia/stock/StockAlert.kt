/*
 * Models one stock alert, builds its display texts, and converts it to and from the dictionary
 * form exchanged with the server. The companion loads alerts through a three-minute cache, and
 * saves and removes them through alertRequest, which replaces the apistamp on every reply so the
 * next load request differs from the cached one. Relative alerts get their target from
 * targetValue. resetTriggeredStockAlerts works on clones: it recomputes targets, marks them Ready
 * and saves each, then reports counts once. Before display, stockQuoteListFromStockAlertList and
 * mergeStockAlertList pair alerts with quotes.
 */
package com.alvelia.stock

import java.util.Date

const val DEFAULT_SOUND_NAME = "Default"
const val NO_EMAIL_ALERT_TEXT = "No Email Notification"
const val NO_SMS_ALERT_TEXT = "No Sms Notification"

/**
 * A price, change, volume or indicator alert of one symbol on this device. The server watches
 * the condition and notifies the device (push, email, sms) when it is met.
 */
class StockAlert {
    /**
     * Read from "userStockAlertId", or from "id" when that key is empty.
     */
    var userStockAlertId = stringEmpty
    var userId = stringEmpty
    var deviceId = stringEmpty
    var symbol = stringEmpty
    /**
     * New alerts default to a Price alert compared Below; unknown codes from a dictionary fall
     * back to the same two values.
     */
    var fieldTypeId = StockAlertFieldType.Price
    var compareTypeId = StockAlertCompareType.Below
    var compareValue = 0.0
    /** The indicator of a StockIndicatorTrend alert as BaseChart.titleWithParams(), e.g. "RSI(14)". */
    var indicatorParam = stringEmpty
    /**
     * Kept at TwoYear when a dictionary has no "indicatorChartType" key.
     */
    var indicatorChartType = StockChartRangeType.TwoYear
    /** Relative alerts: the price when saved, the price the change is counted from, the price to reach. */
    var trailingEntry = 0.0
    var trailingBase = 0.0
    var trailingTarget = 0.0
    /**
     * Stored in dictionaries as 1 or 0.
     */
    var repeat = false
    var extended = false
    var sound = DEFAULT_SOUND_NAME
    var email = stringEmpty
    var sms = stringEmpty
    var note = stringEmpty
    var status = StockAlertStatus.Ready
    /**
     * dateEmpty marks a date as unset; saveStockAlert fills created only while it is unset.
     */
    var created: Date = dateEmpty
    var updated: Date = dateEmpty
    var triggered: Date = dateEmpty
    /** The quote shown with the alert, filled by mergeStockAlertList. */
    var stockQuote: StockQuote? = null

    /** The change and trailing alerts, whose target is counted from the price when saved. */
    fun isRelativeValueAlert(): Boolean = when (fieldTypeId) {
        StockAlertFieldType.PriceChange,
        StockAlertFieldType.PriceChangePercent,
        StockAlertFieldType.TrailingPriceChange,
        StockAlertFieldType.TrailingPriceChangePercent -> true
        else -> false
    }

    /**
     * The price a relative alert waits for, counted from the trailing base (the quote's price when
     * there is none). Example: base 100, Below, PriceChangePercent 5 gives 95.
     */
    fun targetValue(stockQuote: StockQuote): Double {
        // A trailingBase of 0.0 counts as unset. Example: base 100, Above, PriceChange 3 gives
        // 103, since non-percent fields use compareValue as an absolute amount.
        val base = if (trailingBase != 0.0) trailingBase else stockQuote.lastTrade
        val delta = when (fieldTypeId) {
            StockAlertFieldType.PriceChangePercent,
            StockAlertFieldType.TrailingPriceChangePercent -> base * compareValue / 100.0
            else -> compareValue
        }
        return if (compareTypeId == StockAlertCompareType.Above) base + delta else base - delta
    }

    /**
     * Indicator alerts show the indicator name; other types use the mapping, or empty text when
     * the type has no entry.
     */
    val fieldTypeText: String
        get() = if (fieldTypeId == StockAlertFieldType.StockIndicatorTrend) indicatorTypeText else sharedAlertTypeTextMapping[fieldTypeId] ?: stringEmpty

    /**
     * Falls back to the raw parameter when no chart name is found for it.
     */
    val indicatorTypeText: String
        get() = BaseChart.chartNameByTitleWithParams(indicatorParam).ifEmpty { indicatorParam }

    val indicatorParamText: String
        get() = indicatorParam

    val compareTypeText: String
        get() = if (fieldTypeId == StockAlertFieldType.StockIndicatorTrend) {
            // For indicator trends, Below reads as bullish and Above as bearish.
            if (compareTypeId == StockAlertCompareType.Below) Language.stockTrendBullish else Language.stockTrendBearish
        } else {
            if (compareTypeId == StockAlertCompareType.Above) Language.stockLabelAbove else Language.stockLabelBelow
        }

    val compareValueText: String
        get() = when (fieldTypeId) {
            StockAlertFieldType.StockIndicatorTrend -> stringEmpty
            // Indicator trends have no value text, so summaries filter it out; percent types get a
            // "%" suffix.
            StockAlertFieldType.DailyPriceChangePercent,
            StockAlertFieldType.PriceChangePercent,
            StockAlertFieldType.TrailingPriceChangePercent -> Util.trimmedNumberFormat(compareValue) + "%"
            else -> Util.trimmedNumberFormat(compareValue)
        }

    /** "Notify me when stock AAPL Price Above 200". */
    val alertSummaryText: String
        get() = listOf(Language.stockAlertNotifyMeWhenStock, symbol, fieldTypeText, compareTypeText, compareValueText)
            .filter { it.isNotEmpty() }.joinToString(" ")

    val alertStatusText: String
        get() = if (status == StockAlertStatus.Triggered || status == StockAlertStatus.NotificationQueued) {
            Language.stockAlertTriggeredStatus
        } else {
            Language.stockAlertNotTriggered
        }

    /** The condition in a line: "Price Above 200", with the target of a relative alert. */
    val alertOutlineText: String
        get() {
            val text = listOf(fieldTypeText, compareTypeText, compareValueText).filter { it.isNotEmpty() }.joinToString(" ")
            // The target is appended only for relative alerts whose trailingTarget is non-zero.
            return if (isRelativeValueAlert() && trailingTarget != 0.0) "$text (${Util.trimmedNumberFormat(trailingTarget)})" else text
        }

    /** Status, options and creation date: "Not Triggered · repeatable · created 2024-01-02". */
    val alertFooterText: String
        get() {
            val parts = mutableListOf(alertStatusText)
            if (repeat) parts.add(Language.stockAlertRepeatable)
            if (extended) parts.add(Language.stockAlertExtendedTrading)
            // The creation date is added only once it is set.
            if (Util.isDateNotEmpty(created)) parts.add(Language.stockAlertCreatedAt + " " + dateFormatterByFormat("yyyy-MM-dd").format(created))
            return parts.joinToString(" · ")
        }

    /**
     * Copies every field that toDictionary writes; stockQuote is not in the dictionary, so the
     * same quote object is attached to the copy.
     */
    fun clone(): StockAlert = fromDictionary(toDictionary()).also { it.stockQuote = stockQuote }

    /**
     * Enums are written as their int values, booleans as 1/0 and dates through Util.timestamp;
     * fromDictionary reads the same keys.
     */
    fun toDictionary(): MutableMap<String, Any?> {
        val dictionary = mutableMapOf<String, Any?>()
        dictionary["userStockAlertId"] = userStockAlertId
        dictionary["userId"] = userId
        dictionary["deviceId"] = deviceId
        dictionary["symbol"] = symbol
        dictionary["fieldTypeId"] = fieldTypeId.value
        dictionary["compareTypeId"] = compareTypeId.value
        dictionary["compareValue"] = compareValue
        dictionary["indicatorParam"] = indicatorParam
        dictionary["indicatorChartType"] = indicatorChartType.value
        dictionary["trailingEntry"] = trailingEntry
        dictionary["trailingBase"] = trailingBase
        dictionary["trailingTarget"] = trailingTarget
        dictionary["repeat"] = if (repeat) 1 else 0
        dictionary["extended"] = if (extended) 1 else 0
        dictionary["sound"] = sound
        dictionary["email"] = email
        dictionary["sms"] = sms
        dictionary["note"] = note
        dictionary["status"] = status.value
        dictionary["created"] = Util.timestamp(created)
        dictionary["updated"] = Util.timestamp(updated)
        dictionary["triggered"] = Util.timestamp(triggered)
        return dictionary
    }

    companion object {
        /** The field types offered when adding an alert, in the order they are listed. */
        val sharedAlertTypeTextMapping: Map<StockAlertFieldType, String>
            get() = linkedMapOf(
                StockAlertFieldType.Price to Language.stockLabelPrice,
                StockAlertFieldType.DailyPriceChange to Language.stockAlertDailyPriceChange,
                StockAlertFieldType.DailyPriceChangePercent to Language.stockAlertDailyPriceChangePercent,
                StockAlertFieldType.DailyVolume to Language.stockAlertDailyVolume,
                StockAlertFieldType.PriceChange to Language.stockAlertPriceChange,
                StockAlertFieldType.PriceChangePercent to Language.stockAlertPriceChangePercent,
                StockAlertFieldType.TrailingPriceChange to Language.stockAlertTrailingStopPriceChange,
                StockAlertFieldType.TrailingPriceChangePercent to Language.stockAlertTrailingStopPriceChangePercent,
                StockAlertFieldType.StockIndicatorTrend to Language.stockTrend,
            )

        /** The indicators whose bullish and bearish crossings the alert server computes. */
        fun isServerScannableChart(chart: BaseChart): Boolean = when (chart) {
            is BbandsChart, is CciChart, is CmfChart, is EmaChart, is KamaChart, is MacdChart,
            is MamaChart, is MfiChart, is RsiChart, is SarChart, is SmaChart, is StochChart,
            is StochfChart, is T3Chart, is TemaChart, is TrimaChart, is TrixChart, is WillrChart,
            is WmaChart -> true
            else -> false
        }

        fun fromDictionary(dictionary: Map<String, Any?>): StockAlert {
            @Suppress("UNCHECKED_CAST")
            val d = dictionary.filterValues { it != null } as Map<String, Any>
            val stockAlert = StockAlert()
            stockAlert.userStockAlertId = Util.dictionaryString(d, "userStockAlertId").ifEmpty { Util.dictionaryString(d, "id") }
            stockAlert.userId = Util.dictionaryString(d, "userId")
            stockAlert.deviceId = Util.dictionaryString(d, "deviceId")
            stockAlert.symbol = Util.dictionaryString(d, "symbol")
            stockAlert.fieldTypeId = StockAlertFieldType.fromInt(Util.dictionaryInt(d, "fieldTypeId"))
            stockAlert.compareTypeId = StockAlertCompareType.fromInt(Util.dictionaryInt(d, "compareTypeId"))
            stockAlert.compareValue = Util.dictionaryDouble(d, "compareValue")
            stockAlert.indicatorParam = Util.dictionaryString(d, "indicatorParam")
            if (d.containsKey("indicatorChartType")) {
                stockAlert.indicatorChartType = StockChartRangeType.fromInt(Util.dictionaryInt(d, "indicatorChartType"))
            }
            stockAlert.trailingEntry = Util.dictionaryDouble(d, "trailingEntry")
            stockAlert.trailingBase = Util.dictionaryDouble(d, "trailingBase")
            stockAlert.trailingTarget = Util.dictionaryDouble(d, "trailingTarget")
            stockAlert.repeat = Util.dictionaryInt(d, "repeat") != 0
            stockAlert.extended = Util.dictionaryInt(d, "extended") != 0
            stockAlert.sound = Util.dictionaryString(d, "sound")
            stockAlert.email = Util.dictionaryString(d, "email")
            stockAlert.sms = Util.dictionaryString(d, "sms")
            stockAlert.note = Util.dictionaryString(d, "note")
            stockAlert.status = StockAlertStatus.fromInt(Util.dictionaryInt(d, "status"))
            stockAlert.created = Util.dateFromTimestamp(Util.dictionaryLong(d, "created"))
            stockAlert.updated = Util.dateFromTimestamp(Util.dictionaryLong(d, "updated"))
            stockAlert.triggered = Util.dateFromTimestamp(Util.dictionaryLong(d, "triggered"))
            return stockAlert
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any?>>): List<StockAlert> =
            dictionaryList.map { fromDictionary(it) }

        /** Makes the next alert list load go to the server. */
        fun resetApiCache() {
            // Uses the current time as the new apistamp, which is sent with the load request.
            Setting.instance.apistampStockAlert = Util.time().toString()
        }

        /** This device's alerts, newest first; cached for three minutes until resetApiCache. */
        fun loadUserStockAlertList(completionBlock: (MutableList<StockAlert>) -> Unit) {
            val requestDict = mapOf(
                "controller" to "user",
                "action" to "loadUserStockAlertList",
                "params" to mapOf(
                    "deviceId" to AppUtil.getDeviceUuid(),
                    "userId" to User.currentUser.userId,
                    "apistamp" to Setting.instance.apistampStockAlert
                )
            )
            CacheUtil.cachedApiResponseProcess(requestDict, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { responseDictionary ->
                val stockAlertList = fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "stockAlertList"))
                // The callback gets a new mutable list, sorted by the related-alert comparator.
                completionBlock(stockAlertList.sortedWith(StockQuoteDetailViewControllerLoadRelatedStockAlertListComparator()).toMutableList())
            })
        }

        /**
         * Saves (adds or updates) the alert. The reply is passed on: empty on failure,
         * "restricted" true when the plan allows no more alerts.
         */
        fun saveStockAlert(stockAlert: StockAlert, completionBlock: (Map<String, Any>) -> Unit) {
            // Fills in the device id and creation time only when they are missing; updated is
            // refreshed on every save.
            if (stockAlert.deviceId.isEmpty()) stockAlert.deviceId = AppUtil.getDeviceUuid()
            if (Util.isDateEmpty(stockAlert.created)) stockAlert.created = Util.time()
            stockAlert.updated = Util.time()
            // The server reply is passed through unchanged.
            alertRequest("saveUserStockAlert", mapOf("stockAlert" to stockAlert.toDictionary(), "hasRestriction" to "0")) { response ->
                completionBlock(response)
            }
        }

        fun removeStockAlert(stockAlert: StockAlert, completionBlock: () -> Unit) {
            alertRequest("removeUserStockAlert", mapOf("userStockAlertId" to stockAlert.userStockAlertId)) { completionBlock() }
        }

        fun removeAllStockAlerts(completionBlock: () -> Unit) = removeStockAlerts(stringEmpty, false, completionBlock)

        fun removeStockQuoteAllStockAlerts(stockQuote: StockQuote, completionBlock: () -> Unit) =
            removeStockAlerts(stockQuote.symbol, false, completionBlock)

        fun removeTriggeredStockAlerts(completionBlock: () -> Unit) = removeStockAlerts(stringEmpty, true, completionBlock)

        fun removeStockQuoteTriggeredStockAlerts(stockQuote: StockQuote, completionBlock: () -> Unit) =
            removeStockAlerts(stockQuote.symbol, true, completionBlock)

        /** Removes this device's alerts, of one symbol when given, only the triggered ones when asked. */
        private fun removeStockAlerts(symbol: String, triggeredOnly: Boolean, completionBlock: () -> Unit) {
            alertRequest("removeUserStockAlerts", mapOf("symbol" to symbol, "triggeredOnly" to if (triggeredOnly) 1 else 0)) { completionBlock() }
        }

        /**
         * Arms the triggered alerts again. A relative alert gets a new target from its quote's
         * price; one without a price is skipped. Reports how many were reset and skipped.
         */
        fun resetTriggeredStockAlerts(stockAlertList: List<StockAlert>, completionBlock: (Int, Int) -> Unit) {
            // Only alerts marked Triggered or NotificationQueued are considered.
            val triggeredList = stockAlertList.filter {
                it.status == StockAlertStatus.Triggered || it.status == StockAlertStatus.NotificationQueued
            }
            var skippedCount = 0
            val resetList = mutableListOf<StockAlert>()
            for (stockAlert in triggeredList) {
                // Works on a clone, so alerts in the caller's list stay unchanged.
                val aStockAlert = stockAlert.clone()
                if (aStockAlert.isRelativeValueAlert()) {
                    val stockQuote = aStockAlert.stockQuote
                    // A relative alert with no quote, or with a last trade of 0, is counted as
                    // skipped and is never saved.
                    if (stockQuote == null || stockQuote.lastTrade == 0.0) {
                        skippedCount += 1
                        continue
                    }
                    aStockAlert.trailingEntry = stockQuote.lastTrade
                    // The base is set before targetValue runs, so the target counts from the
                    // current price. Example: last trade 50, Below, TrailingPriceChangePercent 10
                    // gives 45.
                    aStockAlert.trailingBase = stockQuote.lastTrade
                    aStockAlert.trailingTarget = aStockAlert.targetValue(stockQuote)
                }
                aStockAlert.status = StockAlertStatus.Ready
                resetList.add(aStockAlert)
            }
            if (resetList.isEmpty()) {
                // With nothing to save, the callback runs at once.
                completionBlock(0, skippedCount)
                return
            }
            // The callback runs once, when the last save replies. Failed or restricted saves are
            // reported as skipped: with three saved, one succeeding, and one skipped earlier, it
            // reports (1, 3).
            var remaining = resetList.size
            var resetCount = 0
            for (aStockAlert in resetList) {
                saveStockAlert(aStockAlert) { response ->
                    if (response.isNotEmpty() && !Util.dictionaryBoolean(response, "restricted")) resetCount += 1
                    remaining -= 1
                    if (remaining == 0) completionBlock(resetCount, skippedCount + resetList.size - resetCount)
                }
            }
        }

        /** One quote per symbol of the alerts, in the order the symbols first appear. */
        fun stockQuoteListFromStockAlertList(stockAlertList: List<StockAlert>): MutableList<StockQuote> =
            stockAlertList.map { it.symbol }.filter { it.isNotEmpty() }.distinct().mapTo(mutableListOf()) { StockQuote.create(it) }

        /** Gives each alert the quote of its symbol. */
        fun mergeStockAlertList(stockAlertList: List<StockAlert>, stockQuoteList: List<StockQuote>) {
            // With duplicate symbols, associateBy keeps the last quote; an alert with no matching
            // quote keeps whatever quote it already has.
            val stockQuoteDictionary = stockQuoteList.associateBy { it.symbol }
            for (stockAlert in stockAlertList) {
                stockQuoteDictionary[stockAlert.symbol]?.let { stockAlert.stockQuote = it }
            }
        }

        // Every change resets the list cache, so the next load shows it.
        private fun alertRequest(action: String, params: Map<String, Any>, completionBlock: (Map<String, Any>) -> Unit) {
            val requestDict = mapOf(
                "controller" to "user",
                "action" to action,
                "params" to params + mapOf("deviceId" to AppUtil.getDeviceUuid(), "userId" to User.currentUser.userId)
            )
            HttpApp.apiDictionaryRequest(requestDict) { result ->
                resetApiCache()
                @Suppress("UNCHECKED_CAST")
                completionBlock(result as Map<String, Any>)
            }
        }
    }
}
