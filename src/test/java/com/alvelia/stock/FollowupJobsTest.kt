package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A holding's transaction list from the realized positions and from the per-symbol profit screen; a watched option's symbol lookup. */
@RunWith(RobolectricTestRunner::class)
class FollowupJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** With "calculate profit" on, opens the sample portfolio and gives its AAPL row's texts. */
    private fun holdingRow(): List<String> {
        Setting.instance.portfolioCalculateProfit = true
        app.tap("Sample Portfolio")
        fun aapl() = app.shown<CellPortfolioStock>().firstOrNull { it.currentPortfolioStock?.symbol == "AAPL" }
        app.later()
        app.waitFor { aapl() != null }
        val row = app.texts(aapl()!!)
        assertNotEquals(listOf("0.00", "0.00"), amounts(row, Language.profitYtd, Language.profit1yr))
        app.later()
        return row
    }

    /** The amounts that [texts] give [names] (each row: name, percent, amount). */
    private fun amounts(texts: List<String>, vararg names: String) = names.map { texts[texts.indexOf(it) + 2] }

    /** The texts of the AAPL transaction list, once its figures show. */
    private fun transactionList(): List<String> {
        app.waitFor { app.top() is StockTransactionListViewController }
        return app.waitForTexts("AAPL", Language.profitYtd, Language.profit1yr)
    }

    @Test
    fun realizedPositionsTransactionListShowsTheHoldingsProfits() {
        val row = holdingRow()
        app.menu(Language.stockRealizedPositions)
        app.waitFor { app.top() is PortfolioRealizedStockListViewController }
        app.waitForTexts("AAPL", "3 Trades")
        app.later()
        app.shown<CellPortfolioRealizedStock>().first { it.labelSymbol.text == "AAPL" }.performClick()
        val names = arrayOf(Language.profitYtd, Language.profit1yr)
        assertEquals(amounts(row, *names), amounts(transactionList(), *names))
    }

    @Test
    fun symbolProfitTransactionListShowsTheHoldingsProfits() {
        val row = holdingRow()
        app.tap("Profits")
        app.waitFor { app.top() is PortfolioProfitViewController }
        app.waitForTexts("Portfolio Profit", "Realized Gain")
        app.later()
        // No row or button opens the per-symbol profit screen or its transaction list (the rows open the
        // stock's detail): both are opened by their own calls.
        (app.top() as PortfolioProfitViewController).showSymbolPortfolioProfitViewController("AAPL")
        app.waitFor { (app.top() as? PortfolioProfitViewController)?.originalPortfolio?.name == "AAPL" }
        // this year's profit of the symbol is its Profit Ytd
        app.waitFor { app.texts().let { t -> t.indexOf("Profit").let { it >= 0 && t[it + 2] == amounts(row, Language.profitYtd)[0] } } }
        app.later()
        (app.top() as PortfolioProfitViewController).showStockTransactionListViewController()
        // the holding as of today, not the screen's year: its gain and profit (its Profit Ytd and 1yr read the live
        // quote's closes, which the chart quotes of this screen take in only in the regular and after-hours sessions)
        assertEquals(amounts(row, "Gain", "Profit"), amounts(transactionList(), "Gain", "Profit"))
    }

    @Test
    fun watchedOptionsAddShowsThePickedSymbolsOptionList() {
        app.open(HomeViewController.viewControllerById("stockOptions"))
        app.waitForTexts("Jan 21 2022 Call @ 230")
        app.later()
        app.top().bottomToolbar.getChildAt(2 * 2 + 1).performClick() // back, remove, add
        app.idle()
        app.waitFor { app.top() is SymbolLookupViewController }
        app.later()
        (app.top() as SymbolLookupViewController).searchBar.searchView.setQuery("micro", false)
        app.tap("MSFT")
        app.waitFor { app.top() is StockOptionListViewController }
        val list = app.top() as StockOptionListViewController
        app.waitFor { list.stockOptionPairList.isNotEmpty() }
        // a call of the list among the rows shown (the chain opens at the strikes near the price)
        val calls = list.stockOptionPairList.map { it.stockOptionCall.optionSymbol }
        app.waitFor { app.texts().let { t -> t.contains("MSFT - Option Chains") && calls.any { it in t } } }
        // it stays shown
        app.later()
        app.idle()
        assertEquals(list, app.top())
        assertTrue(calls.all { it.startsWith("MSFT") })
    }
}
