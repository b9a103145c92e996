package com.alvelia.stock

import android.content.DialogInterface
import android.widget.EditText
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.net.URI
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream

/** Research jobs: symbol search, stock detail, charts, chart settings, scans, backtesting, comparison, home widgets. */
@RunWith(RobolectricTestRunner::class)
class ResearchJobsTest {

    private val app = AppHarness()

    private val server get() = app.server!!

    @After
    fun stop() = app.stop()

    @Test
    fun symbolSearchListsMatchingQuotes() {
        val lookup = app.open(SymbolLookupViewController())
        lookup.searchBar.searchView.setQuery("micro", false)
        app.waitFor { lookup.searchTableView.stockQuoteList.isNotEmpty() }
        assertEquals(listOf("MSFT"), lookup.searchTableView.stockQuoteList.map { it.symbol })
    }

    @Test
    fun stockDetailLoadsTheProfileAndPeersOfItsSymbol() {
        val detail = app.open(StockQuoteDetailViewController().apply { stockQuote = StockQuote.create("AAPL") })
        app.waitFor { detail.stockQuote.summary.isNotEmpty() && detail.relatedStockQuoteList.isNotEmpty() }
        assertTrue(detail.stockQuote.summary.startsWith("Apple Inc."))
        assertEquals(listOf("MSFT"), detail.relatedStockQuoteList.map { it.symbol })
    }

    @Test
    fun lockCardsHiddenFromTheSettingsLeaveTheShownStockDetail() {
        // a signed-out user's Ownership tab shows the research sections' sign-in lock cards
        app.openDetail("AAPL", "Ownership")
        app.waitFor { app.shown<StockDataLockCardView>().isNotEmpty() }
        val card = app.shown<StockDataLockCardView>().first()
        // as the settings' switch for lock cards does
        StockDataLockHiding.hideAll()
        app.waitFor { card !in app.shown<StockDataLockCardView>() }
    }

    @Test
    fun chartDrawsTheLastYearOfItsSymbolZoomedOnTheNewestBars() {
        val chart = app.open(StockChartViewController().apply {
            stockQuote = StockQuote.create("AAPL")
            chartRange = StockChartRangeType.OneYear
        })
        app.later()
        app.waitFor { chart.mainChartItemList().isNotEmpty() }
        val closes = server.data.history(server.data.symbol("AAPL")!!).map { it.close }
        val year = chart.interactiveChartDrawingView.originalInteractiveChartList[0].chartDrawing.chartDataList[0].chartItemList
        assertTrue(year.size in 250..262)
        // a running session's last bar follows the live price, which moves after the chart's load: the finished ones match, it is at the stand-in's price
        assertEquals(closes.takeLast(year.size).dropLast(1), year.map { it.value }.dropLast(1))
        assertTrue(app.priced("AAPL", year.last().value))
        assertEquals(closes.takeLast(chart.chartZoomMinCount()).dropLast(1), chart.mainChartItemList().map { it.value }.dropLast(1))
    }

    @Test
    fun chartSettingsAddUserConfigsUnderFreshNamesKeptInTheSettingsDatabase() {
        val list = app.open(ChartConfigListViewController())
        list.addChartConfig()
        list.addChartConfig()
        app.idle()
        assertTrue(list.parentFragmentManager.fragments.last() is ChartConfigViewController)
        val name = TextUtil.textPrefixNew(Language.stockChartSettings)
        Setting.reloadSetting()
        assertEquals(listOf(name, "$name 1"), ChartConfig.loadAll().map { it.name }.takeLast(2))
    }

