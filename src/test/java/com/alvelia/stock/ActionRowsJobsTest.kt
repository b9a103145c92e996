/*
 * Checks layout as drawn, with native graphics so texts are measured with real fonts. The tests
 * cover a portfolio's four action labels fitting their widths, the heat map's weekday rows holding
 * their text's height, and the comparison chart keeping the list's height in its detail. Each test
 * waits for its screen, then lets 2 s pass so delayed loads and relayout end before measuring.
 */
package com.alvelia.stock

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A portfolio's action row, its transactions heat map and the comparison detail's chart, read as drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
class ActionRowsJobsTest {
    /**
     * A new harness, and so a new app and server, for each test.
     */
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun portfolioActionRowShowsItsFourLabelsWhole() {
        app.tap("Sample Portfolio")
        app.waitForTexts("Transactions", "Profits", "Statistics")
        app.later()
        // single() fails unless exactly one action row is shown.
        val row = app.shown<FourColumnActionView>().single()
        val labels = listOf(row.labelAction1, row.labelAction2, row.labelAction3, row.labelAction4)
        // The message gives each label's text and window rect, so a failure shows which one is
        // cut.
        assertTrue(labels.joinToString { "'${it.text}' ${app.rect(it)}" }, labels.all { app.whole(it) })
    }

    @Test
    fun transactionsHeatMapWeekdayLabelsTakeTheirHeight() {
        app.tap("Sample Portfolio")
        app.tap("Transactions")
        app.waitFor { app.top() is PortfolioTransactionListViewController }
        app.later()
        // Only the heat map's labels are read, and the empty ones are dropped, so exactly the
        // three shown weekdays remain.
        val days = app.waitForTexts("Mon", "Wed", "Fri").let { app.shown<LabelView>(app.shown<WeekValueView>().single()) }.filter { it.text.isNotEmpty() }
        // each weekday row is at least as tall as its text's size
        assertTrue(days.joinToString { "'${it.text}' ${app.rect(it)}" }, days.size == 3 && days.all { it.height >= it.textSize })
    }

    @Test
    fun comparisonDetailDrawsItsChartAsTallAsTheList() {
        app.open(StockComparisonListViewController())
        app.waitFor { app.shown<CellStockComparison>().isNotEmpty() }
        // The chart cell's height as the list lays it out, before the detail opens.
        val listHeight = app.shown<CellStockComparison>().first().height
        app.tap("Details")
        app.waitFor { app.top() is StockComparisonDetailViewController && app.shown<CellStockComparison>().isNotEmpty() }
        app.later()
        val cell = app.shown<CellStockComparison>().single()
        // The heights must match to the pixel.
        assertTrue("list $listHeight, detail ${app.rect(cell)}", cell.height == listHeight)
    }
}
