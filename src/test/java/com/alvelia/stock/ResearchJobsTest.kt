package com.alvelia.stock

import android.os.Looper
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Research jobs: symbol search, stock detail, charts, chart settings, scans, backtesting, comparison. */
@RunWith(RobolectricTestRunner::class)
class ResearchJobsTest {

    private lateinit var server: StockServer
    private lateinit var home: HomeViewController

    @Before
    fun start() {
        server = StockServer().start()
        System.setProperty(Backend.PROPERTY, server.baseUrl)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        home = activity.rootViewController as HomeViewController
    }

    @After
    fun stop() {
        System.clearProperty(Backend.PROPERTY)
        server.stop()
    }

    /** Runs the main looper until [done] holds (background HTTP answers arrive on it), at most 10 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    private fun <T : BaseViewController> open(viewController: T): T {
        home.pushViewController(viewController)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(viewController.isAdded)
        return viewController
    }

    @Test
    fun symbolSearchListsMatchingQuotes() {
        val lookup = open(SymbolLookupViewController())
        lookup.searchBar.searchView.setQuery("micro", false)
        assertTrue(waitFor { lookup.searchTableView.stockQuoteList.isNotEmpty() })
        assertEquals(listOf("MSFT"), lookup.searchTableView.stockQuoteList.map { it.symbol })
    }

    @Test
    fun stockDetailLoadsTheProfileAndPeersOfItsSymbol() {
        val detail = open(StockQuoteDetailViewController().apply { stockQuote = StockQuote.create("AAPL") })
        assertTrue(waitFor { detail.stockQuote.summary.isNotEmpty() && detail.relatedStockQuoteList.isNotEmpty() })
        assertTrue(detail.stockQuote.summary.startsWith("Apple Inc."))
        assertEquals(listOf("MSFT"), detail.relatedStockQuoteList.map { it.symbol })
    }

    @Test
    fun chartDrawsTheLastYearOfItsSymbolZoomedOnTheNewestBars() {
        val chart = open(StockChartViewController().apply {
            stockQuote = StockQuote.create("AAPL")
            chartRange = StockChartRangeType.OneYear
        })
        assertTrue(waitFor { chart.mainChartItemList().isNotEmpty() })
        val closes = server.data.history(server.data.symbol("AAPL")!!).map { it.close }
        val year = chart.interactiveChartDrawingView.originalInteractiveChartList[0].chartDrawing.chartDataList[0].chartItemList
        assertTrue(year.size in 250..262)
        assertEquals(closes.takeLast(year.size), year.map { it.value })
        assertEquals(closes.takeLast(chart.chartZoomMinCount()), chart.mainChartItemList().map { it.value })
    }

    @Test
    fun chartSettingsAddUserConfigsUnderFreshNamesKeptInTheSettingsDatabase() {
        val list = open(ChartConfigListViewController())
        list.addChartConfig()
        list.addChartConfig()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(list.parentFragmentManager.fragments.last() is ChartConfigViewController)
        val name = TextUtil.textPrefixNew(Language.stockChartSettings)
        Setting.reloadSetting()
        assertEquals(listOf(name, "$name 1"), ChartConfig.loadAll().map { it.name }.takeLast(2))
    }

    @Test
    fun technicalScanOfTheWatchlistFindsSignalsOnlyInSymbolsWithChartData() {
        val scan = open(StockScanUserViewController())
        assertTrue(waitFor { scan.tableGroupList.any { it.tag == StockScanViewController.SectionType.Bullish.value } })
        val scanned = scan.stockQuoteListList.filter { it.isNotEmpty() }.map { it[0].symbol }.toSet()
        assertEquals(setOf("AAPL", "MSFT", "SPY", "^GSPC"), scanned)
        val groups = scan.tableGroupList.filter { it.tag != StockScanViewController.SectionType.Control.value }
            .flatMap { it.itemList }.flatMap { castListOrNull<StockQuoteGroup>(it.item)!! }
        val signalled = groups.flatMap { it.stockQuoteList }.map { it.symbol }.toSet()
        assertTrue(signalled.isNotEmpty() && scanned.containsAll(signalled))
        // Signals are grouped by date (position: timestamp), none older than the period limit allows.
        val bars = server.data.history(server.data.symbol("AAPL")!!)
        val cutoff = bars[bars.size - 1 - Setting.instance.stockScanPeriodLimit].time
        assertTrue(groups.all { it.position >= cutoff })
    }

    @Test
    fun backtestingTheSampleLongOnlyStrategyBuysAndSellsAndEndsFlat() {
        val screen = open(BacktestingViewController())
        assertTrue(waitFor { screen.backtestingResult.transactionList.isNotEmpty() })
        val transactions = screen.backtestingResult.transactionList
        assertEquals("AAPL", screen.backtestingResult.stockQuote.symbol)
        assertEquals(setOf(StockTransactionType.Buy, StockTransactionType.Sell), transactions.map { it.transactionTypeId }.toSet())
        val held = transactions.sumOf { if (it.transactionTypeId == StockTransactionType.Buy) it.quantity else -it.quantity }
        assertEquals(0.0, held, 1e-6)
        assertEquals(StockTransactionType.Sell, transactions.last().transactionTypeId)
    }

    @Test
    fun comparisonChartsEachSymbolsChangeFromOneStartDate() {
        val comparison = StockComparison().apply { title = "Tech"; symbolList = mutableListOf("AAPL", "XYZ", "MSFT") }
        val detail = open(StockComparisonDetailViewController().apply { stockComparison = comparison })
        detail.showDataChartViewController(comparison, StockChartRangeType.OneYear)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val chart = detail.parentFragmentManager.fragments.last() as DataChartViewController
        assertTrue(waitFor { chart.chartDataList.size == 2 })
        // The symbol without chart data is left out; each line is the change in percent since the common first date.
        assertEquals(listOf("AAPL", "MSFT"), chart.chartDataList.map { it.name })
        assertEquals(1, chart.chartDataList.map { it.chartItemList.first().date }.toSet().size)
        for (line in chart.chartDataList) {
            val closes = server.data.history(server.data.symbol(line.name)!!).map { it.close }.takeLast(line.chartItemList.size)
            assertEquals(0.0, line.chartItemList.first().value, 1e-9)
            assertEquals((closes.last() / closes.first() - 1) * 100, line.chartItemList.last().value, 1e-9)
        }
    }
}
