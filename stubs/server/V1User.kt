// Part of the stand-in for the app's back end: the V1 controllers that keep what clients store or that
// serve the app itself: user (email accounts and profiles, price alerts, virtual trading, follows, sentiment, notifications, photos, feedback,
// cloud settings, pulled through upload and stats), sync (record lists per table), app (settings, plan table, tools, photos), ads, subscription (purchases are
// always refused: the stand-in verifies no receipt), fina (symbol posts) and ai (texts from the data set).
package server

class V1User(private val data: StockData) {

    private fun p(params: Any?, key: String): String? = V1Api.string(params, key)

    private fun map(params: Any?): Map<String, Any?> =
        V1Api.paramMap(params).entries.associate { it.key.toString() to it.value }

    private fun now() = System.currentTimeMillis() / 1000

    private fun userRow(userId: String): Map<String, Any?> {
        val cash = Trading.cash(data, userId)
        val holdings = Trading.filled(data, userId)
            .groupBy { it["symbol"] as? String ?: "" }
            .entries.sumOf { (symbol, orders) ->
                val s = data.symbol(symbol) ?: return@sumOf 0.0
                orders.sumOf { Trading.shares(it) } * data.last(s).close
            }
        return mapOf("userId" to userId, "uid" to userId, "name" to (data.documents["name/$userId"] ?: userId), "avatar" to "${data.baseUrl}/avatar/$userId.png",
            "displayName" to (data.documents["name/$userId"] ?: userId), "cash" to cash, "marketAmount" to holdings,
            "accountAmount" to cash + holdings, "profit" to cash + holdings - Trading.funds(data, userId).sumOf { Trading.number(it["amount"]) },
            "follower" to data.allRows("follow").count { it.values["followUserId"] == userId },
            "following" to data.rows("follow", userId).size, "created" to now())
    }

    /** An alert of the store V2 /alerts uses, as StockAlert reads it: status Ready 1 / Triggered 2. */
    private fun v1Alert(row: StockData.Row): Map<String, Any?> = LinkedHashMap(row.values).apply {
        put("userStockAlertId", row.id.toString())
        put("status", if (row.values["status"] == "triggered") 2 else 1)
        put("triggered", row.values["triggeredAt"] ?: 0)
    }

    /** The account (email, name) as User.fromFirebaseUserDicionary reads it, without its password. */
    private fun account(row: StockData.Row): Map<String, Any?> =
        mapOf("userId" to row.owner, "email" to row.values["email"], "name" to row.values["name"], "provider" to "password")

