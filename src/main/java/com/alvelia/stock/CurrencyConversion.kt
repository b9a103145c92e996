/*
 * Models a currency pair with an amount and keeps an ordered list of them in a shared companion
 * list that is stored as JSON in Setting.instance.currencyConversions. instanceAll is loaded once
 * from that setting and falls back to three USD pairs when the setting is empty. Each mutator
 * (delete, deleteAtIndex, move and save) edits instanceAll in place and then rewrites the whole
 * list through saveInstanceAll. Entries convert to and from a three-key dictionary, which also
 * feeds the JSON form and the MD5 hashes. Lookups match either by object identity or by the
 * source/target pair, so two entries with the same pair but different amounts count as
 * counterparts.
 */
package com.alvelia.stock

import kotlin.math.round
import unnamed.ChartDictionary
import unnamed.ChartDictionaryList
import unnamed.createDictionary
import unnamed.createList

typealias CurrencyConversionList = MutableList<CurrencyConversion>

class CurrencyConversion {
    var amount: Double = 0.0

    var sourceSymbol: String = stringEmpty

    var targetSymbol: String = stringEmpty

    // Matches on sourceSymbol and targetSymbol; amount is ignored.
    fun counterpartInStorage(): CurrencyConversion? {
        var counterpart: CurrencyConversion? = null

        // The null check keeps the first match: return@forEach only ends the current lambda call,
        // so the loop still visits every remaining entry.
        CurrencyConversion.instanceAll.forEach { savedCurrencyConversion ->
            if (counterpart == null && savedCurrencyConversion.sourceSymbol == sourceSymbol && savedCurrencyConversion.targetSymbol == targetSymbol) {
                counterpart = savedCurrencyConversion
                return@forEach
            }
        }

        return counterpart
    }

    // Prefers this exact instance, then falls back to the first entry with the same source and
    // target.
    fun currencyConversionInStorage(): CurrencyConversion? =
        if (this.isInStorage) this else this.counterpartInStorage()

    // MD5 of the JSON form of toDictionary, so the amount and both symbols drive the text while
    // stockQuote plays no part.
    val hashText: String
        get() {
            val json = Util.jsonEncode(toDictionary())
            return TextUtil.md5(json)
        }

    // Hashes a rounded copy and leaves this instance unchanged; e.g. amount 1.23456 becomes
    // round(12345.6) / 10000 = 1.2346, so amounts that differ only past the fourth decimal share a
    // hash.
    val roundHashCode: String
        get() {
            val dictionary = toDictionary()
            val currencyConversion = CurrencyConversion.fromDictionary(dictionary)
            currencyConversion.amount = round(currencyConversion.amount * 10_000) / 10_000
            return currencyConversion.hashText
        }

    // toDictionary never writes this, so it is neither persisted nor hashed; every new or reloaded
    // instance starts with a fresh StockQuote.
    var stockQuote: StockQuote = StockQuote()

    // Joins both symbols and appends =X, e.g. USD and JPY give USDJPY=X; the companion's
    // stock-symbol lookup and uniqueness check compare against this value.
    val stockSymbol: String
        get() {
            return String.format("%s%s=X", sourceSymbol, targetSymbol)
        }

    // These three keys are the whole persisted form, and fromDictionary reads the same keys back.
    fun toDictionary(): ChartDictionary {
        val dictionary = createDictionary()
        dictionary.put("amount", amount)
        dictionary.put("sourceSymbol", sourceSymbol)
        dictionary.put("targetSymbol", targetSymbol)
        return dictionary
    }

    fun toJson(): String {
        return Util.jsonEncode(this.toDictionary())
    }

    // CurrencyConversion does not override equals, so == here is reference identity: a separate
    // instance with identical fields is not in storage.
    val isInStorage: Boolean
        get() {
            var isInStorage = false

            CurrencyConversion.instanceAll.forEach { savedObject ->
                if (savedObject == this) {
                    isInStorage = true
                    return@forEach
                }
            }

            return isInStorage
        }

