/*
 * Drives the app's portfolio screens and utilities through an AppHarness under Robolectric. The
 * tests cover watchlists, symbol categories, transactions, cash, realized gains, wash-sale
 * requests, export, currencies and list actions. Each test gets a fresh harness from start and
 * shuts it down in stop, and most seed Portfolio.instanceAll with a portfolio from the portfolio
 * helper before opening a screen. Navigation keeps one order: a show call, then app.later(), then
 * app.top() cast to the expected controller, whose fields are filled before saveButtonClicked.
 * Assertions read either the model objects or the texts the harness finds on screen, using waitFor
 * wherever loading is asynchronous.
 */
package com.alvelia.stock

import android.content.Intent
import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Portfolio jobs: watchlists, symbol organisation, portfolios, transactions and cash, portfolio reports. */
@RunWith(RobolectricTestRunner::class)
class PortfolioJobsTest {

    /**
     * Rebuilt for every test in start, so no screen stack or activity carries over from one test
     * to the next.
     */
    private lateinit var app: AppHarness
    private lateinit var home: HomeViewController

    @Before
    fun start() {
        app = AppHarness()
        // The harness's activity starts with the home controller at its root; the export test
        // reads its activity to catch the chooser intent.
        home = app.activity.rootViewController as HomeViewController
    }

    @After
    fun stop() = app.stop()

    /**
     * Turns a yyyy-MM-dd text into the app's date type, so the trade dates below read as plain
     * strings.
     */
    private fun day(text: String) = Util.dateParse(dateFormatterByFormat("yyyy-MM-dd"), text)

    /** A portfolio of [symbol] with the given (type, quantity, price, date) trades and a 10,000 deposit. */
    private fun portfolio(symbol: String, vararg trades: Triple<StockTransactionType, Double, Pair<Double, String>>): Portfolio {
        // Every portfolio built here is named Test and priced in USD; the export test expects Test
        // as the first line of the CSV.
        val portfolio = Portfolio().apply { name = "Test"; currency = "USD" }
        // The 10,000 deposit is the starting cash that the cash assertions below count from.
        Portfolio.addPortfolioCashTransaction(CashTransactionType.Deposit, 10_000.0, day("2024-01-02"), portfolio)
        val stock = PortfolioStock().apply { this.symbol = symbol }
        for ((type, quantity, priceDate) in trades) {
            // Each trade's price and date travel as a Pair inside the Triple, so priceDate.first
            // is the price and priceDate.second is the date text.
            Portfolio.addPortfolioStockTransaction(type, quantity, priceDate.first, day(priceDate.second), stock)
        }
        // The stock is attached only after all its transactions are added, so the portfolio never
        // holds a half-built holding.
        portfolio.portfolioStockList.add(stock)
        return portfolio
    }

    @Test
    fun watchlistNewListIsStoredAndOpensWithItsSymbols() {
        val list = app.open(StockWatchlistListViewController())
        list.createNewWatchlist(" Tech:Giants ")
        // The new list is taken as the last of all watchlists, which relies on createNewWatchlist
        // appending it.
        val created = StockWatchlist.instanceAll.last()
        // The test expects the typed name to be trimmed and its colon turned into a dash.
        assertEquals("Tech-Giants", created.name)
        created.symbolList.addAll(listOf("aapl", "MSFT"))

        list.showStockGroupListViewController(created)
        app.later()
        // The expected order AAPL then MSFT shows that the lower-case aapl is stored and shown in
        // upper case.
        val stocks = app.top() as StockWatchlistStockListViewController
        assertEquals(listOf("AAPL", "MSFT"), stocks.availableStockQuoteList.map { it.symbol })
    }

    @Test
    fun watchlistOfAFreeUserTakesEachSymbolOnceAndNonePastEighty() {
        // 79 symbols leave room for exactly one more under the free limit.
        val watchlist = StockWatchlist().apply { name = "Full"; symbolList = MutableList(79) { "S$it" } }
        val stocks = app.open(StockWatchlistStockListViewController().apply { stockWatchlist = watchlist })
        // The limit applies only when the app is not premium, so the test first confirms the free
        // state.
        assertFalse(InApp.isPremiumApp)
        stocks.processAddedStockQuote(StockQuote.create("XOM"))
        stocks.processAddedStockQuote(StockQuote.create("XOM"))
        // The second XOM is a duplicate and is not added, so XOM brings the list to 80 and no
        // further.
        assertEquals(80, watchlist.symbolList.size)
        stocks.processAddedStockQuote(StockQuote.create("JPM"))
        // JPM would be the 81st symbol and is refused, so the list still ends with S78 and XOM.
        assertEquals(listOf("S78", "XOM"), watchlist.symbolList.takeLast(2))
    }

