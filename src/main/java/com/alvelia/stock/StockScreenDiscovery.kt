/*
 * Builds a fixed catalogue of discovery presets, each a StockScreen with its own criteria and sort
 * key, grouped into three sections. presetList flattens the catalogue in section order, and
 * presetForScreen maps a screen back to its preset. The file also turns a screen into a count
 * request and a shareable query URL. It loads field texts and match counts through
 * CacheUtil.cachedApiResponseProcess, using pure helpers to parse those responses and to summarise
 * quote trade dates. Everything lives in the companion with no stored state, and each call to
 * sectionList creates new preset and screen objects.
 */
package com.alvelia.stock

import android.net.Uri
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.floor
import unnamed.BoolCallback

class StockScreenDiscovery {
    companion object {
        /**
         * The title becomes the screen's name, while slug, group key and explanation stay on the
         * preset. Exchange and a limit of 50 are the same for every preset.
         */
        private fun preset(
            slug: String,
            groupKey: String,
            title: String,
            explanation: String,
            criteriaList: List<String>,
            sortBy: String,
        ): StockScreenDiscoveryPreset {
            val stockScreen = StockScreen()
            stockScreen.name = title
            stockScreen.exchange = "NYSE-NASDAQ-AMEX"
            stockScreen.criteriaList = criteriaList.toMutableList()
            stockScreen.sortBy = sortBy
            stockScreen.limit = 50
            val preset = StockScreenDiscoveryPreset()
            preset.slug = slug
            preset.groupKey = groupKey
            preset.explanation = explanation
            preset.stockScreen = stockScreen
            return preset
        }

        /**
         * Criteria strings are stored exactly as written. Each preset's groupKey equals the key of
         * the section that lists it.
         */
        fun sectionList(): List<StockScreenDiscoverySection> {

            fun section(key: String, title: String, presets: List<StockScreenDiscoveryPreset>): StockScreenDiscoverySection {
                val section = StockScreenDiscoverySection()
                section.key = key
                section.title = title
                section.presetList = presets
                return section
            }

            val largeCapGainers = preset(
                slug = "large-cap-gainers",
                groupKey = "today",
                title = Language.stockScreenDiscoveryLargeCapGainers,
                explanation = Language.stockScreenDiscoveryExplainGainers,
                criteriaList = listOf(
                    "marketCapitalization:[10B,]",
                    "changeInPercent:[1,]"
                ),
                sortBy = "changeInPercent.desc"
            )
            val largeCapLosers = preset(
                slug = "large-cap-losers",
                groupKey = "today",
                title = Language.stockScreenDiscoveryLargeCapLosers,
                explanation = Language.stockScreenDiscoveryExplainLosers,
                criteriaList = listOf(
                    "marketCapitalization:[10B,]",
                    "changeInPercent:[,-1]"
                ),
                sortBy = "changeInPercent.asc"
            )
            val mostActive = preset(
                slug = "most-active",
                groupKey = "today",
                title = Language.stockScreenDiscoveryMostActive,
                explanation = Language.stockScreenDiscoveryExplainActive,
                criteriaList = listOf("marketCapitalization:[2B,]"),
                sortBy = "volume.desc"
            )
            val lowPe = preset(
                slug = "low-pe-large-cap",
                groupKey = "value-income",
                title = Language.stockScreenDiscoveryLowPe,
                explanation = Language.stockScreenDiscoveryExplainLowPe,
                criteriaList = listOf(
                    "marketCapitalization:[10B,]",
                    "peRatio:[1,15]"
                ),
                sortBy = "peRatio.asc"
            )
            val dividendPayers = preset(
                slug = "dividend-payers",
                groupKey = "value-income",
                title = Language.stockScreenDiscoveryDividendPayers,
                explanation = Language.stockScreenDiscoveryExplainDividend,
                criteriaList = listOf(
                    "marketCapitalization:[5B,]",
                    "dividendYield:[3,]"
                ),
                sortBy = "dividendYield.desc"
            )
            val sma50 = preset(
                slug = "sma-50-cross-up",
                groupKey = "technical",
                title = Language.stockScreenDiscoverySma50,
                explanation = Language.stockScreenDiscoveryExplainSma50,
                criteriaList = listOf(
                    "marketCapitalization:[2B,]",
                    "SMA-50:1"
                ),
                sortBy = "marketCapitalization.desc"
            )

            // This order, and the order of presets inside each section, is the order presetList
            // returns.
            return listOf(
                section("today", Language.stockScreenDiscoveryGroupToday, listOf(largeCapGainers, largeCapLosers, mostActive)),
                section("value-income", Language.stockScreenDiscoveryGroupValueIncome, listOf(lowPe, dividendPayers)),
                section("technical", Language.stockScreenDiscoveryGroupTechnical, listOf(sma50)),
            )
        }

        fun presetList(): List<StockScreenDiscoveryPreset> {
            val list = ArrayList<StockScreenDiscoveryPreset>()
            sectionList().forEach { list.addAll(it.presetList) }
            return list
        }

        fun presetForScreen(stockScreen: StockScreen?): StockScreenDiscoveryPreset? {
            // A null screen matches no preset.
            stockScreen ?: return null
            return presetList().firstOrNull { preset ->
                val candidate = preset.stockScreen
                // Because sectionList builds new objects, the identity test only succeeds for a
                // screen taken from this same call. Other screens match on exchange, criteria
                // (same strings in the same order), sort key and limit. The name is ignored, so a
                // renamed copy of a preset still matches.
                candidate === stockScreen ||
                        (candidate.exchange == stockScreen.exchange &&
                                candidate.criteriaList == stockScreen.criteriaList &&
                                candidate.sortBy == stockScreen.sortBy &&
                                candidate.limit == stockScreen.limit)
            }
        }

        fun publicCriteriaUrl(stockScreen: StockScreen): String {
            // Each criterion becomes its own repeated "c" parameter, in list order. Uri.Builder
            // encodes the values.
            val builder = Uri.parse("https://stockscreener.example/screener/build").buildUpon()
            builder.appendQueryParameter("x", stockScreen.exchange)
            stockScreen.criteriaList.forEach { builder.appendQueryParameter("c", it) }
            builder.appendQueryParameter("o", stockScreen.sortBy)
            builder.appendQueryParameter("n", stockScreen.limit.toString())
            return builder.build().toString()
        }

        fun countRequestDictionary(stockScreen: StockScreen): Map<String, Any> {
            // linkedMapOf keeps the keys in insertion order.
            return linkedMapOf(
                "controller" to "stock",
                "action" to "stockScreenCount",
                "params" to stockScreen.toDictionary()
            )
        }

        fun loadFieldTexts(completion: BoolCallback) {
            // Field texts are cached for a day, both in memory and in SQLite.
            CacheUtil.cachedApiResponseProcess(
                requestDictionary = linkedMapOf("controller" to "stock", "action" to "stockScreenFields"),
                cacheManager = CacheManager.appCacheOneDay,
                sqliteCacheManager = SqliteCacheManager.appCacheOneDay,
                processingBlock = { responseDictionary ->
                    val fieldTexts = Companion.fieldTextsFromResponse(responseDictionary)
                    StockFundamentalScreen.loadGroups { groups ->
                        // Response texts override the texts derived from the groups.
                        val merged = StockFundamentalScreen.fieldTextsFromGroups(groups).toMutableMap()
                        // For keys present in both sources, the response text replaces the text
                        // derived from the groups.
                        merged.putAll(fieldTexts)
                        completion(merged)
                    }
                },
            )
        }

        fun loadTotalMatches(stockScreen: StockScreen?, completion: BoolCallback) {
            // A null screen completes with null at once, on the calling thread, and sends no
            // request.
            stockScreen ?: run {
                completion(null)
                return
            }
            CacheUtil.cachedApiResponseProcess(
                requestDictionary = countRequestDictionary(stockScreen),
                cacheManager = CacheManager.appCacheOneMinute,
                sqliteCacheManager = null,
                processingBlock = { responseDictionary ->
                    val total = totalFromCountResponse(responseDictionary)
                    UiUtil.runInMainThread {
                        completion(total)
                    }
                },
            )
        }

        fun quoteObservation(stockQuoteList: List<StockQuote>): String {
            val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
            // Dates are formatted in the New York time zone, so each trade falls on that zone's
            // calendar day whatever the device zone is. The medium style follows the device
            // locale.
            formatter.timeZone = TimeZone.getTimeZone("America/New_York")
            // Quotes with an empty trade time are skipped. The LinkedHashSet drops repeated dates
            // and keeps the order in which they first appear.
            val datesText = stockQuoteList
                .filter { !Util.isDateEmpty(it.lastTradeTime) }
                .map { quote ->
                    formatter.format(quote.lastTradeTime)
                }
                .toCollection(LinkedHashSet())
            // Example: three quotes traded on two different days give two dates, joined with an en
            // dash in the mixed-dates text.
            return when {
                datesText.isEmpty() -> Language.stockScreenDiscoveryQuoteDateUnavailable
                datesText.size == 1 -> String.format(Language.stockScreenDiscoveryQuoteDateFormat, datesText.first())
                else -> String.format(Language.stockScreenDiscoveryQuoteDatesMixedFormat, datesText.joinToString(" – "))
            }
        }

        fun totalFromCountResponse(responseDictionary: Map<*, *>?): Long? {
            // The total must arrive as a Number; a numeric string yields null.
            val total = responseDictionary?.get("total") as? Number ?: return null
            val value = total.toDouble()
            // Rejects NaN, infinity, negative and fractional values. For example, 12.0 gives 12,
            // while 12.5 and -1 give null.
            if (!value.isFinite() || value < 0 || value != floor(value)) return null
            return value.toLong()
        }

        // Keys are field names; ":1" and ":2" suffixes hold the bullish and bearish texts.
        fun fieldTextsFromResponse(responseDictionary: Map<*, *>?): Map<String, String> {
            val text = linkedMapOf<String, String>()
            // If fieldMapping is missing or not a map, the result is empty.
            val fieldMapping = (responseDictionary as Map<Any?, Any?>?)
                ?.get("fieldMapping") as? Map<*, *> ?: return text
            // Only the values of fieldMapping are read; its keys are ignored. A field that appears
            // in several sections keeps the text from the last one.
            fieldMapping.values.forEach { sectionValue ->
                val section = sectionValue as? Map<*, *> ?: return@forEach
                section.forEach { fieldEntry ->
                    val field = fieldEntry.key as? String ?: return@forEach
                    // Example: "peRatio" mapped to {"text": "P/E", "bullish": "Up"} yields peRatio
                    // → "P/E" and peRatio:1 → "Up". Entries that are not maps are skipped.
                    val value = fieldEntry.value as? Map<*, *> ?: return@forEach
                    (value["text"] as? String)?.let { text[field] = it }
                    (value["bullish"] as? String)?.let { text["$field:1"] = it }
                    (value["bearish"] as? String)?.let { text["$field:2"] = it }
                }
            }
            return text
        }
    }
}
