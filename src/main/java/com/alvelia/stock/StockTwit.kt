/*
 * Builds StockTwit message objects from two dictionary shapes: the nested stream format read by
 * fromDictionary, and a flat format keyed by property names read by fromServerDictionary. Each
 * reader has a list variant that returns a new mutable list in input order. Every property starts
 * at stringEmpty, dateEmpty, 0 or false, and a factory then overwrites it with what the Util
 * readers return. The companion also converts symbols between StockTwits form and quote form,
 * using StockMapping tables in both directions.
 */
package com.alvelia.stock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val STOCKTWIT_LISTING_CHARTS_URL = "https://api.stocktwits.com/api/2/streams/charts.json"

const val STOCKTWIT_LISTING_SUGGESTED_URL = "https://api.stocktwits.com/api/2/streams/suggested.json"

/**
 * StockSymbol is literal text in this path, and nothing in this file substitutes it.
 */
const val STOCKTWIT_LISTING_SYMBOL_URL = "https://api.stocktwits.com/api/2/streams/symbol/StockSymbol.json"

const val STOCKTWIT_LISTING_TRENDING_URL = "https://api.stocktwits.com/api/2/streams/trending.json"

class StockTwit {

    companion object {

        /**
         * Reads the nested objects user, source, links, entities, likes and reshares. stockSymbol,
         * linkImageUrl, linkVideoUrl and isFinaPost are not set here, so they keep their defaults.
         */
        fun fromDictionary(dictionary: MutableMap<String, Any>): StockTwit {
            val stockTwit = StockTwit()

            // created_at is parsed with this full timestamp pattern, while join_date below uses a
            // date-only pattern.
            val dateStringFormatter = dateFormatterByFormat("yyyy-MM-dd'T'HH:mm:ssZ")

            stockTwit.stockTwitId = Util.dictionaryInt(dictionary, "id")
            stockTwit.message = TextUtil.htmlDecode(Util.dictionaryString(dictionary, "body"))
            stockTwit.created = Util.dateParse(dateStringFormatter, Util.dictionaryString(dictionary, "created_at"))

            val sourceDic = Util.dictionaryDictionary(dictionary, "user")
            stockTwit.userId = Util.dictionaryInt(sourceDic, "id")
            stockTwit.userName = Util.dictionaryString(sourceDic, "username")
            stockTwit.userDisplayName = Util.dictionaryString(sourceDic, "name")
            val sourceAvatarUrlSSL = Util.dictionaryString(sourceDic, "avatar_url_ssl")
            // The SSL avatar wins, and avatar_url is read only when avatar_url_ssl comes back
            // empty.
            stockTwit.userAvatarUrl = if (sourceAvatarUrlSSL.isNotEmpty()) sourceAvatarUrlSSL else Util.dictionaryString(sourceDic, "avatar_url")
            stockTwit.userJoinDate = Util.dateParse(dateFormatterByFormat("yyyy-MM-dd"), Util.dictionaryString(sourceDic, "join_date"))

            val sourceDictionary = Util.dictionaryDictionary(dictionary, "source")
            stockTwit.sourceTitle = Util.dictionaryString(sourceDictionary, "title")
            stockTwit.sourceUrl = Util.dictionaryString(sourceDictionary, "url")

            val linkList = Util.dictionaryDictionaryList(dictionary, "links")
            // Only the first link is used and later entries are ignored. An empty list leaves
            // every link property at stringEmpty.
            if (linkList.isNotEmpty()) {
                val linkItem = linkList[0]
                stockTwit.linkTitle = Util.dictionaryString(linkItem, "title")
                stockTwit.linkUrl = Util.dictionaryString(linkItem, "url")
                stockTwit.linkDescription = Util.dictionaryString(linkItem, "description")
                val linkSourceDictionary = Util.dictionaryDictionary(linkItem, "source")
                val linkSourceTitle = Util.dictionaryString(linkSourceDictionary, "title")
                // A link source title wins over its name. The name is used only when the title is
                // empty.
                stockTwit.linkSourceName = if (linkSourceTitle.isNotEmpty()) linkSourceTitle else Util.dictionaryString(linkSourceDictionary, "name")
                stockTwit.linkSourceWebsite = Util.dictionaryString(linkSourceDictionary, "website")
            }

            val entitiesDictionary = Util.dictionaryDictionary(dictionary, "entities")

            // Sentiment sits two levels down, at entities.sentiment.basic.
            stockTwit.sentiment = Util.dictionaryString(Util.dictionaryDictionary(entitiesDictionary, "sentiment"), "basic")

            val chartDictionary = Util.dictionaryDictionary(entitiesDictionary, "chart")
            stockTwit.chartThumbUrl = Util.dictionaryString(chartDictionary, "thumb")
            stockTwit.chartLargeUrl = Util.dictionaryString(chartDictionary, "large")
            stockTwit.chartOriginalUrl = Util.dictionaryString(chartDictionary, "original")

            // Both counters are nested: likes.total and reshares.reshared_count. The flat format
            // instead stores them as top-level ints.
            stockTwit.likes = Util.dictionaryInt(Util.dictionaryDictionary(dictionary, "likes"), "total")
            stockTwit.reshares = Util.dictionaryInt(Util.dictionaryDictionary(dictionary, "reshares"), "reshared_count")

            return stockTwit
        }

        /**
         * fromDictionary runs once per item that passes the cast, so the result can be shorter
         * than the input but keeps its order.
         */
        fun fromDictionaryList(stockTwitItemList: List<Map<String, Any>>): MutableList<StockTwit> {
            var stockTwitList = mutableListOf<StockTwit>()
            for (stockTwitItem in stockTwitItemList) {
                // items that are not mutable maps are skipped
                @Suppress("UNCHECKED_CAST")
                val stockTwitDictionary = stockTwitItem as? MutableMap<String, Any> ?: continue
                val stockTwit = fromDictionary(stockTwitDictionary)
                stockTwitList.add(stockTwit)
            }
            return stockTwitList
        }

        /**
         * Keys here match the property names one to one. Unlike fromDictionary, this also fills
         * stockSymbol, linkImageUrl and linkVideoUrl, and it skips HTML decoding of the message.
         */
        fun fromServerDictionary(dictionary: Map<String, Any>): StockTwit {
            val stockTwit = StockTwit()

            // The pattern includes milliseconds, and both dates use it. Locale.US keeps parsing
            // independent of the default locale.
            val dateStringFormatterUS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

            stockTwit.stockTwitId = Util.dictionaryInt(dictionary, "stockTwitId")
            stockTwit.stockSymbol = Util.dictionaryString(dictionary, "stockSymbol")
            stockTwit.message = Util.dictionaryString(dictionary, "message")
            stockTwit.created = Util.dateParse(dateStringFormatterUS, Util.dictionaryString(dictionary, "created"))

            stockTwit.userId = Util.dictionaryInt(dictionary, "userId")
            stockTwit.userName = Util.dictionaryString(dictionary, "userName")
            stockTwit.userDisplayName = Util.dictionaryString(dictionary, "userDisplayName")
            stockTwit.userAvatarUrl = Util.dictionaryString(dictionary, "userAvatarUrl")
            stockTwit.userJoinDate = Util.dateParse(dateStringFormatterUS, Util.dictionaryString(dictionary, "userJoinDate"))

            stockTwit.sourceTitle = Util.dictionaryString(dictionary, "sourceTitle")
            stockTwit.sourceUrl = Util.dictionaryString(dictionary, "sourceUrl")

            stockTwit.linkTitle = Util.dictionaryString(dictionary, "linkTitle")
            stockTwit.linkUrl = Util.dictionaryString(dictionary, "linkUrl")
            stockTwit.linkDescription = Util.dictionaryString(dictionary, "linkDescription")
            stockTwit.linkImageUrl = Util.dictionaryString(dictionary, "linkImageUrl")
            stockTwit.linkVideoUrl = Util.dictionaryString(dictionary, "linkVideoUrl")
            stockTwit.linkSourceName = Util.dictionaryString(dictionary, "linkSourceName")
            stockTwit.linkSourceWebsite = Util.dictionaryString(dictionary, "linkSourceWebsite")

            stockTwit.chartThumbUrl = Util.dictionaryString(dictionary, "chartThumbUrl")
            stockTwit.chartLargeUrl = Util.dictionaryString(dictionary, "chartLargeUrl")
            stockTwit.chartOriginalUrl = Util.dictionaryString(dictionary, "chartOriginalUrl")

            stockTwit.likes = Util.dictionaryInt(dictionary, "likes")
            stockTwit.reshares = Util.dictionaryInt(dictionary, "reshares")

            stockTwit.sentiment = Util.dictionaryString(dictionary, "sentiment")

            return stockTwit
        }

        /**
         * Unlike fromDictionaryList there is no cast filter, so every item is converted and the
         * output length equals the input length.
         */
        fun fromServerDictionaryList(stockTwitItemList: List<Map<String, Any>>): MutableList<StockTwit> {
            var stockTwitList = mutableListOf<StockTwit>()
            for (stockTwitItem in stockTwitItemList) {
                val stockTwit = fromServerDictionary(stockTwitItem)
                stockTwitList.add(stockTwit)
            }
            return stockTwitList
        }

        /**
         * Trace: "$shop.ca" drops "$" and is uppercased to "SHOP.CA". It is then replaced by its
         * mapping value if that value is non-empty, and otherwise becomes "SHOP.TO". Uppercasing
         * applies only to "$"-prefixed input, although the mapping lookup always uses an
         * uppercased key.
         */
        fun stockQuoteSymbol(symbol: String): String {
            var symbol = symbol
            if (symbol.startsWith("$")) symbol = symbol.substring(1).uppercase()
            val mappedSymbol = StockMapping.stockTwitSymbolMapping[symbol.uppercase()]
            if (!mappedSymbol.isNullOrEmpty()) symbol = mappedSymbol

            // StockTwits ".CA" listings are quoted with the ".TO" suffix
            if (symbol.endsWith(".CA")) symbol = symbol.replace(".CA", ".TO")

            // Removes every ".X" and appends one at the end, so "BTC.X" stays "BTC.X".
            if (symbol.endsWith(".X")) symbol = "%s.X".format(symbol.replace(".X", ""))

            return symbol
        }

        /**
         * A reverse-mapping hit replaces the symbol and drops one leading "$". A miss keeps the
         * input as given. With no mapping entry, "SHOP.TO" becomes "SHOP.CA".
         */
        fun stockTwitSymbol(symbol: String): String {
            var symbol = symbol
            symbol = StockMapping.stockTwitSymbolReverseMapping[symbol.uppercase()]?.let {
                if (it.startsWith("$")) it.substring(1) else it
            } ?: symbol

            if (symbol.endsWith(".TO")) symbol = symbol.replace(".TO", ".CA")

            return symbol
        }

    }

