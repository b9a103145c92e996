/*
 * Exercises the app's market screens end to end through AppHarness. The harness's server answers
 * the app and also supplies the expected values: tests compute symbol lists, percentages and caps
 * from server.data and compare them with what screens load or show. open pushes a controller and
 * polls a readiness predicate on it. openNext first advances the main looper 2 s so the home
 * screen's guard admits another push. Some tests call controller methods directly instead of
 * tapping. A new harness starts before each test and stops after it.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Market jobs (news, social, AI, movers, world markets, ETFs, crypto, economy, congress, hours, screener) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {

    private lateinit var h: AppHarness
    /**
     * A getter, so it reads the current test's harness each time. The !! fails at once if that
     * harness has no server.
     */
    private val server get() = h.server!!

    @Before
    fun start() { h = AppHarness() }

    @After
    fun stop() = h.stop()

    /** Opens a screen from the drawer, as a menu row does, and waits until [ready] holds. */
    private fun <T : BaseViewController> open(viewController: T, ready: T.() -> Boolean = { true }): T =
        h.open(viewController).also { h.waitFor { it.ready() } }

    /** The drawer's next screen: its push waits out the home screen's double-tap guard (2 s). */
    private fun openNext(identifier: String) {
        // Advancing the main looper's clock 2 s runs the delayed work that ends the guard before
        // the next open.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        open(HomeViewController.viewControllerById(identifier))
    }

    private fun symbols(groups: List<StockQuoteGroup>) = groups.flatMap { g -> g.stockQuoteList.map { it.symbol } }

    /**
     * Equities and ETFs, ordered by absolute percent change, largest first, so a -5% move ranks
     * above +3%. Ties keep server order because the sort is stable.
     */
    private fun mostMoved() = server.data.symbols.filter { it.type == "EQUITY" || it.type == "ETF" }
        .sortedByDescending { Math.abs(server.data.changeInPercent(it)) }.map { it.symbol }

    // 14 news
    @Test
    fun newsListLoadsTheSymbolsArticles() {
        // apply sets the quote before open pushes the screen, so the screen loads that symbol's
        // news. The predicate waits for a non-empty list.
        val news = open(NewsListViewController().apply { stockQuote = StockQuote.create("AAPL") }) { newsArticleList.isNotEmpty() }
        assertTrue(news.newsArticleList.any { it.symbol == "AAPL" && it.title.startsWith("Apple Inc.") })
    }

    @Test
    fun newsPagesDropRepeatedUrlsAndStopWhenAPageIsShort() {
        val controller = StockNewsListViewController()
        fun item(url: String) = StockQuoteNews().apply { this.url = url }
        // A full first page of PAGE_SIZE distinct urls u0, u1, ... leaves hasMore true.
        controller.appendPage(List(StockNewsListViewController.PAGE_SIZE) { item("u$it") })
        assertTrue(controller.hasMore)
        // The second page repeats u0 and adds one new url. The repeat is dropped, so the list
        // holds PAGE_SIZE + 1 items and page is 2. Because this page is shorter than PAGE_SIZE,
        // hasMore turns false.
        controller.appendPage(listOf(item("u0"), item("new")))
        assertEquals(StockNewsListViewController.PAGE_SIZE + 1, controller.newsArticleList.size)
        assertEquals(2, controller.page)
        assertFalse(controller.hasMore)
    }

    // 15 social and sentiment
    @Test
    fun discussionListsTheSymbolsMessages() {
        val twits = open(StockTwitListViewController().apply { stockQuote = StockQuote.create("MSFT") }) { stockTwitListing.stockTwitList.isNotEmpty() }
        // Every message must start with the cashtag and a space and carry one of the two
        // sentiments.
        assertTrue(twits.stockTwitListing.stockTwitList.all { it.message.startsWith("\$MSFT ") && it.sentiment in setOf("Bullish", "Bearish") })
    }

    // 21 AI
    @Test
    fun aiMarketSummaryShowsTheServersSummary() {
        val vc = open(AiMarketSummaryViewController()) { true }
        // Invokes the cell's action block directly, as its button would. The !! fails if no block
        // is set.
        vc.cellAiAnalysis.actionClickedBlock!!.invoke()
        h.waitFor { vc.loadedAiAnalysis != null }
        assertTrue(vc.loadedAiAnalysis!!.content.contains("tracked symbols rose"))
    }

    @Test
    fun aiStockAnalysisAsksASignedOutUserToSignIn() {
        var answer: Pair<AiAnalysis?, String>? = null
        // Called with no user signed in, the callback must receive a null analysis and the sign-in
        // message.
        AiUtil.loadStockAiAnalysis("AAPL") { analysis, message -> answer = analysis to message }
        h.waitFor { answer != null }
        assertEquals(null to Language.aiSignInRequired, answer)
    }

    // 22 movers and trending
    @Test
    fun marketMoversPeriodRowOpensGainersThenLosers() {
        val vc = open(MarketMoverViewController()) { sectionList.isNotEmpty() && tableGroupList.isNotEmpty() }
        assertEquals("popular", vc.tableGroupList.single().title)
        vc.showPeriodMovers("today")
        h.waitFor { h.top() !== vc }
        val groups = (h.top() as StockGroupListViewController).stockQuoteGroupList
        // rising ones from the largest change, falling ones from the largest fall (equal changes in the order the back end sorts them)
        val byChange = server.data.symbols.filter { it.type == "EQUITY" }.sortedBy { server.data.changeInPercent(it) }
        assertEquals(listOf(byChange.filter { server.data.changeInPercent(it) > 0 }.reversed(), byChange.filter { server.data.changeInPercent(it) < 0 })
            .map { l -> l.take(50).map { it.symbol } }.filter { it.isNotEmpty() }, groups.map { g -> g.stockQuoteList.map { it.symbol } })
    }

    @Test
    fun trendingStocksListTheMostMovedSymbolsAlsoAfterHours() {
        open(HomeViewController.viewControllerById("trendingStocks"))
        val mostMoved = mostMoved()
        // waitForTexts returns the shown texts in screen order. Filtering them to the most-moved
        // symbols must reproduce exactly that ranking.
        assertEquals(mostMoved, h.waitForTexts(*mostMoved.toTypedArray()).filter { it in mostMoved })
        h.tap(Language.stockTrendingAfterHour)
        repeat(50) { h.idle() }
        assertEquals(mostMoved, h.waitForTexts(*mostMoved.toTypedArray()).filter { it in mostMoved })
    }

    // 15 sentiment trending, 25 crypto cap stats: favourite ids no home button offers (no popup item), opened by id
    @Test
    fun favouriteIdsOpenCryptoCapStatsAndSentimentTrendingSymbols() {
        open(HomeViewController.viewControllerById("cryptoStatsCap"))
        // Each coin's cap is its last close times its shares, keyed by name. Bitcoin's share is
        // its cap over the sum of all caps; for example, 600 of 1000 formats as "60.00%".
        val caps = server.data.symbols.filter { it.type == "CRYPTOCURRENCY" }.associate { it.name to server.data.last(it).close * it.shares }
        val shown = h.waitForTexts(Language.coinStatsCap, Language.cryptoMarketCapStats, Language.cryptoTopCoinMarketCap, "Bitcoin")
        assertEquals("%.2f%%".format(caps["Bitcoin USD"]!! / caps.values.sum() * 100), shown[shown.indexOf("Bitcoin") + 1]) // the pie list's row: a coin, its cap share
        // Adds one sentiment row for XOM to the server's data, so the trending sentiment screen
        // has that symbol to list.
        server.data.add("sentiment", "u1", mapOf("symbol" to "XOM", "sentiment" to 1))
        openNext("trendingSentimentStocks")
        h.waitForTexts(Language.stockSentimentTrendingStocks, "trending", "XOM")
    }

    @Test
    fun watchlistEarningsCalendarIsTitledAsTheUsers() {
        open(HomeViewController.viewControllerById("stockEarningsCalendarUser"))
        h.waitForTexts(Language.stockEarningsCalendarUser)
    }

    // 23 world markets, indices, futures, FX, treasuries
    @Test
    fun worldMarketsListTheMajorIndices() {
        val vc = open(WorldMarketListViewController()) { stockQuoteGroupList.isNotEmpty() }
        assertTrue(symbols(vc.stockQuoteGroupList).containsAll(listOf("^DJI", "^IXIC", "^GSPC")))
    }

    @Test
    fun futuresAndCommoditiesListTheServersGroupsWithQuotes() {
        open(HomeViewController.viewControllerById("stockFuture"))
        var shown = h.waitForTexts(Language.stockFutures, "Stock Index", "ES=F", "E-Mini S&P 500 Futures")
        assertFalse(shown.any { it in setOf("MSFT", "GC=F", "equity") })
        openNext("commodityFuture")
        shown = h.waitForTexts(Language.stockMenuCommodities, "Metals", "GC=F", "Gold Futures", "Energy", "CL=F", "Crude Oil Futures")
        assertFalse(shown.any { it in setOf("MSFT", "ES=F", "equity") })
    }

    // 24 ETFs
    @Test
    fun topEtfsListTheGroupsInServerOrderAndOpenOne() {
        open(TopEtfGroupListViewController()) // reached only from popups and favourites
        assertFalse(h.waitForTexts(Language.stockEtfTopRated, "5 Stars").any { it in setOf("equity", "index", "cryptocurrency") })
        h.tap("5 Stars")
        // SPY's row at its price (beside its name, or outside the session its after-hours trade)
        h.waitFor { h.texts().let { t -> t.indexOf("SPY").let { i -> i >= 0 && t.drop(i).take(8).any { h.priced("SPY", it.replace(",", "").toDoubleOrNull() ?: 0.0) } } } }
        assertFalse(h.texts().any { it in setOf("MSFT", "^GSPC", "BTC-USD") })
    }

    // 25 crypto
    @Test
    fun cryptoListShowsTheTopCoinsAndOpensCryptoResearch() {
        open(HomeViewController.viewControllerById("bitcoin"))
        h.waitForTexts(Language.stockMenuTopCryptos, "BTC.X", "ETH.X")
        h.top().navigationBar.buttonRight.performClick() // the list's right button (an icon)
        // Row titles are the symbol up to its first '-' and the name without " USD"; for example,
        // BTC-USD named "Bitcoin USD" becomes "BTC · Bitcoin".
        val coins = server.data.symbols.filter { it.type == "CRYPTOCURRENCY" }.map { "${it.symbol.substringBefore('-')} · ${it.name.removeSuffix(" USD")}" }
        h.waitForTexts(Language.cryptoResearch, Language.cryptosResearchHistory, Language.cryptoExchange, *coins.toTypedArray())
    }

    // 26 economy
    @Test
    fun cpiChartsBothSeriesOfTheServer() {
        val vc = open(CpiViewController()) { stockQuoteList.isNotEmpty() }
        val shown = h.waitForTexts("CPI YoY %", "CPI MoM %")
        // an index rising 0.3% a month: its change over twelve months and over one, in percent
        assertEquals("%.2f%%".format((Math.pow(1.003, 12.0) - 1) * 100), shown[shown.indexOf("CPI YoY %") + 1])
        assertEquals("0.30%", shown[shown.indexOf("CPI MoM %") + 1])
        assertEquals(listOf(24, 24), vc.stockQuoteList.map { it.chartStockQuoteList.size })
    }

    // 27 congress trading
    @Test
    fun congressScreenShowsTheSignInLockToASignedOutUser() {
        val vc = open(StockCongressViewController()) {
            // Ready once some section row is a forecast cell whose drawing view is the lock card.
            sectionList.any { s -> s.list.any { (it as? CellForecastView)?.drawingView is StockDataLockCardView } }
        }
        assertTrue(vc.tableFooterView.bannerLoadingView.hidden)
    }

    // 29 trading hours
    @Test
    fun tradingHoursListTheExtendedSessionsOfToday() {
        val vc = open(TradingHourViewController()) { sectionList.size > 2 }
        // Takes the section whose first row is the pre-market label. first throws if no such
        // section exists.
        val extended = vc.sectionList.first { it.list.firstOrNull() == Language.stockTradingHoursPreMarket }.list
        // the overnight session runs since 2026-12-06, so every day from now on has it
        assertEquals(listOf(Language.stockTradingHoursPreMarket, Language.stockTradingHoursAfterHours, Language.stockTradingHoursOvernight), extended)
    }

    // 30 screener
    @Test
    fun screenerRunsAScreenAndCountsItsMatches() {
        val vc = open(StockScreenListViewController()) { sectionList.isNotEmpty() }
        // Calls the screen's loader directly with a screen built in place: caps of at least 1T,
        // sorted by cap descending, up to 50 results.
        vc.loadClassicScreenResult(StockScreen().apply {
            name = "Mega caps"
            exchange = "NYSE-NASDAQ-AMEX"
            criteriaList = mutableListOf("marketCapitalization:[1T,]")
            sortBy = "marketCapitalization.desc"
            limit = 50
        })
        h.waitFor { (h.top() as? StockScreenResultViewController)?.totalMatches != null }
        val result = h.top() as StockScreenResultViewController
        // The expected list comes from the server's own data: equities and ETFs with a cap of at
        // least 1e12, largest first. totalMatches must equal its size as a Long.
        val expected = server.data.symbols.filter { server.data.marketCap(it) >= 1e12 && it.type in setOf("EQUITY", "ETF") }
            .sortedByDescending { server.data.marketCap(it) }.map { it.symbol }
        assertEquals(expected, symbols(result.stockQuoteGroupList))
        assertEquals(expected.size.toLong(), result.totalMatches)
    }

    // 10 dividends of a portfolio's stock
    @Test
    fun portfolioStocksDividendsAndSplitsActionsListThem() {
        open(HomeViewController.viewControllerById("stockPortfolio"))
        h.tap("Sample Portfolio")
        h.tap("40 @ 34.00") // the AAPL holding's cost
        h.waitForTexts(Language.stockNavTitleTransactions)
        // Opens the toolbar's popup and finds the text in the latest dialog's view tree. It then
        // climbs to the nearest clickable ancestor and clicks it. The !! fails if no view holds
        // the text.
        fun menu(action: String) {
            h.top().showPopupMenuView() // the bottom toolbar's menu (an icon)
            h.idle()
            var item: View = textView(ShadowDialog.getLatestDialog().window!!.decorView, action)!!
            while (!item.isClickable) item = item.parent as View
            item.performClick()
        }
        menu(Language.stockDividends)
        // A quarterly amount: the yearly dividend per share over 4, to three places; for example,
        // 0.96 gives "0.240". More than four shown texts must equal it.
        val dividend = "%.3f".format(server.data.symbol("AAPL")!!.dividendPerShare / 4)
        assertTrue(h.waitForTexts("AAPL", Language.stockDividends, Language.stockLabelDividend).count { it == dividend } > 4)
        // Pops the dividends screen, then advances 2 s so the second menu's push passes the
        // screen's guard.
        h.top().popViewController()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the screen's double-push guard
        menu(Language.stockSplits)
        h.waitForTexts("AAPL", Language.stockSplits, "4 : 1") // the stand-in's 4-for-1 split
    }

    /**
     * Searches depth-first, children in order, and returns the first TextView whose text equals
     * the string exactly, or null when none does.
     */
    private fun textView(view: View, text: String): TextView? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    // 11 earnings calls: a free user's gated answer is a lock, which the screen reads as no calls
    @Test
    fun earningsCallsScreenShowsItsMessageToAFreeUser() {
        val detail = open(StockQuoteDetailViewController().apply { stockQuote = StockQuote.create("AAPL") })
        // as the detail's Earnings Calls row does (a free user's detail holds no card for it)
        detail.showResearchSpecViewController(StockResearchCardSpec.specForSectionType(StockDetailSectionType.EarningsCalls)!!)
        h.waitForTexts(Language.earningsCallsTitle, Language.earningsCallsEmpty.format("AAPL"))
    }

    @Test
    fun stockMapGroupTappedOpensAMapOfThatGroupAlone() {
        val map = open(HomeViewController.viewControllerById("stockMaps") as StockQuoteGroupMapViewController) { stockQuoteGroup.stockQuoteGroupList.isNotEmpty() }
        // Tapping the first group's name must open a map listing exactly that group's stocks, in
        // getAllStockQuoteList order.
        val group = map.stockQuoteGroup.stockQuoteGroupList.first()
        h.tap(group.groupName)
        h.waitFor { h.top() !== map }
        assertEquals(group.getAllStockQuoteList().map { it.symbol }, (h.top() as StockQuoteGroupMapViewController).availableStockQuoteList.map { it.symbol })
    }
}
