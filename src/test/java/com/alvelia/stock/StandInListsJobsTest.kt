/*
 * Robolectric tests that open the app's list screens and compare what they show with values worked
 * out from the server's data set. A fresh AppHarness is built before each test and stopped after
 * it. The back() and find() helpers let a test step back past the navigation guard and reach views
 * that have no text to tap. The expected values are computed from the same data the server answers
 * with, so each check is on how the app picks, orders and labels the rows.
 */
package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** The stand-in's lists read as the app asks them (movers, ETF lists, screens, economy, IPOs, articles, option chains). */
@RunWith(RobolectricTestRunner::class)
class StandInListsJobsTest {

    private lateinit var h: AppHarness
    private val data get() = h.server!!.data

    @Before
    fun start() { h = AppHarness() }

    @After
    fun stop() = h.stop()

    /** Back to the screen before, past the double-push guard. */
    private fun back() {
        // Idling the main looper for two seconds lets the double-push guard's interval pass, so
        // the next push is not ignored.
        h.top().popViewController()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        h.idle()
    }

    /**
     * A depth-first search from the decor view; it returns the first shown view of the type, or
     * null if there is none.
     */
    private fun <T : View> find(type: Class<T>, view: View = h.activity.window.decorView): T? = if (type.isInstance(view) && view.isShown) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(type, g.getChildAt(it)) } }

    @Test
    fun moversOfAPeriodListOnlyRisersAsGainersAndFallersAsLosers() {
        h.open(HomeViewController.viewControllerById("marketMovers"))
        h.tap(Language.chartRangeOneMonth)
        h.waitFor { h.top() is StockGroupListViewController && (h.top() as StockGroupListViewController).stockQuoteGroupList.isNotEmpty() }
        // Percent change from the close 21 entries before the last to the last close: 100 to 110
        // gives 10.0. A history shorter than 22 entries would throw here.
        val month = data.symbols.filter { it.type == "EQUITY" }.associate { s -> data.history(s).let { s.symbol to data.round((it.last().close / it[it.size - 22].close - 1) * 100) } }
        val gainers = month.filterValues { it > 0 }.entries.sortedByDescending { it.value }.map { it.key }
        // Only strict signs count, so a stock that is unchanged at 0 lands in neither list; losers
        // run from the steepest fall.
        val losers = month.filterValues { it < 0 }.entries.sortedBy { it.value }.map { it.key }
        val groups = (h.top() as StockGroupListViewController).stockQuoteGroupList.associate { g -> g.groupName to g.stockQuoteList.map { it.symbol } }
        // Each side is capped at 50 and an empty side is dropped, so the app must omit an empty
        // group. The lists are compared in order.
        assertEquals(mapOf(Language.stockTrendGainers to gainers.take(50), Language.stockTrendLosers to losers.take(50)).filterValues { it.isNotEmpty() }, groups)
        h.waitForTexts(*groups.keys.toTypedArray(), groups.values.first().first())
    }

    @Test
    fun eachEtfListGroupsTheEtfsByWhatItNames() {
        h.open(HomeViewController.viewControllerById("stockEtf"))
        val etfs = data.etfFacts.filterKeys { data.symbol(it)?.type == "ETF" }.values
        // Labels for leverages -3 to 3 without 0; any other leverage would throw at the !! below.
        val leverage = mapOf(1 to Language.stockEtfNoLeverage, 2 to Language.stockEtfLeverageFormat.format(" 2X"), 3 to Language.stockEtfLeverageFormat.format(" 3X"),
            -1 to Language.stockEtfLeverageFormat.format("-1X"), -2 to Language.stockEtfLeverageFormat.format("-2X"), -3 to Language.stockEtfLeverageFormat.format("-3X"))
        for ((row, titles) in listOf(Language.stockEtfsByCategory to etfs.map { it.category }.sorted(), Language.stockEtfsByFundFamily to etfs.map { it.family }.sorted(),
            Language.stockEtfsByLeverage to etfs.sortedBy { it.leverage }.map { leverage[it.leverage]!! },
            Language.stockTopRatedEtfs to etfs.filter { it.rating >= 4 }.sortedByDescending { it.rating }.map { "${it.rating} Stars" })) {
            h.tap(row)
            val shown = h.waitForTexts(*titles.toTypedArray())
            // distinct keeps first-seen order, so each group title must appear once, in the sorted
            // order.
            assertEquals(titles.distinct(), shown.filter { it in titles })
            // The top-rated screen is left open so that "5 Stars" can be tapped after the loop.
            if (row != Language.stockTopRatedEtfs) back()
        }
        h.tap("5 Stars")
        val best = data.etfFacts.filter { (symbol, facts) -> facts.rating == 5 && data.symbol(symbol)?.type == "ETF" }.keys.toList()
        assertEquals(best, h.waitForTexts(*best.toTypedArray()).filter { it in data.etfFacts }.distinct())
    }

    @Test
    fun exampleScreensKeepToTheirExchangeAndSignal() {
        h.open(HomeViewController.viewControllerById("stockScreener"))
        h.tapHighVolumeStocks() // NYSE, 500K-10M shares on the quote
        val shown = h.texts()
        assertFalse(shown.any { data.symbol(it)?.exchange == "NASDAQ" })
        back()
        h.tap("52 Weeks High") // NASDAQ, closing at the year's highest close
        // The latest close of the last 252 entries must equal their highest close. The list is
        // ordered by market cap, largest first, as the screen lists it.
        val highs = data.symbols.filter { s -> s.type in setOf("EQUITY", "ETF") && s.exchange == "NASDAQ" && data.history(s).takeLast(252).let { y -> y.last().close >= y.maxOf { it.close } } }
            .sortedByDescending { data.marketCap(it) }.map { it.symbol }
        // With 7 matches the footer reads "Displaying 7 of 7 total"; from 50 matches on, the first
        // number stays at 50.
        h.waitForTexts("Displaying ${minOf(50, highs.size)} of ${highs.size} total", "OneYearMaxMin:1", *highs.take(2).toTypedArray())
    }

    @Test
    fun economyCpiCardShowsTheYearOverYearPercentOfTheCpiScreen() {
        h.signUp("cpi@example.com", "Cy")
        val uid = User.currentUser.userId
        // The token's middle part is URL-safe Base64 of a JSON object whose sub is the user id.
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        data.entitlements[uid] = mapOf("level" to "plus") // the economy screen is a plan's
        h.open(HomeViewController.viewControllerById("economy"))
        // the CPI screen's year-over-year change (an index rising 0.3% a month), to one decimal
        val yoy = "%.1f%%".format((Math.pow(1.003, 12.0) - 1) * 100)
        h.waitFor { h.described().any { it.startsWith("${Language.economyMacroCpiTitle}. $yoy, ") } }
        // FirebaseAuth.getInstance() is process-wide, so the test signs out rather than leave this
        // user signed in.
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun upcomingIpoRowsShowIndustryBookRunnersAndDate() {
        h.open(HomeViewController.viewControllerById("stockIpos"))
        // The nearest IPO from today on; daysAhead 0 counts, and !! throws if none lies ahead.
        val ipo = data.ipos.filter { it.daysAhead >= 0 }.minByOrNull { it.daysAhead }!!
        val date = data.tradingDay(ipo.daysAhead).toString()
        h.waitForTexts(ipo.symbol, ipo.industry, Language.stockIndustry, ipo.bookRunners, Language.stockIpoBookRunners, date, Language.date)
    }

    @Test
    fun tappedArticleOpensItsPageOnTheStandIn() {
        h.waitFor { h.texts().any { t -> data.news.any { it.title == t } } }
        val article = h.texts().firstNotNullOf { t -> data.news.firstOrNull { it.title == t } }
        h.tap(article.title) // the home screen's headline news
        h.waitFor { h.top() is WebViewController }
        val url = (h.top() as WebViewController).url
        assertTrue(url, url.startsWith("${h.server!!.baseUrl}/news/${article.id}"))
        // Fetches the page over HTTP from the harness's server. The title is HTML-escaped there,
        // so any & in it appears as &amp;.
        val page = java.net.URL(url).readText()
        assertTrue(page, page.contains(article.title.replace("&", "&amp;")) && page.contains(article.summary))
    }

    @Test
    fun optionChainRowsShowEachOptionsChangeFromItsPreviousPrice() {
        h.open(StockQuoteDetailViewController().apply { stockQuote = StockQuote.create("AAPL") })
        h.tap("Options")
        h.waitFor { find(StockUnderlineTabView::class.java) != null }
        find(StockUnderlineTabView::class.java)!!.selectedBlock!!(0) // the Chains tab (drawn, so tapped through its block)
        // the deepest strike the chain shows (four strikes 5% apart below the price); its rows show their own changes, not all 0.00
        val strike = data.round(data.last(data.symbol("AAPL")!!).close * 0.8)
        val shown = h.waitForTexts("%.2f".format(strike))
        // At least one percent text must differ from "+0.00%", so the rows cannot all show no
        // change.
        assertTrue(shown.any { Regex("^[+-]\\d+\\.\\d\\d%$").matches(it) && it != "+0.00%" })
    }
}
