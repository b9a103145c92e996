/*
 * Exercises the research screens and the helper functions behind them, with a fresh AppHarness
 * that start builds before each test and stop tears down after it. Screen tests open a view
 * controller through the harness and then poll with the local waitFor, which also runs the main
 * looper so that posted UI work finishes before the checks. Pure-function tests build model
 * objects by hand and assert on the lists that come back. Several tests take their expected
 * figures from the harness server's data, so they compare each screen with what it was served
 * rather than with fixed numbers.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Jobs 7-13 of the map: fundamentals, ownership, leadership, dividends, earnings, upcoming events, options. */
@RunWith(RobolectricTestRunner::class)
class FundamentalsJobsTest {

    /**
     * lateinit because start assigns it before each test, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: AppHarness

    @Before
    fun start() {
        app = AppHarness()
    }

    @After
    fun stop() {
        app.stop()
    }

    /**
     * Once the harness sees the condition hold, this advances the main looper by one second and
     * runs the tasks due in that span, so callbacks posted by the change also run before the next
     * assertion.
     */
    private fun waitFor(condition: () -> Boolean) {
        app.waitFor(condition = condition)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * A bare quote for the symbol, without the detail loading that detailedQuote adds.
     */
    private fun quote(symbol: String) = StockQuote.create(symbol)

    /** A quote filled the way the detail screen fills it before it opens the research lists. */
    private fun detailedQuote(symbol: String): StockQuote {
        val stockQuote = quote(symbol)
        // Set only by the completion callback, so the quote is returned only after
        // loadSymbolDetail has called back.
        var done = false
        StockUtil.loadSymbolDetail(stockQuote) { done = true }
        waitFor { done }
        return stockQuote
    }

    /**
     * Total rows across all sections; an empty section list gives 0.
     */
    private fun rows(vc: TableViewController) = vc.sectionList.sumOf { it.list.size }

    /**
     * Flattens every section's list and keeps only the entries of type T; the function is inline
     * so that reified T can be checked at runtime by filterIsInstance.
     */
    private inline fun <reified T> items(vc: TableViewController) = vc.sectionList.flatMap { it.list }.filterIsInstance<T>()

    // 7. fundamentals and valuation
    @Test
    fun forecastScreenShowsTheServersPriceTargets() {
        val vc = app.open(StockForecastViewController().also { it.stockQuote = quote("AAPL") })
        // Both conditions must hold, no request still out and a nonzero analyst count, so the
        // asserts never read a half-filled forecast.
        waitFor { vc.pendingRequestCount == 0 && vc.stockForecast.analystCount > 0 }
        // The expected count is the sum of the server's analyst ratings for the symbol; each !!
        // fails the test at once if the server or the symbol is absent.
        assertEquals(app.server!!.data.let { it.analystRatings(it.symbol("AAPL")!!).sum() }, vc.stockForecast.analystCount)
        assertTrue(vc.stockForecast.targetHigh > vc.stockForecast.targetLow)
        assertTrue(rows(vc) > 0)
    }

    @Test
    fun financialStatementsSplitAnnualFromQuarterlyWithTheNewestShown() {
        // One financials record keyed by dimension and calendar date, with its figures given as
        // strings.
        fun item(dimension: String, date: String, revenue: String) =
            mapOf<String, Any?>("dimension" to dimension, "calendardate" to date, "revenue" to revenue, "netinc" to "5000000000")
        // Four records: two annual MRY years, one MRQ quarter and one ARQ record; the asserts
        // below find ARQ's revenue of 1 in neither list.
        val financial = StockUtil.stockFinancialFromFinancials(listOf(item("MRY", "2024-12-31", "120000000000"),
            item("MRQ", "2024-12-31", "30000000000"), item("MRY", "2023-12-31", "100000000000"), item("ARQ", "2025-03-31", "1")))
        // first throws if no revenue entry was built, which fails the test.
        val annual = financial.incomeStatementAnnualList.first { it.key == "revenue" }
        // The entry's own value is the newest year's, 120000000000 for 2024, while its item list
        // below runs oldest first.
        assertEquals("120000000000", annual.value)
        assertEquals(listOf("100000000000", "120000000000"), annual.itemList.map { it.value })
        assertEquals(listOf("30000000000"), financial.incomeStatementQuarterlyList.first { it.key == "revenue" }.itemList.map { it.value })
        assertTrue(financial.incomeStatementAnnualList.any { it.key == "netinc" })
        // The income keys must not show up in the balance sheet list.
        assertTrue(financial.balanceSheetStatementAnnualList.none { it.key == "revenue" || it.key == "netinc" })
    }

    // 8. ownership, insiders and filings
    @Test
    fun upgradeDowngradeListShowsTheDetailsRatingChanges() {
        // Uses detailedQuote because the rating changes are expected in the quote after
        // loadSymbolDetail has filled it.
        val vc = app.open(StockUpgradeDowngradeListViewController().also { it.stockQuote = detailedQuote("AAPL") })
        assertEquals(listOf("Stand-in Research"), items<UpgradeDowngrade>(vc).map { it.firm })
    }

    @Test
    fun insiderTradesMarkOneDayPerDirectionWithoutExercises() {
        fun trade(date: String, kind: StockInsiderTradeKind, insider: String, value: Double?) =
            StockInsiderTrade().also { it.date = date; it.kind = kind; it.insider = insider; it.value = value }
        // Five trades: on 03-02 two sales by one insider and one buy by another; on 02-10 a sale
        // with no value; on 02-11 an exercise, which yields no day at all.
        val days = StockInsiderActivityUtil.markerDays(listOf(trade("2026-03-02", StockInsiderTradeKind.Sale, "Cook", 5e6),
            trade("2026-03-02", StockInsiderTradeKind.Buy, "Levinson", 1e5), trade("2026-03-02", StockInsiderTradeKind.Sale, "Cook", 2e6),
            trade("2026-02-10", StockInsiderTradeKind.Sale, "Adams", null), trade("2026-02-11", StockInsiderTradeKind.Exercise, "Cook", 9e9)))
        // Three days from five trades, oldest first; on the shared date the buy day comes before
        // the sale day.
        assertEquals(listOf("2026-02-10 false", "2026-03-02 true", "2026-03-02 false"), days.map { "${it.date} ${it.buy}" })
        // The missing value counts as 0.0, and the two sales add up, 5e6 + 2e6 = 7e6.
        assertEquals(listOf(0.0, 1e5, 7e6), days.map { it.value })
        assertEquals(listOf(1, 1, 2), days.map { it.count })
        // Two sales by the same insider give a single name.
        assertEquals(listOf("Cook"), days[2].insiders)
        // Only the 7e6 day reaches size class 1; 0.0 and 1e5 both stay at 0.
        assertEquals(listOf(0, 0, 1), days.map { it.sizeClass })
    }

    // 9. leadership: a free user who is not signed in gets the lock card
    @Test
    fun leadershipScreenShowsTheSignInLockToAFreeUser() {
        // A bare quote and no sign-in, so once loading ends the lock card must be set.
        val vc = app.open(StockLeadershipViewController().also { it.stockQuote = quote("AAPL") })
        waitFor { !vc.loading }
        assertTrue(vc.lockCard != null)
    }

    // 10. dividends and splits
    @Test
    fun dividendScreenShowsSummaryAndHistory() {
        val vc = app.open(StockDividendViewController().also { it.stockQuote = quote("AAPL") })
        waitFor { !vc.isLoading }
        assertTrue(vc.paysDividend)
        // Eight history entries are expected for the symbol from the harness data.
        assertEquals(8, vc.historyList.size)
    }

    @Test
    fun dividendsBeforeASplitAreAdjustedAndPaidQuarterly() {
        // Milliseconds in a day; the dividends and the split below are spaced 91 days apart.
        val day = 86_400_000L
        val start = 1_600_000_000_000L
        fun dividend(quarter: Int, value: Double) = StockDividend().also { it.date = Date(start + quarter * 91 * day); it.value = value }
        // A 1-to-4 split dated on quarter 3, so only the dividends of quarters 0 to 2 come before
        // it.
        val split = StockSplit().also { it.before = 1.0; it.after = 4.0; it.date = Date(start + 3 * 91 * day) }
        // Three payments of 0.8, then 0.2 from the split's date on; two of them share quarter 4's
        // date.
        val paid = listOf(dividend(0, 0.8), dividend(1, 0.8), dividend(2, 0.8), dividend(3, 0.2), dividend(4, 0.2), dividend(4, 0.2))
        // Worked: 0.8 × 1/4 = 0.2 for each pre-split payment, and the payment on the split date is
        // not divided again. Six inputs come out as five, so one of the two payments on quarter
        // 4's date is dropped by these calls.
        val adjusted = StockStatisticsUtil.sortedDividendList(StockStatisticsUtil.splitAdjustedDividendList(paid, listOf(split)))
        assertEquals(listOf(0.2, 0.2, 0.2, 0.2, 0.2), adjusted.map { it.value })
        // The 91-day spacing gives four payments a year.
        assertEquals(4, StockStatisticsUtil.dividendFrequency(adjusted))
    }

    // 11. earnings
    @Test
    fun stockEarningListComesWithSurprises() {
        val stockQuote = quote("AAPL")
        var done = false
        StockUtil.loadStockEarningEventList(stockQuote) { done = true }
        waitFor { done }
        // Eight events are expected, each with its period end before its report date and a
        // positive estimate.
        assertEquals(8, stockQuote.stockEarningEventList.size)
        assertTrue(stockQuote.stockEarningEventList.all { it.symbol == "AAPL" && it.periodEnding.before(it.date) && it.estimate > 0 })
    }

    @Test
    fun recentEarningsGroupTodayThenComingDaysThenPastDays() {
        // Seconds in a day; the map's keys are Unix times in seconds, written as strings.
        val day = 86_400L
        val today = Util.dateToday().time / 1000
        // Keys are yesterday, today, today+2, today+1 and today-2, plus a non-numeric key holding
        // a bare string, which must be skipped without failing.
        val groups = CellEarningStockList.toOrderedStockQuoteGroupList(mapOf("US" to mapOf(
            "${today - day}" to listOf("MSFT"), "$today" to listOf("AAPL", "TSLA"), "${today + 2 * day}" to listOf("NVDA"),
            "${today + day}" to listOf("AMZN"), "${today - 2 * day}" to listOf("JPM"), "not a time" to "KO")))
        // The asserted order is today, then +2, +1, -2, -1: coming days from the farthest inward,
        // past days from the oldest on.
        assertEquals(listOf(listOf("AAPL", "TSLA"), listOf("NVDA"), listOf("AMZN"), listOf("JPM"), listOf("MSFT")),
            groups.map { g -> g.stockQuoteList.map { it.symbol } })
        // The first group is named as today.
        assertEquals(Language.today, groups[0].groupName)
    }

    // 12. upcoming events of the portfolio and watchlist symbols
    @Test
    fun upcomingEventsLoadsThePortfolioAndWatchlistStocks() {
        val vc = app.open(HomeViewController.viewControllerById("upcomingEvents") as UpcomingEventsViewController)
        // Loading ends only after the portfolio and watchlist symbols have been fetched.
        waitFor { !vc.loading }
        // the default lists' stocks, without indexes and crypto, each loaded once
        assertEquals(vc.stockQuoteList.map { it.symbol }.distinct().size, vc.symbolCount)
        // The index symbol ^DJI must be absent while the listed stock is present.
        assertTrue("AAPL" in vc.stockQuoteList.map { it.symbol } && "^DJI" !in vc.stockQuoteList.map { it.symbol })
        assertTrue(vc.noteRowList.isNotEmpty())
    }

    @Test
    fun upcomingEventsKeepTheNextSixtyDaysGroupedByDay() {
        val now = Date()
        fun days(n: Int) = StockEventUtil.addDays(now, n)
        // Worked setup: an earning in 3 days, one in 90 days beyond the 60-day window, an
        // ex-dividend in 3 days, and an earning range that began yesterday and ends in 2 days.
        val earning = quote("AAPL").also { it.nextEarningDate = days(3) }
        val tooLate = quote("MSFT").also { it.nextEarningDate = days(90) }
        val exDividend = quote("KO").also { it.exDividendDate = days(3) }
        val underWay = quote("TSLA").also { it.nextEarningFromDate = days(-1); it.nextEarningToDate = days(2) }
        // The set names the held symbols, 60 is the window in days, and the quote with an earning
        // in 3 days is passed twice.
        val events = StockEventUtil.upcomingEventList(listOf(exDividend, earning, tooLate, underWay, earning), setOf("KO"), now, 60)
        val byDay = StockEventUtil.groupEventListByDay(events, now)
        // The range already under way forms its own day ahead of day 3, the 90-day earning is
        // dropped, and the repeated quote appears only once.
        assertEquals(listOf(listOf("TSLA"), listOf("AAPL", "KO")), byDay.map { day -> day.map { it.symbol } })
        // On the same day the earning sorts before the ex-dividend.
        assertEquals(listOf(StockEventType.Earning, StockEventType.ExDividend), byDay[1].map { it.type })
        // held is true only for the symbol in the set.
        assertEquals(listOf(false, true), byDay[1].map { it.held })
    }

    // 13. options: the chain of a stock, a call put on the watched list
    @Test
    fun optionChainLoadsAndAWatchedCallShowsInTheWatchedList() {
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        // Watchlist row, then the Options tab, then the add button, which pushes the option list
        // checked below.
        app.tap("AAPL")
        app.tap("Options")
        app.scrollTo("Add Stock Option")
        app.tap("Add Stock Option")
        val vc = app.top() as StockOptionListViewController
        waitFor { vc.stockOptionPairList.isNotEmpty() }
        // Eleven strikes are expected, so index 5 is the middle one.
        assertEquals(11, vc.stockOptionPairList.size)
        val pair = vc.stockOptionPairList[5]
        // the middle strike's call shows the last price, bid / ask and open interest / volume | IV the stand-in quotes (0 shows "N/A")
        val call = pair.stockOptionCall
        // Prices use two decimals, open interest an integer and volume no decimals, followed by
        // StockUtil's text for the implied volatility.
        app.waitForTexts("%.2f".format(call.lastTrade), "%.2f / %.2f".format(call.bid, call.ask),
            "%d / %.0f | %s".format(call.openInterest, call.volume, StockUtil.stockOptionImpliedVolatilityText(call.impliedVolatility)))
        pair.callSelected = true
        // Marking the call and then toggling it is what should put the call on the watched list
        // opened next.
        vc.toggleStockOptionCall(pair)

        val watched = app.open(StockOptionWatchedListViewController().also { it.stockSymbol = "AAPL" })
        waitFor { items<StockOption>(watched).isNotEmpty() }
        assertTrue(pair.stockOptionCall.optionSymbol in items<StockOption>(watched).map { it.optionSymbol })
    }

    // 13. with the server-side chain turned off by the server's settings, the chain loads through loadYdataUrl
    @Test
    fun optionChainLoadsThroughTheFeedWhenTheServerTurnsTheServerSideChainOff() {
        // Sets the value only in the harness data; the app picks it up on its next settings check.
        app.server!!.data.documents["setting/gateServerSideStockOption"] = "false"
        // the start asked already; the next ask may come 5 minutes on
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        // Calls the check directly instead of waiting for the app to run it, then waits until the
        // flag has turned off.
        BaseSetting.checkForUpdate()
        waitFor { !Setting.instance.gateServerSideStockOption }
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        app.tap("AAPL")
        app.tap("Options")
        app.scrollTo("Add Stock Option")
        app.tap("Add Stock Option")
        val vc = app.top() as StockOptionListViewController
        // changeExpireDate can only offer the expiries once they have loaded.
        waitFor { vc.expireDateList.isNotEmpty() }
        // the title bar's calendar button (an icon) opens the expiries; the user picks the second
        vc.changeExpireDate()
        // The second expiry's row is found by its date text in yyyy-MM-dd form.
        app.tap(StockUtil.stockOptionExpireDateText(vc.expireDateList[1], "yyyy-MM-dd"))
        waitFor { vc.stockOptionPairList.isNotEmpty() }
        val pair = vc.stockOptionPairList[3]
        app.waitForTexts("%.2f".format(pair.strikePrice), "%.2f / %.2f".format(pair.stockOptionCall.bid, pair.stockOptionCall.ask))
        // Switches the shared setting back on at the end of the test.
        Setting.instance.gateServerSideStockOption = true
    }

    @Test
    fun optionsPairCallAndPutOfAStrikeInStrikeOrder() {
        fun option(symbol: String, type: StockOptionType, strike: Double) =
            StockOption().also { it.optionSymbol = symbol; it.stockOptionType = type; it.strikePrice = strike }
        // The input is shuffled: 210 call, 200 put, 210 put, 200 call; the pairs must come out by
        // ascending strike, each with its call and its put.
        val pairs = StockOptionPair.buildStockOptionPair(listOf(option("AAPL270115C00210000", StockOptionType.Call, 210.0),
            option("AAPL270115P00200000", StockOptionType.Put, 200.0), option("AAPL270115P00210000", StockOptionType.Put, 210.0),
            option("AAPL270115C00200000", StockOptionType.Call, 200.0)))
        assertEquals(listOf(200.0, 210.0), pairs.map { it.strikePrice })
        assertEquals(listOf("AAPL270115C00200000", "AAPL270115P00200000"), listOf(pairs[0].stockOptionCall.optionSymbol, pairs[0].stockOptionPut.optionSymbol))
        assertEquals(listOf("AAPL270115C00210000", "AAPL270115P00210000"), listOf(pairs[1].stockOptionCall.optionSymbol, pairs[1].stockOptionPut.optionSymbol))
    }

    // 8. ownership and insiders of AAPL, from the watchlist's row
    @Test
    fun ownershipTabAndInsiderListsShowTheHoldersAndSales() {
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        app.tap("AAPL")
        app.tap("Ownership")
        // Scrolls until both holders' names and their percentages have shown on the Ownership tab.
        app.scrollTo("Vanguard Group Inc.", "8.50%", "SPDR S&P 500 ETF Trust", "1.10%")
        val detail = app.top() as StockQuoteDetailViewController
        // pushed as the detail screen's section headers push them (those sections are not on the tab shown here)
        app.open(InsiderTradingListViewController().also { it.stockQuote = detail.stockQuote })
        app.waitForTexts("Tim Cook", "Luca Maestri", "S-Sale")
        app.open(InsiderTransactionListViewController().also { it.stockQuote = detail.stockQuote })
        app.waitForTexts("Arthur D. Levinson", "Sale at price")
        app.open(SecFilingListViewController().also { it.stockQuote = detail.stockQuote })
        app.waitForTexts("Apple Inc. Quarterly report", "10-Q", "8-K")
        // a filing without links opens the list of the filings' links (the stand-in's filings all link to EDGAR)
        detail.stockQuote.secFilingList[0].also { it.url = ""; it.edgarUrl = "" }
        // The tapped title is expected to be that first filing, so its tap has no URL to open and
        // falls back to the list of links.
        app.tap("Apple Inc. Current report: results of operations")
        waitFor { app.top() is SecFilingUrlListViewController }
        app.waitForTexts("Apple Inc. Annual report", "Apple Inc. Quarterly report")
    }

    // 7. statements, metric history, dividend yield and the ETF comparison read the stand-in's units
    @Test
    fun statementMetricHistoryDividendAndEtfComparisonShowValues() {
        val aapl = app.server!!.data.symbol("AAPL")!!
        app.open(StockFinancialStatementViewController().also { it.stockQuote = quote("AAPL") })
        // The revenue shows in billions with two decimals.
        app.waitForTexts("Revenue", "391.00B", "Net Income")
        app.open(StockMetricHistoryViewController().also { it.stockQuote = quote("MSFT") })
        // Locale.US keeps the decimal separator a dot whatever the test machine's locale, matching
        // the screen's growth percent.
        app.waitForTexts("%.2f%%".format(java.util.Locale.US, app.server!!.data.growth(app.server!!.data.symbol("MSFT")!!) * 100))
        app.open(StockDividendViewController().also { it.stockQuote = quote("AAPL") })
        // The yield text is 0.96 divided by the server's last close, shown as a percent.
        app.waitForTexts("%.2f%%".format(java.util.Locale.US, 0.96 / app.server!!.data.last(aapl).close * 100))
        app.open(StockEtfComparisonViewController().also { it.symbolList = listOf("SPY", "AAPL") })
        // scrollTo keeps scrolling until both texts have been found.
        app.scrollTo("United States 100.00%", "AAPL ")
    }

    // 7. Key Statistics: the book value a share is the latest statement's equity over the shares; P/B the price over it
    @Test
    fun keyStatisticsBookValueIsTheStatementsEquityAShare() {
        val data = app.server!!.data
        val aapl = data.symbol("AAPL")!!
        app.openDetail("AAPL")
        app.menu(Language.stockActionKeyStatistics)
        app.waitFor { app.top() is StockExtendedInfoListViewController }
        val shown = mutableMapOf<String, String>()
        val titles = listOf(Language.stockFinancialPriceToBook, Language.stockFinancialBookValue)
        // Pairs each text with the one after it and records the value under each wanted title; if
        // either is still missing it scrolls once and polls again, with earlier finds kept in
        // shown.
        app.waitFor { app.texts().zipWithNext().forEach { (title, value) -> if (title in titles) shown[title] = value }; shown.size == 2 || run { app.scroll(); false } }
        // Row 0 of the MRQ financial rows gives the equity, which is divided by the symbol's
        // shares.
        val book = server.V1Stock(data).financialRows(aapl, "MRQ")[0]["equity"] as Double / aapl.shares
        val day = data.last(aapl)
        val priceToBook = shown.getValue(Language.stockFinancialPriceToBook).toDouble()
        // P/B passes if it is within 0.01 of close over book, or anywhere between the day's low
        // and high over book, for a price taken during the day.
        assertTrue(Math.abs(priceToBook - day.close / book) < 0.01 || priceToBook in day.low / book - 0.01..day.high / book + 0.01)
        // The 0.006 tolerance covers the value shown with two decimals.
        assertEquals(book, shown.getValue(Language.stockFinancialBookValue).toDouble(), 0.006)
    }

    // 26, 27, 9: an entitled user, signed in by email, gets the gated research
    @Test
    fun entitledUserGetsCongressEconomyAndLeadershipUnlocked() {
        app.signUp("ann@example.com", "Ann")
        var done = false
        // The signin callback must have fired before the current user's id is read.
        User.signin("ann@example.com", "secret1") { done = true }
        waitFor { done }
        val uid = User.currentUser.userId
        // the Firebase session of that user, its ID token a JWT naming it
        val payload = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\"}".toByteArray())
        FirebaseAuth.getInstance().signInForTests(uid, idToken = "h.$payload.s")
        // The entitlement is keyed by the same uid that the token names.
        app.server!!.data.entitlements[uid] = mapOf("level" to "plus")
        // unlocked, the feed shows its filters (a locked one shows the lock card instead)
        app.open(HomeViewController.viewControllerById("congressTrading") as BaseViewController)
        app.waitForTexts("CHAMBER", "Senate")
        app.open(HomeViewController.viewControllerById("economy") as BaseViewController)
        app.scrollTo("Show rates", "Medium + High")
        // the leadership card draws its rows on a canvas, so no text view shows them
        val leadership = app.open(StockLeadershipViewController().also { it.stockQuote = quote("MSFT") })
        waitFor { !leadership.loading }
        // Unlocked means no lock card and a card view that was built.
        assertTrue(leadership.lockCard == null && leadership.cardView != null)
    }

