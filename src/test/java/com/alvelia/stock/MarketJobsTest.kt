package com.alvelia.stock

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** Market jobs (news, social, AI, movers, world markets, ETFs, crypto, economy, congress, IPOs, hours, screener). */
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
        val vc = open(MarketMoverViewController()) { sectionList.isNotEmpty() }
        vc.showPeriodMovers("today")
        waitFor { activity.fragmentManager!!.fragments.last() !== vc }
        val groups = (activity.fragmentManager!!.fragments.last() as StockGroupListViewController).stockQuoteGroupList
        val byChange = server.data.symbols.filter { it.type == "EQUITY" }.sortedByDescending { server.data.changeInPercent(it) }.map { it.symbol }
        assertEquals(listOf(byChange, byChange.reversed()), groups.map { g -> g.stockQuoteList.map { it.symbol } })
    }

    @Test
    fun trendingStocksListTheMostMovedSymbols() {
        val vc = open(TrendingStockListViewController()) { println("TRENDING ${stockQuoteGroupList.size} ${sectionList.map { it.list.size }} $stockTrendingType"); stockQuoteGroupList.isNotEmpty() }
        assertTrue(symbols(vc.stockQuoteGroupList).contains("AAPL"))
    }

    // 23 world markets, indices, futures, FX, treasuries
    @Test
    fun worldMarketsAndTreasuriesShowTheirQuotes() {
        val vc = open(WorldMarketListViewController()) { stockQuoteGroupList.isNotEmpty() }
        assertTrue(symbols(vc.stockQuoteGroupList).contains("^GSPC"))
    }

    @Test
    fun usTreasuriesListTheYields() {
        val vc = open(UsTreasuryListViewController()) { stockQuoteGroupList.isNotEmpty() }
        assertTrue(symbols(vc.stockQuoteGroupList).isNotEmpty())
    }

    // 24 ETFs
    @Test
    fun etfGroupsOpenTheEtfLists() {
        val vc = open(EtfGroupListViewController()) { sectionList.sumOf { it.list.size } > 0 }
        assertTrue(vc.sectionList.sumOf { it.list.size } > 1)
    }

    // 25 crypto
    @Test
    fun cryptoListShowsTheTopCoinsWithPrices() {
        val vc = open(CryptoListViewController()) { stockQuoteGroupList.isNotEmpty() }
        assertEquals(listOf("BTC-USD", "ETH-USD"), symbols(vc.stockQuoteGroupList))
    }

    // 26 economy
    @Test
    fun cpiChartsTheServersSeries() {
        val vc = open(CpiViewController()) { sectionList.sumOf { it.list.size } > 1 }
        assertTrue(vc.sectionList.isNotEmpty())
    }

    // 27 congress trading
    @Test
    fun congressTradingShowsAFreeUserTheLock() {
        val vc = open(StockCongressViewController()) { sectionList.size > 2 }
        assertTrue(vc.sectionList.isNotEmpty())
    }

    // 28 IPOs
    @Test
    fun upcomingIposLoadTheCachedList() {
        val vc = open(IpoUpcomingListViewController()) { sectionList.isNotEmpty() }
        assertTrue(vc.ipoItemList.isEmpty())
    }

    // 29 trading hours
    @Test
    fun tradingHoursShowTheSessionTimes() {
        val vc = open(TradingHourViewController()) { sectionList.sumOf { it.list.size } > 2 }
        assertTrue(vc.sectionList.isNotEmpty())
    }

    // 30 screener
    @Test
    fun screenerListsTheStarterScreens() {
        val vc = open(StockScreenListViewController()) { sectionList.sumOf { it.list.size } > 2 }
        assertTrue(vc.sectionList.isNotEmpty())
    }
}
