/*
 * Drives the app through AppHarness, which runs MainActivity against a local StockServer, and
 * checks what each action produces: a pushed screen, shown texts, a written CSV file, a started
 * chooser or the clipboard's lines. Each step waits for its screen or texts before the next tap,
 * because pushes and loads run on the main looper. The harness's waitFor idles that looper for up
 * to 10 s and then fails, listing the texts on screen. The @After stop lets requests still in
 * flight end before the server stops.
 */
package com.alvelia.stock

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** Toolbar buttons and menu actions: the detail's chart and news, the financials' CSV, the watched options' and the portfolio's clipboard. */
@RunWith(RobolectricTestRunner::class)
class ActionJobsTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own app and server.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /**
     * Climbs to the nearest clickable ancestor, since a label's row takes the tap, then idles so
     * the click's work runs.
     */
    private fun click(view: View) {
        var item = view
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        app.idle()
    }

    /**
     * Walks every view, shown or not, and keeps the TextViews whose whole text equals text.
     * Callers filter by isShown and height themselves.
     */
    private fun textViews(view: View, text: String): List<TextView> = if (view is TextView && view.text.toString() == text) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textViews(g.getChildAt(it), text) } } ?: listOf()

    /**
     * Reads the first item of the primary clip; the !! throws if nothing was copied, so call it
     * only after the copied message shows.
     */
    private fun clipboard() = (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The watchlist's AAPL row opens its detail. */
    private fun aaplDetail(): StockQuoteDetailViewController {
        app.open(StockWatchlistStockListViewController())
        app.tap("AAPL")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        return app.top() as StockQuoteDetailViewController
    }

    @Test
    fun detailChartButtonOpensTheQuotesChart() {
        aaplDetail()
        // Lets 2 s pass so the detail's delayed loads run and its toolbar holds its buttons.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The harness taps child 2 * index + 1, so index 6 is child 13.
        app.toolbar(6) // back, option, alert, previous, next, refresh, chart
        app.waitFor { app.top() is StockChartViewController }
        assertEquals("AAPL", (app.top() as StockChartViewController).stockQuote.symbol)
    }

    @Test
    fun detailNewsTabListsTheSymbolsArticles() {
        aaplDetail()
        app.tap("News")
        // The titles come from the server's news data; last() would throw on an empty list, hence
        // the assertion first.
        val aapl = app.server!!.data.news.filter { it.symbol == "AAPL" }.map { it.title }
        assertTrue(aapl.isNotEmpty())
        // the article whose title holds no price (the other's carries the day's change, which moves in a session)
        app.waitForTexts(aapl.last())
    }

    @Test
    fun financialsExportWritesTheStatementsToACsvFileAndSharesIt() {
        val detail = aaplDetail()
        app.tap("Financials")
        // the tab's sections, scrolled into view as a finger does: the scorecard, then the Financials section's header
        // (not the tab of the same name, in the tab bar or its pinned copy)
        fun inTabBar(v: View): Boolean = v is SectionTabView || (v.parent as? View)?.let { inTabBar(it) } == true
        fun header() = textViews(app.activity.window.decorView, "Financials").lastOrNull { !inTabBar(it) && it.isShown && it.height > 0 }
        // Each try scrolls 200 px and idles until the scorecard shows.
        app.waitFor { detail.recyclerView.scrollBy(0, 200); app.texts().contains("Scorecard") }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The header must be laid out (height > 0) as well as shown, and lastOrNull takes the last
        // such match in tree order.
        app.waitFor { detail.recyclerView.scrollBy(0, 200); header() != null }
        click(header()!!)
        app.waitFor { app.top() is StockFinancialViewController }
        app.waitForTexts("Total Revenue")
        app.menu(Language.exportCSV)
        // The export lands in the external Documents directory as the symbol's name plus .csv,
        // polled until it exists.
        val file = File(UiUtil.ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "AAPL.csv")
        app.waitFor { file.exists() }
        val lines = file.readLines()
        // The statement's row label is the line's first comma-separated field.
        assertTrue(lines.any { it.startsWith("Total Revenue,") })
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app.activity).nextStartedActivity.action)
    }

    @Test
    fun watchedOptionsCopyToTheClipboardAndAreRemovedAfterTheConfirmation() {
        val list = app.open(HomeViewController.viewControllerById("stockOptions") as StockOptionWatchedListViewController)
        app.waitForTexts("Jan 21 2022 Call @ 230")
        app.menu(Language.stockMenuCopyToClipboard)
        app.waitForTexts(Language.portfolioStocksCopiedToClipboard)
        assertEquals(list.stockOptionList.size, clipboard().lines().size)
        // Lines are tab-separated; substringBeforeLast drops the last field, so "AAPL\tJan 21 2022
        // Call @ 230.00\t…" compares as "AAPL\tJan 21 2022 Call @ 230.00". The screen shows 230
        // where the clipboard has 230.00.
        assertEquals("AAPL\tJan 21 2022 Call @ 230.00", clipboard().lines().first().substringBeforeLast("\t"))
        app.menu(Language.stockActionRemoveAllOptions)
        // Confirms the removal dialog's positive button; the idle lets the removal and the list's
        // refresh run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
        assertTrue(StockOption.instanceAll.isEmpty())
        // " @ " marks an option's row, so no option is left on screen.
        assertTrue(app.texts().none { it.contains(" @ ") })
    }

    @Test
    fun portfolioExportCopiesTheHoldingsToTheClipboard() {
        app.open(HomeViewController.viewControllerById("stockPortfolio") as BaseViewController)
        app.tap("Sample Portfolio")
        app.waitFor { app.top() is PortfolioStockListViewController }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.menu(Language.portfolioExport)
        app.tap(Language.stockMenuCopyToClipboard)
        app.waitForTexts(Language.portfolioStocksCopiedToClipboard)
        val lines = clipboard().lines()
        // The first line is the portfolio's name, the second the tab-separated column header.
        assertEquals(listOf("Sample Portfolio", "symbol\tquantity\tmarketValue\tcost\tgain\tgain %"), lines.take(2))
        // The AAPL holding's quantity, 40, is written to 2 places.
        assertTrue(lines.any { it.startsWith("AAPL\t40.00\t") })
    }
}