    @Test
    fun symbolCategoryGathersTheSymbolsFiledUnderIt() {
        val list = app.open(SymbolCategoryListViewController())
        val category = list.symbolCategoryList.first()
        // Filing XOM under the first category is what makes it appear in that category's stock
        // list and on a fresh quote.
        SymbolCategoryMap.save("XOM", category.symbolCategoryId)

        val stocks = app.open(SymbolCategoryStockListViewController().apply { symbolCategory = category })
        assertTrue(stocks.availableStockQuoteList.any { it.symbol == "XOM" })
        val quote = StockQuote.create("XOM").also { SymbolCategoryMap.loadStockQuoteCategory(it) }
        assertEquals(category.symbolCategoryId, quote.symbolCategory.symbolCategoryId)
    }

    @Test
    fun comparisonPickerOpenedForThePortfolioIsRecreatedForThePortfolio() {
        val picker = app.open(StockComparisonSelectViewController().apply { comparisonTarget = ComparisonTarget.Portfolio })
        // recreateBlock must carry the comparison target, or a recreated picker would fall back to
        // its default target.
        val recreated = picker.recreateBlock()!!.invoke() as StockComparisonSelectViewController
        assertEquals(ComparisonTarget.Portfolio, recreated.comparisonTarget)
    }

    @Test
    fun transactionsGroupedByCurrencyMakeOneLabelledGroupPerPortfolioCurrency() {
        fun trade(currency: String) = StockTransaction().apply { symbol = "MSFT"; quantity = 1.0; tradePrice = 10.0; portfolioCurrency = currency }
        // The two USD trades share one group and EUR forms a second, and the groups keep the order
        // each currency first appears.
        val groups = StockTransactionGroup.groupList(listOf(trade("USD"), trade("EUR"), trade("USD")), StockTransactionGroupType.Currency, "USD", ValueType.Count)
        assertEquals(listOf("USD" to 2, "EUR" to 1), groups.map { it.text to it.stockTransactionList.size })
    }

    @Test
    fun portfolioListCalculatesHoldingsAndCash() {
        val portfolio = portfolio("MSFT",
            Triple(StockTransactionType.Buy, 10.0, 200.0 to "2026-02-01"),
            Triple(StockTransactionType.Sell, 4.0, 250.0 to "2026-03-01"))
        // replaceWith swaps the shared list of all portfolios, so the list screen shows only this
        // portfolio.
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        app.open(PortfolioListViewController())
        // The figures are filled in asynchronously once the list opens, so the test waits until
        // cost is set.
        app.waitFor { portfolio.cost > 0 }
        assertEquals(6.0, portfolio.portfolioStockList[0].quantity, 1e-9)
        // 6 shares are left at 200 each, giving 1,200; the sale of 4 at 250 realizes 4 × 50 = 200.
        assertEquals(1_200.0, portfolio.cost, 1e-6)
        assertEquals(200.0, portfolio.realizedGain, 1e-6)
        // 10,000 deposit - 10 bought @ 200 + 4 sold @ 250
        assertEquals(9_000.0, portfolio.cash, 1e-6)
    }

    @Test
    fun stockAndCashTransactionsAreAddedThroughTheirForms() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"))
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        val holdings = app.open(PortfolioStockListViewController().apply { this.portfolio = portfolio })

        holdings.showStockTransactionAddViewController()
        app.later()
        val add = app.top() as StockTransactionAddViewController
        add.symbol = "JPM"
        // The symbol is set both on the controller and in its text field, as the form reads them
        // separately.
        add.textFieldSymbol.txt = "JPM"
        add.textFieldQuantity.txt = "5"
        add.textFieldTradePrice.txt = "150"
        add.saveButtonClicked()
        // portfolioStockBySymbol finds the JPM holding that the save created, and it holds a
        // single transaction.
        val jpm = portfolio.portfolioStockBySymbol("JPM")!!.transactionList.single()
        // No type was picked in the form, so the saved trade takes Buy.
        assertEquals(StockTransactionType.Buy, jpm.transactionTypeId)
        assertEquals(5.0 * 150.0, jpm.quantity * jpm.tradePrice, 1e-9)

