/*
 * Wraps the user-facing trading, social and notification server calls behind callback-style
 * functions, all held in the companion object so they are called without an instance. Most entry
 * points reject empty ids up front and call their completion block at once, then choose between a
 * v1 request dictionary sent through HttpApp and a v2 call routed through FinabaseV2Lane, with the
 * v1 function passed in as the fallback. Reads go through three-minute or one-hour memory and
 * SQLite caches, and their parameters include Setting.instance.apistampUser. Writes call
 * resetApiCache, which replaces that stamp so later cached reads are made with new parameters.
 */
package com.alvelia.stock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds no instance state; every member is in the companion object.
 */
class UserUtil {
    companion object {
        /**
         * Only ProfitAll has a range, so loadLeaderboard returns an empty list for any other type.
         * It is a var, so callers can replace the whole mapping at runtime.
         */
        var leaderboardMapping: Map<LeaderboardType, String> = mapOf(
            LeaderboardType.ProfitAll to "profitAll",
        )

        /** Adds fund, then resets the api cache. */
    fun addUserFund(user: User, amount: String, fundId: String, transactionId: String, completionBlock: () -> Unit) {
        // An empty user, fund or transaction id sends no request; the caller is still completed so
        // it never waits forever.
        if (user.userId.isEmpty() || fundId.isEmpty() || transactionId.isEmpty()) {
            completionBlock()
            return
        }
        // A null conversion result means the legacy values cannot form a v2 body, so the v1 action
        // is used directly without consulting the lane.
        val v2Body = V2FundInput.fromLegacy(amount, fundId, transactionId)
        if (v2Body == null) {
            addUserFundV1(user, amount, fundId, transactionId, completionBlock)
            return
        }

        // The lambdas, in order: the v1 path the lane may fall back to, the v2 request itself, and
        // the handler for a v2 response. Only that handler resets the cache before completing.
        FinabaseV2Lane.call(
            ApiCallGroup.VIRTUAL_TRADING, "POST /virtual-trading/funds", true,
            user.userId,
            { addUserFundV1(user, amount, fundId, transactionId, completionBlock) },
            { FinabaseV2Lane.trading.addFund(v2Body) },
            { _: V2Response ->
                resetApiCache()
                completionBlock()
            },
        )
    }

    /**
     * Sends the legacy userAddUserFund action; the "transaction" key carries transactionId.
     */
    private fun addUserFundV1(user: User, amount: String, fundId: String, transactionId: String, completionBlock: () -> Unit) {
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userAddUserFund",
            "params" to mapOf(
                "userId" to user.userId,
                "amount" to amount,
                "fundId" to fundId,
                "transaction" to transactionId,
            )
        )
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            completionBlock()
        }

