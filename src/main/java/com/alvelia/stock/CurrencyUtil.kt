package com.alvelia.stock

/**
 * The currencies the app knows, keyed by code ("USD"): each with its sign, name and rate (units
 * per US dollar). The list comes from assets json/currency.json (entries {id, symbol, name,
 * rate}); rates fetched from the server (crypto/currencyRateList, entries of the same shape) are
 * kept in the currencyRateMapping setting and win over the bundled ones.
 */
class CurrencyUtil {
    companion object {

        private var loadedCurrencyDictionary: Map<String, Map<String, Any>>? = null

        private val currencyDictionary: Map<String, Map<String, Any>>
            get() = loadedCurrencyDictionary ?: buildCurrencyDictionary().also { loadedCurrencyDictionary = it }

        private fun buildCurrencyDictionary(): Map<String, Map<String, Any>> {
            val dictionary = LinkedHashMap<String, Map<String, Any>>()
            for (item in Util.jsonListDecode(AppUtil.loadJsonFromAsset("json/currency.json"))) {
                val code = Util.dictionaryString(item, "id")
                if (code.isNotEmpty()) {
                    dictionary[code] = item
                }
            }
            return dictionary
        }

        private var loadedCurrencyRateMapping: Map<String, Double>? = null

        /** The bundled rates, overlaid with the last rates from the server. */
        private val currencyRateMapping: Map<String, Double>
            get() = loadedCurrencyRateMapping ?: buildCurrencyRateMapping().also { loadedCurrencyRateMapping = it }

        private fun buildCurrencyRateMapping(): Map<String, Double> {
            val mapping = LinkedHashMap<String, Double>()
            for ((code, item) in currencyDictionary) {
                val rate = Util.dictionaryDouble(item, "rate")
                if (rate > 0) {
                    mapping[code] = rate
                }
            }
            val savedMapping = Util.jsonDecode(Setting.instance.currencyRateMapping)
            for (code in savedMapping.keys) {
                val rate = Util.dictionaryDouble(savedMapping, code)
                if (rate > 0) {
                    mapping[code] = rate
                }
            }
            return mapping
        }

        val currencySymbolList: List<String>
            get() = currencyDictionary.keys.toList()

        val currencySymbolNameDictionary: Map<String, String>
            get() = currencyDictionary.mapValues { Util.dictionaryString(it.value, "name") }

        /** Code to sign, for the codes that have one: "EUR" to "€". */
        val currencyCodeSymbolMapping: Map<String, String>
            get() = currencyDictionary.mapValues { Util.dictionaryString(it.value, "symbol") }.filterValues { it.isNotEmpty() }

        val popularCurrencySymbolList: List<String>
            get() = StockMapping.popularCurrencySymbolList

        val currencyKeyValueOptionList: MutableList<KeyValuePair>
            get() = StockUtil.currencyKeyValueOptionList().toMutableList()

        /**
         * Converts through the US dollar. An amount in a currency without a known rate, or into
         * one, is returned unchanged.
         */
        fun currencyConvert(amount: Double, sourceCurrencySymbol: String, targetCurrencySymbol: String): Double {
            if (sourceCurrencySymbol == targetCurrencySymbol) {
                return amount
            }
            val sourceRate = currencyRateMapping[sourceCurrencySymbol] ?: return amount
            val targetRate = currencyRateMapping[targetCurrencySymbol] ?: return amount
            return amount / sourceRate * targetRate
        }

        /** Fetches the current rates; the completion runs whether or not they came. */
        fun loadCurrencyDictionaryFromServer(completionBlock: () -> Unit) {
            val params = linkedMapOf<String, Any?>("controller" to "crypto", "action" to "currencyRateList")
            HttpStock.apiDictionaryRequest(params) { responseDictionary ->
                val mapping = LinkedHashMap<String, Any?>()
                for (item in Util.dictionaryDictionaryList(castDictionary(responseDictionary), "currencyRateList")) {
                    val code = Util.dictionaryString(item, "id")
                    val rate = Util.dictionaryDouble(item, "rate")
                    if (code.isNotEmpty() && rate > 0) {
                        mapping[code] = rate
                    }
                }
                if (mapping.isNotEmpty()) {
                    Setting.instance.currencyRateMapping = Util.dictionaryToJson(mapping)
                    loadedCurrencyRateMapping = null
                }
                completionBlock()
            }
        }

        /**
         * Gives the default and report currency settings, while unset, the device's currency when
         * the app knows it, and USD otherwise.
         */
        fun initCurrencySettingIfNeeded() {
            val deviceCurrency = AppUtil.getCurrentCurrencyCode()
            val currency = if (currencySymbolList.contains(deviceCurrency)) deviceCurrency else "USD"
            if (Setting.instance.defaultCurrency.isEmpty()) {
                Setting.instance.defaultCurrency = currency
            }
            if (Setting.instance.reportCurrency.isEmpty()) {
                Setting.instance.reportCurrency = currency
            }
        }
    }
}
