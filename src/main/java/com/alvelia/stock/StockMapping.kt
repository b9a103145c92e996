/*
 * Holds fixed lookup tables and ready-made quote groups in one companion object: sector, country,
 * exchange, currency and site-language maps, bundled index symbol lists, and trees of
 * StockQuoteGroup for sectors, indices, currencies and markets. Companion properties initialize
 * top to bottom when the companion is first initialized, so each eager property reads only maps
 * declared above it and runs its loader at that moment. Properties written as getters rebuild
 * their lists on every read. The Dow and sp100 group lists are instead cached in private fields
 * until resetCachedStockQuoteGroupLists clears them. stockCurrency combines a quote's own fields
 * with exchangeCurrencyMapping to choose a currency code.
 */
package com.alvelia.stock

/**
 * Has no instance state; every member lives in the companion and is read as StockMapping.name.
 */
class StockMapping {
    companion object {

        /**
         * Keyed by sector index symbol, with eleven entries. mapOf keeps insertion order, so
         * loadSp500SectorEtfStockQuoteGroup builds the sector quotes in exactly this order.
         */
        val spSectorNameMapping = mapOf(
            "^SP500-25" to "Consumer Discretionary",
            "^SP500-30" to "Consumer Staples",
            "^GSPE" to "Energies",
            "^SP500-40" to "Financials",
            "^SP500-35" to "Health Care",
            "^SP500-20" to "Industrials",
            "^SP500-45" to "Information Technology",
            "^SP500-15" to "Materials",
            "^SP500-60" to "Real Estate",
            "^SP500-50" to "Communication Services",
            "^SP500-55" to "Utilities"
        )

        /**
         * Uses the same eleven keys as spSectorNameMapping, each paired with a number. Added
         * together, 12.7 + 6.5 + 2.3 + 10.4 + 13.5 + 8.4 + 27.6 + 2.6 + 2.4 + 10.8 + 2.8 comes to
         * 100.0. A plain get on a key that is not listed returns null.
         */
        val spSectorWeightMapping = mapOf(
            "^SP500-25" to 12.7,
            "^SP500-30" to 6.5,
            "^GSPE" to 2.3,
            "^SP500-40" to 10.4,
            "^SP500-35" to 13.5,
            "^SP500-20" to 8.4,
            "^SP500-45" to 27.6,
            "^SP500-15" to 2.6,
            "^SP500-60" to 2.4,
            "^SP500-50" to 10.8,
            "^SP500-55" to 2.8
        )

        /**
         * Eager: built once when the companion initializes. It must stay below
         * spSectorNameMapping, because companion properties initialize in textual order and a read
         * placed earlier would find the map not yet set.
         */
        val sp500SectorEtfStockQuoteGroup: StockQuoteGroup = loadSp500SectorEtfStockQuoteGroup()

        fun loadSp500SectorEtfStockQuoteGroup(): StockQuoteGroup {
            val group = StockQuoteGroup()
            // toMutableList copies the key set into a new list, so the quote list shares no
            // storage with the map.
            group.stockQuoteList = StockUtil.symbolListToStockQuoteList(spSectorNameMapping.keys.toMutableList())
            return group
        }

        /**
         * Also eager, yet it may sit far above top10CryptoSymbolList. That property is a getter
         * with no backing field, so it yields its list whenever it is read, even during
         * initialization.
         */
        val top10CryptoStockQuoteGroup: StockQuoteGroup = loadTop10CryptoStockQuoteGroup()

        fun loadTop10CryptoStockQuoteGroup(): StockQuoteGroup {
            val group = StockQuoteGroup()
            // Passes the getter's fresh list straight in, without the toMutableList copy the
            // sector loader makes.
            group.stockQuoteList = StockUtil.symbolListToStockQuoteList(Companion.top10CryptoSymbolList)
            return group
        }

        /**
         * Holds the same eleven sector names as spSectorNameMapping, but under different keys. A
         * key from one map therefore finds nothing in the other.
         */
        val stockSectorNameMapping = mapOf(
            "SRCD" to "Consumer Discretionary",
            "SRCS" to "Consumer Staples",
            "SREN" to "Energies",
            "SRFI" to "Financials",
            "SRHC" to "Health Care",
            "SRIN" to "Industrials",
            "SRIT" to "Information Technology",
            "SRMA" to "Materials",
            "SRRE" to "Real Estate",
            "SRTS" to "Communication Services",
            "SRUT" to "Utilities"
        )

        /**
         * Values are language tags, either "en" or "zh-Hans". Most keys are host names; one is the
         * bare suffix ".cn". A plain get matches whole keys only, so "ce.cn" finds its own entry
         * while an unlisted host ending in ".cn" finds nothing.
         */
        val siteLanguageMapping = mapOf(
            "money.cnn.com" to "en",
            "usatoday.com" to "en",
            "cnbc.com" to "en",
            "finance.yahoo.com" to "en",
            "businessinsider.com" to "en",
            "bloomberg.com" to "en",
            "businessweek.com" to "en",
            "thestreet.com" to "en",
            "wsj.com" to "en",
            "forbes.com" to "en",
            "marketwatch.com" to "en",
            "fool.com" to "en",
            "investors.com" to "en",
            "engadget.com" to "en",
            "barrons.com" to "en",
            "entrepreneur.com" to "en",
            "mercurynews.com" to "en",
            ".cn" to "zh-Hans",
            "finance.china.com.cn" to "zh-Hans",
            "caijing.com.cn" to "zh-Hans",
            "ce.cn" to "zh-Hans",
            "finance.sina.com.cn" to "zh-Hans",
            "finance.qq.com" to "zh-Hans",
            "stock.sohu.com" to "zh-Hans",
            "money.163.com" to "zh-Hans",
            "finance.ifeng.com" to "zh-Hans",
            "eastmoney.com" to "zh-Hans",
            "stock.hexun.com" to "zh-Hans"
        )

        /**
         * Maps a short symbol form to a form with a "^" prefix or an "=X" suffix. Every value is
         * distinct, so buildStockTwitSymbolReverseMapping can invert it without losing an entry.
         */
        val stockTwitSymbolMapping = mapOf(
            "DJIA" to "^DJI",
            "RUT" to "^RUT",
            "COMPQ" to "^IXIC",
            "SPX" to "^GSPC",
            "VIX" to "^VIX",
            "AUDCAD" to "AUDCAD=X",
            "AUDCHF" to "AUDCHF=X",
            "AUDJPY" to "AUDJPY=X",
            "AUDNZD" to "AUDNZD=X",
            "AUDUSD" to "AUDUSD=X",
            "CADCHF" to "CADCHF=X",
            "CADJPY" to "CADJPY=X",
            "CHFJPY" to "CHFJPY=X",
            "EURCAD" to "EURCAD=X",
            "EURCHF" to "EURCHF=X",
            "EURGBP" to "EURGBP=X",
            "EURJPY" to "EURJPY=X",
            "EURNZD" to "EURNZD=X",
            "EURUSD" to "EURUSD=X",
            "GBPAUD" to "GBPAUD=X",
            "GBPCAD" to "GBPCAD=X",
            "GBPCHF" to "GBPCHF=X",
            "GBPJPY" to "GBPJPY=X",
            "GBPNZD" to "GBPNZD=X",
            "GBPUSD" to "GBPUSD=X",
            "NZDCAD" to "NZDCAD=X",
            "NZDJPY" to "NZDJPY=X",
            "NZDUSD" to "NZDUSD=X",
            "USDCAD" to "USDCAD=X",
            "USDCHF" to "USDCHF=X",
            "USDCNY" to "USDCNY=X",
            "USDJPY" to "USDJPY=X",
            "USDX" to "USDX=X",
            "USDMXN" to "USDMXN=X"
        )

        /**
         * Eager, and it must stay below stockTwitSymbolMapping for the same initialization-order
         * reason as the sector group above.
         */
        val stockTwitSymbolReverseMapping: Map<String, String> = buildStockTwitSymbolReverseMapping()

        /**
         * Walks the keys and writes each value-to-key pair into a new mutable map. For example,
         * "DJIA" to "^DJI" becomes "^DJI" to "DJIA". The ?: continue only satisfies the nullable
         * lookup: each key comes from the same map, so each get finds a value. If two keys ever
         * shared a value, the later key would overwrite the earlier one.
         */
        fun buildStockTwitSymbolReverseMapping(): Map<String, String> {
            val dict = mutableMapOf<String, String>()
            for (symbol in stockTwitSymbolMapping.keys) {
                val mapping = stockTwitSymbolMapping[symbol] ?: continue
                dict[mapping] = symbol
            }
            return dict
        }

        /**
         * Maps an exchange code, in the same style as the keys of exchangeCurrencyMapping, to one
         * symbol string for that code. Several codes share a value, and an unlisted code yields
         * null.
         */
        val stockExchangeTypicSymbolMapping = mapOf(
            "AS" to "^AEX",
            "AT" to "ETE.AT",
            "AX" to "^AXJO",
            "BA" to "^MERV",
            "BE" to "RHO.BE",
            "BK" to "HMPRO.BK",
            "BO" to "^BSESN",
            "BR" to "^BFX",
            "CN" to "ACB.CN",
            "CO" to "MAERSK-A.CO",
            "DE" to "^GDAXI",
            "DU" to "HJN1.DU",
            "F" to "LGI.F",
            "FGI" to "XIN0U.FGI",
            "HA" to "TTI.HA",
            "HE" to "KESBV.HE",
            "HM" to "AFR.HM",
            "IL" to "SMSN.IL",
            "IR" to "BIR.IR",
            "IS" to "AFYON.IS",
            "JK" to "^JKSE",
            "KL" to "^KLSE",
            "KQ" to "035900.KQ",
            "KS" to "005930.KS",
            "L" to "^FTSE",
            "LS" to "^BVLG",
            "MC" to "ABE.MC",
            "ME" to "SBER.ME",
            "MI" to "3OIL.MI",
            "MU" to "PGW.MU",
            "MX" to "^MXX",
            "NS" to "^NSEI",
            "NYB" to "DX-Y.NYB",
            "NZ" to "^NZ50",
            "OL" to "^OSEAX",
            "PA" to "^FCHI",
            "PS" to "PSEI.PS",
            "QA" to "VFQS.QA",
            "RG" to "GZE1R.RG",
            "RS" to "RTS.RS",
            "SA" to "^BVSP",
            "SG" to "NH0.SG",
            "SI" to "^STI",
            "SS" to "000001.SS",
            "ST" to "^OMXS30",
            "SW" to "BSLN.SW",
            "SZ" to "000001.SS",
            "TA" to "^TA100",
            "TI" to "BABA-U.TI",
            "TL" to "TKM1T.TL",
            "TO" to "^GSPTSE",
            "TS" to "VIXC.TS",
            "TW" to "000001.SS",
            "TWO" to "1563.TWO",
            "US" to "^DJI",
            "V" to "APH.V",
            "VI" to "^ATX",
            "VS" to "^OMXV",
            "VX" to "^SSMI"
        )

        /**
         * Maps two-letter country codes to display names. Its key set differs from the codes
         * countryImageResourceId accepts, which also include HK, SG, TW and UK. So a name lookup
         * can return null where a flag still resolves.
         */
        val countryNameMapping = mapOf(
            "AT" to "Austria",
            "AU" to "Australia",
            "BE" to "Belgium",
            "CA" to "Canada",
            "CH" to "Switzerland",
            "CN" to "China",
            "DE" to "Germany",
            "DK" to "Denmark",
            "ES" to "Spain",
            "EZ" to "Czech Republic",
            "FI" to "Finland",
            "FR" to "France",
            "GB" to "United Kingdom",
            "GR" to "Greece",
            "IE" to "Ireland",
            "IT" to "Italy",
            "JP" to "Japan",
            "NL" to "Netherlands",
            "NO" to "Norway",
            "NZ" to "New Zealand",
            "PT" to "Portugal",
            "RU" to "Russian Federation",
            "SE" to "Sweden",
            "TR" to "Turkey",
            "US" to "United States",
            "AR" to "Argentina",
            "BR" to "Brazil",
            "CO" to "Colombia",
            "EG" to "Egypt",
            "GH" to "Ghana",
            "IN" to "India",
            "MX" to "Mexico",
            "NG" to "Nigeria",
            "PE" to "Peru",
            "PH" to "Philippines",
            "ZA" to "South Africa"
        )

        /**
         * Matches the argument exactly against two-letter codes, and each listed code returns its
         * national_flag_ drawable. Anything else falls back to national_flag_u_s, including an
         * empty string and lower case such as "us". "GB" and "UK" each have their own entry.
         */
        fun countryImageResourceId(exchange: String): Int {

            return when (exchange) {

                "AR" -> R.drawable.national_flag_a_r
                "AT" -> R.drawable.national_flag_a_t
                "AU" -> R.drawable.national_flag_a_u
                "BE" -> R.drawable.national_flag_b_e
                "BR" -> R.drawable.national_flag_b_r
                "CA" -> R.drawable.national_flag_c_a
                "CH" -> R.drawable.national_flag_c_h
                "CN" -> R.drawable.national_flag_c_n
                "CO" -> R.drawable.national_flag_c_o
                "DE" -> R.drawable.national_flag_d_e
                "DK" -> R.drawable.national_flag_d_k
                "EG" -> R.drawable.national_flag_e_g
                "ES" -> R.drawable.national_flag_e_s
                "EZ" -> R.drawable.national_flag_e_z
                "FI" -> R.drawable.national_flag_f_i
                "FR" -> R.drawable.national_flag_f_r
                "GB" -> R.drawable.national_flag_g_b
                "GH" -> R.drawable.national_flag_g_h
                "GR" -> R.drawable.national_flag_g_r
                "HK" -> R.drawable.national_flag_h_k
                "IE" -> R.drawable.national_flag_i_e
                "IN" -> R.drawable.national_flag_i_n
                "IT" -> R.drawable.national_flag_i_t
                "JP" -> R.drawable.national_flag_j_p
                "MX" -> R.drawable.national_flag_m_x
                "NG" -> R.drawable.national_flag_n_g
                "NL" -> R.drawable.national_flag_n_l
                "NO" -> R.drawable.national_flag_n_o
                "NZ" -> R.drawable.national_flag_n_z
                "PE" -> R.drawable.national_flag_p_e
                "PH" -> R.drawable.national_flag_p_h
                "PT" -> R.drawable.national_flag_p_t
                "RU" -> R.drawable.national_flag_r_u
                "SE" -> R.drawable.national_flag_s_e
                "SG" -> R.drawable.national_flag_s_g
                "TR" -> R.drawable.national_flag_t_r
                "TW" -> R.drawable.national_flag_t_w
                "UK" -> R.drawable.national_flag_u_k
                "US" -> R.drawable.national_flag_u_s
                "ZA" -> R.drawable.national_flag_z_a
                else-> R.drawable.national_flag_u_s
            }
        }

        /**
         * Maps three-letter exchange names to the short exchange codes used elsewhere in this
         * object. More than one name can give the same code: "SHH" and "SHZ" both give "SS".
         */
        val stockExchangeNameExchangeMapping = mapOf(
            "SHH" to "SS",
            "SHZ" to "SS",
            "HKG" to "HK",
            "JKT" to "JK",
            "NZE" to "NZ",
            "SES" to "SI",
            "VIE" to "VI",
            "BRU" to "BR",
            "GER" to "DE",
            "ASX" to "AX",
            "OSL" to "OL",
            "VTX" to "VX",
            "TLV" to "TA",
            "BUE" to "BA",
            "MEX" to "MX"
        )

        /**
         * An unknown or empty name defaults to "US". For example, "HKG" gives "HK" and "NYQ" gives
         * "US".
         */
        fun stockExchangeByExchangeName(exhangeName: String): String {
            return stockExchangeNameExchangeMapping[exhangeName] ?: "US"
        }

        /**
         * "NSE" is listed twice with the same value "NS". mapOf keeps the last pair, so the map
         * holds one such entry. Values can repeat: "SIN" and "SGX" both give "SI", which matters
         * when the map is inverted below.
         */
        val stockExchangeMappingGoogleToYahoo = mapOf(
            "SHA" to "SS",
            "SHE" to "SZ",
            "TSE" to "TO",
            "CVE" to "V",
            "ASX" to "AX",
            "HKG" to "HK",
            "NSE" to "NS",
            "JAK" to "JK",
            "SEO" to "KS",
            "KUL" to "KL",
            "NZE" to "NZ",
            "SIN" to "SI",
            "WBAG" to "VI",
            "EBR" to "BR",
            "EPA" to "PA",
            "BER" to "BE",
            "ETR" to "DE",
            "FRA" to "F",
            "STU" to "SG",
            "ISE" to "IR",
            "BIT" to "MI",
            "AMS" to "AS",
            "OSL" to "OL",
            "ELI" to "LS",
            "MCE" to "MA",
            "VTX" to "VX",
            "LON" to "L",
            "TLV" to "TA",
            "SGX" to "SI",
            "TPE" to "TW",
            "NYSEMKT" to "AMEX",
            "NSE" to "NS"
        )

        /**
         * Eager, and it must stay below stockExchangeMappingGoogleToYahoo so the source map is
         * already set when the inversion runs.
         */
        val stockExchangeMappingYahooToGoogle: Map<String, String> = buildStockExchangeMappingYahooToGoogle()

        /**
         * Inverts the map by visiting its keys in insertion order, so when several keys share a
         * value the last one wins. "SIN" and "SGX" both map to "SI", so the result holds "SI" to
         * "SGX". The let skips a null lookup, which cannot happen for keys taken from the same
         * map.
         */
        fun buildStockExchangeMappingYahooToGoogle(): Map<String, String> {
            val stockExchangeMappingYahooToGoogle = mutableMapOf<String, String>()
            stockExchangeMappingGoogleToYahoo.keys.forEach { key ->
                stockExchangeMappingGoogleToYahoo[key]?.let { stockExchangeCode ->
                    stockExchangeMappingYahooToGoogle[stockExchangeCode] = key
                }
            }
            return stockExchangeMappingYahooToGoogle
        }
        
        /**
         * Seven currency codes, in a fixed display order.
         */
        val popularCurrencySymbolList = listOf("USD", "EUR", "CNY", "GBP", "CAD", "AUD", "JPY")
        
        /**
         * Fallback table for stockCurrency that maps an exchange code to a three-letter currency
         * code. Codes missing here become "USD" in stockCurrency, not null.
         */
        val exchangeCurrencyMapping = mapOf(
            "AS" to "EUR",
            "AT" to "EUR",
            "BC" to "EUR",
            "BE" to "EUR",
            "BI" to "EUR",
            "BM" to "EUR",
            "DE" to "EUR",
            "DU" to "EUR",
            "F" to "EUR",
            "HA" to "EUR",
            "HM" to "EUR",
            "MA" to "EUR",
            "MC" to "EUR",
            "MF" to "EUR",
            "MI" to "EUR",
            "MU" to "EUR",
            "NX" to "EUR",
            "IR" to "EUR",
            "PA" to "EUR",
            "SG" to "EUR",
            "VI" to "EUR",
            "BR" to "EUR",
            "CBT" to "USD",
            "CME" to "USD",
            "CMX" to "USD",
            "NYB" to "USD",
            "NYM" to "USD",
            "OB" to "USD",
            "PK" to "USD",
            "US" to "USD",
            "TO" to "CAD",
            "CN" to "CAD",
            "NE" to "CAD",
            "V" to "CAD",
            "AX" to "AUD",
            "BA" to "ARS",
            "BK" to "THB",
            "BO" to "INR",
            "CO" to "DKK",
            "HK" to "HKD",
            "JK" to "IDR",
            "KQ" to "KRW",
            "KS" to "KRW",
            "L" to "GBP",
            "MX" to "MXN",
            "NS" to "INR",
            "NZ" to "NZD",
            "OL" to "NOK",
            "SA" to "BRL",
            "SI" to "SGD",
            "SN" to "CLP",
            "SS" to "CNY",
            "ST" to "SEK",
            "SW" to "CHF",
            "SZ" to "CNY",
            "TA" to "ILS",
            "TW" to "TWD",
            "TWO" to "TWD",
            "T" to "JPY",
            "HE" to "EUR",
            "LS" to "EUR",
            "RG" to "EUR",
            "TL" to "EUR",
            "VS" to "EUR",
            "TI" to "EUR",
            "VX" to "CHF",
            "IS" to "TRY",
            "KL" to "MYR",
            "ME" to "RUB",
            "PS" to "PHP",
            "QA" to "QAR",
            "IL" to "USD",
            "FGI" to "USD",
            "RS" to "USD",
            "TS" to "USD"
        )

        /**
         * Tries three steps and stops at the first that applies. A crypto quote takes
         * CryptoUtil.cryptoTargetSymbol of its symbol. Otherwise the quote's own currency is used
         * if it is non-empty and listed in CurrencyUtil.currencySymbolList. Otherwise the exchange
         * from StockSnapshotUtil.stockSymbolExchange is looked up in exchangeCurrencyMapping, with
         * "USD" when it is absent. For example, an empty currency with exchange "L" gives "GBP",
         * and exchange "XX" gives "USD".
         */
        fun stockCurrency(stockQuote: StockQuote): String {
            if (stockQuote.isCrypto) {
                return CryptoUtil.cryptoTargetSymbol(stockQuote.symbol)
            }
            val currency = stockQuote.currency
            // The isNotEmpty test runs first, so an empty string never reaches the list lookup. A
            // currency set on the quote but missing from that list is passed over in favor of the
            // exchange.
            if (currency.isNotEmpty() && CurrencyUtil.currencySymbolList.contains(currency)) {
                return currency
            }
            // Only reached for non-crypto quotes whose own currency was rejected, so the symbol
            // alone decides the result from here on.
            val exchange = StockSnapshotUtil.stockSymbolExchange(stockQuote.symbol)
            return exchangeCurrencyMapping[exchange] ?: "USD"
        }
        
        /**
         * Read only through dowComponentStockSymbolList, which passes this list to
         * IndexComponent.symbolList together with the key "dow".
         */
        val bundledDowComponentStockSymbolList: List<String> = listOf("DIS", "GS", "HD", "IBM", "JNJ", "JPM", 
            "MCD", "MMM", "MRK", "NKE", "PG", "TRV", "UNH", "GOOGL", "AXP", "HON", "WMT", "BA", "CAT", "CRM",
            "CVX", "V", "KO", "SHW", "CSCO", "AAPL", "AMGN", "AMZN", "MSFT", "NVDA")
        
        /**
         * A getter with no backing field, so IndexComponent.symbolList runs on every read. The
         * cached Dow group list below captures the result of one such read.
         */
        val dowComponentStockSymbolList: List<String> get() = IndexComponent.symbolList("dow", bundledDowComponentStockSymbolList)

        // Built on first access and cached until resetCachedStockQuoteGroupLists()
        private var dow30StockQuoteGroupListInstance: List<StockQuoteGroup>? = null

        /**
         * Loads on first read and returns the same list afterwards. The !! relies on the
         * assignment just above having stored the loader's non-null result. After
         * resetCachedStockQuoteGroupLists, the next read loads again from the current
         * dowComponentStockSymbolList.
         */
        val dow30StockQuoteGroupList: List<StockQuoteGroup>
            get() {
                if (dow30StockQuoteGroupListInstance == null) {
                    dow30StockQuoteGroupListInstance = Companion.loadDow30StockQuoteGroupList()
                }
                return dow30StockQuoteGroupListInstance!!
            }

        /**
         * Copies the symbol list into a mutable list, turns each symbol into a quote, and passes
         * the quotes to StockQuoteGroup.buildSingleStockQuoteGroupList. It caches nothing, so each
         * call builds a new list.
         */
        fun loadDow30StockQuoteGroupList(): List<StockQuoteGroup> {
            return StockQuoteGroup.buildSingleStockQuoteGroupList(
                StockUtil.symbolListToStockQuoteList(Companion.dowComponentStockSymbolList.toMutableList()))
        }

        /**
         * Read only through sp100SymbolList, which passes it to IndexComponent.symbolList under
         * the key "sp100".
         */
        val bundledSp100SymbolList: List<String> = listOf("ADBE", "AMD", "ABNB", "GOOGL", "GOOG", "AMZN", 
          "AEP", "AMGN", "ADI", "AAPL", "AMAT", "APP", "ARM", "ASML", "AZN", "TEAM", "ADSK", "ADP", "AXON", 
          "BKR", "BIIB", "BKNG", "AVGO", "CDNS", "CDW", "CHTR", "CTAS", "CSCO", "CCEP", "CTSH", "CMCSA", 
          "CEG", "CPRT", "CSGP", "COST", "CRWD", "CSX", "DDOG", "DXCM", "FANG", "DASH", "EA", "EXC", "FAST", 
          "FTNT", "GEHC", "GILD", "GFS", "HON", "IDXX", "INTC", "INTU", "ISRG", "KDP", "KLAC", "KHC", "LRCX", 
          "LIN", "LULU", "MAR", "MRVL", "MELI", "META", "MCHP", "MU", "MSFT", "MSTR", "MDLZ", "MNST", "NFLX", 
          "NVDA", "NXPI", "ORLY", "ODFL", "ON", "PCAR", "PLTR", "PANW", "PAYX", "PYPL", "PDD", "PEP", "QCOM", 
          "REGN", "ROP", "ROST", "SHOP", "SOLS", "SBUX", "SNPS", "TMUS", "TTWO", "TSLA", "TXN", "TRI", "TTD", 
          "VRSK", "VRTX", "WBD", "WDAY", "XEL", "ZS")
        
        /**
         * Like dowComponentStockSymbolList, this calls IndexComponent.symbolList on every read.
         */
        val sp100SymbolList: List<String> get() = IndexComponent.symbolList("sp100", bundledSp100SymbolList)

        /**
         * Cache for sp100StockQuoteGroupList. Null means not loaded yet, and
         * resetCachedStockQuoteGroupLists sets it back to null.
         */
        private var sp100StockQuoteGroupListInstance: List<StockQuoteGroup>? = null

        /**
         * Same lazy pattern as dow30StockQuoteGroupList. The first read calls
         * loadSp100StockQuoteGroupList, and later reads return that stored list until the cache is
         * reset.
         */
        val sp100StockQuoteGroupList: List<StockQuoteGroup>
            get() {
                if (sp100StockQuoteGroupListInstance == null) {
                    sp100StockQuoteGroupListInstance = loadSp100StockQuoteGroupList()
                }
                return sp100StockQuoteGroupListInstance!!
            }

        /**
         * Builds a new list on each call from the current sp100SymbolList. Only the cached getter
         * above avoids repeating this work.
         */
        fun loadSp100StockQuoteGroupList(): List<StockQuoteGroup> {
            return StockQuoteGroup.buildSingleStockQuoteGroupList(
                StockUtil.symbolListToStockQuoteList(Companion.sp100SymbolList.toMutableList()))
        }

        /**
         * Passed to IndexComponent.symbolList under the key "sp500" by spComponentStockSymbolList.
         * It includes dotted symbols such as "BRK.B" and "BF.B", which reach StockQuote creation
         * unchanged.
         */
        val bundledSpComponentStockSymbolList: List<String> = listOf("NVDA", "AAPL", "MSFT", "AMZN", "GOOGL", "AVGO", 
          "GOOG", "META", "TSLA", "BRK.B", "JPM", "WMT", "LLY", "ORCL", "V"
          , "MA", "PLTR", "XOM", "NFLX", "JNJ", "AMD", "COST", "BAC", "ABBV", "HD", "PG", "GE", "CVX"
          , "UNH", "CSCO", "KO", "IBM", "WFC", "CAT", "MU", "MS", "AXP", "GS", "CRM", "RTX"
          , "TMUS", "PM", "ABT", "APP", "MCD", "TMO", "MRK", "UBER", "LRCX", "DIS", "PEP"
          , "ANET", "QCOM", "LIN", "AMAT", "ISRG", "INTC", "INTU", "NOW", "C"
          , "APH", "T", "SCHW", "NEE", "BLK", "VZ", "KLAC", "BKNG", "GEV", "AMGN", "BA", "TJX", "DHR", "ACN", "GILD"
          , "ETN", "SPGI", "TXN", "PANW", "BSX", "COF", "PFE", "ADBE", "CRWD", "SYK", "LOW"
          , "UNP", "HOOD", "HON", "DE", "WELL", "CEG", "PGR", "ADI", "MDT", "PLD", "BX"
          , "LMT", "COP", "DELL", "CB", "VRTX", "DASH", "KKR", "ADP", "HCA", "SO"
          , "MCK", "TT", "CVS", "CMCSA", "PH", "DUK", "MO", "CME", "BMY", "NKE"
          , "SBUX", "GD", "CDNS", "COIN", "NEM", "MMM", "MMC", "MCO", "SHW", "HWM"
          , "ICE", "NOC", "AMT", "SNPS", "EQIX", "UPS", "WM", "EMR", "RCL", "ORLY", "ABNB"
          , "BK", "JCI", "MDLZ", "TDG", "CTAS", "TEL", "ECL", "USB", "AON", "GLW"
          , "PNC", "WMB", "APO", "MAR", "ITW", "ELV", "PWR", "REGN", "CSX", "MSI"
          , "VST", "COR", "FTNT", "MNST", "CI", "AEP", "RSG", "ADSK", "PYPL", "NSC"
          , "GM", "ZTS", "WDAY", "AJG", "CL", "CMI", "SRE", "HLT", "FDX", "TRV", "MPC"
          , "AZO", "FCX", "IDXX", "DLR", "KMI", "SPG", "EOG", "AXON", "AFL", "DDOG"
          , "TFC", "WBD", "SLB", "STX", "URI", "PSX", "LHX", "NXPI", "APD", "O"
          , "MET", "WDC", "F", "VLO", "ROST", "PCAR", "BDX", "ALL", "EA", "D", "NDAQ"
          , "CARR", "MPWR", "EW", "PSA", "BKR", "XEL", "ROP", "FAST", "TTWO", "EXC"
          , "GWW", "AME", "XYZ", "CAH", "CBRE", "AIG", "MSCI", "ETR", "DHI", "AMP"
          , "KR", "CMG", "TGT", "CTVA", "CPRT", "PAYX", "FANG", "ROK", "OKE", "A"
          , "LVS", "PEG", "GRMN", "OXY", "FICO", "YUM", "CCI", "VMC", "DAL", "CCL"
          , "EBAY", "MLM", "XYL", "PRU", "KDP", "IQV", "WEC", "RMD", "OTIS", "FI", "SYY"
          , "ED", "WAB", "PCG", "CTSH", "HIG", "KMB", "VTR", "LYV", "EQT", "EL"
          , "MCHP", "GEHC", "NRG", "NUE", "HSY", "HUM", "TRGP", "STT", "HPE", "FIS"
          , "VICI", "IBKR", "KEYS", "RJF", "KVUE", "ACGL", "SMCI", "UAL", "LEN"
          , "EME", "IRM", "IR", "WTW", "VRSK", "CSGP", "ADM", "K", "FSLR", "MTD", "TER"
          , "ODFL", "KHC", "CHTR", "MTB", "ROL", "EXR", "TSCO", "DTE"
          , "ATO", "ES", "AEE", "FITB", "WRB", "SYF", "PPL", "EXPE", "BRO", "FE", "CBOE"
          , "BR", "EXE", "EFX", "HPQ", "HUBB", "CNP", "GIS", "AWK", "AVB", "LDOS"
          , "DOV", "TDY", "VLTO", "NTRS", "CINF", "HBAN", "JBL", "TTD", "NTAP"
          , "PTC", "WSM", "DXCM", "ULTA", "STE", "PHM", "HAL", "STZ", "STLD", "EQR", "PODD", "BIIB"
          , "TROW", "VRSN", "CMS", "TPR", "CFG", "DG", "PPG", "RF", "TPL", "LH", "ON", "EIX"
          , "CHD", "WAT", "DVN", "L", "CDW", "DLTR", "SBAC", "DRI", "TYL", "NI", "WST"
          , "LULU", "DGX", "ZBH", "IP", "NVR", "KEY", "RL", "SW", "TRMB", "BG", "IT", "J"
          , "GPN", "CTRA", "INCY", "TSN", "CPAY", "PFG", "AMCR", "CHRW", "GDDY", "APTV"
          , "EVRG", "GPC", "PKG", "SNA", "PNR", "LII", "MKC", "INVH", "LNT", "BBY"
          , "CNC", "EXPD", "PSKY", "HOLX", "DOW", "WY", "ESS", "GEN", "JBHT", "IFF"
          , "LUV", "FTV", "TKO", "ERIE", "MAA", "LYB", "FFIV", "DD", "ALLE", "OMC", "TXT"
          , "ZBRA", "UHS", "KIM", "COO", "FOX", "DPZ", "CF", "CLX", "FOXA", "AVY", "MAS"
          , "EG", "BF.B", "NDSN", "WYNN", "BALL", "HII", "IEX", "BLDR", "DOC", "REG"
          , "VTRS", "BEN", "DECK", "SOLV", "HRL", "SWKS", "ALB", "BXP", "UDR", "HST"
          , "DAY", "SJM", "JKHY", "AKAM", "PNW", "RVTY", "HAS", "AIZ", "CPT", "GL", "IVZ"
          , "PAYC", "SWK", "NCLH", "ARE", "MRNA", "FDS", "POOL", "ALGN", "GNRC", "AES"
          , "NWSA", "TECH", "BAX", "IPG", "AOS", "CPB", "EPAM", "MGM", "CRL", "TAP", "MOS"
          , "LW", "CAG", "DVA", "FRT", "APA", "LKQ", "SOLSV", "MTCH", "HSIC", "MOH"
          , "MHK", "EMN", "NWS")

        /**
         * The lambda is created and invoked on every read. That behaves like a plain getter: a
         * fresh call to IndexComponent.symbolList each time.
         */
        val spComponentStockSymbolList: List<String> get() = {
            IndexComponent.symbolList("sp500", Companion.bundledSpComponentStockSymbolList)
        }()

        /**
         * Eager: the asset is read and parsed once, when the companion initializes, and
         * resetCachedStockQuoteGroupLists does not touch it. The loader feeding it decides the
         * tree shape. loadWiki and loadFiv nest groups by "list" and "symbols" items; loadFmp
         * nests them by sector and subSector.
         */
        val sp500StockQuoteGroupList: List<StockQuoteGroup> = loadWikiSp500StockQuoteGroupList()

        fun loadWikiSp500StockQuoteGroupList(): List<StockQuoteGroup> {
            // The decoded JSON must be a list of objects in the shape
            // fivItemListToStockQuoteGroupList reads: "name", with an optional "list" and
            // "symbols".
            val jsonText = AppUtil.loadJsonFromAsset("json/sp500.json")
            return fivItemListToStockQuoteGroupList(Util.jsonListDecode(jsonText))
        }

        /**
         * Parses exactly as loadWikiSp500StockQuoteGroupList does; only the asset path differs.
         */
        fun loadFivSp500StockQuoteGroupList(): List<StockQuoteGroup> {
            val jsonText = AppUtil.loadJsonFromAsset("json/sp500_fiv.json")
            return fivItemListToStockQuoteGroupList(Util.jsonListDecode(jsonText))
        }

        /**
         * Builds a two-level tree: one group per sector in first-seen order, each holding one
         * group per subSector, each holding quotes in input order. For example, (A, Tech,
         * Software), (B, Tech, Chips), (C, Tech, Software) gives one Tech group with Software [A,
         * C] and Chips [B]. An empty asset list gives an empty result.
         */
        fun loadFmpSp500StockQuoteGroupList(): List<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            // The linked maps find existing groups by name, while stockQuoteGroupList keeps the
            // output order.
            val sectorStockQuoteGroupMapping = linkedMapOf<String, StockQuoteGroup>()
            // Keyed by subSector alone, not by sector. A stock whose subSector first appeared
            // under another sector is therefore added to that earlier group.
            val subSectorStockQuoteGroupMapping = linkedMapOf<String, StockQuoteGroup>()
            val jsonText = AppUtil.loadJsonFromAsset("json/sp500_fmp.json")
            val stockList = Util.jsonListDecode(jsonText)

            for (stock in stockList) {
                val symbol = Util.dictionaryString(stock, "symbol")
                val sector = Util.dictionaryString(stock, "sector")
                val subSector = Util.dictionaryString(stock, "subSector")

                var sectorStockQuoteGroup = sectorStockQuoteGroupMapping[sector]
                if (sectorStockQuoteGroup == null) {
                    sectorStockQuoteGroup = StockQuoteGroup()
                    sectorStockQuoteGroup.groupName = sector
                    sectorStockQuoteGroupMapping[sector] = sectorStockQuoteGroup
                    // Only new sectors join the top-level list. Sub-sectors are attached under
                    // their sector instead, so the result has depth two.
                    stockQuoteGroupList.add(sectorStockQuoteGroup)
                }

                var subSectorStockQuoteGroup = subSectorStockQuoteGroupMapping[subSector]
                if (subSectorStockQuoteGroup == null) {
                    subSectorStockQuoteGroup = StockQuoteGroup()
                    subSectorStockQuoteGroup.groupName = subSector
                    subSectorStockQuoteGroupMapping[subSector] = subSectorStockQuoteGroup
                    // Attached to the sector of the first stock that names this subSector. Later
                    // stocks reuse the group through the map, whatever sector they carry.
                    sectorStockQuoteGroup.stockQuoteGroupList.add(subSectorStockQuoteGroup)
                }

                val stockQuote = StockQuote.create(symbol)

                subSectorStockQuoteGroup.stockQuoteList.add(stockQuote)
            }

            return stockQuoteGroupList
        }

