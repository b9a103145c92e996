/*
 * Drives the app through its harness to three portfolio screens and checks where views land after
 * layout, with native graphics so text widths are real measurements. Each test taps from the
 * portfolio list to a screen, waits for its texts, runs pending work with later(), then compares
 * the screen rects of one shown view's parts.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The trade calendar's weekday column, the Profits dates and a portfolio's action row, read as drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
class HelperPlacementJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own harness, which
     * stop() ends after the test.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun tradeCalendarWeekdayColumnIsNarrowAndTheGridFillsTheRest() {
        app.tap("Sample Portfolio")
        app.tap("Transactions")
        app.waitFor { app.top() is PortfolioTransactionListViewController }
        app.waitForTexts("Mon", "Wed", "Fri")
        app.later()
        val week = app.shown<WeekValueView>().single()
        val column = app.rect(week.labelContainerView); val grid = app.rect(week.scrollView)
        // the weekday column is 23 pt wide and the calendar's scroller takes the rest
        assertTrue("calendar ${app.rect(week)} weekdays $column grid $grid", column.width() <= with(UiUtil) { 24.toPixelInt() } && grid.width() >= week.width - column.width() - 1)
    }

    @Test
    fun profitsShowBothDatesBetweenTheirArrows() {
        app.tap("Sample Portfolio")
        app.tap("Profits")
        // Waits for both the controller and a shown range view, so single() below finds exactly
        // one.
        app.waitFor { app.top() is PortfolioProfitViewController && app.shown<DateRangeView>().isNotEmpty() }
        app.later()
        val range = app.shown<DateRangeView>().single()
        val box = app.rect(range.containerBottomRightView)
        val from = app.rect(range.labelDateFrom); val to = app.rect(range.labelDateTo)
        val dates = "box $box '${range.labelDateFrom.text}' $from '${range.labelDateTo.text}' $to"
        assertTrue(dates, app.texts(range).containsAll(listOf(range.labelDateFrom.text.toString(), range.labelDateTo.text.toString())))
        assertTrue(dates, app.whole(range.labelDateFrom) && app.whole(range.labelDateTo))
        // Left to right: previous arrow, from date, to date, next arrow. Edges are compared with
        // <= and >=, so touching views pass. Both dates must also lie inside the bottom-right box.
        assertTrue(dates, from.left >= app.rect(range.labelDatePrevious).right && from.right <= to.left && to.right <= app.rect(range.labelDateNext).left && box.contains(from) && box.contains(to))
    }

    @Test
    fun portfolioActionColumnsLineUp() {
        app.tap("Sample Portfolio")
        app.waitForTexts("Transactions", "Profits", "Statistics")
        app.later()
        val row = app.shown<FourColumnActionView>().single()
        val labels = listOf(row.labelAction1, row.labelAction2, row.labelAction3, row.labelAction4).map { it.text.toString() to app.rect(it) }
        // The labels line up when their tops give one distinct value and their bottoms another.
        // For example, tops 10, 10, 10, 10 pass and 10, 10, 12, 10 fail.
        assertTrue("$labels", labels.map { it.second.top }.distinct().size == 1 && labels.map { it.second.bottom }.distinct().size == 1)
    }
}
