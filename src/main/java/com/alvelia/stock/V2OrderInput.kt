package com.alvelia.stock

/**
 * Order input sent as a JSON body. Limit and stop prices are optional, so [toJson] emits them
 * only when supplied.
 */
class V2OrderInput(
    val symbol: String,
    val quantity: Number,
    /** The price the order is placed at. */
    val price: Number,
    val status: Int,
    val orderType: Int,
    val priceType: Int,
    val expirationType: Int,
    val limitPrice: Number? = null,
    val stopPrice: Number? = null,
) {
    /** Wire body for the request. */
    fun toJson(): Map<String, Any> {
        // `mutableMapOf` keeps insertion order, so the body's keys come out in this order.
        val o = mutableMapOf<String, Any>(
            "symbol" to symbol,
            "quantity" to quantity,
            "price" to price,
            "status" to status,
            "orderType" to orderType,
            "priceType" to priceType,
            "expirationType" to expirationType,
        )
        limitPrice?.let { o["limitPrice"] = it }
        stopPrice?.let { o["stopPrice"] = it }
        return o
    }

    companion object {
        /**
         * Every key [toJson] can emit, including the optional ones; keep it in step with [toJson].
         */
        val KEYS = setOf(
            "symbol", "quantity", "price", "status", "orderType", "priceType", "expirationType",
            "limitPrice", "stopPrice",
        )

        /**
         * Best-effort builder from a legacy order record. Missing or invalid values fall back to
         * an empty symbol, zero magnitudes and zero enum values.
         */
        fun fromLegacyRow(row: Map<*, *>): V2OrderInput {
            // The zero fallbacks are `Int` 0, so a missing quantity or price is sent as `0`, not
            // `0.0`.
            val symbolStr = v2String(row["symbol"]) ?: stringEmpty
            // Limit and stop prices get no fallback. A missing value stays null, and [toJson]
            // leaves its key out.
            return V2OrderInput(
                symbol = symbolStr,
                quantity = v2Finite(row["quantity"]) ?: 0,
                price = v2Finite(row["price"]) ?: 0,
                status = v2Int(row["status"]) ?: 0,
                orderType = v2Int(row["orderType"]) ?: 0,
                priceType = v2Int(row["priceType"]) ?: 0,
                expirationType = v2Int(row["expirationType"]) ?: 0,
                limitPrice = v2Finite(row["limitPrice"]),
                stopPrice = v2Finite(row["stopPrice"]),
            )
        }
    }
}
