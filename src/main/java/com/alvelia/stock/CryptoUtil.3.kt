package com.alvelia.stock

import unnamed.BoolCallback
import unnamed.CompletionBlock
import unnamed.FormatUtils
import java.io.StringReader

class CryptoUtil {
    companion object {
        fun getExchangeName(exchangeCode: String): String {
            // An unmapped code is returned unchanged, so callers always get a non-null display
            // string.
            return StockQuote.exchangeNameMapping.value[exchangeCode] ?: exchangeCode
        }

        fun getExchangeSymbol(exchangeCode: String): String {
            return StockQuote.exchangeNameMapping.value[exchangeCode] ?: exchangeCode
        }

        fun cryptoExchangeNameMapping(completionBlock: BoolCallback) {
            loadExchangeNameMapping { success ->
                val json = try {
                    // If serialization fails, the logged length is 0, and the callback still
                    // reports the load result.
                    FormatUtils.convertToJson(StockQuote.exchangeNameMapping.value)
                } catch (e: Exception) {
                    ""
                }
                with(json) {
                    logd("cryptoExchangeNameMapping: $length")
                }
                // The flag reflects only whether the mapping response arrived, not whether it
                // could be turned into JSON.
                completionBlock(success)
            }
        }

        fun loadExchangeNameMapping(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "exchangeNameMapping")
            // The exchange mapping is cached for a day, while rate lists and rankings use one- and
            // three-minute lifetimes.
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneDay, SqliteCacheManager.appCacheOneDay, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCurrencyRateList(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "currencyRateList")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneMinute, SqliteCacheManager.appCacheOneMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadExchangeVolumeRanking(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "exchangeVolumeRanking")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCryptoGainersLosers(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "cryptoGainersLosers")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCoinNameMapping(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "coinNameMapping")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneDay, SqliteCacheManager.appCacheOneDay, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCryptoVolumeRanking(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "cryptoVolumeRanking")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCryptoMarketcapTotal(chartRange: StockChartRangeType, completionBlock: BoolCallback) {
            // The chart range is sent as a nested params map.
            val params = linkedMapOf("controller" to "crypto", "action" to "marketcapTotal", "params" to linkedMapOf("chartRange" to chartRange.value))
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCryptoMarketcapDominance(chartRange: StockChartRangeType, completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "marketcapDominance", "params" to linkedMapOf("chartRange" to chartRange.value))
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCryptoMarketcapDominanceLatest(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "marketcapDominanceLatest")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, completionBlock: CompletionBlock) {
            val params = linkedMapOf("controller" to "stock", "action" to "chart", "params" to linkedMapOf("symbol" to stockQuote.symbol,
                    "chartRange" to chartRange.value))
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneMinute, SqliteCacheManager.appCacheOneMinute, { response: String? ->
                if (response != null) {
                    val quoteList = ArrayList(parseChartText(response, stockQuote = stockQuote, chartRange = chartRange))
                    completionBlock(quoteList, true)
                } else {
                    // On failure the callback still gets an empty list, never null, together with
                    // false.
                    completionBlock(ArrayList<StockQuote>(), false)
                }
            })
        }

        fun loadCryptoSymbolList(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "cryptoSymbolList")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        fun loadCryptoSearchList(completionBlock: BoolCallback) {
            // The search list depends on the symbol list and reports its result unchanged.
            loadCryptoSymbolList { success ->
                completionBlock(success)
            }
        }

        fun loadCryptoStockQuoteGroupList(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "topCryptoSymbols")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { response: String? ->
                completionBlock(response != null)
            })
        }

        // Splits "COIN-QUOTE@EXCHANGE" into coin symbol, quote currency and exchange code.
        fun symbolComponents(symbol: String): List<String> {
            var coinSymbol = symbol
            if (coinSymbol.startsWith(".X")) {
                coinSymbol = coinSymbol.substring(2)
            }
            var quoteCurrency = "USD"
            var exchangeCode = "CCCAGG"
            // Only the first two dash-separated parts are read, so "A-B-C" yields coin "A" and
            // quote "B". An "@" is looked for only after a dash, so "BTC@EXCH" stays whole as the
            // coin symbol.
            if (coinSymbol.contains("-")) {
                val components = coinSymbol.split("-")
                coinSymbol = components[0]
                quoteCurrency = components[1]
                if (quoteCurrency.contains("@")) {
                    val exchangeCodeComponents = quoteCurrency.split("@")
                    quoteCurrency = exchangeCodeComponents[0]
                    exchangeCode = exchangeCodeComponents[1]
                }
            }
            // ".XBTC-EUR@EXCH" gives [BTC, EUR, EXCH]; "ETH" gives [ETH, USD, CCCAGG].
            return listOf(coinSymbol, quoteCurrency, exchangeCode)
        }

        // Each row is [timestamp, open, high, low, close, volume].
        fun parseChartText(response: String, stockQuote: StockQuote, chartRange: StockChartRangeType): List<StockQuote> {
            val finalQuoteList = ArrayList<StockQuote>()
            try {
                val reader = StringReader(response)
                val jsonArray = klaxon.parseJsonArray(reader)
                var previousClose = 0.0
                for (item in jsonArray.value) {
                    // Rows that are not a list of numbers are skipped without stopping the loop.
                    val quoteValues = item.castListOrNull<Number>()
                    if (quoteValues != null) {
                        val quote = StockQuote()
                        quote.symbol = stockQuote.symbol
                        // The timestamp is narrowed to Int, so any fractional part is dropped.
                        val lastTradeTime = Util.dateFromTimestamp(quoteValues[0].toDouble().toInt())
                        if (!Util.isDateEmpty(lastTradeTime)) {
                            quote.lastTradeTime = lastTradeTime
                            quote.open = quoteValues[1].toDouble()
                            quote.dayHigh = quoteValues[2].toDouble()
                            quote.dayLow = quoteValues[3].toDouble()
                            quote.lastTrade = quoteValues[4].toDouble()
                            quote.volume = quoteValues[5].toDouble()
                            // Change fields are set only from the second dated row on, because
                            // previousClose starts at 0.0; closes 100 then 110 give change 10,
                            // changeInPercent 10 and previousClose 100.
                            if (previousClose > 0) {
                                quote.change = quote.lastTrade - previousClose
                                quote.changeInPercent = quote.change / previousClose * 100
                                quote.previousClose = previousClose
                            }
                            // Rows skipped for an empty date never update previousClose, so the
                            // next kept row is compared with the last kept close.
                            previousClose = quote.lastTrade
                            finalQuoteList.add(quote)
                        }
                    }
                }
            } catch (e: Exception) { }
            return finalQuoteList
        }
    }
}