        /**
         * Recursive: each item becomes up to two sibling groups with the same name. One comes from
         * its child "list", converted by calling this method again; the other comes from its
         * "symbols". An item with neither adds nothing. For example, [{name: "Tech", list: [{name:
         * "Chips", symbols: ["X", "Y"]}]}] gives a Tech group whose only child is a Chips group
         * holding quotes X and Y.
         */
        fun fivItemListToStockQuoteGroupList(itemList: List<Map<String, Any>>): MutableList<StockQuoteGroup> {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            for (item in itemList) {
                val itemName = Util.dictionaryString(item, "name")
                val itemChildList = Util.dictionaryDictionaryList(item, "list")
                val itemSymbolList = Util.dictionaryStringList(item, "symbols")
                // Checked independently of the symbols branch below, so an item that carries both
                // produces two groups.
                if (itemChildList.isNotEmpty()) {
                    val stockQuoteGroup = StockQuoteGroup()
                    stockQuoteGroup.groupName = itemName
                    stockQuoteGroup.stockQuoteGroupList = fivItemListToStockQuoteGroupList(itemChildList)
                    stockQuoteGroupList.add(stockQuoteGroup)
                }
                if (itemSymbolList.isNotEmpty()) {
                    val stockQuoteGroup = StockQuoteGroup()
                    stockQuoteGroup.groupName = itemName
                    stockQuoteGroup.stockQuoteList =
                        StockUtil.symbolListToStockQuoteList(itemSymbolList)
                    stockQuoteGroupList.add(stockQuoteGroup)
                }
            }
            return stockQuoteGroupList
        }

