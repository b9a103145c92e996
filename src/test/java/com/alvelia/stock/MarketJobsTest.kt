package com.alvelia.stock

import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Backend
import server.StockServer
import java.util.concurrent.TimeUnit

/** Market jobs (news, social, AI, movers, world markets, ETFs, crypto, economy, congress, hours, screener) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketJobsTest {

    private lateinit var server: StockServer
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @After
    fun stop() {
        // Requests still in flight end before the stand-in stops: the app's cache joins later
        // requests for the same key to a pending one, and this JVM runs the next test.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    /** Opens a screen from the drawer, as a menu row does, and waits until [ready] holds. */
    private fun <T : BaseViewController> open(viewController: T, ready: T.() -> Boolean): T {
        activity.menuViewController!!.showViewController(viewController)
        waitFor { viewController.isAdded && viewController.ready() }
        return viewController
    }

    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun symbols(groups: List<StockQuoteGroup>) = groups.flatMap { g -> g.stockQuoteList.map { it.symbol } }

    // 14 news
    @Test
    fun newsListLoadsTheSymbolsArticles() {
        val news = open(NewsListViewController().apply { stockQuote = StockQuote.create("AAPL") }) { newsArticleList.isNotEmpty() }
        assertTrue(news.newsArticleList.any { it.symbol == "AAPL" && it.title.startsWith("Apple Inc.") })
    }

    @Test
    fun newsPagesDropRepeatedUrlsAndStopWhenAPageIsShort() {
        val controller = StockNewsListViewController()
        fun item(url: String) = StockQuoteNews().apply { this.url = url }
        controller.appendPage(List(StockNewsListViewController.PAGE_SIZE) { item("u$it") })
        assertTrue(controller.hasMore)
        controller.appendPage(listOf(item("u0"), item("new")))
        assertEquals(StockNewsListViewController.PAGE_SIZE + 1, controller.newsArticleList.size)
        assertEquals(2, controller.page)
        assertFalse(controller.hasMore)
    }

    // 15 social and sentiment
    @Test
    fun discussionListsTheSymbolsMessages() {
        val twits = open(StockTwitListViewController().apply { stockQuote = StockQuote.create("MSFT") }) { stockTwitListing.stockTwitList.isNotEmpty() }
        assertTrue(twits.stockTwitListing.stockTwitList.all { it.message.startsWith("\$MSFT ") && it.sentiment in setOf("Bullish", "Bearish") })
    }

    // 21 AI
    @Test
    fun aiMarketSummaryShowsTheServersSummary() {
        val vc = open(AiMarketSummaryViewController()) { true }
        vc.cellAiAnalysis.actionClickedBlock!!.invoke()
        waitFor { vc.loadedAiAnalysis != null }
        assertTrue(vc.loadedAiAnalysis!!.content.contains("tracked symbols rose"))
    }

    @Test
    fun aiStockAnalysisAsksASignedOutUserToSignIn() {
        var answer: Pair<AiAnalysis?, String>? = null
        AiUtil.loadStockAiAnalysis("AAPL") { analysis, message -> answer = analysis to message }
        waitFor { answer != null }
        assertEquals(null to Language.aiSignInRequired, answer)
    }

    // 22 movers and trending
    @Test
    fun marketMoversPeriodRowOpensGainersThenLosers() {
        val vc = open(MarketMoverViewController()) { sectionList.isNotEmpty() && tableGroupList.isNotEmpty() }
        assertEquals("popular", vc.tableGroupList.single().title)
        vc.showPeriodMovers("today")
        waitFor { activity.fragmentManager!!.fragments.last() !== vc }
        val groups = (activity.fragmentManager!!.fragments.last() as StockGroupListViewController).stockQuoteGroupList
        val byChange = server.data.symbols.filter { it.type == "EQUITY" }.sortedByDescending { server.data.changeInPercent(it) }.map { it.symbol }
        assertEquals(listOf(byChange, byChange.reversed()), groups.map { g -> g.stockQuoteList.map { it.symbol } })
    }

    @Test
    fun trendingStocksListTheMostMovedSymbols() {
        val vc = open(TrendingStockListViewController()) { stockQuoteGroupList.isNotEmpty() }
        val mostMoved = server.data.symbols.filter { it.type == "EQUITY" || it.type == "ETF" }
            .sortedByDescending { Math.abs(server.data.changeInPercent(it)) }.map { it.symbol }
        assertEquals(mostMoved, symbols(vc.stockQuoteGroupList))
    }

    // 23 world markets, indices, futures, FX, treasuries
    @Test
    fun worldMarketsListTheMajorIndices() {
        val vc = open(WorldMarketListViewController()) { stockQuoteGroupList.isNotEmpty() }
        assertTrue(symbols(vc.stockQuoteGroupList).containsAll(listOf("^DJI", "^IXIC", "^GSPC")))
    }

    // 24 ETFs
    @Test
    fun topEtfsListTheGroupsInServerOrderAndOpenOne() {
        val vc = open(TopEtfGroupListViewController()) { tableItemList.isNotEmpty() }
        assertEquals(listOf("equity", "etf", "index", "cryptocurrency", "currency"), vc.tableItemList.map { it.title })
        vc.showStockQuoteGroupListViewController(vc.tableItemList[1])
        waitFor { activity.fragmentManager!!.fragments.last() !== vc }
        assertEquals(listOf("SPY"), symbols((activity.fragmentManager!!.fragments.last() as StockGroupListViewController).stockQuoteGroupList))
    }

    // 25 crypto
    @Test
    fun cryptoListShowsTheTopCoinsWithPrices() {
        val vc = open(CryptoListViewController()) { stockQuoteGroupList.isNotEmpty() }
        assertEquals(listOf("BTC-USD", "ETH-USD"), symbols(vc.stockQuoteGroupList))
    }

    // 26 economy
    @Test
    fun cpiChartsBothSeriesOfTheServer() {
        val vc = open(CpiViewController()) { stockQuoteList.isNotEmpty() }
        assertEquals(listOf("CPI", "CPI YoY %"), vc.stockQuoteList.map { it.name })
        assertEquals(listOf(24, 24), vc.stockQuoteList.map { it.chartStockQuoteList.size })
        assertEquals(300.0 * Math.pow(1.003, 35.0), vc.stockQuoteList[0].chartStockQuoteList.last().lastTrade, 0.01)
    }

    // 27 congress trading
    @Test
    fun congressScreenShowsTheSignInLockToASignedOutUser() {
        val vc = open(StockCongressViewController()) {
            sectionList.any { s -> s.list.any { (it as? CellForecastView)?.drawingView is StockDataLockCardView } }
        }
        assertTrue(vc.tableFooterView.bannerLoadingView.hidden)
    }

    // 29 trading hours
    @Test
    fun tradingHoursListTheExtendedSessionsOfToday() {
        val vc = open(TradingHourViewController()) { sectionList.size > 2 }
        val extended = vc.sectionList.first { it.list.firstOrNull() == Language.stockTradingHoursPreMarket }.list
        val overnight = StockMarketSessionUtil.hasOvernightSession(Util.getNow())
        assertEquals(listOf(Language.stockTradingHoursPreMarket, Language.stockTradingHoursAfterHours) +
            (if (overnight) listOf(Language.stockTradingHoursOvernight) else emptyList()), extended)
    }

    // 30 screener
    @Test
    fun screenerRunsAScreenAndCountsItsMatches() {
        val vc = open(StockScreenListViewController()) { sectionList.isNotEmpty() }
        vc.loadClassicScreenResult(StockScreen().apply {
            name = "Mega caps"
            exchange = "NYSE-NASDAQ-AMEX"
            criteriaList = mutableListOf("marketCapitalization:[1T,]")
            sortBy = "marketCapitalization.desc"
            limit = 50
        })
        waitFor { (activity.fragmentManager!!.fragments.last() as? StockScreenResultViewController)?.totalMatches != null }
        val result = activity.fragmentManager!!.fragments.last() as StockScreenResultViewController
        val expected = server.data.symbols.filter { server.data.marketCap(it) >= 1e12 && it.type in setOf("EQUITY", "ETF") }
            .sortedByDescending { server.data.marketCap(it) }.map { it.symbol }
        assertEquals(expected, symbols(result.stockQuoteGroupList))
        assertEquals(expected.size.toLong(), result.totalMatches)
    }
}