    fun answer(controller: String, action: String, params: Any?): Map<String, Any?>? {
        val userId = p(params, "userId") ?: p(params, "uid") ?: ""
        val deviceId = p(params, "deviceId")
        return when ("$controller/$action") {
            // ---- email accounts: passwords are kept in memory only
            "user/signup" -> {
                val email = p(params, "email")?.trim()?.lowercase() ?: ""
                if (email.isEmpty() || data.allRows("account").any { it.values["email"] == email }) return V1Api.error("email already in use")
                val id = "e" + Integer.toHexString(email.hashCode())
                data.documents["email/$id"] = email
                data.documents["name/$id"] = p(params, "name") ?: email
                mapOf("user" to account(data.add("account", id, mapOf("email" to email, "name" to p(params, "name"), "password" to p(params, "password")))))
            }
            "user/signin" -> {
                val email = p(params, "email")?.trim()?.lowercase()
                val row = data.allRows("account").firstOrNull { it.values["email"] == email && it.values["password"] == p(params, "password") }
                    ?: return V1Api.error("wrong email or password")
                mapOf("user" to account(row))
            }
            // the profile fields sent, kept with the account (its name is what sign-in and the user rows answer); the app reads the result only
            "user/updateProfile" -> {
                val profile = map(params) - "userId"
                data.allRows("account").firstOrNull { it.owner == userId }?.values?.putAll(profile)
                (profile["name"] as? String)?.let { data.documents["name/$userId"] = it }
                emptyMap()
            }
            "user/resetPassword" -> {
                val email = p(params, "email")?.trim()?.lowercase()
                if (data.allRows("account").none { it.values["email"] == email }) return V1Api.error("no account with this email")
                mapOf("email" to email)
            }
            // ---- price alerts of this device, in the store V2 /alerts uses
            "user/loadUserStockAlertList" -> {
                V2Api(data).triggerAlerts(userId)
                mapOf("stockAlertList" to data.rows("alert", userId).filter { it.values["deviceId"] == deviceId }.map { v1Alert(it) })
            }
            "user/saveUserStockAlert" -> {
                val alert = map(map(params)["stockAlert"])
                val id = V1Api.string(alert, "userStockAlertId")?.toLongOrNull()
                val status = (alert["status"] as? Number)?.toInt()
                val values = alert - "userStockAlertId" - "userId" + ("status" to if (status == 2 || status == 3) "triggered" else "active")
                val row = id?.let { data.find("alert", it) }?.takeIf { it.owner == userId }?.apply { this.values.putAll(values) }
                    ?: data.add("alert", userId, values + ("createdAt" to now()))
                mapOf("stockAlert" to v1Alert(row), "restricted" to false)
            }
            "user/removeUserStockAlert" -> {
                val id = p(params, "userStockAlertId")?.toLongOrNull()
                mapOf("deleted" to data.remove("alert") { it.owner == userId && it.id == id })
            }
            "user/removeUserStockAlerts" -> {
                val symbol = p(params, "symbol").orEmpty()
                val triggeredOnly = p(params, "triggeredOnly") == "1"
                mapOf("deleted" to data.remove("alert") {
                    it.owner == userId && it.values["deviceId"] == deviceId && (symbol.isEmpty() || it.values["symbol"] == symbol) &&
                        (!triggeredOnly || it.values["status"] == "triggered")
                })
            }
            // ---- virtual trading
            "user/userAddUserFund" -> {
                Trading.funds(data, userId)  // a new trader has the initial fund first
                data.add("fund", userId, map(params) - "userId" + ("created" to now()))
                mapOf("userFundList" to Trading.funds(data, userId))
            }
            "user/userAddOrder" -> {
                val order = map(params)
                val owner = order["userId"]?.toString() ?: userId
                val id = V1Api.string(order, "id")?.toLongOrNull()
                // an order sent with its id replaces the stored one and keeps that id
                id?.let { data.find("order", it) }?.takeIf { it.owner == owner }?.values?.putAll(order - "userId" - "id")
                    ?: data.add("order", owner, order - "userId" - "id" + ("created" to now()))
                mapOf("userOrderList" to Trading.orders(data, owner))
            }
            "user/userDeleteOrder" -> {
                val id = (p(params, "id") ?: p(params, "orderId"))?.toLongOrNull()
                mapOf("deleted" to data.remove("order") { it.id == id && (userId.isEmpty() || it.owner == userId) })
            }
            "user/userOrderList", "user/userFundList", "user/userTradingDetail" ->
                mapOf("userOrderList" to Trading.orders(data, userId), "userFundList" to Trading.funds(data, userId), "user" to userRow(userId))
            "user/resetVirtualTrading" -> {
                data.remove("order") { it.owner == userId }
                data.remove("fund") { it.owner == userId }
                mapOf("user" to userRow(userId))
            }
            "user/leaderboard" -> {
                val owners = (data.allRows("order") + data.allRows("fund")).map { it.owner }.distinct()
                mapOf("userList" to owners.map { userRow(it) }.sortedByDescending { it["profit"] as Double })
            }
            // ---- follows
            "user/userFollowUser", "user/userUnfollowUser" -> {
                val target = p(params, "followerUserId") ?: ""
                data.remove("follow") { it.owner == userId && it.values["followUserId"] == target }
                if (action == "userFollowUser") data.add("follow", userId, mapOf("followUserId" to target))
                mapOf("status" to (action == "userFollowUser"),
                    "userList" to data.rows("follow", userId).map { userRow(it.values["followUserId"].toString()) })
            }
            "user/userFollowerStatus" -> {
                val target = p(params, "followerUserId") ?: ""
                mapOf("status" to data.rows("follow", userId).any { it.values["followUserId"] == target })
            }
            "user/userReport", "user/feedback" -> {
                data.add(action, userId, map(params) + ("created" to now()))
                mapOf("count" to data.allRows(action).size)
            }
            "user/loadNotificationList" -> mapOf("notificationList" to data.rows("notification", userId).map {
                LinkedHashMap(it.values).apply { put("id", it.id); put("text", it.values["message"]); put("created", it.values["createdAt"]) }
            })
            // ---- sentiment: what users voted, counted per symbol
            "user/userUpdateStockSentiment" -> {
                val symbol = p(params, "symbol") ?: ""
                data.remove("sentiment") { it.owner == userId && it.values["symbol"] == symbol }
                data.add("sentiment", userId, mapOf("symbol" to symbol, "sentiment" to (p(params, "sentiment")?.toDoubleOrNull()?.toInt() ?: 0), "created" to now()))
                mapOf("stockSentimentStatList" to sentimentStats(listOf(symbol), userId))
            }
            "user/loadStockSentimentStatList" -> {
                val symbols = data.symbolsOf(params.let { map(it)["symbols"] ?: map(it)["symbolList"] ?: map(it)["symbol"] }).map { it.symbol }
                mapOf("stockSentimentStatList" to sentimentStats(symbols, userId))
            }
            // the user's votes of the asked sentiment, newest first, 50 a page, dated when voted
            "user/loadUserStockSentimentList" -> {
                val sentiment = p(params, "sentiment")?.toDoubleOrNull()?.toInt()
                val page = p(params, "page")?.toIntOrNull() ?: 0
                mapOf("userStockSentimentList" to data.rows("sentiment", userId).filter { it.values["sentiment"] == sentiment }.sortedByDescending { it.id }
                    .drop(page * 50).take(50).map { LinkedHashMap(it.values).apply { put("userId", userId); put("modified", it.values["created"]) } })
            }
            "user/loadStockSentimentUserList" -> {
                val symbol = p(params, "symbol")
                val sentiment = p(params, "sentiment")?.toDoubleOrNull()?.toInt()
                val votes = data.allRows("sentiment")
                mapOf("stockSentimentUserList" to votes.filter { it.values["symbol"] == symbol && it.values["sentiment"] == sentiment }.map { vote ->
                    userRow(vote.owner) + ("bullish" to votes.count { it.owner == vote.owner && it.values["sentiment"] == 1 }) +
                        ("bearish" to votes.count { it.owner == vote.owner && it.values["sentiment"] == -1 })
                })
            }
            "user/loadSentimentTrendingStockList" -> {
                // the symbols with the most votes of the asked sentiment
                val sentiment = p(params, "sentiment")?.toDoubleOrNull()?.toInt()
                val counts = data.allRows("sentiment").filter { sentiment == null || it.values["sentiment"] == sentiment }.groupingBy { it.values["symbol"].toString() }.eachCount()
                mapOf("sentimentTrendingStockList" to counts.entries.sortedByDescending { it.value }.map { it.key },
                    "userStockSentimentList" to data.allRows("sentiment").map { LinkedHashMap(it.values).apply { put("userId", it.owner) } })
            }
            // ---- photos
            "user/uploadPhoto", "app/baby/uploadPhoto", "fina/uploadPhoto" -> {
                val row = data.add("photo", userId, mapOf("created" to now()))
                mapOf("assetId" to row.id.toString(), "url" to "http://127.0.0.1/photo/${row.id}")
            }
            "user/deletePhoto", "app/baby/deletePhoto" -> {
                val id = p(params, "assetId")?.toLongOrNull()
                mapOf("deleted" to data.remove("photo") { it.id == id })
            }
            // ---- sync: record lists per table, newer than the client's timestamp
            "sync/appUpSync", "sync/userUpSync" -> {
                val table = p(params, "tableName") ?: ""
                val owner = if (action == "appUpSync") "app" else userId
                val records = map(params)["recordList"] as? List<*> ?: emptyList<Any?>()
                for (record in records.mapNotNull { it as? Map<*, *> }) {
                    val values = record.entries.associate { it.key.toString() to it.value }
                    val key = values["id"] ?: values["key"] ?: values["uuid"]
                    data.remove("sync/$table") { it.owner == owner && key != null && (it.values["id"] ?: it.values["key"] ?: it.values["uuid"]) == key }
                    data.add("sync/$table", owner, values + ("syncTimestamp" to System.currentTimeMillis() / 1000))
                }
                // in seconds, as the app keeps its sync times (Util.timestamp)
                mapOf("timestamp" to System.currentTimeMillis() / 1000, "count" to records.size)
            }
            "sync/appDownSync", "sync/userDownSync" -> {
                val table = p(params, "tableName") ?: ""
                val owner = if (action == "appDownSync") "app" else userId
                val since = (map(params)["timestamp"] as? Number)?.toLong() ?: 0L
                val rows = data.rows("sync/$table", owner).filter { (it.values["syncTimestamp"] as Long) > since }
                mapOf("timestamp" to (rows.maxOfOrNull { it.values["syncTimestamp"] as Long } ?: since),
                    "recordList" to rows.map { it.values - "syncTimestamp" })
            }
            // ---- cloud settings: the user's latest value of each key, with when it came (ms); a pull answers those newer than its timestamp
            "user/userUpdateSettings" -> {
                val settings = (map(params)["settingList"] as? List<*> ?: emptyList<Any?>()).mapNotNull { it as? Map<*, *> }
                for (setting in settings) {
                    data.remove("setting") { it.owner == userId && it.values["key"] == setting["key"] }
                    data.add("setting", userId, mapOf("key" to setting["key"], "value" to setting["value"], "updated" to System.currentTimeMillis()))
                }
                emptyMap()
            }
            "upload/userUpdatedSettings", "stats/userUpdatedSettings" -> {
                val since = p(params, "timestamp")?.toLongOrNull() ?: 0L
                val rows = data.rows("setting", userId).filter { it.values["updated"] as Long > since }
                mapOf("settingList" to rows.map { mapOf("key" to it.values["key"], "value" to it.values["value"]) },
                    "timestamp" to (rows.maxOfOrNull { it.values["updated"] as Long } ?: since))
            }
            // ---- the app itself
            // the server-side settings are those a test's own call stored under "setting/<key>", after the API lane rollout
            // (ApiLaneFlags' keys) when the app asks for it: every group on v2 for all, so the app's own decision picks the lane
            "app/appSetting" -> mapOf("setting" to (if (p(params, "mobileApiLaneConfig") == "1") mapOf("mobileApiLane" to "v2", "mobileApiLanePercent" to "100",
                "mobileApiLaneGroups" to "account,alerts,virtualTrading,devices,entitlement,ai,social,userdata") else emptyMap()) +
                data.documents.filterKeys { it.startsWith("setting/") }.entries.associate { (key, value) -> key.removePrefix("setting/") to value })
            "app/planTable" -> planTable()
            // the site's tool catalog (the tools the app ships with) as ToolCatalog reads it: slug, group, title, path /tools/<slug>
            "app/toolCatalog" -> com.alvelia.stock.ToolCatalog.bundledDictionary()
            // no in-house ad is configured: the app's no-ad path runs
            "ads/adsConfig" -> mapOf("configs" to emptyList<Any?>())
            "ads/impression", "ads/store" -> {
                data.add("ads/$action", p(params, "appId") ?: "", map(params) + ("created" to now()))
                mapOf("count" to data.allRows("ads/$action").size)
            }
            // ---- purchases: the stand-in verifies no receipt, so every purchase is refused
            "subscription/googlePurchase" -> V1Api.error("purchase not verified", "purchase_not_verified") + ("ownedBy" to null)
            // ---- symbol posts
            "fina/createSymbolPost" -> {
                val post = map(params)["post"] as? Map<*, *>
                val row = data.add("post", p(params, "firebaseid") ?: "", mapOf("symbol" to p(params, "symbol"), "content" to post?.get("content"), "timestamp" to System.currentTimeMillis()))
                mapOf("post" to LinkedHashMap(row.values).apply { put("id", row.id.toString()) })
            }
            "fina/getSymbolPostList" -> {
                val after = p(params, "after")?.toLongOrNull() ?: 0L
                mapOf("posts" to data.allRows("post").filter { it.values["symbol"] == p(params, "symbol") && it.id > after }
                    .map { LinkedHashMap(it.values).apply { put("id", it.id.toString()); put("firebaseid", it.owner) } })
            }
            // ---- AI: texts from the data set; the reward gate and quotas are the server's, and it grants nothing
            "ai/stockAnalysis", "ai/watchlistAnalysis", "ai/portfolioAnalysis", "ai/marketSummary" -> {
                val params2 = V1Api.paramMap(params)
                val portfolio = params2["portfolio"] as? Map<*, *>
                val content = AiText.answer(data, action, if (portfolio != null) params2 + portfolio else params2)
                mapOf("aiAnalysis" to mapOf("kind" to action, "symbol" to p(params, "symbol"), "content" to content,
                    "model" to "stand-in", "generatedAt" to System.currentTimeMillis()))
            }
            "ai/noteImprove" -> {
                val text = p(params, "text") ?: ""
                // tidies the note: one space between words, each sentence capitalised
                val improved = text.trim().replace(Regex("[ \\t]+"), " ").split(Regex("(?<=[.!?])\\s+"))
                    .joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }
                mapOf("noteImprovement" to mapOf("text" to improved, "mode" to p(params, "mode")))
            }
            "ai/screenCriteria" -> mapOf("screenCriteria" to screenCriteria(p(params, "text") ?: ""))
            else -> null
        }
    }

    companion object {
        /** The avatar of [userId]: a disc in a colour of its own, as a 64x64 PNG. */
        fun avatar(userId: String): ByteArray {
            val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB)
            val colour = 0xFF000000.toInt() or (userId.hashCode() and 0x7F7F7F)
            for (x in 0 until 64) for (y in 0 until 64) if ((x - 32) * (x - 32) + (y - 32) * (y - 32) < 1024) image.setRGB(x, y, colour)
            return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }
    }

    private fun sentimentStats(symbols: List<String>, userId: String): List<Map<String, Any?>> = symbols.map { symbol ->
        val votes = data.allRows("sentiment").filter { it.values["symbol"] == symbol }
        val mine = votes.firstOrNull { it.owner == userId }
        linkedMapOf<String, Any?>("symbol" to symbol, "bull" to votes.count { it.values["sentiment"] == 1 },
            "bear" to votes.count { it.values["sentiment"] == -1 }).apply { if (mine != null) put("userSentiment", mine.values["sentiment"]) }
    }

    /** Numbers in the text with a field word before them ("pe under 20", "cap over 2B") as screen criteria "field:[min,max]". */
    private fun screenCriteria(text: String): Map<String, Any?> {
        val fields = mapOf("pe" to "peRatio", "p/e" to "peRatio", "price" to "price", "yield" to "dividendYield",
            "cap" to "marketCapitalization", "volume" to "volume", "change" to "changeInPercent")
        val criteria = mutableListOf<String>()
        Regex("(p/e|pe|price|yield|cap|volume|change)\\D{0,20}?(under|below|less than|over|above|more than|>|<)\\s*([0-9.]+[KMBT]?)", RegexOption.IGNORE_CASE)
            .findAll(text).forEach { m ->
                val field = fields[m.groupValues[1].lowercase()] ?: return@forEach
                val upper = m.groupValues[2].lowercase() in listOf("under", "below", "less than", "<")
                criteria.add(if (upper) "$field:[,${m.groupValues[3]}]" else "$field:[${m.groupValues[3]},]")
            }
        return mapOf("criteriaList" to criteria, "text" to text)
    }

    /** The plan table: each feature's cell is included from the tier that first offers it, excluded below. */
    private fun planTable(): Map<String, Any?> {
        val tiers = listOf("free", "basic", "plus", "premium")
        val features = listOf(Triple("realtimeData", "Real-time data", 3), Triple("alerts", "Price alerts", 1), Triple("backtesting", "Backtesting", 2),
            Triple("adFree", "No ads", 1))
        return mapOf("planTable" to mapOf(
            "tiers" to tiers.map { mapOf("id" to it, "label" to it) },
            "sections" to listOf(mapOf("id" to "features", "title" to "Features", "rows" to features.map { (feature, label, fromTier) ->
                mapOf("id" to feature, "label" to label, "cells" to tiers.withIndex().associate { (i, t) ->
                    t to mapOf("kind" to if (i >= fromTier) "included" else "excluded")
                })
            })),
            "included" to listOf(mapOf("id" to "sync", "label" to "Cloud sync", "account" to true)),
        ))
    }
}