        // Runs right after the request is issued rather than inside its callback, so the stamp
        // changes whether or not the request succeeds.
        resetApiCache()
    }

    /** Get cached userTradingDetail */
    fun cachedUserTradingInfo(user: User, completionBlock: (List<StockOrder>, List<StockFund>) -> Unit) {
        // With no user id, both lists are delivered empty and no cache or network is touched.
        if (user.userId.isEmpty()) {
            completionBlock(mutableListOf(), mutableListOf())
            return
        }
        // The v2 choice is made per user id for the VIRTUAL_TRADING group; otherwise the v1 cached
        // request is used.
        if (FinabaseV2Lane.isV2For(ApiCallGroup.VIRTUAL_TRADING, user.userId)) {
            cachedUserTradingInfoV2(user, completionBlock)
            return
        }

        cachedUserTradingInfoV1(user, completionBlock)
    }

    /** v1: userTradingDetail action */
    internal fun cachedUserTradingInfoV1(user: User, completionBlock: (List<StockOrder>, List<StockFund>) -> Unit) {
        // Three-minute caches; the apistamp parameter means a resetApiCache call changes the
        // request used for lookup.
        val cache = CacheManager.appCacheThreeMinute
        val sqliteCache = SqliteCacheManager.appCacheThreeMinute
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userTradingDetail",
            "params" to mapOf(
                "userId" to user.userId,
                "apistamp" to Setting.instance.apistampUser,
            )
        )
        // Both lists are parsed from the same response, from the userOrderList and userFundList
        // keys, and delivered in one call.
        CacheUtil.cachedApiResponseProcess(requestDict, cache, sqliteCache, { responseDictionary ->
            val stockOrderList = StockOrder.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userOrderList"))
            val stockFundList = StockFund.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userFundList"))
            completionBlock(stockOrderList, stockFundList)
        })
    }

    /** v2: GET /virtual-trading (cached) */
    private fun cachedUserTradingInfoV2(user: User, completionBlock: (List<StockOrder>, List<StockFund>) -> Unit) {
        val cache = CacheManager.appCacheThreeMinute
        val sqliteCache = SqliteCacheManager.appCacheThreeMinute
        // The cache key is built from the user id under "sub" and the current apistamp, so the v2
        // entries also change after resetApiCache.
        val cacheKey = V2Rows.cacheKey(
            "virtualTrading",
            mapOf("sub" to user.userId, "apistamp" to Setting.instance.apistampUser)
        )
        // Fetches the v2 body, or falls back to the v1 request
        val retrievingBlock: ((Map<String, Any>) -> Unit) -> Unit = { resultBlock ->
            FinabaseV2Lane.launch {
                val response = FinabaseV2Lane.trading.detail()
                // On fallback the v1 cached path delivers straight to the caller's completion and
                // resultBlock is never called, so processingBlock does not run for this retrieval.
                if (FinabaseV2Lane.fallsBackToV1(ApiCallGroup.VIRTUAL_TRADING, "GET /virtual-trading (cached)", response, true)) {
                    cachedUserTradingInfoV1(user, completionBlock)
                } else {
                    // Unchecked cast of the v2 body to the map type the cache helper expects.
                    resultBlock(V2Rows.body(response) as Map<String, Any>)
                }
            }
        }
        // Parses orders and funds from the same v2 body whether it came from the cache or a fresh
        // retrieval.
        val processingBlock: (Map<String, Any>) -> Unit = { responseDictionary ->
            completionBlock(stockOrderListFromV2Body(responseDictionary), stockFundListFromV2Body(responseDictionary))
        }
        CacheUtil.cachedDictionaryProcess(
            cacheKey, cache, sqliteCache,
            retrievingBlock,
            processingBlock
        )
    }

    /** Delete StockOrder, resets the api cache on completion. */
    fun deleteStockOrder(user: User, stockOrder: StockOrder, completionBlock: () -> Unit) {
        // An order with an empty symbol is not sent; the caller is completed at once.
        if (user.userId.isEmpty() || stockOrder.symbol.isEmpty()) {
            completionBlock()
            return
        }

        // A null v2 row id means the order id cannot be used on the v2 route, so the v1 delete
        // action is used instead.
        val orderIdV2 = v2RowId(stockOrder.stockOrderId)
        if (orderIdV2 == null) {
            deleteStockOrderV1(user, stockOrder, completionBlock)
            return
        }

        FinabaseV2Lane.call(
            ApiCallGroup.VIRTUAL_TRADING, "DELETE /virtual-trading/orders/{id}", true,
            user.userId,
            { deleteStockOrderV1(user, stockOrder, completionBlock) },
            { FinabaseV2Lane.trading.deleteOrder(orderIdV2) },
            { _: V2Response ->
                resetApiCache()
                completionBlock()
            },
        )
    }

    /** v1: userDeleteOrder action */
    private fun deleteStockOrderV1(user: User, stockOrder: StockOrder, completionBlock: () -> Unit) {
        // The v1 delete sends the whole order dictionary as params, not only its id.
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userDeleteOrder",
            "params" to stockOrder.toDictionary(),
        )

        // Here the cache reset happens inside the callback, after the response, unlike the follow
        // and fund-add calls.
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            resetApiCache()
            completionBlock()
        }
    }

    /** Follow User, optimistically resets cache. */
    fun followUser(userId: String, completionBlock: () -> Unit) {
        // An empty target id completes at once without a request.
        if (userId.isEmpty() || userId.isEmpty()) {
            completionBlock()
            return
        }

        // The current user is sent as userId and the target user as followerUserId.
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userFollowUser",
            "params" to mapOf(
                "userId" to User.currentUser.userId,
                "followerUserId" to userId,
            )
        )
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            completionBlock()
        }

        // Issued right after the request, before its callback, so cached follower status and lists
        // change immediately.
        resetApiCache()
    }

        /** Load user list by leaderboard type. */
    fun loadLeaderboard(leaderboard: LeaderboardType, completionBlock: (List<User>) -> Unit) {
        // Looks up the server range string; a missing entry or an empty string yields an empty
        // user list.
        val range = Companion.leaderboardMapping[leaderboard]
        if (range == null || range.isEmpty()) {
            completionBlock(mutableListOf<User>())
            return
        }

        // Leaderboards use the one-hour caches, unlike the three-minute caches of the other cached
        // reads.
        val cache = CacheManager.appCacheOneHour
        val sqliteCache = SqliteCacheManager.appCacheOneHour
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "leaderboard",
            "params" to mapOf(
                "range" to range,
                "apistamp" to Setting.instance.apistampUser
            )
        )
        CacheUtil.cachedApiResponseProcess(requestDict, cache, sqliteCache, { responseDictionary ->
            completionBlock(User.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userList")))
        })
    }

    /** Load notification list, page. */
    fun loadNotificationList(page: Int, completionBlock: (List<NotificationItem>) -> Unit) {
        // No device UUID means no notifications can be asked for, so an empty list is returned.
        val deviceUuid = AppUtil.getDeviceUuid()
        if (deviceUuid.isEmpty()) {
            completionBlock(mutableListOf<NotificationItem>())
            return
        }

        // The ALERTS group is checked without a user id, unlike the per-user check for trading.
        if (FinabaseV2Lane.isV2(ApiCallGroup.ALERTS)) {
            loadNotificationListV2(page, completionBlock)
            return
        }

        loadNotificationListV1(page, completionBlock)
    }

    /** v1: loadNotificationList action */
    internal fun loadNotificationListV1(page: Int, completionBlock: (List<NotificationItem>) -> Unit) {
        val deviceUuid = AppUtil.getDeviceUuid()
        val cache = CacheManager.appCacheThreeMinute
        val sqliteCache = SqliteCacheManager.appCacheThreeMinute
        // Negative pages are clamped, e.g. page -2 is sent as 0.
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "loadNotificationList",
            "params" to mapOf(
                "deviceUuid" to deviceUuid,
                "userId" to User.currentUser.userId,
                "apistamp" to Setting.instance.apistampUser,
                "page" to maxOf(page, 0)
            )
        )
        val processingBlock: (Map<String, Any>) -> Unit = { responseDictionary ->
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                val doInBackground = async {
                    NotificationItem.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "notificationList"))
                }
                val notificationList = doInBackground.await()
                completionBlock(notificationList)
            }
        }
        CacheUtil.cachedApiResponseProcess(requestDict, cache, sqliteCache, processingBlock)
    }

    /** v2: GET /notifications */
    private fun loadNotificationListV2(page: Int, completionBlock: (List<NotificationItem>) -> Unit) {
        val deviceUuid = AppUtil.getDeviceUuid()
        val cache = CacheManager.appCacheThreeMinute
        val sqliteCache = SqliteCacheManager.appCacheThreeMinute
        // The page goes into the key as given, unclamped; the v1 fallback clamps it on its own.
        val cacheKey = V2Rows.cacheKey(
            "notifications",
            mapOf(
                "deviceUuid" to deviceUuid, "sub" to User.currentUser.userId,
                "page" to page, "apistamp" to Setting.instance.apistampUser,
            )
        )
        // Fetches the v2 body, or falls back to the v1 request
        val retrievingBlock: ((Map<String, Any>) -> Unit) -> Unit = { resultBlock ->
            FinabaseV2Lane.launch {
                val response = FinabaseV2Lane.alerts.notifications(deviceUuid, page)
                if (FinabaseV2Lane.fallsBackToV1(ApiCallGroup.ALERTS, "GET /notifications", response, true)) {
                    // On fallback the v1 function caches and completes by itself; resultBlock is
                    // not called.
                    loadNotificationListV1(page, completionBlock)
                } else {
                    resultBlock(V2Rows.body(response) as Map<String, Any>)
                }
            }
        }
        val processingBlock: (Map<String, Any>) -> Unit = { responseDictionary ->
            CoroutineScope(Dispatchers.Main).launch(Dispatchers.Main) {
                val doInBackground = async {
                    // Rows come from V2AlertsApi.notificationRowsFrom and are cast unchecked
                    // before the shared NotificationItem parser runs.
                    NotificationItem.fromDictionaryList(V2AlertsApi.notificationRowsFrom(responseDictionary) as List<Map<String, Any>>)
                }
                val notificationList = doInBackground.await()
                completionBlock(notificationList)
            }
        }
        CacheUtil.cachedDictionaryProcess(
            cacheKey, cache, sqliteCache,
            retrievingBlock,
            processingBlock
        )
    }

    /** Load user fund list. */
    fun loadUserFundList(user: User, completionBlock: (List<StockFund>) -> Unit) {
        // Empty user id yields an empty fund list without a request.
        if (user.userId.isEmpty()) {
            completionBlock(mutableListOf<StockFund>())
            return
        }

        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userFundList",
            "params" to mapOf(
                "userId" to user.userId,
                "apistamp" to Setting.instance.apistampUser
            )
        )
        // Uncached: every call hits the network, though the apistamp is still sent.
        HttpApp.apiDictionaryRequest(requestDict) { responseDictionary ->
            completionBlock(StockFund.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userFundList")))
        }
    }

    /** Load user order list. */
    fun loadUserOrderList(user: User, completionBlock: (List<StockOrder>) -> Unit) {
        // Empty user id yields an empty order list without a request.
        if (user.userId.isEmpty()) {
            completionBlock(mutableListOf<StockOrder>())
            return
        }

        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userOrderList",
            "params" to mapOf(
                "userId" to user.userId,
                "apistamp" to Setting.instance.apistampUser
            )
        )
        // Uncached direct request; orders are parsed from the userOrderList key.
        HttpApp.apiDictionaryRequest(requestDict) { responseDictionary ->
            completionBlock(StockOrder.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userOrderList")))
        }
    }

    /** Load user trading info. */
    fun loadUserTradingInfo(user: User, completionBlock: (List<StockOrder>, List<StockFund>) -> Unit) {
        if (user.userId.isEmpty()) {
            completionBlock(mutableListOf(), mutableListOf())
            return
        }

        // Uncached counterpart of cachedUserTradingInfo; the lane decides between v2 and the v1
        // request below.
        FinabaseV2Lane.call(
            ApiCallGroup.VIRTUAL_TRADING, "GET /virtual-trading", true,
            user.userId,
            { loadUserTradingInfoV1(user, completionBlock) },
            { FinabaseV2Lane.trading.detail() },
            { response: V2Response ->
                val body = V2Rows.body(response)
                completionBlock(stockOrderListFromV2Body(body), stockFundListFromV2Body(body))
            },
        )
    }

    /** v1 user trading detail load. Returns `userOrderList`, `userFundList`. */
    private fun loadUserTradingInfoV1(user: User, completionBlock: (List<StockOrder>, List<StockFund>) -> Unit) {
        // Same userTradingDetail action as the cached v1 path, sent without any cache.
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userTradingDetail",
            "params" to mapOf(
                "userId" to user.userId,
                "apistamp" to Setting.instance.apistampUser
            )
        )
        HttpApp.apiDictionaryRequest(requestDict) { responseDictionary ->
            val stockOrderList = StockOrder.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userOrderList"))
            val stockFundList = StockFund.fromDictionaryList(Util.dictionaryDictionaryList(responseDictionary, "userFundList"))
            completionBlock(stockOrderList, stockFundList)
        }
    }

    /** Reset api cache, need call after add/delete/move/edit. */
    fun resetApiCache() {
        // Replaces the stamp with the current time as a string; every cached read above sends this
        // stamp, so entries stored under the old stamp are no longer the ones looked up.
        Setting.instance.apistampUser = Util.time().toString()
    }

    /** Reset virtual trading, resets the api cache on completion. */
    fun resetVirtualTrading(user: User, completionBlock: () -> Unit) {
        // Empty user id completes at once without resetting anything.
        if (user.userId.isEmpty()) {
            completionBlock()
            return
        }

        // Cache reset and completion run only after the v2 response, or after the v1 response on
        // fallback.
        FinabaseV2Lane.call(
            ApiCallGroup.VIRTUAL_TRADING, "POST /virtual-trading/reset", true,
            user.userId,
            { resetVirtualTradingV1(user, completionBlock) },
            { FinabaseV2Lane.trading.reset() },
            { _: V2Response ->
                resetApiCache()
                completionBlock()
            },
        )
    }

    /** v1: resetVirtualTrading action */
    private fun resetVirtualTradingV1(user: User, completionBlock: () -> Unit) {
        // The v1 reset also carries the current apistamp in its params.
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "resetVirtualTrading",
            "params" to mapOf(
                "userId" to user.userId,
                "apistamp" to Setting.instance.apistampUser,
            )
        )
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            resetApiCache()
            completionBlock()
        }
    }

    /** Save StockOrder, resets the api cache on completion. */
    fun saveStockOrder(user: User, stockOrder: StockOrder, completionBlock: () -> Unit) {
        // Orders without a user id or symbol are not saved; the caller is completed at once.
        if (user.userId.isEmpty() || stockOrder.symbol.isEmpty()) {
            completionBlock()
            return
        }

        // Orders that already have a non-blank id (whitespace alone counts as blank) always go
        // through the v1 action; only new orders try the v2 place-order route.
        if (stockOrder.stockOrderId.trim().isNotEmpty()) {
            saveStockOrderV1(user, stockOrder, completionBlock)
            return
        }

        // Unlike the other lane calls here, this one passes false as its third argument.
        FinabaseV2Lane.call(
            ApiCallGroup.VIRTUAL_TRADING, "POST /virtual-trading/orders", false,
            user.userId,
            { saveStockOrderV1(user, stockOrder, completionBlock) },
            {
                // The v2 input is built from the same legacy dictionary that the v1 action would
                // send.
                FinabaseV2Lane.trading.placeOrder(
                    V2OrderInput.fromLegacyRow(stockOrder.toDictionary())
                )
            },
            { _: V2Response ->
                resetApiCache()
                completionBlock()
            },
        )
    }

    /** v1: userAddOrder action, used when the order already has a `stockOrderId`. */
    private fun saveStockOrderV1(user: User, stockOrder: StockOrder, completionBlock: () -> Unit) {
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userAddOrder",
            "params" to stockOrder.toDictionary(),
        )
        // Resets the cache and completes only once the response arrives.
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            resetApiCache()
            completionBlock()
        }
    }

    /** Stock funds from a v2 trading body. */
    fun stockFundListFromV2Body(body: Map<String, Any?>): List<StockFund> {
        // Fund rows are extracted by V2TradingApi and cast unchecked to the shape StockFund
        // expects.
        return StockFund.fromDictionaryList(V2TradingApi.fundRowsFrom(body) as List<Map<String, Any>>)
    }

    /** Stock orders from a v2 trading body. */
    fun stockOrderListFromV2Body(body: Map<String, Any?>): List<StockOrder> {
        // Order rows are extracted by V2TradingApi and cast unchecked to the shape StockOrder
        // expects.
        return StockOrder.fromDictionaryList(V2TradingApi.orderRowsFrom(body) as List<Map<String, Any>>)
    }

    /** Unfollow User, optimistically resets cache. */
    fun unfollowUser(userId: String, completionBlock: () -> Unit) {
        // An empty target id completes at once without a request.
        if (userId.isEmpty() || userId.isEmpty()) {
            completionBlock()
            return
        }

        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userUnfollowUser",
            "params" to mapOf(
                "userId" to User.currentUser.userId,
                "followerUserId" to userId,
            )
        )
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            completionBlock()
        }

        // Like followUser, the stamp changes before the response arrives.
        resetApiCache()
    }

    /** Get follower status of a user if followed. */
    fun userFollowerStatus(userId: String, completionBlock: (Boolean) -> Unit) {
        // An empty target id reports false, not followed, without a request.
        if (userId.isEmpty() || userId.isEmpty()) {
            completionBlock(false)
            return
        }

        val cache = CacheManager.appCacheThreeMinute
        val sqliteCache = SqliteCacheManager.appCacheThreeMinute
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userFollowerStatus",
            "params" to mapOf(
                "userId" to User.currentUser.userId,
                "followerUserId" to userId,
                "apistamp" to Setting.instance.apistampUser
            )
        )
        // The status flag is read with Util.dictionaryBoolean from the "status" key of the cached
        // response.
        CacheUtil.cachedApiResponseProcess(requestDict, cache, sqliteCache, { responseDictionary ->
            completionBlock(Util.dictionaryBoolean(responseDictionary, "status"))
        })
    }

    /** Report */
    fun userReport(
        user: User, userReportType: UserReportType, targetId: String, content: String,
        completionBlock: () -> Unit
    ) {
        // A report needs a reporter, a target and non-empty content; otherwise nothing is sent.
        if (user.userId.isEmpty() || targetId.isEmpty() || content.isEmpty()) {
            completionBlock()
            return
        }

        // targetType is put into the params as the UserReportType value itself, not converted to a
        // string here.
        val requestDict = mapOf(
            "controller" to "user",
            "action" to "userReport",
            "params" to mapOf(
                "userId" to user.userId,
                "targetType" to userReportType,
                "targetId" to targetId,
                "content" to content,
            )
        )
        HttpApp.apiDictionaryRequest(requestDict) { _ ->
            completionBlock()
        }

        // Resets right after issuing the report, before the response callback.
        resetApiCache()
    }
    }
}
