// Part of the stand-in for the app's back end: virtual trading, shared by the V1 user/* actions and V2
// /virtual-trading. Orders and funds are what clients stored; a submitted market order (the app's codes:
// status Submitted 1, priceType Market 1) fills (status Filled 3) at the symbol's last price when the account is read.
package server

object Trading {
    const val STARTING_CASH = 100_000.0

    fun fill(data: StockData, user: String) {
        for (order in data.rows("order", user)) {
            val status = (order.values["status"] as? Number)?.toInt() ?: order.values["status"]?.toString()?.toIntOrNull() ?: 0
            val priceType = (order.values["priceType"] as? Number)?.toInt() ?: order.values["priceType"]?.toString()?.toIntOrNull() ?: 0
            if (status != 1 || priceType != 1) continue
            val symbol = data.symbol(order.values["symbol"] as? String) ?: continue
            order.values["price"] = data.last(symbol).close
            order.values["status"] = 3
            order.values["transactionDate"] = System.currentTimeMillis() / 1000
            order.values["updated"] = System.currentTimeMillis() / 1000
        }
    }

    fun orders(data: StockData, user: String): List<Map<String, Any?>> {
        fill(data, user)
        return data.rows("order", user).map { row ->
            LinkedHashMap(row.values).apply { put("id", row.id.toString()); put("userId", user); putIfAbsent("created", (row.values["createdAt"] ?: 0)) }
        }
    }

    /** A trader's funds; a new trader (no fund yet) is given the app's initial fund ("initialFund") of the starting cash. */
    fun funds(data: StockData, user: String): List<Map<String, Any?>> {
        if (data.rows("fund", user).isEmpty()) {
            data.add("fund", user, mapOf("amount" to STARTING_CASH, "fundId" to "initialFund", "transaction" to "initialFund", "created" to System.currentTimeMillis() / 1000))
        }
        return data.rows("fund", user).map { row ->
            LinkedHashMap(row.values).apply { put("id", row.id); put("userId", user); putIfAbsent("created", (row.values["createdAt"] ?: 0)) }
        }
    }

    fun number(value: Any?): Double = (value as? Number)?.toDouble() ?: value?.toString()?.toDoubleOrNull() ?: 0.0

    /** Shares an order adds: its quantity, less for a sell (orderType Sell 2, SellShort 3). */
    fun shares(order: Map<String, Any?>): Double =
        number(order["quantity"]) * if (number(order["orderType"]) in listOf(2.0, 3.0)) -1 else 1

    /** Filled orders (status 3). */
    fun filled(data: StockData, user: String) = orders(data, user).filter { number(it["status"]) == 3.0 }

    /** Cash: the funds, less filled buys and plus filled sells. */
    fun cash(data: StockData, user: String): Double =
        funds(data, user).sumOf { number(it["amount"]) } -
            filled(data, user).sumOf { shares(it) * number(it["price"]) }

    fun detail(data: StockData, user: String): Map<String, Any?> = mapOf(
        "funds" to funds(data, user), "orders" to orders(data, user), "cash" to cash(data, user),
        "userFundList" to funds(data, user), "userOrderList" to orders(data, user),
    )
}
