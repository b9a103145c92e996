/*
 * Models one stock order as a set of mutable fields and converts it to and from a string-keyed
 * map. That map is also the basis for the order's JSON form and its MD5 hash. toDictionary writes
 * only the ids, symbol, quantity, price, enum codes, limit price and stop price. fromDictionary
 * also reads the trailing values and timestamps, so a round trip through the map or through JSON
 * drops those fields. Enum fields travel as integer codes and are rebuilt with each enum's
 * fromInt. Display texts come from companion maps that pair enum values with Language strings.
 */
package com.alvelia.stock

class StockOrder {
    var stockOrderId = stringEmpty
    var userId = stringEmpty
    /**
     * Neither toDictionary writes it nor fromDictionary sets it, so it never affects the hash or
     * the JSON.
     */
    var stockQuote = StockQuote()
    var symbol = stringEmpty
    var quantity = 0.0
    var price = 0.0

    /**
     * This default is the same value StockOrderStatus.fromInt falls back to for an unknown code.
     */
    var orderStatus = StockOrderStatus.Cancelled
    var orderType = OrderType.Buy
    var orderPriceType = OrderPriceType.Market
    var expirationType = OrderExpirationType.Day
    var limitPrice = 0.0
    var stopPrice = 0.0
    var trailingEntry = 0.0
    var trailingBase = 0.0
    var trailingTarget = 0.0

    var transactionDate = dateEmpty
    var created = dateEmpty
    var updated = dateEmpty

    /**
     * Hashes a copy rather than this order, with each double scaled by 10000, rounded and scaled
     * back. Prices and quantities that agree to four decimal places therefore give the same hash.
     */
    fun roundHashCode(): String = fromDictionary(toDictionary()).apply {
        quantity = Util.round(quantity * 10000) / 10000.0
        price = Util.round(price * 10000) / 10000.0
        limitPrice = Util.round(limitPrice * 10000) / 10000.0
        stopPrice = Util.round(stopPrice * 10000) / 10000.0
        trailingEntry = Util.round(trailingEntry * 10000) / 10000.0
        trailingBase = Util.round(trailingBase * 10000) / 10000.0
        trailingTarget = Util.round(trailingTarget * 10000) / 10000.0
    }.hashText

    /**
     * Recomputed on every read from toDictionary, so only the fields written there can change it.
     */
    val hashText
        get() = TextUtil.md5(Util.jsonEncode(toDictionary()))

    /**
     * Each of these text getters yields an empty string when its value has no entry in the
     * companion mapping.
     */
    val orderExpirationTypeText
        get() = orderExpirationTypeMapping[expirationType] ?: ""

    val orderPriceTypeText
        get() = orderPriceTypeMapping[orderPriceType] ?: ""

    val orderTypeText
        get() = orderTypeMapping[orderType] ?: ""

    val stockOrderStatusText
        get() = stockOrderStatusMapping[orderStatus] ?: ""


    // Helpers

    val summaryText: String
        get() {
            // Shadows the property with the quantity formatted without decimals; for example, 10.0
            // becomes "10".
            val quantity = "%.0f".format(quantity)

            if (orderPriceType == OrderPriceType.Market) {
                return Language.stockTradeOrderAtMarketFormat.format(quantity)
            }
            // Every price type other than Market takes this form: quantity 10.0 with limitPrice
            // 12.5 gives "10 @ 12.50".
            return "$quantity @ %.2f".format(limitPrice)
        }

    /**
     * Keys match the ones fromDictionary reads, and enum fields are stored as their integer value.
     */
    fun toDictionary() = emptyMap<String, Any>().toMutableMap().apply {
        this["id"] = stockOrderId
        this["userId"] = userId
        this["symbol"] = symbol
        this["quantity"] = quantity
        this["price"] = price
        this["status"] = orderStatus.value
        this["orderType"] = orderType.value
        this["priceType"] = orderPriceType.value
        this["expirationType"] = expirationType.value
        this["limitPrice"] = limitPrice
        this["stopPrice"] = stopPrice
    }

