package com.alvelia.stock

/** Virtual-trading fund and order commands. */
class V2TradingApi(
    private val transport: FinabaseV2Transport,
    val tag: Any? = ApiCallGroup.VIRTUAL_TRADING,
) {
    /** Resets the account. POST `/virtual-trading/reset`. */
    suspend fun reset(): V2Response =
        transport.post(path = "/virtual-trading/reset", tag = tag)

    /** Adds a fund. POST `/virtual-trading/funds`. */
    suspend fun addFund(fund: V2FundInput): V2Response =
        transport.post(path = "/virtual-trading/funds", body = fund.toJson(), tag = tag)

    /** Places an order. POST `/virtual-trading/orders`. */
    suspend fun placeOrder(order: V2OrderInput): V2Response =
        transport.post(path = "/virtual-trading/orders", body = order.toJson(), tag = tag)

    /**
     * Deletes an order by id. The id is gated by [v2RowId] before a path is built;
     * a malformed id is refused. DELETE `/virtual-trading/orders/{id}`.
     */
    suspend fun deleteOrder(id: String): V2Response {
        // A null from v2RowId returns a refusal without sending any request. An accepted id still
        // goes through v2PathSegment before it is put into the path.
        val safe =
            v2RowId(id)
                ?: return refused("/virtual-trading/orders/{id}", "malformed id")
        return transport.delete(path = "/virtual-trading/orders/${v2PathSegment(safe)}", tag = tag)
    }

    /** The virtual-trading detail. GET `/virtual-trading`. */
    suspend fun detail(): V2Response =
        transport.get(path = "/virtual-trading", tag = tag)

    /**
     * Each response overload delegates to its body overload, so parsing is the same for both.
     * Orders differ from funds only in the extra flag passed to v2Rows. orderRowFrom gives null
     * when `order` is missing or is not a map.
     */
    companion object {
        /** Fund rows from a response. */
        fun fundRowsFrom(response: V2Response): List<Map<String, Any?>> =
            fundRowsFrom(response.json)

        /** Fund rows from an already-parsed body. */
        fun fundRowsFrom(body: Map<String, Any?>): List<Map<String, Any?>> =
            v2Rows(body, "funds")

        /** Open-order rows from a response. */
        fun orderRowsFrom(response: V2Response): List<Map<String, Any?>> =
            orderRowsFrom(response.json)

        /** Open-order rows from an already-parsed body — see [orderRowsFrom]. */
        fun orderRowsFrom(body: Map<String, Any?>): List<Map<String, Any?>> =
            v2Rows(body, "orders", true)

        /** The `order` object on a response, or `null` if absent. */
        fun orderRowFrom(response: V2Response): Map<String, Any?>? =
            (response.json["order"] as? Map<String, Any?>)
                ?.let { v2RowWithStringId(it) }
    }
}