    @Test
    fun chartSettingsComparisonAndBackgroundColourGoIntoTheConfig() {
        app.open(ChartConfigListViewController())
        app.scrollTo("Comparison with NASDAQ")
        app.tap("Comparison with NASDAQ")
        app.tap("Comparison")
        (app.top() as SymbolLookupViewController).searchBar.searchView.setQuery("micro", false)
        app.tap("MSFT")
        // A comparison stock needs the percentage axis.
        app.waitForTexts("^IXIC,MSFT", "Percentage")
        app.later()
        app.tap("Background Color")
        app.shown<FloatColor>().first().performClick()
        app.waitFor { app.top() is ChartConfigViewController }
        assertEquals(Color.parseColor("#26c6da"), (app.top() as ChartConfigViewController).cellChartBackgroundColor.color)
        assertEquals(listOf("^IXIC", "MSFT"), ChartConfig.loadAll().first { it.name == "Comparison with NASDAQ" }.comparisonList.map { it.symbol })
    }

    @Test
    fun stockListModesAreListedAndOneTurnedOffStaysOff() {
        app.open(StockWatchlistStockListViewController())
        app.waitForTexts("Main Watchlist", "AAPL")
        app.toolbar(4)
        app.tap("Edit")
        app.waitForTexts("Summary Chart", "Heat Map", "Quote Line")
        fun switch(name: String) = app.shown<CellLabelSwitch>().first { it.label.text == name }.switchField
        switch("Heat Map").performClick()
        app.toolbar(0)
        app.later()
        app.toolbar(4)
        app.tap("Edit")
        app.waitForTexts("Summary Chart", "Heat Map", "Quote Line")
        assertFalse(switch("Heat Map").isChecked)
        assertTrue(switch("Summary Chart").isChecked)
    }

