package com.alvelia.stock

// This excerpt shows part of the CryptoUtil class: the companion object's loaders that
// wrap callbacks around parsed data, and the helpers that build and map crypto symbols.
// Members declared in other parts and used here:
//   fun parseChartText(response: String, stockQuote: StockQuote, chartRange: StockChartRangeType): List<StockQuote>
//   fun symbolComponents(text: String): List<String>
class CryptoUtil {
    companion object {
        /**
         * The loaders each read one key from dataDict and pass the result to callback untyped, so
         * callers must cast it to the expected shape.
         */
        fun loadCryptoGainersLosers(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            callback.invoke(Util.dictionaryDictionary(dataDict, "gainerLosers"))
        }

        fun loadCryptoMarketcapTotal(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val marketcapTotal = Util.jsonDecode(text)
            callback.invoke(marketcapTotal)
        }

        fun loadCryptoMarketcapDominance(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val value = Util.jsonDecode(text)
            callback.invoke(value)
        }

        fun loadCryptoMarketcapDominanceLatest(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val value = Util.jsonDecode(text)
            callback.invoke(value)
        }

        fun loadCryptoSymbolList(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val cryptoSymbolList = Util.dictionaryDictionaryList(dataDict, "cryptoSymbolList")
            callback.invoke(cryptoSymbolList)
        }

        fun loadCryptoStockQuoteGroupList(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val cryptoList = Util.dictionaryStringList(dataDict, "cryptoList")
            val stockQuoteList = mutableListOf<StockQuote>()
            for (symbol in cryptoList) {
                val stockQuote = StockQuote.create(symbol)
                stockQuoteList.add(stockQuote)
            }

            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            // Every quote goes into a single group, so an empty cryptoList still yields one group
            // holding an empty list.
            val group = StockQuoteGroup()
            group.stockQuoteList = stockQuoteList
            stockQuoteGroupList.add(group)
            callback.invoke(stockQuoteGroupList)
        }

        fun loadCoinNameMapping(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val coinNameMapping = Util.dictionaryDictionary(dataDict, "coinNameMapping")
            callback.invoke(coinNameMapping)
        }

        fun loadExchangeNameMapping(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val exchangeNameMapping = Util.dictionaryDictionary(dataDict, "exchangeNameMapping")
            callback.invoke(exchangeNameMapping)
        }

        fun loadCryptoVolumeRanking(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val rankingList = Util.dictionaryDictionaryList(dataDict, "rankingList")
            callback.invoke(rankingList)
        }

        fun loadExchangeVolumeRanking(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val rankingList = Util.dictionaryDictionaryList(dataDict, "rankingList")
            callback.invoke(rankingList)
        }

        fun loadCurrencyRateList(callback: (Any?) -> Unit, dataDict: Map<String, Any?>): Unit {
            val currencyRateList = Util.dictionaryDictionaryList(dataDict, "currencyRateList")
            callback.invoke(currencyRateList)
        }

        fun loadCryptoSearchList(callback: (Any?) -> Unit, cryptoSymbolList: List<Map<String, Any?>>): Unit {
            val value = CryptoUtil.buildCryptoSearchList(cryptoSymbolList)
            callback.invoke(value)
        }

        fun loadChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, callback: () -> Unit, dataDict: Map<String, Any?>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val stockQuoteList = CryptoUtil.parseChartText(text, stockQuote, chartRange)
            // The append runs only for a non-empty list; an empty parse skips it.
            if (stockQuoteList.isNotEmpty()) {
                StockUtil.appendStockQuoteList(stockQuoteList, stockQuote, chartRange)
            }

            // Assigned even when the parse yields nothing, so an empty result replaces any chart
            // data the quote held before.
            stockQuote.chartStockQuoteList = stockQuoteList

            callback.invoke()
        }

