package com.alvelia.stock

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens drawn by the family of layout helpers: rows side by side or stacked as their calls say. */
@RunWith(RobolectricTestRunner::class)
class LayoutFamilyJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The label shows its whole text on one line. */
    private fun whole(label: TextView) = label.width > 0 && label.layout != null && label.layout.lineCount == 1 &&
        label.paint.measureText(label.text.toString()) <= label.width - label.totalPaddingLeft - label.totalPaddingRight + 1

    @Test
    fun backtestingStrategyDetailsShowTwoWholeNamesPerRowAcrossTheCell() {
        val screen = app.open(BacktestingViewController())
        val names = screen.backtesting.enabledChartNameList
        assertTrue(names.size >= 3)
        app.waitForTexts(Language.stockBacktestingStrategyDetails, *names.toTypedArray())
        val cell = app.shown<CellBacktestingStrategy>().single()
        val rows = app.views(cell).filterIsInstance<LeftRightLabel>()
        assertEquals((names.size + 1) / 2, rows.size)
        rows.forEachIndexed { i, row ->
            // the row spans the cell, its two names side by side, each whole
            assertTrue(row.width > 0.9 * cell.contentView.width)
            assertEquals(names[2 * i], row.labelLeft.text.toString())
            assertTrue(whole(row.labelLeft))
            if (2 * i + 1 < names.size) {
                assertEquals(names[2 * i + 1], row.labelRight.text.toString())
                assertTrue(whole(row.labelRight) && app.rect(row.labelRight).left >= app.rect(row.labelLeft).right)
            }
            if (i > 0) assertTrue(app.rect(row).top >= app.rect(rows[i - 1]).bottom)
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
        val view = app.shown<StockSentimentView>().single()
        val bear = view.viewIndicatorBear
        val bull = view.viewIndicatorBull
        // no votes counted (the labels show the bare words): each bar takes half the bar, side by side
        assertEquals(listOf(Language.stockTrendBearish, Language.stockTrendBullish), listOf(view.labelBear.text.toString(), view.labelBull.text.toString()))
        assertTrue(bear.width > 0 && Math.abs(bull.width - bear.width) <= 2)
        assertTrue(Math.abs(bear.width + bull.width - (bear.parent as View).width) <= 2)
        assertTrue(app.rect(bull).left >= app.rect(bear).right - 1)
    }

    @Test
    fun cpiChartCellsShowTheirChartBelowTheirHeader() {
        app.open(CpiViewController())
        app.waitForTexts("CPI YoY %", "CPI MoM %")
        app.waitFor { app.shown<CellChartView>().size == 2 }
        app.shown<CellChartView>().forEach { cell ->
            // the chart takes the cell's height below the name and value, instead of a 0-high box over them
            assertTrue(whole(cell.labelName) && cell.labelValue.width > 0)
            assertTrue(app.rect(cell.bottomContainerView).top >= app.rect(cell.topContainerView).bottom)
            assertTrue(cell.chartDrawingView.height > cell.topContainerView.height)
        }
    }
}
