package com.alvelia.stock

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens drawn by the layout helpers of issue 31's family: rows side by side or stacked as their calls say. */
@RunWith(RobolectricTestRunner::class)
class LayoutFamilyJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private inline fun <reified T : View> shown(): List<T> = app.shownViews().filterIsInstance<T>()

    /** The label shows its whole text on one line. */
    private fun whole(label: TextView) = label.width > 0 && label.layout != null && label.layout.lineCount == 1 &&
        label.paint.measureText(label.text.toString()) <= label.width - label.totalPaddingLeft - label.totalPaddingRight + 1

    /** [view]'s frame in the window. */
    private fun frame(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    fun backtestingStrategyDetailsShowTwoWholeNamesPerRowAcrossTheCell() {
        val screen = app.open(BacktestingViewController())
        val names = screen.backtesting.enabledChartNameList
        assertTrue(names.size >= 3)
        app.waitForTexts(Language.stockBacktestingStrategyDetails, *names.toTypedArray())
        val cell = shown<CellBacktestingStrategy>().single()
        val rows = views(cell).filterIsInstance<LeftRightLabel>()
        assertEquals((names.size + 1) / 2, rows.size)
        rows.forEachIndexed { i, row ->
            // the row spans the cell, its two names side by side, each whole
            assertTrue(row.width > 0.9 * cell.contentView.width)
            assertEquals(names[2 * i], row.labelLeft.text.toString())
            assertTrue(whole(row.labelLeft))
            if (2 * i + 1 < names.size) {
                assertEquals(names[2 * i + 1], row.labelRight.text.toString())
                assertTrue(whole(row.labelRight) && frame(row.labelRight).left >= frame(row.labelLeft).right)
            }
            if (i > 0) assertTrue(frame(row).top >= frame(rows[i - 1]).bottom)
        }
    }

    @Test
    fun sentimentBarsSplitTheBarBetweenThem() {
        // the sentiment section on the detail's main tab, as Customize Detail View saves it
        val categories = StockDetailSectionCategory.sharedUserStockDetailSectionCategoryList
        categories[0].sectionList.add(StockDetailSection.sharedStockDetailSection["StockSentiment"]!!.shallowClone())
        StockDetailSectionCategory.saveUserStockDetailSectionCategoryList(categories)
        app.open(HomeViewController.viewControllerById("stockWatchlist") as BaseViewController)
        app.tap("MSFT")
        app.waitForTexts(Language.stockTrendBearish, Language.stockTrendBullish, "details")
        val view = shown<StockSentimentView>().single()
        val bear = view.viewIndicatorBear
        val bull = view.viewIndicatorBull
        // no votes counted (the labels show the bare words): each bar takes half the bar, side by side
        assertEquals(listOf(Language.stockTrendBearish, Language.stockTrendBullish), listOf(view.labelBear.text.toString(), view.labelBull.text.toString()))
        assertTrue(bear.width > 0 && Math.abs(bull.width - bear.width) <= 2)
        assertTrue(Math.abs(bear.width + bull.width - (bear.parent as View).width) <= 2)
        assertTrue(frame(bull).left >= frame(bear).right - 1)
    }

    @Test
    fun cpiChartCellsShowTheirChartBelowTheirHeader() {
        app.open(CpiViewController())
        app.waitForTexts("CPI YoY %", "CPI MoM %")
        app.waitFor { shown<CellChartView>().size == 2 }
        shown<CellChartView>().forEach { cell ->
            // the chart takes the cell's height below the name and value, instead of a 0-high box over them
            assertTrue(whole(cell.labelName) && cell.labelValue.width > 0)
            assertTrue(frame(cell.bottomContainerView).top >= frame(cell.topContainerView).bottom)
            assertTrue(cell.chartDrawingView.height > cell.topContainerView.height)
        }
    }
}
