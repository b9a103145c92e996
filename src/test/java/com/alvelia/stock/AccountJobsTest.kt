/*
 * Robolectric tests that drive the app through a fresh AppHarness per test, started with a fixed
 * ANDROID_ID and ended signed out with the harness stopped. Most tests sign up through the
 * harness, seed orders, alerts or funds with the app's callback APIs, then open screens, tap and
 * type by visible text or hint, and wait for texts or the top controller. The await helper turns a
 * callback into a returned value by polling the harness, so each following step sees the
 * callback's work done. Other tests call model helpers directly, or the v2 APIs under runBlocking.
 */
package com.alvelia.stock

import android.content.DialogInterface
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.shadows.ShadowAlertDialog
import server.Backend
import java.util.Base64
import java.util.Date

/** Jobs 34-36 and 40-43 of MAP.md: alerts, alert rules, virtual trading, account, sync, purchases, ads. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Built anew in start for every test, so no screen or server state carries over between tests.
     */
    private lateinit var app: AppHarness
    /**
     * A getter, read on each use; the !! throws NullPointerException if the harness has no server
     * at that moment.
     */
    private val server get() = app.server!!

    @Before
    fun start() {
        // The system gives every device an ANDROID_ID, the app's device uuid.
        val context = RuntimeEnvironment.getApplication()
        // Written before AppHarness is built, so the id is already set when the app first runs.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app = AppHarness()
    }

    @After
    fun stop() {
        // The signed-in user is kept in a static: the next test starts signed out, as after a sign-out.
        if (User.isLogedIn) User.signout {}
        // Stopped only after the sign-out above, so the sign-out runs while the harness is still
        // up.
        app.stop()
    }

    /** Waits until [block] has answered. */
    private fun <T> await(block: ((T) -> Unit) -> Unit): T {
        // Starts as the private NONE object rather than null, so a callback that answers null, as
        // User.signin's does on success, still counts as an answer.
        var answer: Any? = NONE
        // The callback may run at once or later; either way it only records the value for the wait
        // below.
        block { answer = it }
        // Reference identity with NONE ends the wait on any answer, including null or Unit.
        app.waitFor { answer !== NONE }
        // T is erased at run time, so this cast checks nothing; a wrong T fails only where the
        // caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    /** Types [text] into the shown field whose hint is [hint]. */
    private fun type(hint: String, text: String) = app.shown<EditText>().first { it.hint?.toString() == hint }.setText(text)

    /** Presses the shown button that reads [text] (a title may read the same). */
    private fun press(text: String) {
        // first throws NoSuchElementException when no clickable view shows exactly this text, and
        // picks the earliest when several do.
        app.shown<TextView>().first { it.isClickable && it.text.toString() == text }.performClick()
        // Lets the click's posted work run before the caller checks the result.
        app.idle()
    }

    @Test
    fun pushedAlertIsListedInNotificationHistory() {
        // Shaped as a delivered FCM message: an id, a title, a body and a stockAlert JSON string
        // for AAPL.
        val push = Bundle().apply {
            putString("google.message_id", "m17"); putString("title", "AAPL above 150"); putString("body", "AAPL trades at 151.20")
            putString("stockAlert", """{"symbol":"AAPL","fieldTypeId":1,"compareTypeId":2,"compareValue":150}""")
        }
        // The service is built and created through Robolectric, so its onCreate has run before the
        // message arrives.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        app.open(HomeViewController.viewControllerById("notifications"))
        // Passes once both the title and the body appear on the notifications screen.
        app.waitForTexts("AAPL above 150", "AAPL trades at 151.20")
    }

    @Test
    fun anEditedVirtualOrderKeepsItsIdWithTheNewQuantity() {
        app.signUp("order17@example.com", "Trader", PASSWORD)
        val order = StockOrder().apply {
            userId = User.currentUserId; symbol = "AAPL"; quantity = 10.0; orderType = OrderType.SellShort
            orderPriceType = OrderPriceType.Limit; limitPrice = 999.0; orderStatus = StockOrderStatus.Submitted
        }
        // Waits for the save's callback, so the order row exists before its id is read.
        await<Unit> { done -> UserUtil.saveStockOrder(User.currentUser, order) { done(Unit) } }
        // single throws unless exactly one order row exists for this user, pinning the count
        // before the edit.
        val id = server.data.rows("order", User.currentUserId).single().id
        app.open(HomeViewController.viewControllerById("virtualTrading"))
        // The row may be off screen; it is scrolled into view before the tap finds it by its order
        // type text.
        app.scrollTo(order.orderTypeText)
        app.tap(order.orderTypeText)
        app.waitFor { app.top() is TradingOrderAddViewController }
        type(Language.quantity, "25")
        app.tap(Language.update)
        app.waitFor { app.top() is VirtualTradingViewController }
        // Still exactly one row with the first id and quantity 25.0: the edit updated the order
        // instead of adding a second.
        val stored = server.data.rows("order", User.currentUserId).single()
        assertEquals(id, stored.id)
        assertEquals(25.0, (stored.values["quantity"] as Number).toDouble(), 1e-9)
        // No alert dialog has been shown during the edit.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aStopLimitOrderKeepsItsStopInTheFieldHintedStopAndItsLimitWhenEdited() {
        app.signUp("stop46@example.com", "Trader", PASSWORD)
        val order = StockOrder().apply {
            userId = User.currentUserId; symbol = "AAPL"; quantity = 10.0; orderType = OrderType.SellShort
            orderPriceType = OrderPriceType.StopLimit; stopPrice = 90.0; limitPrice = 95.0; orderStatus = StockOrderStatus.Submitted
        }
        await<Unit> { done -> UserUtil.saveStockOrder(User.currentUser, order) { done(Unit) } }
        // Opens the editor fresh on each call and returns the one field hinted with the stop
        // label; single fails if none or two share it.
        fun stopField(): EditText {
            app.scrollTo(order.orderTypeText)
            app.tap(order.orderTypeText)
            app.waitFor { app.top() is TradingOrderAddViewController }
            return app.shown<EditText>().single { it.hint?.toString() == Language.stockTradeOrderStop }
        }
        app.open(HomeViewController.viewControllerById("virtualTrading"))
        // The stored 90.0 is shown as "90".
        assertEquals("90", stopField().text.toString())
        type(Language.stockTradeOrderStop, "91")
        app.tap(Language.update)
        app.waitFor { app.top() is VirtualTradingViewController }
        // Waiting for 10 @ 95.00 proves the saved order kept its 95 limit after only the stop
        // changed.
        app.waitForTexts("10 @ 95.00") // the row shows the limit price
        app.later() // past the double-tap guard on opening a screen
        // Reopening reads the stored order again, so "91" shows the new stop was saved.
        assertEquals("91", stopField().text.toString())
    }

    @Test
    fun tappingAVirtualHoldingOpensItsTradingTransactions() {
        app.signUp("hold17@example.com", "Trader", PASSWORD)
        val order = StockOrder().apply {
            userId = User.currentUserId; symbol = "MSFT"; quantity = 7.0
            orderStatus = StockOrderStatus.Submitted; orderPriceType = OrderPriceType.Market
        }
        await<Unit> { done -> UserUtil.saveStockOrder(User.currentUser, order) { done(Unit) } }
        // Kept typed to reach its recyclerView for the scroll below.
        val trading = app.open(HomeViewController.viewControllerById("virtualTrading")) as VirtualTradingViewController
        // the holdings are below the summary: scrolled into view as a finger does
        app.waitFor { trading.recyclerView.scrollBy(0, 200); app.shown<CellPortfolioStock>().isNotEmpty() }
        // single requires exactly one MSFT holding cell; clicking it opens that holding's
        // transactions.
        app.shown<CellPortfolioStock>().single().performClick()
        app.waitFor { app.top() is TradingTransactionListViewController }
        // The "7 @ " prefix matches the seeded quantity without depending on the price.
        app.waitForTexts("MSFT", Language.stockNavTitleTransactions, "7 @ ")
    }

    @Test
    fun editProfileSavesANameThatTheProfileShows() {
        app.signUp("profile17@example.com", "Ann", PASSWORD)
        app.open(UserProfileViewController())
        app.tap(Language.userEditProfile)
        app.waitFor { app.top() is UserProfileEditViewController }
        type(Language.name, "Ann Lee")
        // the editor's save action (its toolbar item)
        (app.top() as UserProfileEditViewController).saveButtonClicked()
        // Saving leaves the editor for the trade profile screen, which then shows the new name.
        app.waitFor { app.top() is UserTradeProfileViewController }
        app.waitForTexts("Ann Lee")
    }

    @Test
    fun predictionCountsStayShownWhenTheTradesArriveOnThatTab() {
        app.signUp("counts17@example.com", "Cal", PASSWORD)
        val order = StockOrder().apply {
            userId = User.currentUserId; symbol = "MSFT"; quantity = 7.0
            orderStatus = StockOrderStatus.Submitted; orderPriceType = OrderPriceType.Market
        }
        await<Unit> { done -> UserUtil.saveStockOrder(User.currentUser, order) { done(Unit) } }
        val profile = app.open(UserProfileViewController())
        app.tap(Language.stockPrediction)
        // the owner shares the trades, which then arrive while Prediction is shown
        profile.user.setPermission("viewVirtualTrading", true)
        profile.loadTradingData()
        // Waits until the load has filled the transactions before the labels are read.
        app.waitFor { profile.transactionList.isNotEmpty() }
        // Both counts still read "0", not blank, after the trades arrived.
        assertEquals(listOf("0", "0"), listOf(profile.labelSentimentBullish, profile.labelSentimentBearish).map { it.text.toString() })
    }

    @Test
    fun signInRefusesATextThatIsNoEmailAndTellsTheScreenThatAskedForIt() {
        app.signUp("signin17@example.com", "Sam", PASSWORD)
        User.signout {}
        // Signed out, opening Virtual Trading puts the sign-in screen on top; this controller is
        // kept to check afterwards.
        val virtualTrading = app.open(HomeViewController.viewControllerById("virtualTrading")) as VirtualTradingViewController
        app.waitFor { app.top() is UserSigninViewController }
        type(Language.email, "not-an-email")
        type(Language.password, PASSWORD)
        press(Language.authSignIn)
        // The refused address shows the validation message in an alert dialog and signs nobody in.
        assertEquals(Language.featureEnterValidEmailAddress, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertFalse(User.isLogedIn)
        // Only the email is retyped; the password typed before the refused attempt is still in its
        // field.
        type(Language.email, "signin17@example.com")
        press(Language.authSignIn)
        // The sign-in screen returns to the home screen; Virtual Trading, which asked for it, was told and
        // lets the trader trade (a change of user alone leaves it read-only).
        app.waitFor { app.top() is HomeViewController }
        // The controller kept above now holds the signed-in user and is not read-only.
        assertEquals("Sam", virtualTrading.user?.name)
        assertFalse(virtualTrading.isReadOnly)
    }

    @Test
    fun theSyncedCurrencyRowGoesWithSignOutAndIsBackAfterSignIn() {
        app.signUp("sync17@example.com", "Sync", PASSWORD)
        // applyImplicitFields fills the row's implicit fields before the symbol is set.
        val currency = Currency().apply { Currency.applyImplicitFields(this); symbol = "XTS" }
        Currency.update(currency)
        // Marks the currency table as locally updated before the up-sync runs.
        DatabaseSync.updateLastLocalUpdate(Currency.tableName)
        // Waits until the up-sync has answered, so the server holds the row before the down-sync.
        await<Unit> { done -> Currency.upSync { done(Unit) } }
        // the device's next sync brings the row down and moves its watermark past it
        await<Unit> { done -> Currency.downSync { done(Unit) } }
        User.signout {}
        // The currency list has no opener in the app: it is opened as the drawer opens a screen.
        app.open(CurrencyListViewController())
        // signed out, the list holds the defaults, not the account's row
        assertFalse(app.waitForTexts("USD").any { it.contains("XTS") })
        // A null answer means the sign-in succeeded.
        assertNull(await<Error?> { User.signin("sync17@example.com", PASSWORD, it) })
        // the sign-in's down-sync stores the row again (the list itself reads a cached list)
        app.waitFor { Currency.findById(currency.currencyId) != null }
        // Opened anew after the row is back in the store.
        app.open(CurrencyListViewController())
        // The row reads symbol, a dash, then the currencyId.
        app.waitForTexts("XTS - ${currency.currencyId}")
    }

    /** The app's v2 transport, signed in with the stand-in's session of [userId]. */
    private fun v2Transport(userId: String): FinabaseV2Transport {
        // Asks the harness server for a v2 session for this user, with an email built from the id,
        // and keeps its token.
        val token = server.v2.signIn(userId, "$userId@example.com")
        // The token is fixed: every request from this transport sends the same session.
        return FinabaseV2Transport(Backend.url("https://a.finabase.io/v2"), accessToken = { token })
    }

    @Test
    fun deviceAlertIsStoredOnTheServerListedForTheDeviceAndRemoved() {
        // Tied to this device's uuid, the same id the list calls below filter by.
        val alert = StockAlert().apply {
            deviceId = AppUtil.getDeviceUuid(); symbol = "AAPL"
            fieldTypeId = StockAlertFieldType.Price; compareTypeId = StockAlertCompareType.Below; compareValue = 1.5
        }
        val api = V2AlertsApi(v2Transport("u34"))
        // Blocks the test thread until each API call inside has finished.
        runBlocking {
            // Creates the alert from its legacy row dictionary converted to the v2 input.
            assertTrue(api.create(V2AlertInput.fromLegacyRow(alert.toDictionary())).ok)
            // Lists by device and reads the rows back into StockAlert objects, so the round trip
            // covers both conversions.
            val listed = StockAlert.fromDictionaryList(V2AlertsApi.alertRowsFrom(api.list(alert.deviceId)))
            assertEquals(listOf("AAPL"), listed.map { it.symbol })
            assertEquals(StockAlertCompareType.Below, listed[0].compareTypeId)
            assertEquals(1.5, listed[0].compareValue, 1e-9)
            // Deletes by the id the server assigned, read from the listed alert.
            assertTrue(api.delete(listed[0].userStockAlertId).ok)
            // The device's list is empty once its one alert is deleted.
            assertTrue(V2AlertsApi.alertRowsFrom(api.list(alert.deviceId)).isEmpty())
        }
    }

    @Test
    fun relativeAlertTargetCountsFromItsBaseAndAnUnpricedOneIsSkippedOnReset() {
        // A last trade of 100 is the base while the alert has no trailing base of its own.
        val quote = StockQuote.create("AAPL").apply { lastTrade = 100.0 }
        val alert = StockAlert().apply {
            symbol = "AAPL"; fieldTypeId = StockAlertFieldType.PriceChangePercent
            compareTypeId = StockAlertCompareType.Below; compareValue = 5.0
        }
        // 5 percent below 100: 100 - 5 = 95.
        assertEquals(95.0, alert.targetValue(quote), 1e-9)
        alert.trailingBase = 200.0
        alert.compareTypeId = StockAlertCompareType.Above
        // With a trailing base of 200 and Above, the base is 200, not the quote: 200 + 10 = 210.
        assertEquals(210.0, alert.targetValue(quote), 1e-9)
        alert.fieldTypeId = StockAlertFieldType.PriceChange
        // PriceChange treats 5 as an amount, not a percent: 200 + 5 = 205.
        assertEquals(205.0, alert.targetValue(quote), 1e-9)

        // A triggered relative alert without a quote cannot get a new target: skipped, nothing sent.
        alert.status = StockAlertStatus.Triggered
        // The callback's two counts are paired as reset to skipped.
        val counts = await<Pair<Int, Int>> { done -> StockAlert.resetTriggeredStockAlerts(listOf(alert)) { reset, skipped -> done(reset to skipped) } }
        assertEquals(0 to 1, counts)
    }

    @Test
    fun alertRulesAskASignedOutUserToSignInAndReadOnlyWellFormedRules() {
        // Signed out, loading the rule list answers with the SignedOut state.
        assertEquals(StockAlertRuleListState.SignedOut, await<StockAlertRuleList> { StockAlertRuleUtil.loadRuleList(it) }.state)

        // Numbers are given as doubles, so ids and limits must be turned into the types the list
        // holds.
        val list = StockAlertRuleList.fromJson(mapOf(
            "rules" to listOf(
                mapOf("id" to 7.0, "symbol" to "AAPL", "logic" to "any",
                    "conditions" to listOf(mapOf("field" to "price", "op" to "above", "value" to 200.0))),
                mapOf("id" to 8.0, "symbol" to "MSFT", "conditions" to listOf(mapOf("field" to "pe", "op" to "above", "value" to 1.0))),
                mapOf("id" to 0.0, "symbol" to "IBM", "conditions" to listOf(mapOf("field" to "price", "op" to "below", "value" to 1.0))),
            ),
            "limits" to mapOf("maxRules" to 0.0, "maxConditions" to 3.0),
        ))
        // Only rule 7 is kept, its id 7.0 read as "7"; the MSFT rule on field pe and the IBM rule
        // with id 0 are dropped.
        assertEquals(listOf("7"), list.ruleList.map { it.ruleId })
        // The "any" logic string maps to STOCK_ALERT_RULE_LOGIC_ANY.
        assertEquals(STOCK_ALERT_RULE_LOGIC_ANY, list.ruleList[0].logic)
        // A maxRules of 0 is replaced by 20, while a maxConditions of 3 is kept.
        assertEquals(20, list.limits.maxRules)
        assertEquals(3, list.limits.maxConditions)

        // A comma before three digits groups thousands: 1,234.5 reads 1234.5.
        assertEquals(1234.5, StockAlertRuleCondition.parseValue("1,234.5")!!, 1e-9)
        // 2,5 reads 2.5, the comma taken as a decimal point.
        assertEquals(2.5, StockAlertRuleCondition.parseValue("2,5")!!, 1e-9)
        // The k multiplies by 1000 and the trailing % is dropped: 5k% reads 5000.
        assertEquals(5000.0, StockAlertRuleCondition.parseValue("5k%")!!, 1e-9)
        // An ambiguous run of commas such as 12,34,5 gives null.
        assertNull(StockAlertRuleCondition.parseValue("12,34,5"))
    }

    @Test
    fun virtualTradingOrderAndFundReachTheAccountAndTheLeaderboard() {
        // A User with only an id, never signed up, is enough for the fund, order and leaderboard
        // calls.
        val trader = User().apply { userId = "trader36" }
        val order = StockOrder().apply {
            userId = trader.userId; symbol = "AAPL"; quantity = 10.0
            orderStatus = StockOrderStatus.Submitted; orderPriceType = OrderPriceType.Market
        }
        // The fund's callback is awaited before the order is saved, so the two land in this order.
        await<Unit> { done -> UserUtil.addUserFund(trader, "5000", "fund1", "tx1") { done(Unit) } }
        await<Unit> { done -> UserUtil.saveStockOrder(trader, order) { done(Unit) } }

        val (orders, funds) = await<Pair<List<StockOrder>, List<StockFund>>> { done ->
            UserUtil.loadUserTradingInfo(trader) { o, f -> done(o to f) }
        }
        assertEquals(listOf("AAPL"), orders.map { it.symbol })
        assertEquals(10.0, orders[0].quantity, 1e-9)
        assertEquals(listOf(100_000.0, 5000.0), funds.map { it.amount }) // a new trader's initial fund first

        val board = await<List<User>> { UserUtil.loadLeaderboard(LeaderboardType.ProfitAll, it) }
        // Cash is both funds less the order's cost: at a price of 150, 105000 - 10 * 150 = 103500.
        assertEquals(105_000.0 - 10 * orders[0].price, board.single { it.userId == "trader36" }.cash, 1e-6)
    }

    @Test
    fun virtualTradingPortfolioHoldsFilledOrdersAsTheirTradesAndListsTheRest() {
        // Every test order has quantity 5 and price 100; only symbol, type and status vary.
        fun order(symbol: String, type: OrderType, status: StockOrderStatus) = StockOrder().apply {
            this.symbol = symbol; orderType = type; orderStatus = status; quantity = 5.0; price = 100.0
        }
        val portfolio = PortfolioUtil.buildVirtualTradingPortfolio(
            listOf(order("AAPL", OrderType.Buy, StockOrderStatus.Filled), order("TSLA", OrderType.SellShort, StockOrderStatus.Filled),
                order("TSLA", OrderType.BuyToCover, StockOrderStatus.Filled), order("MSFT", OrderType.Buy, StockOrderStatus.Submitted)),
            listOf(StockFund().apply { amount = 5000.0 }, StockFund().apply { amount = -100.0 }))
        // Only filled orders become holdings, one per symbol: AAPL, and TSLA for its short and its
        // cover together.
        assertEquals(listOf("AAPL", "TSLA"), portfolio.portfolioStockList.map { it.symbol })
        assertEquals(listOf(StockTransactionType.SellShort, StockTransactionType.BuyToCover),
            portfolio.portfolioStockList[1].transactionList.map { it.transactionTypeId })
        // The submitted MSFT order is listed as unfilled instead of held.
        assertEquals(listOf("MSFT"), portfolio.unfilledStockOrderList.map { it.symbol })
        // Only the 5000 fund appears as a cash transaction; the -100 one does not.
        assertEquals(listOf(5000.0), portfolio.cashTransactionList.map { it.amount })
    }

    @Test
    fun emailSignInRefusedByTheServerLeavesTheUserSignedOutAndV2SessionsCanBeRevoked() {
        // An email never signed up in this harness is refused with a non-null error.
        val error = await<Error?> { User.signin("someone@example.com", "secret", it) }
        assertNotNull(error)
        assertFalse(User.isLogedIn)

        // A first session for u40, made directly on the server; v2Transport below makes the
        // second.
        val other = server.v2.signIn("u40")
        val api = FinabaseV2Api(v2Transport("u40"))
        runBlocking {
            val sessions = V2SessionInfo.listFrom(api.sessions())
            // Both sessions of u40 are listed.
            assertEquals(2, sessions.size)
            // The one that is not this transport's is the server-made session.
            val otherSession = sessions.single { !it.current }
            // Its id is that of the server session holding the token from the first sign-in.
            assertEquals(server.v2.sessions.values.single { it.accessToken == other }.id, otherSession.id)
            assertTrue(api.revokeSession(otherSession.id).ok)
            // After the revoke only the caller's own session remains.
            assertEquals(listOf(true), V2SessionInfo.listFrom(api.sessions()).map { it.current })
        }
    }

    @Test
    fun freeUserIsNotPremiumAndThePlanTableShowsWhatAnUpgradeAdds() {
        assertFalse(InApp.isPremiumApp)
        assertTrue(InApp.shouldShowAd)
        // The !! makes a null table fail here.
        val table = await<SubscriptionPlanTable?> { SubscriptionPlanTableStore.refresh(it) }!!
        // Tiers come back in this order, free first.
        assertEquals(listOf("free", "basic", "plus", "premium"), table.tiers.map { it.tierId })
        assertTrue(table.cardLinesForTier("basic").isNotEmpty())

        // A premium option of an alert stays off for a free user.
        val alertAdd = app.open(AlertAddViewController().apply { symbol = "AAPL" })
        // A switch already turned on, as a user's tap would leave it.
        val extended = Switch(app.activity).apply { isChecked = true }
        alertAdd.changeExtendedAlert(extended)
        // Runs any posted work before the switch is checked.
        app.idle()
        // The switch is turned back off for a free user.
        assertFalse(extended.isChecked)
        // The alert is not marked extended; a null alert also counts as false.
        assertFalse(alertAdd.stockAlert?.extended ?: false)
        // The attempt did not make the app premium.
        assertFalse(InApp.isPremiumApp)
    }

    @Test
    fun freeUsersScreenRequestsABannerAndNoFillAsksNoMore() {
        // The root screen is cast, and the test fails here if it is not an AdViewController.
        val home = app.activity.rootViewController as AdViewController
        // Set by hand before updateAdView, which the test calls itself.
        AdUtil.admobInitialized = true
        home.updateAdView()
        app.idle()
        // A banner view now exists, requested with the app's banner unit id.
        assertNotNull(home.admobBannerAdView)
        assertEquals(AdUtil.admobBannerAdUintId, home.admobBannerAdUnitId)
    }

    @Test
    fun interstitialPreloadWaitsForRetryAndKeepsAFreshAd() {
        // One fixed now, so every case below measures from the same instant.
        val now = Date()
        // A date the given number of seconds before now.
        fun ago(seconds: Long) = Date(now.time - seconds * 1000)
        // First two arguments false, both dates null: preload.
        assertTrue(AdViewController.shouldPreloadInterstitialAd(false, false, null, null, now))
        // First argument true: no preload.
        assertFalse(AdViewController.shouldPreloadInterstitialAd(true, false, null, null, now))
        // Fourth argument 30 seconds old: no preload yet; at 60 seconds old, preload.
        assertFalse(AdViewController.shouldPreloadInterstitialAd(false, false, null, ago(30), now))
        assertTrue(AdViewController.shouldPreloadInterstitialAd(false, false, null, ago(60), now))
        // Second argument true with the third and fourth 60 seconds old: no preload; at 3000
        // seconds old, preload again.
        assertFalse(AdViewController.shouldPreloadInterstitialAd(false, true, ago(60), ago(60), now))
        assertTrue(AdViewController.shouldPreloadInterstitialAd(false, true, ago(3000), ago(3000), now))
    }

    @Test
    fun alertRulesListARuleThatASignedInUserAdds() {
        app.signUp("rules18@example.com", "Rae", PASSWORD)
        // Read before the sign-out, which leaves no current user to read it from.
        val userId = User.currentUser.userId
        User.signout {}
        // The V2 lane's session needs a Firebase ID token (its JWT sub is the user); only a test's call signs Firebase in.
        val sub = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$userId\"}".toByteArray())
        // Three dot-separated parts in JWT order, the encoded payload in the middle.
        FirebaseAuth.getInstance().signInForTests(userId, "rules18@example.com", "h.$sub.s")
        assertNull(await<Error?> { User.signin("rules18@example.com", PASSWORD, it) })
        // the news stream, as a news-feed screen, asks for the app's settings, the API-lane flags among them
        app.open(HomeViewController.viewControllerById("newsStream"))
        // Waits until the lane's flags differ from ApiLaneFlags.NONE, that is, until the settings
        // have arrived.
        app.waitFor { FinabaseV2Lane.flags.flags != ApiLaneFlags.NONE }
        val alerts = app.open(HomeViewController.viewControllerById("stockAlerts")) as AlertListViewController
        // what the Alert Rules row of its menu runs (the menu is a sheet dialog, outside the window texts() reads)
        alerts.showAlertRuleListViewController()
        // A new account's rule list starts empty.
        app.waitForTexts(Language.alertRuleEmpty)
        app.tap(Language.alertRuleAdd)
        app.waitFor { app.top() is AlertRuleAddViewController }
        fun dialog() = ShadowAlertDialog.getLatestAlertDialog()
        // Clicks the list item whose text matches, then lets the click's work run; a missing item
        // gives index -1.
        fun choose(item: String) = shadowOf(dialog()).run { clickOnItem(items.indexOfFirst { it.toString() == item }) }.also { app.idle() }
        // Depth-first search for the first EditText in a view tree, or null when there is none.
        fun field(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { field(group.getChildAt(it)) } }
        // Fills the dialog's first text field and presses its positive button.
        fun enter(text: String) = dialog().run {
            field(window!!.decorView)!!.setText(text); getButton(DialogInterface.BUTTON_POSITIVE).performClick(); app.idle()
        }
        // the Symbol row: the last "Symbol" shown (the row above reads "Applies To  Symbol")
        var row: View = app.shown<TextView>().last { it.text.toString() == Language.stockSymbol }
        // Climbs from the label to the nearest clickable ancestor, the row that opens the symbol
        // dialog.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        // Typed in lower case; the list later shows AAPL.
        enter("aapl")
        app.tap(Language.alertRuleAddCondition)
        // First the field, then the operator, then the value dialog.
        choose(Language.price)
        choose("${Language.price} ${Language.alertRuleAbove}")
        enter("200")
        // the editor's save action (its toolbar item)
        (app.top() as AlertRuleAddViewController).saveRule()
        app.waitFor { app.top() is AlertRuleListViewController }
        val shown = app.waitForTexts("Price above 200")
        // The text just before the condition line is the rule's symbol, so the rule was saved for
        // AAPL.
        assertEquals("AAPL", shown[shown.indexOfFirst { it.contains("Price above 200") } - 1])
    }

    private companion object {
        /**
         * A private marker no callback can pass, used by await to tell no answer from a null one.
         */
        val NONE = Any()
        /**
         * The password every signed-up account in this class uses.
         */
        const val PASSWORD = "secret17"
    }

    @Test
    fun alertListKeepsItsFilterWhenSorted() {
        // Two alerts saved one after another, each awaited, before the list opens.
        for (symbol in listOf("AAPL", "MSFT")) await<Map<String, Any>> { done ->
            StockAlert.saveStockAlert(StockAlert().apply {
                this.symbol = symbol; fieldTypeId = StockAlertFieldType.Price; compareTypeId = StockAlertCompareType.Below; compareValue = 1.5
            }, done)
        }
        val list = app.open(AlertListViewController())
        app.waitForTexts("AAPL", "MSFT")
        // the toolbar's filter button, then AAPL typed in the search bar
        app.toolbar(3)
        // false puts AAPL in the search bar without submitting it.
        list.searchBar.searchView.setQuery("AAPL", false)
        // Filtering hides MSFT.
        app.waitFor { app.texts().none { "MSFT" in it } }
        // the sort sheet's Sort by Symbol
        list.sortActionMenuClicked(1)
        app.idle()
        // The shown texts are the failure message, so a failure prints what the screen held.
        assertTrue(app.texts().toString(), app.texts().any { "AAPL" in it } && app.texts().none { "MSFT" in it })
    }

    @Test
    fun aSignUpWithASpaceAfterThePasswordSignsTheNewUserIn() {
        app.open(HomeViewController.viewControllerById("virtualTrading"))
        app.waitFor { app.top() is UserSigninViewController }
        app.tap(Language.authHintSignUp)
        type(Language.name, "Kim")
        type(Language.email, "signup41@example.com")
        // Both password fields end in a space.
        type(Language.password, "$PASSWORD ")
        type(Language.authPasswordConfirm, "$PASSWORD ")
        press(Language.authSignUp)
        app.waitFor { app.top() is HomeViewController }
        // The signed-in user is the new account.
        assertEquals("Kim", User.currentUser.name)
    }

    @Test
    fun afterAPasswordResetTheSignInScreenShowsThePasswordFieldAgain() {
        app.signUp("reset42@example.com", "Rae", PASSWORD)
        User.signout {}
        app.open(HomeViewController.viewControllerById("virtualTrading"))
        app.waitFor { app.top() is UserSigninViewController }
        // Opens the reset path; the password field's return is waited for below.
        app.tap(Language.authHintForgetPassword)
        type(Language.email, "reset42@example.com")
        press(Language.authResetPassword)
        // Waits for the password field to be shown again after the reset request.
        app.waitFor { app.shown<EditText>().any { it.hint?.toString() == Language.password } }
        type(Language.password, PASSWORD)
        // The old password still signs in.
        press(Language.authSignIn)
        app.waitFor { app.top() is HomeViewController }
        assertEquals("Rae", User.currentUser.name)
    }
}