    @Test
    fun aNewComparisonGroupShowsOnTheComparisonScreens() {
        app.open(StockComparisonListViewController())
        app.toolbar(2)
        app.toolbar(2)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Its add button opens the prompt for a new group.
        app.toolbar(2)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        app.shown<EditText>(prompt.window!!.decorView).first().setText("Chips")
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitForTexts("Technology", "Chips")
        app.toolbar(0)
        app.waitFor { app.top() is StockComparisonStockQuoteListViewController }
        app.scrollTo("Technology", "Chips")
        app.toolbar(0)
        app.waitFor { app.top() is StockComparisonListViewController }
        app.scrollTo("Technology", "Chips")
        // The comparison charts' requests end before the stand-in stops: a later test's request
        // for the same chart would join a pending one.
        repeat(5) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); repeat(20) { app.idle() } }
    }

    @Test
    fun leavingCustomizeHomeKeepsItsWidgetsOn() {
        val home = app.top() as HomeViewController
        // The home screen builds its widgets a moment after it opens.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        app.waitForTexts("indices", "sector summary")
        // The footer's Customize Home button ends the list.
        home.recyclerView.scrollToPosition(home.sectionedAdapter.itemCount - 1)
        app.tap("Customize Home")
        app.scrollTo("Home Widgets", "News Headline")
        app.toolbar(0)
        // the home screen keeps its place at the list's end: scrolled back to the top as a finger does
        home.recyclerView.scrollToPosition(0)
        app.waitForTexts("indices", "sector summary")
    }

    @Test
    fun performanceChartsDrawEachRangeFromTheSymbolsPrices() {
        app.open(StockWatchlistStockListViewController())
        app.tap("AAPL")
        app.waitFor { app.top() is StockQuoteDetailViewController && app.shown<CellStockPerformance>().isNotEmpty() }
        app.shown<CellStockPerformance>().first().performClick()
        app.waitFor { app.top() is StockPerformanceViewController }
        val perf = app.top() as StockPerformanceViewController
        app.later()
        val bars = server.data.history(server.data.symbol("AAPL")!!)
        fun drawn(cell: CellStockChart) = cell.stockChartView.chartDrawingList.firstOrNull()?.chartDataList?.firstOrNull()?.chartItemList?.map { it.value } ?: listOf()
        // Scrolling down, each range draws its own bars (1d from the last day's minute bars): no chart left empty, no
        // missing-value marker drawn.
        for (range in listOf(StockChartRangeType.TwoYear, StockChartRangeType.OneYear, StockChartRangeType.SixMonth,
                StockChartRangeType.ThreeMonth, StockChartRangeType.OneMonth, StockChartRangeType.FiveDay, StockChartRangeType.OneDay)) {
            app.waitFor {
                perf.recyclerView.scrollBy(0, 50)
                app.shown<CellStockChart>().any { it.chartRange == range && drawn(it).isNotEmpty() }
            }
            assertTrue(drawn(app.shown<CellStockChart>().first { it.chartRange == range }).all { it in bars.minOf { bar -> bar.low }..bars.maxOf { bar -> bar.high } })
        }
        // The 1d cell draws the last session's minute bars (a recycled cell first shows the drawing of another range); a running
        // session has them only up to now, its range so far read afresh.
        app.waitFor {
            val day = server.data.history(server.data.symbol("AAPL")!!).last()
            drawn(app.shown<CellStockChart>().first { it.chartRange == StockChartRangeType.OneDay }).let { it.size >= minOf(300, server.feeds.intraday(day, 1).size / 2) && it.all { v -> v in day.low..day.high } }
        }
    }

    @Test
    fun aNewTradingStrategyShowsTheReturnOfItsDefaultRule() {
        app.open(TradingStrategyListViewController())
        // The example invests its whole amount: it returns more than a 1 % stake could (the stand-in's prices rise some 20 % in two years).
        app.tap("Example Indicator")
        app.waitForTexts("Initial", "100,000.00")
        assertTrue(app.shown<PortfolioCompactDetailView>().single().labelReturnRate.text.toString().removeSuffix("%").toDouble() > 1)
        // Renamed and given another amount, Save keeps both: reopened, it reads them and its backtest starts with that amount.
        app.shown<EditText>().first { it.hint == Language.titleName }.setText("Indicator edited 9")
        app.shown<EditText>().first { it.hint == Language.amount }.setText("50000")
        app.toolbar(1)
        app.later()
        app.tap("Indicator edited 9")
        app.waitForTexts("Indicator edited 9", "50000", "Initial", "50,000.00")
        app.toolbar(0)
        app.later()
        app.tap("Add Trading Strategy")
        app.waitForTexts("SPY: SMA (50) > SPY: Price", "Return", "Initial", "10,000.00")
        assertFalse(app.texts().any { it.contains("NaN") })
    }

    @Test
    fun aQuoteTickFromTheStreamUpdatesTheShownPrice() {
        // A client of an earlier test in this JVM still points at that test's stand-in.
        StockMqttClient.instanceDictionary.clear()
        // First on the home screen's widgets, which build a moment after it opens.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // An index takes a trade at any hour (a stock's only in its trading window), so the Dow's row is ticked.
        app.waitForTexts("DOW J")
        tickUntilShown("^DJI", 999.5)
        app.open(StockWatchlistStockListViewController())
        app.waitFor { app.texts().any { it == "^DJI" || it == "DOW J" } }
        app.tap(if ("^DJI" in app.texts()) "^DJI" else "DOW J")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        tickUntilShown("^DJI", 888.5)
    }

    /** Publishes ticks until one finds the screen's subscription (the client connects, then subscribes 200 ms later) and its price shows. */
    private fun tickUntilShown(symbol: String, price: Double) = app.waitFor(20) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        publishTick(symbol, price)
        app.idle()
        app.texts().contains("%.2f".format(price))
    }

    /** Publishes a trade of [symbol] at [price] on the stand-in's broker, as the quote feed sends it (gzipped, simpleEncrypt'ed JSON). */
    private fun publishTick(symbol: String, price: Double) {
        val now = System.currentTimeMillis() / 1000
        val text = Util.simpleEncrypt(Util.jsonEncode(mapOf("s" to symbol, "c" to price, "d" to now, "ls" to 100, "q" to now)))
        val bytes = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        MqttClient("tcp://127.0.0.1:${URI(server.baseUrl).port + 1}", "test", MemoryPersistence()).run {
            connect()
            publish("s/$symbol/a", MqttMessage(bytes))
            disconnect()
            close()
        }
    }

    @Test
    fun technicalScanOfTheWatchlistFindsSignalsOnlyInSymbolsWithChartData() {
        val scan = app.open(StockScanUserViewController())
        app.later()
        app.waitFor { scan.tableGroupList.any { it.tag == StockScanViewController.SectionType.Bullish.value } }
        val scanned = scan.stockQuoteListList.filter { it.isNotEmpty() }.map { it[0].symbol }.toSet()
        // every symbol of the default Main Watchlist has chart data: the stand-in holds each one the app's lists name
        assertEquals(StockWatchlist.instanceAll.first { it.name == "Main Watchlist" }.symbolList.toSet(), scanned)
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
        val screen = app.open(BacktestingViewController())
        app.waitFor { screen.backtestingResult.transactionList.isNotEmpty() }
        val transactions = screen.backtestingResult.transactionList
        assertEquals("AAPL", screen.backtestingResult.stockQuote.symbol)
        assertEquals(setOf(StockTransactionType.Buy, StockTransactionType.Sell), transactions.map { it.transactionTypeId }.toSet())
        val held = transactions.sumOf { if (it.transactionTypeId == StockTransactionType.Buy) it.quantity else -it.quantity }
        assertEquals(0.0, held, 1e-6)
        assertEquals(StockTransactionType.Sell, transactions.last().transactionTypeId)
        // Its transaction type is Close Position: each buy is held until a sell closes it, never bought into again.
        assertTrue(transactions.map { it.transactionTypeId }.zipWithNext().none { it.first == it.second })
    }

    @Test
    fun backtestingStrategiesListTheirResultsBestReturnFirst() {
        val screen = app.open(BacktestingStrategyListViewController())
        app.waitFor(60) { screen.defaultBacktestingResultList.size > 1 }
        val shown = screen.defaultBacktestingResultList.map { it.totalAmountGainPercentage }
        assertEquals(shown.sortedDescending(), shown)
    }

    @Test
    fun aChartDeletedInAStrategysEditModeStaysGoneWhenReopened() {
        // A stored backtesting other than the main one (which the other backtesting cases run), opened from the backtesting list.
        app.open(HomeViewController.viewControllerById("backtestingList") as BaseViewController)
        app.later()
        app.tap("Candlestick Patterns")
        app.waitFor { app.top() is BacktestingViewController }
        app.later()
        app.tap(Language.stockBacktestingStrategy)
        app.waitForTexts("Evening Star", "Hammer", "Matching Low")
        // Edit mode, then the Hammer row's remove button, confirmed.
        app.toolbar(1)
        app.waitFor { app.shown<CellChartConfig>().any { it.label.text.toString() == "Hammer" && it.leftActionView.isShown && it.leftActionView.width > 0 } }
        app.shown<CellChartConfig>().first { it.label.text.toString() == "Hammer" }.leftActionView.performClick()
        app.idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        // Back to the list and opened again, the strategy shows the other two patterns only.
        app.toolbar(0)
        app.later()
        app.toolbar(0)
        app.later()
        app.waitFor { app.top() is BacktestingListViewController }
        app.tap("Candlestick Patterns")
        app.waitFor { app.top() is BacktestingViewController }
        app.later()
        app.tap(Language.stockBacktestingStrategy)
        app.waitForTexts("Evening Star", "Matching Low")
        assertFalse(app.texts().toString(), "Hammer" in app.texts())
    }

    @Test
    fun comparisonChartsEachSymbolsChangeFromOneStartDate() {
        val comparison = StockComparison().apply { title = "Tech"; symbolList = mutableListOf("AAPL", "ZZZZ", "MSFT") }
        val detail = app.open(StockComparisonDetailViewController().apply { stockComparison = comparison })
        detail.showDataChartViewController(comparison, StockChartRangeType.OneYear)
        app.later()
        val chart = detail.parentFragmentManager.fragments.last() as DataChartViewController
        app.waitFor { chart.chartDataList.size == 2 }
        // The symbol without chart data is left out; each line is the change in percent since the common first date.
        assertEquals(listOf("AAPL", "MSFT"), chart.chartDataList.map { it.name })
        assertEquals(1, chart.chartDataList.map { it.chartItemList.first().date }.toSet().size)
        for (line in chart.chartDataList) {
            val bars = server.data.history(server.data.symbol(line.name)!!).takeLast(line.chartItemList.size)
            assertEquals(0.0, line.chartItemList.first().value, 1e-9)
            // the session before the last exactly, the last at the stand-in's price (in a running session the live one, which moves)
            assertEquals((bars[bars.size - 2].close / bars.first().close - 1) * 100, line.chartItemList[bars.size - 2].value, 1e-9)
            assertTrue(app.priced(line.name, (line.chartItemList.last().value / 100 + 1) * bars.first().close))
        }
    }

    @Test
    fun chartSettingsActionAddIndicatorOpensTheIndicatorList() {
        app.open(ChartConfigListViewController())
        app.scrollTo("Comparison with NASDAQ")
        app.tap("Comparison with NASDAQ")
        app.waitFor { app.top() is ChartConfigViewController }
        app.menu(TextUtil.textPrefixAdd(Language.chartIndicator))
        app.waitFor { app.top() is ChartSelectViewController }
    }

    @Test
    fun strategyOperandsTypedPeriodGoesIntoItsIndicator() {
        app.open(HomeViewController.viewControllerById("strategies") as BaseViewController)
        app.tap("Example Indicator")
        app.tap("if SPY")
        app.tap("SPY: SMA (50)")
        app.later()
        val field = app.shown<ChartParamView>().first().textField
        field.requestFocus()
        field.setText("20")
        app.waitForTexts("SPY: SMA (20)")
        // Emptied to type another period, the field stays empty until the digits come; leaving it writes the period's own form.
        field.setText("")
        app.idle()
        assertEquals("", field.text.toString())
        field.setText("030")
        app.waitForTexts("SPY: SMA (30)")
        field.clearFocus()
        app.idle()
        assertEquals("30", field.text.toString())
    }

    @Test
    fun chartSettingsTypedPeriodStaysAsTypedUntilTheFieldIsLeft() {
        app.open(ChartConfigListViewController())
        app.scrollTo("Guppy Multiple Moving Average")
        app.tap("Guppy Multiple Moving Average")
        app.tap("EMA (3)")
        app.later()
        val field = app.shown<ChartParamView>().first { it.textField.text.toString() == "3" }.textField
        field.requestFocus()
        field.setText("")
        app.idle()
        assertEquals("", field.text.toString())
        field.setText("7")
        app.waitForTexts("EMA (7)")
        field.clearFocus()
        app.idle()
        assertEquals("7", field.text.toString())
    }

    @Test
    fun scanPeriodRowNamesTheLimitItsOptionSets() {
        app.open(StockScanUserViewController())
        val limit = Setting.instance.stockScanPeriodLimit
        val texts = app.waitForTexts(Language.stockScanOccurredInLast)
        val shown = texts[texts.indexOf(Language.stockScanOccurredInLast) + 1]
        assertEquals(ChartConfig.unitPeriodTextDictionary[limit], shown)
        app.tap(Language.stockScanOccurredInLast)
        app.waitFor { app.top() is KeyValueSelectViewController }
        // the option that reads as the row keeps the limit
        app.tap(shown)
        assertEquals(limit, Setting.instance.stockScanPeriodLimit)
    }

    @Test
    fun indicatorListRowsShowTheirImageBeforeTheirNames() {
        app.open(ChartConfigListViewController())
        app.scrollTo("Comparison with NASDAQ")
        app.tap("Comparison with NASDAQ")
        app.waitFor { app.top() is ChartConfigViewController }
        app.menu(TextUtil.textPrefixAdd(Language.chartIndicator))
        app.waitFor { app.shown<CellImageLabelTopBottom>().isNotEmpty() }
        // each row's image sits in the space kept before its two names, not over them
        for (cell in app.shown<CellImageLabelTopBottom>()) {
            val image = app.rect(cell.imageView)
            assertTrue("$image ${app.rect(cell.labelTop)}", image.right <= app.rect(cell.labelTop).left && image.right <= app.rect(cell.labelBottom).left)
        }
    }
}
