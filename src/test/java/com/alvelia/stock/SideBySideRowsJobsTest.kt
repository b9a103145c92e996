package com.alvelia.stock

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Rows laid out by the side-by-side and size helpers, read as drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
class SideBySideRowsJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The views lie left to right, one after the other, on one row, inside the row's parent. */
    private fun sideBySide(vararg views: View) = views.map { app.rect(it) }.let { r ->
        r.zipWithNext().all { (a, b) -> a.width() > 0 && a.right <= b.left && a.top == b.top } && app.rect(views[0].parent as View).contains(r.last())
    }

    private fun drawn(vararg views: TextView) = views.joinToString { "'${it.text}' ${app.rect(it)}" }

    @Test
    fun screenEditorsRangeRowShowsNameFromAndToSideBySide() {
        // the starter screen "High Volume Stocks" (volume:[500K,10M]) from the drawer's Stock Screener, its edit button
        StockScreen.instanceAll.replaceWith(StockScreen.defaultMainStockScreenList())
        app.open(HomeViewController.viewControllerById("stockScreener"))
        app.waitForTexts("High Volume Stocks")
        app.shown<CellLabelImageButton>().first { it.label.text == "High Volume Stocks" }.imageButton.performClick()
        app.waitFor { app.top() is StockScreenViewController }
        app.waitForTexts("volume", "500K", "10M")
        app.later()
        val cell = app.shown<CellRangeTextField>().single()
        val row = drawn(cell.label, cell.textFieldFrom, cell.textFieldTo) + " in ${app.rect(cell)}"
        assertTrue(row, app.whole(cell.label) && sideBySide(cell.label, cell.textFieldFrom, cell.textFieldTo))
        // the two fields are the same size, whatever they hold
        assertTrue(row, cell.textFieldFrom.width == cell.textFieldTo.width && cell.textFieldFrom.height == cell.textFieldTo.height)
    }

    @Test
    fun technicalAnalysisRowsKeepTheirValueAndSignalColumns() {
        openMsftOverlays()
        val rows = app.shown<CellBuySell>().filter { it.labelValue.text.isNotEmpty() }
        val drawn = rows.joinToString("; ") { drawn(it.labelTitleParams, it.labelValue, it.labelAction) }
        fun apart(a: View, b: View) = app.rect(a).let { r -> r.width() > 0 && r.right <= app.rect(b).left }
        assertTrue(drawn, rows.size > 1 && rows.all { apart(it.labelTitleParams, it.labelValue) && apart(it.labelValue, it.labelAction) && app.whole(it.labelValue) && app.whole(it.labelAction) })
        // values and signals keep their columns, wider than their texts, in every row: the title takes what is left
        fun roomy(label: TextView) = label.width > label.paint.measureText(label.text.toString()) + label.totalPaddingLeft + label.totalPaddingRight + 1
        assertTrue(drawn, rows.all { roomy(it.labelValue) && roomy(it.labelAction) } && rows.map { app.rect(it.labelValue).left to app.rect(it.labelAction).left }.distinct().size == 1)
    }

    @Test
    fun actionsPopupShowsItsItemsInTwoColumns() {
        app.later()
        app.tap("AAPL")
        app.waitForTexts("Overview")
        app.later()
        // the toolbar's last button: the actions
        app.top().bottomToolbar.let { it.getChildAt(it.childCount - 1) }.performClick()
        app.waitFor { app.shown<BottomPopupRowView>().any { it.itemViewRight.label.text.isNotEmpty() } }
        val rows = app.shown<BottomPopupRowView>().filter { it.itemViewRight.label.text.isNotEmpty() }
        val drawn = rows.joinToString("; ") { "${app.rect(it.itemViewLeft)} ${drawn(it.itemViewLeft.label)} | ${app.rect(it.itemViewRight)} ${drawn(it.itemViewRight.label)}" }
        assertTrue(drawn, rows.all { sideBySide(it.itemViewLeft, it.itemViewRight) && it.itemViewLeft.width == it.itemViewRight.width && app.whole(it.itemViewLeft.label) && app.whole(it.itemViewRight.label) })
        assertTrue(drawn, rows.all { app.rect(it.itemViewLeft.label).right <= app.rect(it.itemViewRight).left })
    }

    @Test
    fun technicalAnalysisHidesNeutralRowsToTheListsEnd() {
        openMsftOverlays()
        app.menu(Language.stockAnalysisShowHideNeutral)
        // every row down to the list's end is bound, each with its own chart
        repeat(40) { app.scroll(); app.idle() }
        app.later()
        val actions = app.shown<CellBuySell>().map { it.labelAction.text.toString() }.filter { it.isNotEmpty() }
        assertTrue(actions.toString(), actions.isNotEmpty() && actions.none { it.equals("neutral", ignoreCase = true) })
    }

    /** MSFT's technical analysis (Overlays), with its rows drawn. */
    private fun openMsftOverlays() {
        app.later()
        app.tap("MSFT")
        app.waitForTexts("Overlays", "Candlesticks")
        app.tap("Overlays")
        app.waitFor { app.top() is TechnicalAnalysisViewController }
        app.waitForTexts("SMA (5)", "Simple Moving Average")
        app.later()
    }
}