    fun toJson() = Util.jsonEncode(toDictionary())

    companion object {
        // Builds a fresh order. Enum codes go through each type's fromInt and timestamps through
        // Util.dateFromTimestamp, while stockQuote keeps its default.
        fun fromDictionary(dictionary: Map<String, Any>) = StockOrder().apply {
            stockOrderId = Util.dictionaryString(dictionary, "id")
            userId = Util.dictionaryString(dictionary, "userId")
            symbol = Util.dictionaryString(dictionary, "symbol")
            quantity = Util.dictionaryDouble(dictionary, "quantity")
            price = Util.dictionaryDouble(dictionary, "price")
            orderStatus = StockOrderStatus.fromInt(Util.dictionaryInt(dictionary, "status"))
            orderType = OrderType.fromInt(Util.dictionaryInt(dictionary, "orderType"))
            orderPriceType = OrderPriceType.fromInt(Util.dictionaryInt(dictionary, "priceType"))
            expirationType = OrderExpirationType.fromInt(Util.dictionaryInt(dictionary, "expirationType"))
            limitPrice = Util.dictionaryDouble(dictionary, "limitPrice")
            stopPrice = Util.dictionaryDouble(dictionary, "stopPrice")
            trailingEntry = Util.dictionaryDouble(dictionary, "trailingEntry")
            trailingBase = Util.dictionaryDouble(dictionary, "trailingBase")
            trailingTarget = Util.dictionaryDouble(dictionary, "trailingTarget")
            transactionDate = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "transactionDate"))
            created = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "created"))
            updated = Util.dateFromTimestamp(Util.dictionaryInt(dictionary, "updated"))
        }

        fun fromDictionaryList(itemList: List<Map<String, Any>>): List<StockOrder> {
            val list = ArrayList<StockOrder>(itemList.size)
            for (item in itemList) {
                // Items that are not mutable maps are skipped
                val map = (item as? MutableMap<String, Any>) ?: continue
                list.add(fromDictionary(map))
            }
            return list
        }

        fun fromJson(json: String) = fromDictionary(Util.jsonDecode(json))

        // Each mapping is rebuilt on every access, so it reads the Language strings at that
        // moment.
        val orderExpirationTypeMapping
            get() = mapOf(
                OrderExpirationType.Day to Language.stockTradeOrderGoodForTheDay,
                OrderExpirationType.GoodTillCanceled to Language.stockTradeOrderGoodTillCanceled
            )

        val orderPriceTypeMapping
            get() = mapOf(
                OrderPriceType.Market to Language.stockTradeOrderMarket,
                OrderPriceType.Limit to Language.stockTradeOrderLimit,
                OrderPriceType.StopLimit to Language.stockTradeOrderStopLimit,
                OrderPriceType.StopMarket to Language.stockTradeOrderStopMarket,
                OrderPriceType.TrailingStop to Language.stockTradeOrderTrailingStop,
                OrderPriceType.TrailingStopPercent to Language.stockTradeOrderTrailingStopPercent
            )

        val orderTypeMapping
            get() = mapOf(
                OrderType.Buy to Language.buy,
                OrderType.Sell to Language.sell,
                OrderType.SellShort to Language.stockLabelSellShort,
                OrderType.BuyToCover to Language.stockLabelBuyToCover
            )

        val stockOrderStatusMapping
            get() = mapOf(
                StockOrderStatus.Cancelled to Language.stockTradeOrderStatusCancelled,
                StockOrderStatus.Submitted to Language.stockTradeOrderStatusSubmitted,
                StockOrderStatus.Triggered to Language.stockTradeOrderStatusTriggered,
                StockOrderStatus.Filled to Language.stockTradeOrderStatusFilled,
                StockOrderStatus.Expired to Language.stockTradeOrderStatusExpired
            )
    }
}
