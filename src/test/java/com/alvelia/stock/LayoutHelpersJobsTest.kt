/*
 * Drives the app through the harness to many screens: the AI follow-up, discussion, earnings,
 * financials, ETFs, movers, forecasts, home board tiles, chart drawing and strategy conditions. On
 * each, it asserts on screen rects from app.rect after layout with native text measurement. Most
 * checks rest on sideBySide, for views in one row, and app.whole, for labels that show their whole
 * text. detail(tab) reaches AAPL's detail at a given tab. Views below the screen's end are reached
 * by scrolling inside waitFor conditions until the wanted cells show.
 */
package com.alvelia.stock

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Screens laid out by the layout helpers, and a strategy condition's parameter rows, read as drawn: views stacked or side by side, texts whole. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
class LayoutHelpersJobsTest {
    private val app = AppHarness()

    @After
    fun stop() {
        // Signs out only when a test left a user signed in. The callback is empty because nothing
        // waits on it.
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    /** The views lie left to right, one after the other, on one row. */
    private fun sideBySide(vararg views: View) = views.map { app.rect(it) }.zipWithNext().all { (a, b) -> a.width() > 0 && a.right <= b.left && a.top == b.top }

    /**
     * Taps AAPL on whatever screen is on top, then the named tab, running pending main-thread work
     * with later() before each tap so the tapped text is on screen.
     */
    private fun detail(tab: String) {
        app.later()
        app.tap("AAPL")
        app.later()
        app.tap(tab)
    }

    @Test
    fun aiFollowUpCellStacksTitleConversationFieldAndButton() {
        // signed in by email, as ResearchDataJobsTest's follow-up: the stand-in answers it
        app.signUp("ann@example.com", "Ann")
        // done flips in the sign-in callback, and waitFor polls it, so the steps after this run
        // only once sign-in has answered.
        var done = false
        User.signin("ann@example.com", "secret1") { done = true }
        app.waitFor { done }
        detail("AI")
        app.tap(Language.aiGenerateAnalysis)
        app.waitForTexts("Apple Inc. (AAPL) last traded at")
        // Each poll scrolls the last shown list down 300 px before checking, so the follow-up cell
        // under the analysis is brought into view step by step.
        app.waitFor { app.shown<RecyclerView>().last().scrollBy(0, 300); app.shown<CellAiFollowUp>().isNotEmpty() }
        val cell = app.shown<CellAiFollowUp>().single()
        cell.editQuestion.setText("And MSFT?")
        cell.buttonAsk.performClick()
        // Waits until streaming stops and the second answer is in the conversation, so the rects
        // read next belong to the final text rather than a half-filled label.
        app.waitFor { !cell.isStreaming && cell.labelConversation.text.contains("Microsoft Corporation (MSFT) last traded") }
        // Destructures the four rects in top-to-bottom order, which the next assertion requires:
        // title above conversation above field above button.
        val (title, conversation, field, button) = listOf(cell.labelTitle, cell.labelConversation, cell.editQuestion, cell.buttonAsk).map { app.rect(it) }
        val drawn = "title $title ${app.whole(cell.labelTitle)}, conversation $conversation, field $field, button $button in ${app.rect(cell)}"
        assertTrue(drawn, app.whole(cell.labelTitle) && title.top < conversation.top && conversation.height() > 0 && conversation.bottom <= field.top && field.bottom <= button.top)
        assertTrue(drawn, field.height() > 0 && button.height() > 0 && app.rect(cell).contains(button))
    }

    @Test
    fun discussionRowsDrawTheirSeparatorUnderTheirMessage() {
        app.open(HomeViewController.viewControllerById("discussion"))
        app.waitFor { app.shown<CellStockTwit>().size >= 3 }
        val messages = HashSet<String>()
        // Makes four passes. Each pass checks every shown row, then scrolls 1200 px. The set
        // counts a message seen in two passes once, so at least 12 distinct texts show that the
        // scrolling reached new rows.
        repeat(4) {
            app.later()
            for (cell in app.shown<CellStockTwit>()) {
                // a message that wraps one more line at the row's width than at the list's still lies above its separator
                val (content, separator) = listOf(cell.contentView, cell.separatorBottom).map { app.rect(it) }
                assertTrue("${cell.labelMessage.text}: content $content, separator $separator in ${app.rect(cell)}", content.bottom <= separator.top && separator.top < app.rect(cell).bottom)
                messages.add(cell.labelMessage.text.toString())
            }
            app.shown<RecyclerView>().last().scrollBy(0, 1200)
        }
        assertTrue(messages.toString(), messages.size >= 12)
    }

    @Test
    fun earningsSurpriseChartHasHeightBesideTheEstimatesChart() {
        detail("Earnings")
        // below the screen's end: scrolled into view as a finger does
        app.scrollTo("Estimates & Results by Quarter")
        // The form `|| run { app.scroll(); false }` scrolls once each time the chart cell is
        // missing and still reports not ready, so waitFor keeps polling until the cell shows.
        app.waitFor { app.shown<CellStockEarningChart>().isNotEmpty() || run { app.scroll(); false } }
        val cell = app.shown<CellStockEarningChart>().single()
        assertTrue(cell.earningPercentageChartView.height > 0 && sideBySide(cell.earningValueChartView, cell.earningPercentageChartView))
    }

    @Test
    fun financialsRowsShowTheirNamesBesideTheirValues() {
        detail("Financials")
        app.scrollTo("Scorecard")
        app.later()
        // the tab's section header (not the tab of the same name, in the tab bar or its pinned copy), scrolled into view as a finger does
        fun inTabBar(v: View): Boolean = v is SectionTabView || (v.parent as? View)?.let { inTabBar(it) } == true
        fun header() = app.shown<TextView>().lastOrNull { it.text.toString() == "Financials" && !inTabBar(it) }
        app.waitFor { header() != null || run { app.scroll(); false } }
        var header: View = header()!!
        // Climbs from the text to its nearest clickable ancestor, the view a finger's tap on the
        // header reaches.
        while (!header.isClickable) header = header.parent as View
        header.performClick()
        app.waitForTexts("Total Revenue")
        val rows = app.shown<CellStockFinancialItem>()
        assertTrue(rows.isNotEmpty() && rows.all { app.whole(it.labelName) && sideBySide(it.labelName, it.labelValue) })
        // Total Revenue's name label is wider than its value label, so the name takes the larger
        // share of its row.
        assertTrue(rows.first { it.labelName.text == "Total Revenue" }.let { it.labelName.width > it.labelValue.width })
    }

    @Test
    fun etfGroupsAndMoversShowTheirBottomLinesWhole() {
        app.open(HomeViewController.viewControllerById("stockEtf"))
        app.tap(Language.stockEtfsByCategory)
        app.waitFor { app.shown<CellTopBottomLeftRight>().any { it.labelBottomLeft.text.endsWith(" stocks") } }
        assertTrue(app.shown<CellTopBottomLeftRight>().all { app.whole(it.labelBottomLeft) && app.rect(it.labelBottomLeft).left == app.rect(it.labelTop).left })
        app.open(HomeViewController.viewControllerById("marketMovers"))
        app.waitFor { app.shown<CellTopBottomLeftRight>().any { it.labelBottomLeft.text == Language.marketMoverPeriodNote } }
        assertTrue(app.shown<CellTopBottomLeftRight>().all { app.whole(it.labelBottomLeft) && app.whole(it.labelTop) })
    }

    @Test
    fun forecastColumnsStandSideBySide() {
        detail("Analysts")
        app.waitFor { app.shown<CellForecastColumn>().any { it.labelTitle.text == Language.stockForecastRevenue } || run { app.scroll(); false } }
        val rows = app.shown<CellForecastColumn>()
        assertTrue(rows.all { sideBySide(it.labelTitle, it.labelAverage, it.labelHigh, it.labelLow) && app.whole(it.labelAverage) && app.whole(it.labelTitle) })
    }

    @Test
    fun homeBoardTilesStackSymbolPriceAndChange() {
        app.waitFor { app.shown<StockBoardCompactView>().any { it.labelPrice.text.isNotEmpty() } }
        for (tile in app.shown<StockBoardCompactView>()) {
            val (symbol, price, change) = listOf(tile.labelSymbol, tile.labelPrice, tile.labelChange).map { app.rect(it) }
            // Each check compares one label's vertical centre with the next label's top. This
            // allows some overlap but not a reordering. For example, a symbol at 0..20 (centre 10)
            // with a price starting at 12 passes.
            assertTrue("$symbol $price $change in ${app.rect(tile)}", symbol.centerY() < price.top && price.centerY() < change.top && change.top < app.rect(tile).bottom)
        }
    }

    @Test
    fun chartShapeMarkerIsASquareOnThePickedShape() {
        detail("News")
        // Child index 2 * 6 + 1 = 13, counting 2 * i + 1 for position 6 in the listed order, which
        // is the chart button.
        app.top().bottomToolbar.getChildAt(2 * 6 + 1).performClick() // back, option, alert, previous, next, refresh, chart
        app.waitFor { (app.top() as? StockChartViewController)?.mainChartItemList()?.isNotEmpty() == true }
        val chart = app.top() as StockChartViewController
        chart.buttonDraw.performClick()
        app.idle()
        val button = chart.shapeDashboardView.shapeFloatingItemList.first { it.itemTypeId == ShapeType.Rectangle.value }.floatImageView
        button.performClick()
        app.idle()
        val marker = app.rect(chart.shapeDashboardView.shapeSelectionView)
        // The marker passes when its width is positive, equals its height, and its rect overlaps
        // the rectangle button's rect.
        assertTrue("marker $marker, button ${app.rect(button)}", marker.width() > 0 && marker.width() == marker.height() && Rect.intersects(marker, app.rect(button)))
    }

    @Test
    fun strategyConditionMacdRowsShowTheirNamesBesideTheirValues() {
        app.open(HomeViewController.viewControllerById("strategies") as BaseViewController)
        app.tap("Example Indicator")
        app.tap("if SPY")
        // the right operand becomes MACD, whose three parameters show in rows
        app.tap("SPY: SMA (50)")
        app.tap("SMA (50)")
        app.waitFor { app.top() is ChartSelectViewController }
        app.scrollTo("MACD")
        app.tap("MACD")
        app.waitForTexts("SPY: MACD (26, 12)", "Fast Period", "Slow Period", "Signal Period")
        val rows = app.shown<ChartParamView>()
        assertTrue(rows.map { it.label.text }.containsAll(listOf("Fast Period", "Slow Period", "Signal Period")))
        // each name whole, before its buttons and value on its row
        for (row in rows) {
            val rects = listOf(row.label, row.imageDecrease, row.textField, row.imageIncrease).map { app.rect(it) }
            // The label, decrease, value and increase rects must run left to right without
            // overlap, all within the label's top and bottom.
            assertTrue("${row.label.text} $rects", app.whole(row.label) && rects.zipWithNext().all { (a, b) -> a.right <= b.left } && rects.all { it.top >= rects[0].top && it.bottom <= rects[0].bottom })
        }
    }
}