    // 7. the financials' expand / collapse action opens every row to its chart (142 high), as a tap opens one
    @Test
    fun financialsExpandActionExpandsEveryRow() {
        app.openDetail("AAPL", "Financials")
        app.openFinancials()
        app.waitForTexts("Total Revenue")
        app.later()
        app.menu(Language.stockFinancialToggleExpandCollapse)
        // Each visible row's height, converted from pixels to dp by the display density and
        // rounded.
        fun heights() = app.shown<CellStockFinancialItem>().map { Math.round(it.height / it.resources.displayMetrics.density) }
        // More than two rows must be visible, and every one must be 142 dp.
        app.waitFor { heights().size > 2 && heights().all { it == 142 } }
    }

    @Test
    fun recentEarningsKeepEveryListOfADay() {
        // two report times on one day (the stand-in's coming reports at 21:00, past ones at 0:00): both lists show
        val today = Util.dateToday().time / 1000
        // Today and one hour later are two keys on the same day; they merge into one group and
        // keep their order.
        val groups = CellEarningStockList.toOrderedStockQuoteGroupList(mapOf("US" to mapOf("$today" to listOf("AAPL"), "${today + 3600}" to listOf("TSLA"))))
        assertEquals(listOf(listOf("AAPL", "TSLA")), groups.map { g -> g.stockQuoteList.map { it.symbol } })
    }
}