        fun cryptoSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            // first() throws on an empty component list; cryptoSourceSymbol uses firstOrNull to
            // return the input instead.
            val value = symbolCompList.first()
            val length = value.length
            // A first component BTC gives "BTC.X"; an empty first component returns the input
            // unchanged.
            val result = if (length > 0) "$value.X" else symbol
            return result
        }

        fun cryptoExchangeSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            // A single component has no exchange part, so the input is returned.
            if (symbolCompList.size <= 1) return symbol
            val value = symbolCompList.last()
            return value
        }

        // USD-BTC.X, or USD-BTC@BITSTAMP.X for exchanges other than CCCAGG
        fun cryptoGenericSymbol(symbol: String): String {
            if (symbol.startsWith(".X") && !symbol.contains("-USD")) return symbol

            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            val count = symbolCompList.size
            if (count <= 2) return symbol
            val base = symbolCompList[0]
            val target = symbolCompList[1]
            val source = symbolCompList[2]
            val value = if (source == "CCCAGG") {
                "$base-$target.X"
            } else {
                "$base-$target@$source.X"
            }
            return value
        }

        // USD-BTC.X
        fun cryptoPairSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            // Components BTC, USD give "BTC-USD.X"; any third or later component is dropped.
            if (symbolCompList.size <= 1) return symbol
            val value = "${symbolCompList[0]}-${symbolCompList[1]}.X"
            return value
        }

        // USD-BTC@BINANCE.X
        fun cryptoPairExchangeSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            val count = symbolCompList.size
            // Components after the third are ignored.
            if (count <= 2) return symbol
            val base = symbolCompList[0]
            val target = symbolCompList[1]
            val source = symbolCompList[2]
            val value = "$base-$target@$source.X"
            return value
        }

        fun cryptoSourceSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            // An empty component list returns the input.
            val value = symbolCompList.firstOrNull() ?: return symbol
            return value
        }

        fun cryptoTargetSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            // Without a second component there is no target, so the input is returned.
            if (symbolCompList.size <= 1) return symbol
            val value = symbolCompList[1]
            return value
        }

        /**
         * Each access returns the built-in default table.
         */
        val cryptoCoinNameMapping: Map<String, String>
            get() {
                return defaultCoinNameMapping
            }

        val cryptoExchangeNameMapping: Map<String, String>
            get() {
                return defaultExchangeNameMapping
            }

        fun applyCryptoNameExchange(stockQuote: StockQuote): Unit {
            if (!stockQuote.isCrypto) {
                return
            }

            val compList = CryptoUtil.symbolComponents(stockQuote.symbol)
            var fsym: String = stringEmpty
            var tsym: String = stringEmpty
            // Two components mean no exchange was given, so the aggregate key CCCAGG is used;
            // three mean the third is the exchange. Any other count leaves both at their initial
            // values.
            when {
                compList.size == 2 -> {
                    fsym = compList[0]
                    tsym = "CCCAGG"
                }
                compList.size == 3 -> {
                    fsym = compList[0]
                    tsym = compList[2]
                }
            }

            // The name is set only when a source coin was found; the exchange below is reassigned
            // on every call past the crypto check.
            if (fsym.isNotEmpty()) {
                val coinName = CryptoUtil.cryptoCoinNameMapping[fsym]
                // A missing or blank name falls back to the raw component, so the name is never
                // left blank when fsym is set.
                stockQuote.name = if (coinName != null && coinName.length > 0) coinName else fsym
            }

            val exchangeName = CryptoUtil.cryptoExchangeNameMapping[tsym]
            stockQuote.exchange = if (exchangeName != null && exchangeName.length > 0) exchangeName else tsym
        }

        fun buildCryptoSearchList(cryptoSymbolList: List<Map<String, Any?>>): List<List<String>> {
            val cryptoList1 = mutableListOf<List<String>>()

            for (symbolDict in cryptoSymbolList) {
                val symbol = Util.dictionaryString(symbolDict, "symbol")
                val cryptoList2 = mutableListOf<String>()
                // The full symbol is always the first entry, so every row has at least one item.
                // Symbols without exactly three components keep only that entry.
                cryptoList2.add(symbol)

                val compList = CryptoUtil.symbolComponents(symbol)
                var fsym: String = ""
                var tsym: String = ""
                if (compList.size == 3) {
                    // Lookups use the uppercased components, so only mapping keys written in upper
                    // case match here.
                    fsym = compList[0].uppercase()
                    tsym = compList[2].uppercase()
                    cryptoList2.add(fsym)
                    cryptoList2.add(tsym)

                    val name = CryptoUtil.cryptoCoinNameMapping[fsym]?.uppercase()
                    if (name != null && name.length > 0) {
                        cryptoList2.add(name)
                    }

                    val exchange = CryptoUtil.cryptoExchangeNameMapping[tsym]?.uppercase()
                    if (exchange != null && exchange.length > 0) {
                        cryptoList2.add(exchange)
                    }
                }
                cryptoList1.add(cryptoList2)
            }

            val value = cryptoList1
            return value
        }

        val defaultExchangeNameMapping: Map<String, String> =
            mapOf(
                "CCCAGG" to "CCCAGG",
                "Kraken" to "Kraken",
                "Binance" to "Binance",
                "Coinbase" to "Coinbase",
                "Exmo" to "Exmo",
                "Bitstamp" to "Bitstamp",
                "Bitfinex" to "Bitfinex",
                "Huobi" to "Huobi",
                "Gemini" to "Gemini",
                "Cryptopia" to "Cryptopia",
                "Poloniex" to "Poloniex",
                "fOKEx" to "OKEx",
                "LiveCoin" to "LiveCoin",
                "Cex" to "Cex.io",
                "ACX" to "ACX",
                "Liqui" to "Liqui",
                "Coinsbit" to "Coinsbit",
                "Cryptopia" to "Cryptopia",
            )

        val defaultCoinNameMapping: Map<String, String> =
            mapOf(
                "AAC" to "Acute Angle Cloud",
                "AMPL" to "Ampleforth",
                "BAT" to "Basic Attention Token",
                "BCH" to "Bitcoin Cash",
                "BDL" to "Bitdeal",
                "BNB" to "Binance",
                "BTC" to "Bitcoin",
                "DASH" to "DASH",
                "EOS" to "EOS",
                "ETH" to "Ethereum",
                "ETHO" to "Ether-1",
                "LTC" to "Litecoin",
                "USDT" to "Tether",
                "USDP" to "USDP",
                "XLM" to "Stellar",
                "XRP" to "Ripple",
                "ZRX" to "0x",
            )
    }
}