        /**
         * The lambda runs on every read and returns six new groups in a fixed order, so callers
         * that keep the list hold their own copy. Each block adds the empty group to the result
         * first and then fills the list it just assigned. This relies on stockQuoteList handing
         * back that same list. The last two groups share the name "Emerging Markets". Some pairs,
         * such as "EURJPY=X" and "USDCNH=X", appear in more than one group.
         */
        val currencyGroupList: List<StockQuoteGroup> get() = {
                val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
                var group = StockQuoteGroup()
                group.groupName = "Majors"
                group.stockQuoteList = mutableListOf()
                stockQuoteGroupList.add(group)
                val stockQuoteList = group.stockQuoteList
                stockQuoteList.addAll(mutableListOf(
                    StockQuote.create("EURUSD=X"),
                    StockQuote.create("USDCNH=X"),
                    StockQuote.create("AUDUSD=X"),
                    StockQuote.create("GBPUSD=X"),
                    StockQuote.create("USDJPY=X"),
                    StockQuote.create("EURJPY=X"),
                    StockQuote.create("EURGBP=X"),
                    StockQuote.create("USDCAD=X"),
                    StockQuote.create("USDCHF=X")
                ))
                stockQuoteList.add(StockQuote.create("USDINR=X"))

                group = StockQuoteGroup()
                group.groupName = "European Crosses"
                group.stockQuoteList = mutableListOf()
                stockQuoteGroupList.add(group)
                val stockQuoteListEurope = group.stockQuoteList
                stockQuoteListEurope.addAll(mutableListOf(
                    StockQuote.create("EURAUD=X"),
                    StockQuote.create("EURCHF=X"),
                    StockQuote.create("EURCAD=X"),
                    StockQuote.create("EURNZD=X"),
                    StockQuote.create("GBPAUD=X"),
                    StockQuote.create("GBPCAD=X"),
                    StockQuote.create("GBPCHF=X"),
                    StockQuote.create("GBPNZD=X")
                ))
                stockQuoteListEurope.add(StockQuote.create("CADCHF=X"))

                group = StockQuoteGroup()
                group.groupName = "Yen Crosses"
                group.stockQuoteList = mutableListOf()
                stockQuoteGroupList.add(group)
                val stockQuoteListYen = group.stockQuoteList
                stockQuoteListYen.addAll(mutableListOf(
                    StockQuote.create("EURJPY=X"),
                    StockQuote.create("CHFJPY=X"),
                    StockQuote.create("CADJPY=X"),
                    StockQuote.create("NZDJPY=X"),
                    StockQuote.create("GBPJPY=X"),
                    StockQuote.create("AUDJPY=X"),
                    StockQuote.create("SGDJPY=X")
                ))
                stockQuoteListYen.add(StockQuote.create("ZARJPY=X"))

                group = StockQuoteGroup()
                group.groupName = "Asia Pacific"
                group.stockQuoteList = mutableListOf()
                stockQuoteGroupList.add(group)
                val stockQuoteListAsiaPacific = group.stockQuoteList
                stockQuoteListAsiaPacific.addAll(mutableListOf(
                    StockQuote.create("USDCNH=X"),
                    StockQuote.create("AUDNZD=X"),
                    StockQuote.create("AUDCAD=X"),
                    StockQuote.create("NZDCAD=X"),
                    StockQuote.create("NZDUSD=X"),
                    StockQuote.create("AUDCHF=X"),
                    StockQuote.create("NZDCHF=X"),
                    StockQuote.create("USDHKD=X")
                ))
                stockQuoteListAsiaPacific.add(StockQuote.create("USDSGD=X"))

                group = StockQuoteGroup()
                group.groupName = "Emerging Markets"
                group.stockQuoteList = mutableListOf()
                stockQuoteGroupList.add(group)
                val stockQuoteListEmergingMarkets = group.stockQuoteList
                stockQuoteListEmergingMarkets.addAll(mutableListOf(
                    StockQuote.create("EURCZK=X"),
                    StockQuote.create("EURPLN=X"),
                    StockQuote.create("EURTRY=X"),
                    StockQuote.create("EURHUF=X"),
                    StockQuote.create("USDMXN=X"),
                    StockQuote.create("USDHUF=X"),
                    StockQuote.create("USDZAR=X"),
                    StockQuote.create("USDTRY=X"),
                    StockQuote.create("USDPLN=X"),
                    StockQuote.create("USDCZK=X")
                ))
                stockQuoteListEmergingMarkets.add(StockQuote.create("USDRUB=X"))

                group = StockQuoteGroup()
                group.groupName = "Emerging Markets"
                group.stockQuoteList = mutableListOf()
                stockQuoteGroupList.add(group)
                val stockQuoteListEmergingMarketsSweden = group.stockQuoteList
                stockQuoteListEmergingMarketsSweden.addAll(mutableListOf(
                    StockQuote.create("USDDKK=X"),
                    StockQuote.create("USDSEK=X"),
                    StockQuote.create("USDNOK=X"),
                    StockQuote.create("EURSEK=X"),
                    StockQuote.create("EURDKK=X")
                ))
                stockQuoteListEmergingMarketsSweden.add(StockQuote.create("EURNOK=X"))
                stockQuoteGroupList
            }()