    var stockTwitId: Int = 0

    var stockSymbol: String = stringEmpty

    var message: String = stringEmpty

    /**
     * dateEmpty stays here when a factory's date parse yields it or a factory is never run.
     */
    var created: Date = dateEmpty

    var userId: Int = 0

    var userName: String = stringEmpty

    var userDisplayName: String = stringEmpty

    var userAvatarUrl: String = stringEmpty

    var userJoinDate: Date = dateEmpty

    var sourceTitle: String = stringEmpty

    var sourceUrl: String = stringEmpty

    var linkTitle: String = stringEmpty

    var linkUrl: String = stringEmpty

    var linkDescription: String = stringEmpty

    var linkImageUrl: String = stringEmpty

    var linkVideoUrl: String = stringEmpty

    var linkSourceName: String = stringEmpty

    var linkSourceWebsite: String = stringEmpty

    var chartThumbUrl: String = stringEmpty

    var chartLargeUrl: String = stringEmpty

    var chartOriginalUrl: String = stringEmpty

    /**
     * Neither factory in this class sets this flag, so it stays false on objects built here.
     */
    var isFinaPost: Boolean = false

    var likes: Int = 0

    /**
     * Filled from reshares.reshared_count in the nested format and from the top-level "reshares"
     * int in the flat one.
     */
    var reshares: Int = 0

    /**
     * Holds whatever string the source gives, such as entities.sentiment.basic in the nested
     * format.
     */
    var sentiment: String = stringEmpty

    /**
     * The display name is preferred and userName is the fallback. For example, with
     * userDisplayName "" and userName "trader1" the result is "trader1".
     */
    val authorName: String
        get() {
            return if (userDisplayName.isNotEmpty()) userDisplayName else userName
        }

}
