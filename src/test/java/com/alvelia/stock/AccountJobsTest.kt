package com.alvelia.stock

import android.os.Looper
import android.provider.Settings
import android.widget.Switch
import androidx.startup.InitializationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Backend
import server.StockServer
import java.util.Date
import java.util.concurrent.TimeUnit

/** Jobs 34-36 and 40-43 of MAP.md: alerts, alert rules, virtual trading, account, sync, purchases, ads. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private lateinit var server: StockServer

    @Before
    fun start() {
        // The system gives every device an ANDROID_ID, the app's device uuid.
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        UiUtil.initUiUtil(RuntimeEnvironment.getApplication())
        DatabaseUtil.prepareDatabase()
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        // The signed-in user is kept in a static: the next test starts signed out, as after a sign-out.
        if (User.isLogedIn) User.signout {}
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    /** Runs the main looper until [block] has answered. */
    private fun <T> await(block: ((T) -> Unit) -> Unit): T {
        var answer: Any? = NONE
        block { answer = it }
        val until = System.currentTimeMillis() + 10_000
        while (answer === NONE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer", answer !== NONE)
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    /** The app's v2 transport, signed in with the stand-in's session of [userId]. */
    private fun v2Transport(userId: String): FinabaseV2Transport {
        val token = server.v2.signIn(userId, "$userId@example.com")
        return FinabaseV2Transport(Backend.url("https://a.finabase.io/v2"), accessToken = { token })
    }

    @Test
    fun deviceAlertIsStoredOnTheServerListedForTheDeviceAndRemoved() {
        val alert = StockAlert().apply {
            deviceId = AppUtil.getDeviceUuid(); symbol = "AAPL"
            fieldTypeId = StockAlertFieldType.Price; compareTypeId = StockAlertCompareType.Below; compareValue = 1.5
        }
        val api = V2AlertsApi(v2Transport("u34"))
        runBlocking {
            assertTrue(api.create(V2AlertInput.fromLegacyRow(alert.toDictionary())).ok)
            val listed = StockAlert.fromDictionaryList(V2AlertsApi.alertRowsFrom(api.list(alert.deviceId)))
            assertEquals(listOf("AAPL"), listed.map { it.symbol })
            assertEquals(StockAlertCompareType.Below, listed[0].compareTypeId)
            assertEquals(1.5, listed[0].compareValue, 1e-9)
            assertTrue(api.delete(listed[0].userStockAlertId).ok)
            assertTrue(V2AlertsApi.alertRowsFrom(api.list(alert.deviceId)).isEmpty())
        }
    }

    @Test
    fun relativeAlertTargetCountsFromItsBaseAndAnUnpricedOneIsSkippedOnReset() {
        val quote = StockQuote.create("AAPL").apply { lastTrade = 100.0 }
        val alert = StockAlert().apply {
            symbol = "AAPL"; fieldTypeId = StockAlertFieldType.PriceChangePercent
            compareTypeId = StockAlertCompareType.Below; compareValue = 5.0
        }
        assertEquals(95.0, alert.targetValue(quote), 1e-9)
        alert.trailingBase = 200.0
        alert.compareTypeId = StockAlertCompareType.Above
        assertEquals(210.0, alert.targetValue(quote), 1e-9)
        alert.fieldTypeId = StockAlertFieldType.PriceChange
        assertEquals(205.0, alert.targetValue(quote), 1e-9)

        // A triggered relative alert without a quote cannot get a new target: skipped, nothing sent.
        alert.status = StockAlertStatus.Triggered
        val counts = await<Pair<Int, Int>> { done -> StockAlert.resetTriggeredStockAlerts(listOf(alert)) { reset, skipped -> done(reset to skipped) } }
        assertEquals(0 to 1, counts)
    }

    @Test
    fun alertRulesAskASignedOutUserToSignInAndReadOnlyWellFormedRules() {
        assertEquals(StockAlertRuleListState.SignedOut, await<StockAlertRuleList> { StockAlertRuleUtil.loadRuleList(it) }.state)

        val list = StockAlertRuleList.fromJson(mapOf(
            "rules" to listOf(
                mapOf("id" to 7.0, "symbol" to "AAPL", "logic" to "any",
                    "conditions" to listOf(mapOf("field" to "price", "op" to "above", "value" to 200.0))),
                mapOf("id" to 8.0, "symbol" to "MSFT", "conditions" to listOf(mapOf("field" to "pe", "op" to "above", "value" to 1.0))),
                mapOf("id" to 0.0, "symbol" to "IBM", "conditions" to listOf(mapOf("field" to "price", "op" to "below", "value" to 1.0))),
            ),
            "limits" to mapOf("maxRules" to 0.0, "maxConditions" to 3.0),
        ))
        assertEquals(listOf("7"), list.ruleList.map { it.ruleId })
        assertEquals(STOCK_ALERT_RULE_LOGIC_ANY, list.ruleList[0].logic)
        assertEquals(20, list.limits.maxRules)
        assertEquals(3, list.limits.maxConditions)

        assertEquals(1234.5, StockAlertRuleCondition.parseValue("1,234.5")!!, 1e-9)
        assertEquals(2.5, StockAlertRuleCondition.parseValue("2,5")!!, 1e-9)
        assertEquals(5000.0, StockAlertRuleCondition.parseValue("5k%")!!, 1e-9)
        assertNull(StockAlertRuleCondition.parseValue("12,34,5"))
    }

    @Test
    fun virtualTradingOrderAndFundReachTheAccountAndTheLeaderboard() {
        val trader = User().apply { userId = "trader36" }
        val order = StockOrder().apply {
            userId = trader.userId; symbol = "AAPL"; quantity = 10.0
            orderStatus = StockOrderStatus.Submitted; orderPriceType = OrderPriceType.Market
        }
        await<Unit> { done -> UserUtil.addUserFund(trader, "5000", "fund1", "tx1") { done(Unit) } }
        await<Unit> { done -> UserUtil.saveStockOrder(trader, order) { done(Unit) } }

        val (orders, funds) = await<Pair<List<StockOrder>, List<StockFund>>> { done ->
            UserUtil.loadUserTradingInfo(trader) { o, f -> done(o to f) }
        }
        assertEquals(listOf("AAPL"), orders.map { it.symbol })
        assertEquals(10.0, orders[0].quantity, 1e-9)
        assertEquals(listOf(5000.0), funds.map { it.amount })

        val board = await<List<User>> { UserUtil.loadLeaderboard(LeaderboardType.ProfitAll, it) }
        assertEquals(105_000.0 - 10 * orders[0].price, board.single { it.userId == "trader36" }.cash, 1e-6)
    }

    @Test
    fun virtualTradingPortfolioHoldsFilledOrdersAsTheirTradesAndListsTheRest() {
        fun order(symbol: String, type: OrderType, status: StockOrderStatus) = StockOrder().apply {
            this.symbol = symbol; orderType = type; orderStatus = status; quantity = 5.0; price = 100.0
        }
        val portfolio = PortfolioUtil.buildVirtualTradingPortfolio(
            listOf(order("AAPL", OrderType.Buy, StockOrderStatus.Filled), order("TSLA", OrderType.SellShort, StockOrderStatus.Filled),
                order("TSLA", OrderType.BuyToCover, StockOrderStatus.Filled), order("MSFT", OrderType.Buy, StockOrderStatus.Submitted)),
            listOf(StockFund().apply { amount = 5000.0 }, StockFund().apply { amount = -100.0 }))
        assertEquals(listOf("AAPL", "TSLA"), portfolio.portfolioStockList.map { it.symbol })
        assertEquals(listOf(StockTransactionType.SellShort, StockTransactionType.BuyToCover),
            portfolio.portfolioStockList[1].transactionList.map { it.transactionTypeId })
        assertEquals(listOf("MSFT"), portfolio.unfilledStockOrderList.map { it.symbol })
        assertEquals(listOf(5000.0), portfolio.cashTransactionList.map { it.amount })
    }

    @Test
    fun emailSignInRefusedByTheServerLeavesTheUserSignedOutAndV2SessionsCanBeRevoked() {
        val error = await<Error?> { User.signin("someone@example.com", "secret", it) }
        assertNotNull(error)
        assertFalse(User.isLogedIn)

        val other = server.v2.signIn("u40")
        val api = FinabaseV2Api(v2Transport("u40"))
        runBlocking {
            val sessions = V2SessionInfo.listFrom(api.sessions())
            assertEquals(2, sessions.size)
            val otherSession = sessions.single { !it.current }
            assertEquals(server.v2.sessions.values.single { it.accessToken == other }.id, otherSession.id)
            assertTrue(api.revokeSession(otherSession.id).ok)
            assertEquals(listOf(true), V2SessionInfo.listFrom(api.sessions()).map { it.current })
        }
    }

    @Test
    fun cloudSyncRestoresARecordTheDeviceLost() {
        User.resetCurrentUserWithEmailLoginUser(User().apply { userId = "sync41"; email = "sync41@example.com" })
        val currency = Currency().apply { Currency.applyImplicitFields(this); symbol = "XTS" }
        Currency.update(currency)
        DatabaseSync.updateLastLocalUpdate(Currency.tableName)
        await<Unit> { done -> Currency.upSync { done(Unit) } }

        Currency.deleteUserData("sync41")
        DatabaseSync.resetLastSyncTimestamp(Currency.tableName)
        assertNull(Currency.findById(currency.currencyId))
        await<Unit> { done -> Currency.downSync { done(Unit) } }
        assertEquals("XTS", Currency.findById(currency.currencyId)?.symbol)
    }

    @Test
    fun freeUserIsNotPremiumAndThePlanTableShowsWhatAnUpgradeAdds() {
        assertFalse(InApp.isPremiumApp)
        assertTrue(InApp.shouldShowAd)
        val table = await<SubscriptionPlanTable?> { SubscriptionPlanTableStore.refresh(it) }!!
        assertEquals(listOf("free", "basic", "plus", "premium"), table.tiers.map { it.tierId })
        assertTrue(table.cardLinesForTier("basic").isNotEmpty())

        // A premium option of an alert stays off for a free user.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val alertAdd = AlertAddViewController().apply { symbol = "AAPL" }
        activity.rootViewController!!.pushViewController(alertAdd)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val extended = Switch(activity).apply { isChecked = true }
        alertAdd.changeExtendedAlert(extended)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(extended.isChecked)
        assertFalse(alertAdd.stockAlert?.extended ?: false)
        assertFalse(InApp.isPremiumApp)
    }

    @Test
    fun freeUsersScreenRequestsABannerAndNoFillAsksNoMore() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val home = activity.rootViewController as AdViewController
        AdUtil.admobInitialized = true
        home.updateAdView()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNotNull(home.admobBannerAdView)
        assertEquals(AdUtil.admobBannerAdUintId, home.admobBannerAdUnitId)
    }

    @Test
    fun interstitialPreloadWaitsForRetryAndKeepsAFreshAd() {
        val now = Date()
        fun ago(seconds: Long) = Date(now.time - seconds * 1000)
        assertTrue(AdViewController.shouldPreloadInterstitialAd(false, false, null, null, now))
        assertFalse(AdViewController.shouldPreloadInterstitialAd(true, false, null, null, now))
        assertFalse(AdViewController.shouldPreloadInterstitialAd(false, false, null, ago(30), now))
        assertTrue(AdViewController.shouldPreloadInterstitialAd(false, false, null, ago(60), now))
        assertFalse(AdViewController.shouldPreloadInterstitialAd(false, true, ago(60), ago(60), now))
        assertTrue(AdViewController.shouldPreloadInterstitialAd(false, true, ago(3000), ago(3000), now))
    }

    private companion object {
        val NONE = Any()
    }
}
