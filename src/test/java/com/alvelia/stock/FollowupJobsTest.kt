package com.alvelia.stock

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A holding's transaction list from the realized positions and from the per-symbol profit screen; a watched option's symbol lookup. */
@RunWith(RobolectricTestRunner::class)
class FollowupJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun top() = app.top()

    /** Lets 2 s pass on the main looper's clock: delayed loads run, and a screen takes a second push again. */
    private fun pause() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** The shown views of type [T] on the top screen. */
    private inline fun <reified T : View> shown(): List<T> = views(top().view!!).filterIsInstance<T>().filter { it.isShown && it.height > 0 }

    /** Opens the top screen's action menu (the title bar's right button) and taps [action] in it. */
    private fun menu(action: String) {
        top().navigationBar.buttonRight.performClick()
        app.idle()
        var view: View = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == action }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        app.idle()
    }

    /** With "calculate profit" on, opens the sample portfolio and gives its AAPL row's Profit Ytd and 1yr. */
    private fun holdingProfits(): List<String> {
        Setting.instance.portfolioCalculateProfit = true
        app.tap("Sample Portfolio")
        fun aapl() = shown<CellPortfolioStock>().firstOrNull { it.currentPortfolioStock?.symbol == "AAPL" }
        pause()
        app.waitFor { aapl() != null }
        val profits = aapl()!!.portfolioStockDetailView.let { listOf(it.labelProfitYearToDate.text.toString(), it.labelProfitYearOne.text.toString()) }
        assertNotEquals(listOf("0.00", "0.00"), profits)
        pause()
        return profits
    }

    /** The Profit Ytd and 1yr amounts the AAPL transaction list shows (each row: name, percent, amount). */
    private fun transactionListProfits(): List<String> {
        app.waitFor { top() is StockTransactionListViewController }
        val texts = app.waitForTexts("AAPL", Language.profitYtd, Language.profit1yr)
        return listOf(texts[texts.indexOf(Language.profitYtd) + 2], texts[texts.indexOf(Language.profit1yr) + 2])
    }

    @Test
    fun realizedPositionsTransactionListShowsTheHoldingsProfits() {
        val profits = holdingProfits()
        menu(Language.stockRealizedPositions)
        app.waitFor { top() is PortfolioRealizedStockListViewController }
        app.waitForTexts("AAPL", "3 Trades")
        pause()
        shown<CellPortfolioRealizedStock>().first { it.labelSymbol.text == "AAPL" }.performClick()
        assertEquals(profits, transactionListProfits())
    }

    @Test
    fun symbolProfitTransactionListShowsTheHoldingsProfits() {
        val profits = holdingProfits()
        app.tap("Profits")
        app.waitFor { top() is PortfolioProfitViewController }
        app.waitForTexts("Portfolio Profit", "Realized Gain")
        pause()
        // No row or button opens the per-symbol profit screen or its transaction list (the rows open the
        // stock's detail): both are opened by their own calls.
        (top() as PortfolioProfitViewController).showSymbolPortfolioProfitViewController("AAPL")
        app.waitFor { (top() as? PortfolioProfitViewController)?.originalPortfolio?.name == "AAPL" }
        // this year's profit of the symbol is its Profit Ytd
        app.waitFor { app.texts().let { t -> t.indexOf("Profit").let { it >= 0 && t[it + 2] == profits[0] } } }
        pause()
        (top() as PortfolioProfitViewController).showStockTransactionListViewController()
        assertEquals(profits, transactionListProfits())
    }

    @Test
    fun watchedOptionsAddShowsThePickedSymbolsOptionList() {
        app.open(HomeViewController.viewControllerById("stockOptions"))
        app.waitForTexts("Jan 21 2022 Call @ 230")
        pause()
        top().bottomToolbar.getChildAt(2 * 2 + 1).performClick() // back, remove, add
        app.idle()
        app.waitFor { top() is SymbolLookupViewController }
        pause()
        (top() as SymbolLookupViewController).searchBar.searchView.setQuery("micro", false)
        app.tap("MSFT")
        app.waitFor { top() is StockOptionListViewController }
        val list = top() as StockOptionListViewController
        app.waitFor { list.stockOptionPairList.isNotEmpty() }
        // a call of the list among the rows shown (the chain opens at the strikes near the price)
        val calls = list.stockOptionPairList.map { it.stockOptionCall.optionSymbol }
        app.waitFor { app.texts().let { t -> t.contains("MSFT - Option Chains") && calls.any { it in t } } }
        // it stays shown
        pause()
        app.idle()
        assertEquals(list, top())
        assertTrue(calls.all { it.startsWith("MSFT") })
    }
}