    companion object {
        /**
         * Filled by loadAll on first use of the companion; as a val the list object never changes,
         * so every update happens in place.
         */
        val instanceAll: CurrencyConversionList = CurrencyConversion.loadAll()

        /**
         * Returns the first stored entry whose derived stockSymbol equals the argument, e.g.
         * USDJPY=X, or null when none matches.
         */
        fun currencyConversionInStorageWithStockSymbol(stockSymbol: String): CurrencyConversion? {
            var currencyConversion: CurrencyConversion? = null

            CurrencyConversion.instanceAll.forEach { savedCurrencyConversion ->
                if (currencyConversion == null && savedCurrencyConversion.stockSymbol == stockSymbol) {
                    currencyConversion = savedCurrencyConversion
                    return@forEach
                }
            }

            return currencyConversion
        }

        /**
         * Builds fresh instances on each call; loadAll returns them without saving, so they reach
         * the setting only when something later calls saveInstanceAll.
         */
        fun defaultCurrencyConversionList(): CurrencyConversionList {
            val list: CurrencyConversionList = mutableListOf()

            run {
                val currencyConversion = CurrencyConversion()
                currencyConversion.amount = 1_000.0
                currencyConversion.sourceSymbol = "USD"
                currencyConversion.targetSymbol = "EUR"
                list.add(currencyConversion)
            }

            run {
                val currencyConversion = CurrencyConversion()
                currencyConversion.amount = 100.0
                currencyConversion.sourceSymbol = "USD"
                currencyConversion.targetSymbol = "CNH"
                list.add(currencyConversion)
            }

            run {
                val currencyConversion = CurrencyConversion()
                currencyConversion.amount = 10.0
                currencyConversion.sourceSymbol = "USD"
                currencyConversion.targetSymbol = "JPY"
                list.add(currencyConversion)
            }

            return list
        }

        /**
         * Returns false and skips saving when neither this instance nor an entry with the same
         * pair is stored.
         */
        fun delete(currencyConversion: CurrencyConversion): Boolean {
            var didDelete = false

            val existingCurrencyConversion = currencyConversion.currencyConversionInStorage()

            if (existingCurrencyConversion != null) {
                // remove drops the first element equal to the argument, which under identity
                // equality is that very stored entry.
                CurrencyConversion.instanceAll.remove(existingCurrencyConversion)

                CurrencyConversion.saveInstanceAll()

                didDelete = true
            }

            return didDelete
        }

        fun deleteAtIndex(index: Int): Boolean {
            var didDelete = false

            // Out-of-range indices, negatives included, return false and leave storage untouched.
            if (index >= 0 && index < CurrencyConversion.instanceAll.size) {
                CurrencyConversion.instanceAll.removeAt(index)

                CurrencyConversion.saveInstanceAll()

                didDelete = true
            }

            return didDelete
        }

        fun fromDictionary(dictionary: Map<String, Any>): CurrencyConversion {
            val currencyConversion = CurrencyConversion()
            currencyConversion.amount = Util.dictionaryDouble(dictionary, "amount")
            currencyConversion.sourceSymbol = Util.dictionaryString(dictionary, "sourceSymbol")
            currencyConversion.targetSymbol = Util.dictionaryString(dictionary, "targetSymbol")
            return currencyConversion
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): CurrencyConversionList {
            val list: CurrencyConversionList = mutableListOf()

            dictionaryList.forEach { item ->
                val dictionary = item as? MutableMap<String, Any> ?: return@forEach
                list.add(CurrencyConversion.fromDictionary(dictionary))
            }

            return list
        }

        fun fromJson(json: String): CurrencyConversion {
            return CurrencyConversion.fromDictionary(Util.jsonDecode(json))
        }

        /**
         * Drops unsaved in-memory changes by reloading from the setting; replaceWith is used
         * because instanceAll is a val and cannot be reassigned.
         */
        fun instanceReset() {
            CurrencyConversion.instanceAll.replaceWith(CurrencyConversion.loadAll())
        }

        fun isIdentifierUniqueInStorage(stockSymbol: String): Boolean {
            // True when no stored entry derives this stock symbol.
            return CurrencyConversion.currencyConversionInStorageWithStockSymbol(stockSymbol) == null
        }

        fun loadAll(): CurrencyConversionList {
            val list: CurrencyConversionList = mutableListOf()
            val currencyConversions = Setting.instance.currencyConversions

            // An empty setting yields the three default pairs instead of an empty list.
            if (currencyConversions.length == 0) {
                return CurrencyConversion.defaultCurrencyConversionList()
            }

            // Any exception while decoding or converting is swallowed, and the entries added
            // before it are returned, possibly none.
            try {
                val dictionaryList = Util.jsonListDecode(Setting.instance.currencyConversions)

                dictionaryList.forEach { dictionary ->
                    list.add(CurrencyConversion.fromDictionary(dictionary))
                }
            } catch (exception: Exception) {
            }

            return list
        }

        fun move(fromIndex: Int, toIndex: Int): Boolean {
            var didMove = false

            // Both indices must be valid for the current size, and toIndex applies after the
            // removal: on [A, B, C], move(0, 2) removes A to give [B, C], then inserts at 2,
            // giving [B, C, A].
            if (fromIndex >= 0 && fromIndex < CurrencyConversion.instanceAll.size && toIndex >= 0 && toIndex < CurrencyConversion.instanceAll.size) {
                val item = CurrencyConversion.instanceAll[fromIndex]
                CurrencyConversion.instanceAll.removeAt(fromIndex)
                CurrencyConversion.instanceAll.add(toIndex, item)

                CurrencyConversion.saveInstanceAll()

                didMove = true
            }

            return didMove
        }

        fun save(currencyConversion: CurrencyConversion): Boolean {
            // Three paths: the same instance already stored only persists its edited fields; a
            // different instance whose pair is stored replaces that entry at its position; any
            // other is appended. The result is true on every path.
            if (currencyConversion.isInStorage) {
                CurrencyConversion.saveInstanceAll()
            } else {
                val existingCurrencyConversion = currencyConversion.counterpartInStorage()

                if (existingCurrencyConversion != null) {
                    val index = CurrencyConversion.instanceAll.indexOf(existingCurrencyConversion)

                    if (index != -1) {
                        // Replaces the first stored entry with the same source and target.
                        CurrencyConversion.instanceAll.set(index, currencyConversion)

                        CurrencyConversion.saveInstanceAll()
                    }
                } else {
                    CurrencyConversion.instanceAll.add(currencyConversion)

                    CurrencyConversion.saveInstanceAll()
                }
            }

            return true
        }

        fun saveAll(allCurrencyConversion: CurrencyConversionList) {
            // Overwrites the setting with the JSON array that loadAll later decodes.
            Setting.instance.currencyConversions = Util.jsonEncode(CurrencyConversion.toDictionaryList(allCurrencyConversion))
        }

        fun saveInstanceAll() {
            CurrencyConversion.saveAll(CurrencyConversion.instanceAll)
        }

        fun toDictionaryList(currencyConversionList: CurrencyConversionList): ChartDictionaryList {
            val list: ChartDictionaryList = createList()

            currencyConversionList.forEach { currencyConversion ->
                list.add(currencyConversion.toDictionary())
            }

            return list
        }
    }
}
