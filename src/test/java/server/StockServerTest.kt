/*
 * Starts a local HTTP server before each test and points the app's back-end property at its base
 * URL. Each test then calls the app's own loaders, requests or executors and checks the parsed
 * result against the server's data or fixed expectations. Loaders answer through callbacks, which
 * store into a local nullable variable or bump a counter. The private await helper drives the
 * Robolectric main looper until that variable is set. Tests that sign a user in through
 * FirebaseAuth sign out and reload the current user again before asserting.
 */
package server

import android.os.Looper
import com.alvelia.stock.ApiCallGroup
import com.alvelia.stock.ApiLaneFlags
import com.alvelia.stock.CellEarningStockList
import com.alvelia.stock.CryptoUtil
import com.alvelia.stock.DatabaseUtil
import com.alvelia.stock.FinaUtil
import com.alvelia.stock.HttpApp
import com.alvelia.stock.HttpClient
import com.alvelia.stock.HttpUrlConnectionV2Executor
import com.alvelia.stock.Language
import com.alvelia.stock.NewsListing
import com.alvelia.stock.Portfolio
import com.alvelia.stock.PortfolioStock
import com.alvelia.stock.PortfolioWashSaleKind
import com.alvelia.stock.PortfolioWashSaleResult
import com.alvelia.stock.PortfolioWashSaleUtil
import com.alvelia.stock.Post
import com.alvelia.stock.RssFeed
import com.alvelia.stock.STOCK_ALERT_RULE_FIELD_PRICE
import com.alvelia.stock.STOCK_ALERT_RULE_OP_ABOVE
import com.alvelia.stock.StockAlert
import com.alvelia.stock.StockAlertCompareType
import com.alvelia.stock.StockAlertRule
import com.alvelia.stock.StockAlertRuleCondition
import com.alvelia.stock.StockAlertRuleList
import com.alvelia.stock.StockAlertStatus
import com.alvelia.stock.StockChartUtil
import com.alvelia.stock.StockFundamentals
import com.alvelia.stock.StockInsiderActivityView
import com.alvelia.stock.StockChartRangeType
import com.alvelia.stock.StockOptionType
import com.alvelia.stock.StockOrder
import com.alvelia.stock.StockOrderStatus
import com.alvelia.stock.StockQuote
import com.alvelia.stock.StockQuoteGroup
import com.alvelia.stock.StockQuoteNews
import com.alvelia.stock.StockScanViewController
import com.alvelia.stock.StockSector
import com.alvelia.stock.StockSentiment
import com.alvelia.stock.StockSentimentType
import com.alvelia.stock.StockSnapshotUtil
import com.alvelia.stock.StockTransaction
import com.alvelia.stock.StockTransactionType
import com.alvelia.stock.StockTwitListing
import com.alvelia.stock.StockUtil
import com.alvelia.stock.TableGroup
import com.alvelia.stock.ToolCatalogStore
import com.alvelia.stock.UiUtil
import com.alvelia.stock.User
import com.alvelia.stock.UserUtil
import com.alvelia.stock.Util
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own HTTP code, pointed at the stand-in back end, gets the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class StockServerTest {

    /**
     * A new StockServer is built and started in start() before every test, so each test reads its
     * own instance's data, feeds and entitlements.
     */
    private lateinit var server: StockServer

    @Before
    fun start() {
        // UiUtil and the database are set up before any loader runs, because the loaders below go
        // through app code that relies on both.
        UiUtil.initUiUtil(RuntimeEnvironment.getApplication())
        DatabaseUtil.prepareDatabase()
        // The property can only be set once the server has started, since its baseUrl is read from
        // the started instance.
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        // The property is cleared before the server stops, so later code in the same JVM never
        // keeps the address of a server that is gone.
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    /** The chain's option symbols get quotes with a bid and an ask (stockOptionList, read as the watched options read it). */
    @Test
    fun optionQuotesCarryBidAndAsk() {
        var options = emptyList<com.alvelia.stock.StockOption>()
        // The callback ignores its second argument and keeps only the list; the call asks for
        // AAPL's chain with the current time and a third argument of 1.
        StockUtil.loadStockOptionChain(StockQuote().apply { symbol = "AAPL" }, java.util.Date(), 1) { list, _ -> options = list }
        // takeIf turns an empty list into null, so await keeps idling until options arrive or its
        // 10 s run out.
        await { options.takeIf { it.isNotEmpty() } }
        var done: Unit? = null
        // toMutableList makes a new list that holds the same StockOption objects, so the assertion
        // below sees bid and ask only if the loader writes them into those objects.
        StockSnapshotUtil.loadStockOptionList(options.toMutableList()) { done = Unit }
        await { done }
        assertTrue(options.all { it.bid > 0 && it.ask > it.bid })
    }

    @Test
    fun v1CallThroughTheAppsHttpClient() {
        var answer: Map<String, Any?>? = null
        // The request is a v1 dictionary of controller, action and params; the answer map reaches
        // the test through the callback.
        HttpClient.apiDictionaryRequest("https://a.backend.example/v1",
            mapOf("controller" to "stock", "action" to "snapshotList", "params" to mapOf("symbols" to "AAPL"))) { answer = it }
        await { answer }
        assertEquals("success", answer!!["result"])
        // Only AAPL was asked for, so the first parsed quote is the one to check.
        val quote = StockSnapshotUtil.parseServerDelayedStockQuoteList(Util.dictionaryDictionaryList(answer!!, "stockQuoteList"))[0]
        assertEquals("AAPL", quote.symbol)
        // The expected price is the close of the last bar the server holds for AAPL, compared
        // within 1e-9.
        assertEquals(server.data.last(server.data.symbol("AAPL")!!).close, quote.lastTrade, 1e-9)
    }

    /** The stock screens' server loads, each read by the app's own parsing. */
    @Test
    fun financialsDividendsOptionsAndEarningsCalendarReachTheirScreens() {
        val quote = StockQuote().apply { symbol = "AAPL" }
        // One counter serves four independent loads, and each callback adds one, so the order of
        // their answers does not matter.
        var done = 0
        StockUtil.loadStockFinancial(quote) { done++ }
        StockUtil.cachedStockDividendSplit(quote) { done++ }
        var options = emptyList<com.alvelia.stock.StockOption>()
        StockUtil.loadStockOptionChain(quote, java.util.Date(), 2) { list, _ -> options = list; done++ }
        var earningSymbols: List<String>? = null
        StockUtil.loadRecentEarnings { earningSymbols = CellEarningStockList.toRecentSymbolList(it, 0); done++ }
        // await returns only when the count is exactly 4; before that takeIf yields null and the
        // looper keeps running.
        await { done.takeIf { it == 4 } }
        assertTrue(quote.stockFinancial.incomeStatementQuarterlyList.isNotEmpty() && quote.stockFinancial.incomeStatementAnnualList.isNotEmpty())
        assertTrue(quote.dividendList.isNotEmpty())
        // The chain must hold both calls and puts; a chain with only one type fails here.
        assertEquals(setOf(StockOptionType.Call, StockOptionType.Put), options.map { it.stockOptionType }.toSet())
        assertTrue("AAPL" in earningSymbols!!)
    }

    /** The chart answer's text: a coin's bars as the crypto chart reads them, a stock's as the server chart reads them. */
    @Test
    fun chartBarsReachACoinsChartAndTheServerChart() {
        val coin = StockQuote.create("BTC-USD")
        val stock = StockQuote.create("AAPL")
        var done = 0
        // Both chart loads share one counter, and the test waits until both callbacks have run.
        CryptoUtil.loadChartData(coin, StockChartRangeType.OneMonth) { done++ }
        StockChartUtil.loadServerStockChart(stock, StockChartRangeType.OneMonth) { done++ }
        await { done.takeIf { it == 2 } }
        for (q in listOf(coin, stock)) {
            val symbol = server.data.symbol(q.symbol)!!
            // The first chart bar must match the first bar of the range window, the oldest of the
            // last rangeDays bars. For example, if rangeDays gives 22, the expected value is the
            // close 22 bars from the end of the history.
            assertEquals(server.data.history(symbol).takeLast(server.feeds.rangeDays("1mo", symbol))[0].close, q.chartStockQuoteList[0].lastTrade, 1e-9)
        }
    }

    /** A quote's delayed feed load takes the stand-in's crumb (ydataparam) and reads the feed's price. */
    @Test
    fun delayedFeedQuoteLoadsWithItsCrumb() {
        val quote = StockQuote.create("MSFT")
        var done: Unit? = null
        StockSnapshotUtil.loadOnlineDelayedStockQuote(quote) { done = Unit }
        await { done }
        // The delayed feed's price for MSFT must equal the close of the server's last MSFT bar.
        assertEquals(server.data.last(server.data.symbol("MSFT")!!).close, quote.lastTrade, 1e-9)
    }

    @Test
    fun coinLookupFindsTheCoin() {
        var found: List<StockQuote>? = null
        StockUtil.cryptoLookup("bitcoin") { found = it }
        // await returns the non-null list, so the symbol check runs on whatever the lookup
        // answered.
        assertTrue("BTC-USD" in await { found }.map { it.symbol })
    }

    @Test
    fun followedUserOnlyIsFollowed() {
        var done: Unit? = null
        UserUtil.followUser("u1") { done = Unit }
        // The follow must finish before either status is asked for; otherwise u1 could still read
        // as not followed.
        await { done }
        var followed: Boolean? = null
        var other: Boolean? = null
        UserUtil.userFollowerStatus("u1") { followed = it }
        UserUtil.userFollowerStatus("u2") { other = it }
        // The two awaits run in turn, and each returns as soon as its own callback has set a
        // value.
        assertEquals(true to false, await { followed } to await { other })
    }

    /** An entitled user's insider activity lists the data set's insider sales, summed by month. */
    @Test
    fun entitledInsiderActivityListsTheInsidersSales() {
        // The token has three dot-separated segments, like a JWT. Its middle segment is the
        // unpadded URL-safe Base64 of a JSON object whose sub claim names the user paid1.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"paid1\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests("paid1", idToken = "h.$payload.s")
        // The current user is reloaded after the sign-in so the app's User reflects the signed-in
        // account.
        User.reloadCurrentUser()
        // The entitlement is written into the server's data before the insider load, because the
        // load below is the call it must affect.
        server.data.entitlements["paid1"] = mapOf("level" to "plus")
        var answer: Map<String, Any?>? = null
        StockFundamentals.loadAction("insiderActivity", "AAPL") { answer = it }
        val activity = StockInsiderActivityView.fromDictionary(await { answer })
        // Signing out and reloading happen before the assertions, so a failing assertion does not
        // leave the user signed in.
        FirebaseAuth.getInstance().signOut()
        User.reloadCurrentUser()
        assertEquals(setOf("Tim Cook", "Luca Maestri", "Arthur D. Levinson"), activity.trades.map { it.insider }.toSet())
        // Every listed trade must fall into exactly one month's sale count, so the monthly counts
        // add up to the number of trades.
        assertEquals(activity.trades.size, activity.months.sumOf { it.saleCount })
    }

    @Test
    fun v2CallThroughTheAppsExecutor() {
        val token = server.v2.signIn("user1", "user1@example.com")
        // The v2 call goes straight through the app's executor with a bearer token from the
        // server's own sign-in, not through a loader.
        val raw = HttpUrlConnectionV2Executor(15_000, 20_000).execute("GET", Backend.url("https://a.finabase.io/v2") + "/me",
            mapOf("Accept" to "application/json", "Authorization" to "Bearer $token"), null)
        assertEquals(200, raw.status)
        // decodeMap must give an object here; a null fails the test at the !! instead of at a
        // field check.
        val me = Json.decodeMap(raw.body)!!
        assertEquals("user1", me["id"])
        assertEquals("user1@example.com", me["email"])
    }

    /** Runs the main looper until [value] gives an answer (10 s at most). */
    private fun <T> await(value: () -> T?): T {
        // The deadline is 10 s from the first call.
        val until = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < until) {
            // Idling the main looper runs callbacks that were posted to it, and the short sleep
            // gives background HTTP work time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On timeout value() is still null and !! throws, so a missing answer fails the test with
        // a NullPointerException.
        return value()!!
    }

    @Test
    fun v1AlertAboveALowerValueTriggers() {
        // The alert fires when AAPL's price is above 1.0, and the test expects the server's price
        // to exceed that, so the saved alert should list as Triggered.
        val alert = StockAlert().apply { symbol = "AAPL"; compareTypeId = StockAlertCompareType.Above; compareValue = 1.0 }
        var saved: Map<String, Any>? = null
        StockAlert.saveStockAlert(alert) { saved = it }
        await { saved }
        var list: List<StockAlert>? = null
        StockAlert.loadUserStockAlertList { list = it }
        // single() also requires that the user has exactly one alert.
        assertEquals(StockAlertStatus.Triggered, await { list }.single().status)
    }

    @Test
    fun v1MarketOrderFills() {
        val user = User().apply { userId = "trader1" }
        // No limit price is set, and the order is sent already Submitted; it must come back
        // Filled.
        val order = StockOrder().apply { userId = user.userId; symbol = "AAPL"; quantity = 2.0; orderStatus = StockOrderStatus.Submitted }
        var done: Unit? = null
        UserUtil.saveStockOrder(user, order) { done = Unit }
        await { done }
        var orders: List<StockOrder>? = null
        UserUtil.cachedUserTradingInfo(user) { list, _ -> orders = list }
        assertEquals(StockOrderStatus.Filled, await { orders }.single().orderStatus)
    }

    @Test
    fun v1EmailSignInAfterSignUp() {
        var signedUp: Result<Error?>? = null
        // The callback's Error is null on success, so wrapping it in a Result gives await a
        // non-null value even then.
        User.signup("ann@example.com", "secret1", "Ann") { signedUp = Result.success(it) }
        await { signedUp }
        var signedIn: Result<Error?>? = null
        User.signin("ann@example.com", "secret1") { signedIn = Result.success(it) }
        // getOrThrow yields the wrapped Error, and a null Error means the sign-in succeeded.
        assertNull(await { signedIn }.getOrThrow())
    }

    @Test
    fun v2AlertRuleCreatedIsListed() {
        val headers = mapOf("Content-Type" to "application/json", "Authorization" to "Bearer ${server.v2.signIn("user1")}")
        val executor = HttpUrlConnectionV2Executor(15_000, 20_000)
        // The symbol is sent in lower case, but the listing must show it upper-cased.
        val rule = StockAlertRule().apply { symbol = "aapl"; conditionList.add(StockAlertRuleCondition(STOCK_ALERT_RULE_FIELD_PRICE, STOCK_ALERT_RULE_OP_ABOVE, 200.0)) }
        // The POST's response is ignored; the rule's creation is checked only through the GET that
        // follows.
        executor.execute("POST", server.baseUrl + "/v2/alert-rules", headers, Json.encode(mapOf("rule" to rule.toCreateDictionary())))
        val list = StockAlertRuleList.fromJson(Json.decodeMap(executor.execute("GET", server.baseUrl + "/v2/alert-rules", headers, null).body))
        assertEquals("AAPL", list.ruleList.single().symbol)
    }

    @Test
    fun washSaleCheckFlagsALossSaleRepurchasedWithin30Days() {
        fun portfolio(name: String, vararg trades: Triple<StockTransactionType, String, Double>) = Portfolio().apply {
            this.name = name
            portfolioStockList.add(PortfolioStock().apply {
                symbol = "AAPL"
                trades.forEach { (type, day, price) ->
                    transactionList.add(StockTransaction().apply {
                        // Every IRA trade is for 4 shares and every other trade is for 10.
                        symbol = "AAPL"; transactionTypeId = type; quantity = if (name == "IRA") 4.0 else 10.0; tradePrice = price
                        // Each date is taken as 17:00 UTC of that day.
                        transactionDate = java.util.Date(java.time.Instant.parse(day + "T17:00:00Z").toEpochMilli())
                    })
                }
            })
        }
        // 10 bought at 150 and sold at 120 (a loss of 300), then 4 bought back in the IRA within 30 days
        val params = PortfolioWashSaleUtil.requestParamsForPortfolioList(listOf(
            portfolio("Taxable", Triple(StockTransactionType.Buy, "2024-01-02", 150.0), Triple(StockTransactionType.Sell, "2024-02-01", 120.0)),
            portfolio("IRA", Triple(StockTransactionType.Buy, "2024-02-20", 125.0))
        ), listOf(PortfolioWashSaleKind.Taxable, PortfolioWashSaleKind.Retirement), "2024-06-03")
        var result: PortfolioWashSaleResult? = null
        PortfolioWashSaleUtil.check(params) { result = it }
        val item = await { result }.washSaleList.single()
        assertEquals("2024-02-01", item.saleDate)
        // The loss is 10 × (150 − 120) = 300.
        assertEquals(300.0, item.loss, 1e-9)
        // Only 4 of the 10 shares were bought back, so 4 × 30 = 120 of the loss is disallowed.
        assertEquals(120.0, item.disallowed, 1e-9)
        // The sale is partial because 4 replacement shares are fewer than the 10 sold.
        assertEquals(true, item.partial)
        assertEquals("IRA", item.replacementList.single().portfolioName)
        // The whole disallowed 120 counts as permanent because the only replacement sits in the
        // portfolio marked Retirement.
        assertEquals(120.0, result!!.permanent, 1e-9)
    }

    // ---- the stand-in's market lists, news, social and account answers, read by the app's own loaders

    @Test
    fun newsOfGivenSymbolsOnlyAndTheMarketNewsKeywordFindsArticles() {
        var related: List<StockQuoteNews>? = null
        StockQuoteNews.loadStockQuoteListStockNewsList(listOf(StockQuote.create("AAPL"), StockQuote.create("MSFT")), 0) { related = it }
        // Comparing sets requires that every article belongs to AAPL or MSFT and that both symbols
        // appear.
        assertEquals(setOf("AAPL", "MSFT"), await { related }.map { it.symbol }.toSet())
        var market: NewsListing? = null
        NewsListing.loadNewsListing(RssFeed.create(Language.stockMenuMarketNews)) { market = it }
        // Market news is loaded through an RssFeed built from the market-news menu title.
        assertTrue(await { market }.newsList.isNotEmpty())
    }

    @Test
    fun marketScanGivesGainersLosersAndTrendGroups() {
        var groups: List<TableGroup>? = null
        StockScanViewController.loadMarketStockScanGroupList { groups = it }
        // Group titles and their items' titles are pooled, so each expected title may sit at
        // either level.
        val titles = await { groups }.flatMap { g -> g.itemList.map { it.title } + g.title }
        assertTrue(titles.containsAll(listOf(Language.stockScanGainersLosersPrice, Language.stockScanGainersLosersMarketCap)))
        // Indicator groups are matched by prefix, so a title only needs to begin with the
        // indicator text.
        assertTrue(titles.any { it.startsWith(Language.stockScanGroupByIndicator) })
    }

    @Test
    fun noteworthyGroupsAndSectorBreadthAreListed() {
        var groups: List<StockQuoteGroup>? = null
        StockUtil.loadNoteworthyStockQuoteGroupList { groups = it }
        // The noteworthy groups must come in exactly this order.
        assertEquals(listOf("Top Gainers", "Top Losers", "Most Active"), await { groups }.map { it.groupName })
        var sectors: List<StockSector>? = null
        StockUtil.loadStockSectorSummaryList { sectors = it }
        // The technology sector's up and down counts must add up to 2.
        assertEquals(2, await { sectors }.single { it.name == "Information Technology" }.let { it.upCount + it.downCount })
    }

    @Test
    fun toolCatalogFromTheServerIsTaken() {
        var done: Boolean? = null
        // The callback gives a Boolean; await ends on either true or false, so the catalog check
        // below decides the test.
        ToolCatalogStore.refresh { done = it }
        await { done }
        assertEquals("investing", ToolCatalogStore.currentCatalog!!.toolBySlug("dcf-calculator")!!.group)
    }

    @Test
    fun cryptoCapChartsDecodeFromTheAnswersText() {
        var total: Any? = null
        var latest: Any? = null
        CryptoUtil.loadCryptoMarketcapTotal(StockChartRangeType.OneMonth) { total = it }
        CryptoUtil.loadCryptoMarketcapDominanceLatest { latest = it }
        // The one-month total must hold exactly 30 market-cap points.
        assertEquals(30, ((await { total } as Map<*, *>)["market_cap_by_available_supply"] as List<*>).size)
        // Each dominance entry is a list with a single pair, whose second element is a share. All
        // shares together must come to 100 within 0.05.
        assertEquals(100.0, (await { latest } as Map<*, *>).values.sumOf { (((it as List<*>).single() as List<*>)[1] as Number).toDouble() }, 0.05)
    }

    @Test
    fun userSentimentListHoldsTheAskedSentimentWithItsDate() {
        FirebaseAuth.getInstance().signInForTests("voter1")
        User.reloadCurrentUser()
        var done = 0
        StockSentiment.updateStockSentiment("AAPL", StockSentimentType.Bearish) { done++ }
        // The first vote is awaited before the second is sent, so the two updates never run at the
        // same time.
        await { done.takeIf { it == 1 } }
        StockSentiment.updateStockSentiment("MSFT", StockSentimentType.Bullish) { done++ }
        await { done.takeIf { it == 2 } }
        var bearish: List<StockSentiment>? = null
        StockSentiment.loadUserStockSentimentList(User.currentUser.userId, StockSentimentType.Bearish, 0) { bearish = it }
        // The MSFT vote is bullish, so the bearish list must hold only the AAPL vote.
        val vote = await { bearish }.single()
        // Signing out happens before the assertions, so a failing assertion does not leave the
        // voter signed in.
        FirebaseAuth.getInstance().signOut()
        User.reloadCurrentUser()
        assertEquals("AAPL", vote.symbol)
        assertTrue(Util.isDateNotEmpty(vote.modified))
    }

    @Test
    fun publishedPostIsDatedAndTheMessageStreamEndsAfterItsPage() {
        var sent: Map<String, Any?>? = null
        FinaUtil.createPost("AAPL", "First post") { sent = it }
        await { sent }
        var posts: List<Post>? = null
        FinaUtil.loadSymbolPostList("AAPL", 0) { posts = it }
        // The post must be the symbol's only post and be dated within 60 s of now.
        assertTrue(System.currentTimeMillis() - await { posts }.single().created.time < 60_000)
        var listing: StockTwitListing? = null
        StockTwitListing.loadStockTwitListing(StockTwitListing.stockTwitListingSymbolUrl("AAPL")) { listing = it }
        // A listingMax of 0 means the message stream stops after its first page.
        assertEquals(0, await { listing }.listingMax)
    }

    @Test
    fun appSettingsCarryTheApiLaneRolloutTheAppAsksFor() {
        var answer: Map<String, Any?>? = null
        // The request asks for the lane configuration by passing mobileApiLaneConfig as "1".
        HttpApp.apiDictionaryRequest(mapOf("controller" to "app", "action" to "appSetting", "params" to mapOf("mobileApiLaneConfig" to "1"))) { answer = it }
        val flags = ApiLaneFlags.fromSetting(await { answer }["setting"] as Map<*, *>)
        // The lane must be on, and the user-data call group must be among the groups it covers.
        assertTrue(flags.laneOn && ApiCallGroup.USER_DATA in flags.groups)
    }
}
