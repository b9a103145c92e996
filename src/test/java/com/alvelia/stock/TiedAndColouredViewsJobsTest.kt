package com.alvelia.stock

import android.graphics.drawable.ColorDrawable
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Helpers that tied or coloured views other than their callers ask, read on their screens. */
@RunWith(RobolectricTestRunner::class)
class TiedAndColouredViewsJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun color(view: View) = (view.background as? ColorDrawable)?.color

    @Test
    fun comparisonLegendBarsShowTheirChartLinesColours() {
        app.open(HomeViewController.viewControllerById("stockComparison") as BaseViewController)
        app.waitForTexts("Indices", "S&P 500")
        app.waitFor { app.shown<ComparisonLegendView>().isNotEmpty() }
        val legend = app.shown<ComparisonLegendView>().first()
        val bars = listOf(legend.view1, legend.view2, legend.view3, legend.view4)
        // each bar under its board, in the colour of its line, side by side
        assertEquals(ChartDrawing.chartCompareColorList.take(4), bars.map { color(it) })
        assertTrue(bars.map { app.rect(it) }.toString(), bars.all { !app.rect(it).isEmpty } && bars.zipWithNext().all { (a, b) -> app.rect(a).right < app.rect(b).left })
    }

    /** EconomicEventListViewController, CellEconomicEvent's one screen, has no route in the app: it is pushed here with one event. */
    @Test
    fun economicEventShowsTimeBeforeTitleAndFlagBeforeCountry() {
        val group = TableGroup.create("Today")
        group.itemList.add(TableItem().apply { title = "Nonfarm Payrolls"; item = hashMapOf<String, Any?>("date" to 1765891800L, "country" to "US", "for" to "Nov", "event" to "Nonfarm Payrolls", "forecast" to 50.0, "actual" to 64.0, "previous" to 119.0) })
        app.open(EconomicEventListViewController().apply { tableGroupList = listOf(group) })
        app.waitForTexts("Nonfarm Payrolls", "US", "Nov", "50.00", "64.00", "Actual", "119.00")
        val cell = app.shown<CellEconomicEvent>().first()
        val time = app.rect(cell.labelTime); val title = app.rect(cell.labelTitle)
        // the time on the left, the title after it to the row's end; the flag before the country, "For" before the month
        assertTrue("$time $title", cell.labelTime.text.matches(Regex("\\d+:\\d\\d [AP]M")) && !time.isEmpty && time.right <= title.left && app.rect(cell).contains(time) && app.rect(cell).contains(title))
        assertTrue(app.rect(cell.countryImageView).right <= app.rect(cell.labelCountry).left && app.rect(cell.labelLabelFor).right <= app.rect(cell.labelFor).left)
        // forecast, actual and previous side by side after the month, to the row's end
        val columns = listOf(cell.labelFor, cell.labelTopBottomViewForecast, cell.labelTopBottomViewActual, cell.labelTopBottomViewPrevious).map { app.rect(it) }
        assertTrue(columns.toString(), columns.drop(1).all { it.width() > 0 } && columns.zipWithNext().all { (a, b) -> a.right <= b.left } && app.rect(cell).contains(columns.last()))
    }

    @Test
    fun symbolLookupTakesThePageColour() {
        val lookup = app.open(HomeViewController.viewControllerById("quickSearch") as SymbolLookupViewController)
        app.waitForTexts("Symbol Lookup")
        assertEquals(ModernCard.pageColor, color(lookup.contentView))
        assertEquals(ModernCard.pageColor, color(lookup.searchBar))
    }

    @Test
    fun noteCalculatorRowShowsExpressionResultDeleteAndInsertSideBySide() {
        app.open(StockWatchlistStockListViewController())
        app.tap("AAPL")
        app.waitFor { app.top() is StockQuoteDetailViewController }
        app.menu(Language.notes)
        app.waitFor { app.top() is StockNoteViewController }
        app.tap(Language.calculator)
        val calc = app.shown<NoteCalculatorView>().first()
        listOf(calc.calculatorKeyboardView.label7, calc.calculatorKeyboardView.labelAdd, calc.calculatorKeyboardView.label2).forEach { it.performClick() }
        app.waitForTexts("7+2", "= 9", "\u232B", Language.noteCalculatorInsert)
        // expression, result, delete and insert left to right inside the top row, each on it
        val row = app.rect(calc.topRowView)
        val labels = listOf(calc.labelExpression, calc.labelResult, calc.labelDelete, calc.labelInsert).map { app.rect(it) }
        assertTrue("$row $labels", labels.all { !it.isEmpty && row.contains(it) } && labels.zipWithNext().all { (a, b) -> a.right <= b.left })
    }
}