        /**
         * Follows the same build-on-read pattern as currencyGroupList, returning six region groups
         * in order: United States, Canada, Europe, Germany, Asia Pacific, Bonds. "^GDAXI" sits in
         * both Europe and Germany, each through its own StockQuote.create call.
         */
        val marketGroupList: List<StockQuoteGroup> get() = {
            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            var group = StockQuoteGroup()
            group.groupName = "United States"
            group.stockQuoteList = mutableListOf()
            stockQuoteGroupList.add(group)
            val stockQuoteListUnitedStates = group.stockQuoteList
            stockQuoteListUnitedStates.addAll(mutableListOf(
                StockQuote.create("^DJI"),
                StockQuote.create("^IXIC"),
                StockQuote.create("^GSPC")
            ))
            stockQuoteListUnitedStates.add(StockQuote.create("^RUT"))

            group = StockQuoteGroup()
            group.groupName = "Canada"
            group.stockQuoteList = mutableListOf()
            stockQuoteGroupList.add(group)
            val stockQuoteListCanada = group.stockQuoteList
            stockQuoteListCanada.addAll(listOf(
                StockQuote.create("^GSPTSE")
            ))
            stockQuoteListCanada.add(StockQuote.create("^SPTSECP"))

            group = StockQuoteGroup()
            group.groupName = "Europe"
            group.stockQuoteList = mutableListOf()
            stockQuoteGroupList.add(group)
            val stockQuoteListEurope = group.stockQuoteList
            stockQuoteListEurope.addAll(mutableListOf(
                StockQuote.create("^ATX"),
                StockQuote.create("^BFX"),
                StockQuote.create("^FCHI"),
                StockQuote.create("^GDAXI"),
                StockQuote.create("^AEX"),
                StockQuote.create("^OSEAX"),
                StockQuote.create("^OMXSPI"),
                StockQuote.create("^SSMI"),
                StockQuote.create("^FTSE")
            ))
            stockQuoteListEurope.add(StockQuote.create("^BVSP"))

            group = StockQuoteGroup()
            group.groupName = "Germany"
            group.stockQuoteList = mutableListOf()
            stockQuoteGroupList.add(group)
            val stockQuoteListGermany = group.stockQuoteList
            stockQuoteListGermany.addAll(mutableListOf(
                StockQuote.create("^GDAXI"),
                StockQuote.create("^TECDAX"),
                StockQuote.create("^MDAXI")
            ))
            stockQuoteListGermany.add(StockQuote.create("^SDAXI"))

            group = StockQuoteGroup()
            group.groupName = "Asia Pacific"
            group.stockQuoteList = mutableListOf()
            stockQuoteGroupList.add(group)
            val stockQuoteListAsiaPacific = group.stockQuoteList
            stockQuoteListAsiaPacific.addAll(mutableListOf(
                StockQuote.create("000001.SS"),
                StockQuote.create("^HSI"),
                StockQuote.create("^N225"),
                StockQuote.create("^TWII"),
                StockQuote.create("^AORD"),
                StockQuote.create("^AXJO")
            ))
            stockQuoteListAsiaPacific.add(StockQuote.create("^NZGI"))

            group = StockQuoteGroup()
            group.groupName = "Bonds"
            group.stockQuoteList = mutableListOf()
            stockQuoteGroupList.add(group)
            val stockQuoteListBonds = group.stockQuoteList
            stockQuoteListBonds.addAll(mutableListOf(
                StockQuote.create("^FVX"),
                StockQuote.create("^TNX")
            ))
            stockQuoteListBonds.add(StockQuote.create("^TYX"))

            stockQuoteGroupList
        }()
        