        holdings.showCashTransactionListViewController()
        app.later()
        (app.top() as CashTransactionListViewController).showCashTransactionAddViewController()
        app.later()
        val cash = app.top() as CashTransactionAddViewController
        cash.textFieldAmount.txt = "2500"
        cash.saveButtonClicked()
        // The expected 12,500 is the 10,000 deposit plus the 2,500 entered, so the trades add
        // nothing to this figure.
        assertEquals(12_500.0, PortfolioUtil.calculatePortfolioCash(portfolio), 1e-9)
    }

    @Test
    fun aShortSaleCoveredLowerShowsItsGainOnTheRealizedScreen() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"))
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        val list = app.open(PortfolioListViewController())
        app.waitFor { portfolio.cost > 0 }
        list.showPortfolioStockListViewController(portfolio)
        app.later()
        val holdings = app.top() as PortfolioStockListViewController
        // Each pass opens a fresh add form, enters 10 JPM at the given price and picks the
        // transaction type from the type chooser by its label.
        for ((type, price) in listOf(Language.stockLabelSellShort to "50", Language.stockLabelBuyToCover to "40")) {
            holdings.showStockTransactionAddViewController()
            app.later()
            val add = app.top() as StockTransactionAddViewController
            add.symbol = "JPM"
            add.textFieldSymbol.txt = "JPM"
            add.textFieldQuantity.txt = "10"
            add.textFieldTradePrice.txt = price
            app.tap(Language.stockTransactionType)
            app.later()
            app.tap(type)
            app.later()
            add.saveButtonClicked()
            app.later()
        }
        // both the short (without the cover matched) and the cover itself carry a cost of 400
        app.waitFor { portfolio.realizedCost > 0 }

        // The realized screen is opened only after realizedCost is set, so its gain row shows the
        // calculated value.
        holdings.showPortfolioRealizedStockListViewController()
        app.later()
        app.waitForTexts(Language.stockRealizedGain)
        // The realized-gain row is found by its label among the name and value rows, and its value
        // text is compared.
        val gain = app.shown<NameValueView>().single { it.labelName.text.toString() == Language.stockRealizedGain }.labelValue
        // sold short 10 @ 50, covered 10 @ 40
        assertEquals(Util.groupingNumberFormat(100.0), gain.text.toString())
    }

    @Test
    fun aSaleDaysTotalOnTheAllTransactionsScreenIsItsProceedsLessCommission() {
        val portfolio = portfolio("MSFT",
            Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"),
            Triple(StockTransactionType.Sell, 4.0, 250.0 to "2024-03-01"))
        // The commission is set on the sale, the second transaction, after the helper has built
        // the trades.
        portfolio.portfolioStockList[0].transactionList[1].commission = 10.0
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        // The test opens the holdings screen only to reach the list of all transactions from it.
        app.open(PortfolioStockListViewController().apply { this.portfolio = portfolio }).showPortfolioTransactionListViewController()
        app.later()
        // 4 sold @ 250 bring 1,000 less the commission of 10
        app.waitForTexts("1  \u03a3  ${Util.abbrTextOfFloat(990.0)}")
    }

    @Test
    fun aStockCopiedToAnotherPortfolioKeepsItsTransactionsThereWhenTheOriginalGetsMore() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"))
        val other = Portfolio().apply { name = "Other"; currency = "USD" }
        Portfolio.instanceAll.replaceWith(listOf(portfolio, other))
        val holdings = app.open(PortfolioStockListViewController().apply { this.portfolio = portfolio })
        holdings.showStockTransactionListViewController(portfolio.portfolioStockList[0])
        app.later()
        // The copy action asks for a target portfolio, and tapping Other completes the copy.
        app.menu(Language.stockActionCopyToPortfolio)
        app.later()
        app.tap("Other")
        app.later()
        (app.top() as StockTransactionListViewController).showStockTransactionAddViewController()
        app.later()
        val add = app.top() as StockTransactionAddViewController
        add.textFieldQuantity.txt = "5"
        add.textFieldTradePrice.txt = "150"
        add.saveButtonClicked()
        app.later()
        // The original now holds its first buy plus the new one.
        assertEquals(2, portfolio.portfolioStockList[0].transactionList.size)

        app.open(PortfolioStockListViewController().apply { this.portfolio = other }).showStockTransactionListViewController(other.portfolioStockList[0])
        app.later()
        app.waitFor { app.shown<CellStockTransaction>().isNotEmpty() }
        // The copy in Other still shows one transaction, so it was not changed by the trade added
        // to the original.
        assertEquals(1, app.shown<CellStockTransaction>().size)
    }

    @Test
    fun currencyPickerNamesEachCurrencyAndTheEditorRefusesOneInUse() {
        val list = app.open(CurrencyListViewController())
        list.showCurrencyEditViewController()
        app.later()
        val editor = app.top() as CurrencyEditViewController
        editor.showCurrencySelectViewController()
        app.later()
        app.waitForTexts("USD - US Dollar", "EUR - Euro", "INR - Indian Rupee")
        app.tap("INR - Indian Rupee")
        editor.textFieldSymbol.txt = "Rs"
        editor.saveButtonClicked()

        // Saving INR is refused with an alert that asks for valid data, and no INR currency is
        // stored.
        assertEquals(Language.messageInputValidData, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(Currency.findById("INR"))
        // Formatting still works for INR without a stored record: the sign comes before the symbol
        // and the amount is grouped with two decimals.
        assertEquals("-₹1,234.50", Currency.currencyText(-1234.5, "INR"))
        // The start loads the rates from the server's currencyRateList.
        app.waitFor { CurrencyUtil.currencyConvert(100.0, "USD", "EUR") == 92.5 }
    }

    @Test
    fun realizedGainMatchesSellsFirstInFirstOutWithCommissions() {
        val stock = portfolio("MSFT",
            Triple(StockTransactionType.Buy, 10.0, 5.0 to "2024-02-01"),
            Triple(StockTransactionType.Buy, 10.0, 6.0 to "2024-02-05"),
            Triple(StockTransactionType.Sell, 15.0, 8.0 to "2024-03-01")).portfolioStockList[0]
        stock.transactionList[0].commission = 2.0
        stock.transactionList[2].commission = 1.0
        stock.stockQuote = StockQuote.create("MSFT").apply { lastTrade = 7.0 }
        // The holding is calculated as of the day after the sale, with the last trade price of 7
        // set on its quote.
        PortfolioUtil.calculatePortfolioStock(stock, day("2024-03-02"), false, false)

        val sell = stock.transactionList[2]
        // the first lot whole (50 + its commission 2), then 5 of the second (30)
        assertEquals(82.0, sell.realizedCost, 1e-9)
        // The proceeds of 120, less the matched cost of 82 and the sale's own commission of 1,
        // give a gain of 37.
        assertEquals(15 * 8.0 - 82.0 - 1.0, sell.realizedGain, 1e-9)
        assertEquals(5.0, stock.quantity, 1e-9)
        // The 5 shares left over come from the second lot at 6, so they cost 30.
        assertEquals(30.0, stock.cost, 1e-9)
    }

    @Test
    fun washSaleScreenChecksAllPortfoliosWithTheServer() {
        Portfolio.instanceAll.replaceWith(listOf(portfolio("MSFT",
            Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"),
            Triple(StockTransactionType.Sell, 10.0, 150.0 to "2024-03-01"))))
        val list = app.open(PortfolioListViewController())
        list.showPortfolioWashSaleViewController()
        app.later()
        val washSale = app.top() as PortfolioWashSaleViewController
        // The check runs against the server, so the test waits until loading ends before it reads
        // the result.
        app.waitFor { !washSale.loading }
        assertEquals(false, washSale.failed)
        // Buying at 200 and selling at 150 loses money, yet the server reports no wash sale for
        // this portfolio.
        assertEquals(Language.washSaleNone, washSale.messageText)
    }

    @Test
    fun washSaleRequestLeavesOutPortfoliosAndReadsIdenticalGroups() {
        val taxable = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"),
            Triple(StockTransactionType.Buy, 0.0, 200.0 to "2024-02-02"))
        val leftOut = portfolio("JPM", Triple(StockTransactionType.Buy, 5.0, 150.0 to "2024-02-01"))
        // Each portfolio is paired with a kind by its position in the second list, and the call's
        // result is non-null here.
        val request = PortfolioWashSaleUtil.requestParamsForPortfolioList(listOf(taxable, leftOut),
            listOf(PortfolioWashSaleKind.Taxable, PortfolioWashSaleKind.LeftOut), "2024-03-01")!!
        val sent = request["portfolioList"] as List<*>
        // Only the taxable portfolio is sent; the one marked LeftOut is dropped from the request.
        assertEquals(1, sent.size)
        // Of the taxable portfolio's two buys, only one reaches the request, so the zero-quantity
        // buy is not sent.
        assertEquals(1, ((sent[0] as Map<*, *>)["transactionList"] as List<*>).size)

        val groups = listOf(listOf("SPY", "VOO"), listOf("GOOG", "GOOGL"))
        val text = PortfolioWashSaleUtil.textFromIdenticalGroupList(groups)
        // Writing the groups to text and reading them back returns the same groups.
        assertEquals(groups, PortfolioWashSaleUtil.identicalGroupListFromText(text))
        // The test expects the parser to upper-case symbols, drop the repeated SPY, and ignore
        // qqq, which has no partner.
        assertEquals(listOf(listOf("SPY", "VOO")), PortfolioWashSaleUtil.identicalGroupListFromText(" spy = voo = SPY, qqq "))
    }

    @Test
    fun portfolioExportWritesTheHoldingsToTheSharedCsvFile() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2026-02-01"))
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        val list = app.open(PortfolioListViewController())
        app.waitFor { portfolio.cost > 0 }
        list.showPortfolioStockListViewController(portfolio)
        app.later()
        (app.top() as PortfolioStockListViewController).showPortfolioExportViewController()
        app.later()
        val export = app.top() as PortfolioExportViewController
        // The second section's row is the CSV option, and invoking its selection block starts the
        // export.
        val csvRow = export.viewForItemInSection(export.sectionList[1]) as CellTopBottom
        csvRow.cellSelectedBlock!!.invoke()
        app.later()

        val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "portfolio.csv")
        // A leading byte-order mark is removed before comparing, then the portfolio name and the
        // column header are checked.
        assertEquals(listOf("Test", "symbol,quantity,marketValue,cost,gain,gain %"), file.readLines().take(2).map { it.removePrefix("\uFEFF") })
        // The data row starts with the symbol and the quantity shown to two decimals.
        assertTrue(file.readLines()[2].startsWith("MSFT,10.00,"))
        // The export ends by starting a chooser intent for sharing the file.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home.requireActivity()).nextStartedActivity.action)
    }

    @Test
    fun iconPickersEmptySlotTakesNoTap() {
        val list = app.open(SymbolCategoryListViewController())
        app.later()
        list.showSymbolCategoryEditViewController()
        app.waitFor { app.top() is SymbolCategoryEditViewController }
        app.later()
        app.tap(TextUtil.textPrefixEdit(Language.icon))
        app.waitFor { app.top() is IconSelectViewController }
        // the last row holds 3 of its 6 slots: a tap on an empty one leaves the picker open
        app.scrollTo("\uea87")
        // Index 5 is the sixth slot of the row that holds this icon, one of the row's empty slots.
        app.shown<CellFloatLabelIconRow>().single { "\uea87" in it.itemList }.itemViewList[5].performClick()
        // The harness is idled so any screen change the tap caused would already show.
        app.idle()
        assertTrue(app.top() is IconSelectViewController)
    }

    @Test
    fun positionListShowsAHoldingAddedWhileItIsOpen() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2026-02-01"))
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        val list = app.open(PortfolioListViewController())
        app.waitFor { portfolio.cost > 0 }
        list.showPortfolioPositionListViewController(portfolio)
        app.later()
        (app.top() as PortfolioPieListViewController).showPortfolioPositionListViewController(PortfolioStockGroupType.Symbol)
        app.waitForTexts("MSFT")

        val jpm = PortfolioStock().apply { symbol = "JPM" }
        // The new holding is added to the model while the position list is open, with no screen of
        // its own.
        Portfolio.addPortfolioStockTransaction(StockTransactionType.Buy, 5.0, 150.0, day("2026-02-02"), jpm)
        portfolio.portfolioStockList.add(jpm)
        // Reloading the portfolio list must reach the open position list, which then shows JPM
        // next to MSFT.
        list.reloadData()
        app.waitForTexts("MSFT", "JPM")
    }

    @Test
    fun portfolioSavedToTheMainWatchlistLeavesNoLoadingOverlay() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2026-02-01"))
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        app.open(PortfolioStockListViewController().apply { this.portfolio = portfolio }).showPortfolioExportViewController()
        app.later()
        app.tap(Language.portfolioSaveToMainWatchlist)
        // Saving asks for confirmation, and the latest dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        app.later()
        assertEquals(listOf("MSFT"), StockWatchlist.getMainStockWatchlist().symbolList)
        // No loading text may stay on screen once the save finishes.
        assertFalse(app.texts().contains(Language.loadingEllipsis))
    }

    @Test
    fun currencyDraggedTwoRowsStaysWhereItWasDropped() {
        val list = app.open(CurrencyListViewController())
        app.waitForTexts("$ - USD", "€ - EUR", "£ - GBP")
        val rows = listOf("$ - USD", "€ - EUR", "£ - GBP")
        val rv = list.recyclerView
        // Finds the adapter position of the visible row that shows the given text.
        fun position(text: String) = (0 until rv.childCount).map { rv.getChildAt(it) }.first { app.texts(it).contains(text) }.let { rv.getChildAdapterPosition(it) }
        val usd = position("$ - USD")
        val holder = rv.findViewHolderForAdapterPosition(usd)!!
        // USD dragged below GBP, one row a step, as the drag helper reports it
        for (p in usd until usd + 2) list.sectionedAdapter.onItemMoved(rv, holder, p, holder, p + 1, 0, 0)
        // Completing the move is the step expected to store the new order.
        list.sectionedAdapter.onItemMoveComplete()
        // The cached currencies are cleared, so the reload reads the order from storage rather
        // than from memory.
        Currency.instanceReset()
        list.reloadData()
        // USD, dragged two rows down, must now come after EUR and GBP.
        app.waitFor { app.texts().filter { it in rows } == listOf("€ - EUR", "£ - GBP", "$ - USD") }
    }

    @Test
    fun aSignedInUsersCurrencySymbolEditShowsInTheList() {
        // This edit is made by a signed-in user, unlike the other currency tests.
        app.signUp("currency@example.com", "Currency")
        app.open(CurrencyListViewController())
        app.tap("€ - EUR")
        app.later()
        val editor = app.top() as CurrencyEditViewController
        editor.textFieldSymbol.txt = "EU€"
        editor.saveButtonClicked()
        // The list row is expected to show the edited symbol in front of the code.
        app.waitForTexts("EU€ - EUR")
    }

    @Test
    fun comparisonExpandedByItsHeaderOpensItsChartWhenTapped() {
        val portfolio = portfolio("MSFT", Triple(StockTransactionType.Buy, 10.0, 200.0 to "2024-02-01"))
        Portfolio.instanceAll.replaceWith(listOf(portfolio))
        val holdings = app.open(PortfolioStockListViewController().apply { this.portfolio = portfolio })
        app.scrollTo(Language.comparison)
        // The comparison section starts collapsed, and its expand view opens it.
        app.shown<CellSectionComparison>().single().viewExpand.performClick()
        // The list is scrolled on each wait so the chart, laid out once expanded, comes into view.
        app.waitFor { app.scroll(); app.shown<StockComparisonPageChartView>().isNotEmpty() }
        app.shown<StockComparisonPageChartView>().first().performClick()
        // Tapping the chart adds a chart screen to the holdings screen's fragment manager.
        app.waitFor { holdings.parentFragmentManager.fragments.any { it is DataChartViewController } }
    }

    @Test
    fun portfolioMapsIncreaseActionEnlargesTheMap() {
        // Starting from size 5, one press of the increase action should give exactly 6.
        Setting.instance.portfolioVisualSizeId = 5
        app.open(PorfolioListMapViewController())
        app.menu(Language.visualItemIncreaseMapSize)
        assertEquals(6, Setting.instance.portfolioVisualSizeId)
    }
}
