/*
 * Walks editor and picker screens through AppHarness and checks both what they show and what they
 * store: the stock screen editor's range criterion, field groups and general rows, chart settings
 * after an indicator is added, the quick search pick, a holding's profits in its transaction list,
 * and the note's calculator insert. Shared lists such as StockScreen.instanceAll and
 * Setting.instance persist between tests, so editHighVolumeStocks reseeds the screens first. Many
 * checks read app.waitForTexts as an ordered list of shown texts and take the text after a row's
 * name as its value.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editors and pickers: the screen editor's criteria and exchange, chart settings, Quick Search, a holding's transactions. */
@RunWith(RobolectricTestRunner::class)
class EditorJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Opens the screen editor of the starter screen "High Volume Stocks" (volume:[500K,10M] on NYSE) from the drawer's Stock Screener. */
    private fun editHighVolumeStocks() {
        // the starter screens as a first start has them (the list is kept in memory from test to test)
        StockScreen.instanceAll.replaceWith(StockScreen.defaultMainStockScreenList())
        // Opened from the home screen's controller table by id, then the starter screen's row
        // button opens its editor.
        app.open(HomeViewController.viewControllerById("stockScreener"))
        app.waitForTexts("High Volume Stocks")
        app.shown<CellLabelImageButton>().first { it.label.text == "High Volume Stocks" }.imageButton.performClick()
        app.waitFor { app.top() is StockScreenViewController }
        app.waitForTexts("volume", "500K", "10M", "NYSE")
        app.later()
    }

    @Test
    fun screenWithARangeCriterionOpensTakesATypedValueAndAPickedField() {
        editHighVolumeStocks()
        // single fails unless the screen has exactly one range row; textFieldTo is its upper
        // bound.
        val field = app.shown<CellRangeTextField>().single().textFieldTo
        // as a tap on the field and typing do
        field.requestFocus()
        field.setText("20M")
        app.idle()
        // Typing alone updates the stored criterion: volume:[500K,10M] becomes volume:[500K,20M].
        assertEquals(listOf("volume:[500K,20M]"), StockScreen.instanceAll.first { it.name == "High Volume Stocks" }.criteriaList)
        app.tap(TextUtil.textPrefixAdd(Language.stockScreenCriteria))
        // Rows exist only while on screen, so the list is scrolled until price is shown before
        // tapping.
        app.scrollTo("price")
        app.tap("price")
        app.waitFor { app.top() is StockScreenViewController }
        // the picked field's row shows the range of the data set's prices, the typed value stays
        app.waitForTexts("volume", "500K", "20M", "price")
        assertEquals(2, app.shown<CellRangeTextField>().size)
        // The picked field is appended as the second criterion, after volume.
        assertTrue(StockScreen.instanceAll.first { it.name == "High Volume Stocks" }.criteriaList[1].startsWith("price:["))
    }

    @Test
    fun indicatorFieldsAreListedUnderIndicatorsAndCandlesticksUnderTheirPatterns() {
        editHighVolumeStocks()
        val screen = app.top() as StockScreenViewController
        // a field list holding an indicator group and a candlestick group
        screen.populateStockScreenFieldList(mapOf(
            "indicator" to mapOf("position" to 1, "rsi" to mapOf("text" to "RSI", "range" to "[0,100]")),
            "candlestick" to mapOf("position" to 2, "doji" to mapOf("bullish" to "Doji bullish", "bearish" to "Doji bearish"))))
        // Finds the group whose items include the title; first throws if none does, failing the
        // test.
        fun titleOf(field: String) = screen.fieldTableGroupList.first { g -> g.itemList.any { it.title == field } }.title
        assertEquals(listOf(Language.stockChartIndicators, Language.stockChartCandlestickPatterns), listOf(titleOf("RSI"), titleOf("Doji bullish")))
    }

    @Test
    fun generalRowsShowThePickedExchangeOrderAndLimit() {
        editHighVolumeStocks()
        // The value is the text shown right after the row name in the ordered list.
        fun valueOf(row: String) = app.waitForTexts(row).let { it[it.indexOf(row) + 1] }
        app.tap(Language.stockExchange)
        app.tap("NASDAQ")
        app.waitFor { app.top() is StockScreenViewController }
        assertEquals("NASDAQ", valueOf(Language.stockExchange))
        app.later()
        app.tap(Language.orderBy)
        app.tap("Price - Ascending")
        app.waitFor { app.top() is StockScreenViewController }
        assertEquals("Price - Ascending", valueOf(Language.orderBy))
        app.later()
        app.tap(Language.stockScreenLimit)
        app.tap("200")
        app.waitFor { app.top() is StockScreenViewController }
        assertEquals("200", valueOf(Language.stockScreenLimit))
        val saved = StockScreen.instanceAll.first { it.name == "High Volume Stocks" }
        // Price - Ascending is stored as the sort key lastTrade.asc, and the limit as a number.
        assertEquals(listOf("NASDAQ", "lastTrade.asc", "200"), listOf(saved.exchange, saved.sortBy, saved.limit.toString()))
    }

    @Test
    fun chartSettingsKeepTheGeneralRowsAfterAnIndicatorIsAdded() {
        app.open(ChartConfigListViewController())
        app.scrollTo("Comparison with NASDAQ")
        app.tap("Comparison with NASDAQ")
        val general = mapOf("Line Type" to "Line", "Chart Scale" to "Linear", "Ordinate Axis" to "Price", "Comparison" to "^IXIC", "Time Frame" to "1 period")
        // each General row's name and the value shown beside it
        fun shownGeneral() = app.waitForTexts(*general.keys.toTypedArray()).let { t -> general.keys.associateWith { t[t.indexOf(it) + 1] } }
        assertEquals(general, shownGeneral())
        app.later()
        app.scrollTo(TextUtil.textPrefixAdd(Language.stockChartIndicator))
        app.tap(TextUtil.textPrefixAdd(Language.stockChartIndicator))
        app.tap("RSI")
        app.waitFor { app.top() is ChartConfigViewController }
        // The RSI (14) row shows the indicator was added before the General rows are read again.
        app.scrollTo("RSI (14)")
        // the General rows at the list's top, scrolled back to as a finger does
        (app.top() as TableViewController).recyclerView.scrollToPosition(0)
        assertEquals(general, shownGeneral())
    }

    @Test
    fun quickSearchPickOpensTheSymbolsDetail() {
        app.quickSearch()
        app.later()
        (app.top() as SymbolLookupViewController).searchBar.searchView.setQuery("micro", false)
        app.tap("MSFT")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        app.waitForTexts("MSFT", "Microsoft Corporation", "Overview")
        // the lookup is closed: the detail lies over the home screen
        val stack = app.activity.rootViewController!!.parentFragmentManager.fragments.filterIsInstance<BaseViewController>()
        // Exactly two controllers remain, so the lookup was popped, not left under the detail.
        assertEquals(listOf(HomeViewController::class.java, StockQuoteDetailViewController::class.java), stack.map { it.javaClass })
    }

    @Test
    fun transactionListShowsTheProfitsItsHoldingRowShows() {
        // The setting is on before the portfolio opens, so its rows are built with it.
        Setting.instance.portfolioCalculateProfit = true
        app.tap("Sample Portfolio")
        fun aapl() = app.shown<CellPortfolioStock>().firstOrNull { it.currentPortfolioStock?.symbol == "AAPL" }
        app.later()
        app.waitFor { aapl() != null }
        val row = aapl()!!
        val ytd = row.portfolioStockDetailView.labelProfitYearToDate.text.toString()
        val oneYear = row.portfolioStockDetailView.labelProfitYearOne.text.toString()
        assertNotEquals("0.00", ytd)
        assertNotEquals("0.00", oneYear)
        row.performClick()
        app.waitFor { app.top() is StockTransactionListViewController }
        val texts = app.waitForTexts("AAPL", Language.profitYtd, Language.profit1yr)
        // Each value is two texts past its label, with one text between.
        assertEquals(ytd, texts[texts.indexOf(Language.profitYtd) + 2])
        assertEquals(oneYear, texts[texts.indexOf(Language.profit1yr) + 2])
    }

    @Test
    fun noteCalculatorInsertPastTheAllowanceLeavesTheNoteAsItWas() {
        val note = app.open(StockNoteViewController().apply { stockQuote = StockQuote.create("AAPL") })
        // Two characters under the allowance, so the five-character insert would overshoot by
        // three; with an allowance of 100, 98 plus 5 is 103.
        val text = "x".repeat(note.notesLengthAllowance - 2)
        note.textViewNote.setText(text)
        note.textViewNote.setSelection(text.length)
        note.insertNoteText("12345")
        app.idle()
        // The text is unchanged: the insert is refused whole, not cut to fit.
        assertEquals(text, note.textViewNote.text.toString())
    }
}