        /**
         * A getter, so each read returns a new list. Its symbols carry the ".X" suffix also used
         * by top10CryptoSymbolList.
         */
        val top100CryptoSymbolList: List<String> get() = listOf("BTC.X", "ETH.X", "USDT.X", "SOL.X", "XRP.X", 
            "STETH.X", "ADA.X", "USDC.X", "DOGE.X", "AVAX.X", "ARB.X", "LINK.X", "OP.X", "SHIB.X", 
            "TIA.X", "SUI.X", "DOT.X", "APT.X", "UNI.X", "BNB.X", "POL.X", "MATIC.X", "TRX.X", "WBTC.X", 
            "NEAR.X", "SEI.X", "PYTH.X", "BCH.X", "XLM.X", "ICP.X", "LTC.X", "IMX.X", "HBAR.X", 
            "MANTLE.X", "CBETH.X", "RNDR.X", "ALT.X", "ONDO.X", "FIL.X", "LEO.X", "ATOM.X", "ETC.X", 
            "ZETA.X", "INJ.X", "CRO.X", "GRT.X", "STX.X", "RUNE.X", "RONIN.X", "VET.X", "FLR.X", "DYDX.X", 
            "PEPE.X", "THETA.X", "LDO.X", "KAS.X", "AXS.X", "DAI.X", "ALGO.X", "WBETH.X", "JTO.X", "FET.X", 
            "ARKM.X", "BONK.X", "MKR.X", "FTM.X", "XMR.X", "WEMIX.X", "WIF.X", "BIGTIME.X", "ENS.X", 
            "AXL.X", "AR.X", "PORTAL.X", "APE.X", "FLOW.X", "GALA.X", "KCS.X", "SAND.X", "AAVE.X", 
            "BSV.X", "PRIME.X", "BLUR.X", "XDC.X", "QNT.X", "WBT.X", "GMT.X", "EGLD.X", "CFX.X", 
            "CAKE.X", "KLAY.X", "CRV.X", "NEO.X", "RBN.X")

        /**
         * A getter read by loadTop10CryptoStockQuoteGroup during companion initialization. Having
         * no backing field, it has no initialization-order constraint.
         */
        val top10CryptoSymbolList: List<String> get() =
            listOf("BTC.X", "ETH.X", "BNB.X", "SOL.X", "XRP.X", "ADA.X", "DOGE.X", "AVAX.X", "SHIB.X", "TON.X", "DOT.X")

        /**
         * Clears only the two lazy caches, so the next read of sp100StockQuoteGroupList or
         * dow30StockQuoteGroupList reloads from its symbol-list getter. The eager groups, meaning
         * the sector ETF group, the top 10 crypto group and sp500StockQuoteGroupList, keep the
         * values built at initialization.
         */
        fun resetCachedStockQuoteGroupLists() {
            sp100StockQuoteGroupListInstance = null
            dow30StockQuoteGroupListInstance = null
        }

        // Quote field name to its short field code
        val getStockFieldDictionary = mapOf(
            "AskPrice" to "a00",
            "BidPrice" to "b00",
            "DayRangeLow" to "g00",
            "DayRangeHigh" to "h00",
            "MarketCap" to "j10",
            "Volume" to "v00",
            "AskSize" to "a50",
            "BidSize" to "b60",
            "EcnBid" to "b30",
            "EcnBidSize" to "o50",
            "EcnExtHrBid" to "z03",
            "EcnExtHrBidSize" to "z04",
            "EcnAsk" to "b20",
            "EcnAskSize" to "o40",
            "EcnExtHrAsk" to "z05",
            "EcnExtHrAskSize" to "z07",
            "EcnDayHigh" to "h01",
            "EcnDayLow" to "g01",
            "EcnExtHrDayHigh" to "h02",
            "EcnExtHrDayLow" to "g11",
            "LastTradeTimeUnixEpochformat" to "t10",
            "EcnQuoteLastTime" to "t50",
            "EcnExtHourTime" to "t51",
            "RtQuoteLastTime" to "t53",
            "RtExtHourQuoteLastTime" to "t54",
            "LastTrade" to "l10",
            "EcnQuoteLastValue" to "l90",
            "EcnExtHourPrice" to "l91",
            "RtQuoteLastValue" to "l84",
            "RtExtHourQuoteLastValue" to "l86",
            "QuoteChangeAbsolute" to "c10",
            "EcnQuoteAfterHourChangeAbsolute" to "c81",
            "EcnQuoteChangeAbsolute" to "c60",
            "EcnExtHourChange1" to "z02",
            "EcnExtHourChange2" to "z08",
            "RtQuoteChangeAbsolute" to "c63",
            "RtExtHourQuoteAfterHourChangeAbsolute" to "c85",
            "RtExtHourQuoteChangeAbsolute" to "c64",
            "QuoteChangePercent" to "p20",
            "EcnQuoteAfterHourChangePercent" to "c82",
            "EcnQuoteChangePercent" to "p40",
            "EcnExtHourPercentChange1" to "p41",
            "EcnExtHourPercentChange2" to "z09",
            "RtQuoteChangePercent" to "p43",
            "RtExtHourQuoteAfterHourChangePercent" to "c86",
            "RtExtHourQuoteChangePercent" to "p44"
        )
    }
}
