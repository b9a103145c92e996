package com.alvelia.stock

import android.graphics.Canvas
import androidx.core.view.GravityCompat
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Portfolio Performance donuts on the user profile, reached from the drawer. */
@RunWith(RobolectricTestRunner::class)
class DonutJobsTest {
    private val app = AppHarness()

    @After
    fun stop() {
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    /** The donuts drawn within the performance cell's scroller, each with its title and value. */
    private fun donutsInView(cell: CellPortfolioTabStat): List<DonutView> {
        val scroller = app.rect(cell.portfolioTabDonutHorizonView.pagingScrollView)
        return app.shown<DonutView>(cell).filter { scroller.contains(app.rect(it)) && app.texts(it).size == 2 }
    }

    @Test
    fun profileDonutsShowTheirTitlesAndValuesWithinTheScroller() {
        app.signUp("donut6@example.com", "Dana", "secret31")
        // the drawer's user panel opens the signed-in user's profile
        app.activity.showDrawer()
        app.waitFor { app.activity.window.decorView.draw(Canvas()); app.activity.drawerLayout!!.isDrawerOpen(GravityCompat.START) }
        app.activity.menuViewController!!.menuUserPanel.performClick()
        app.waitFor { app.shown<CellPortfolioTabStat>().any { app.texts(it).contains(Language.portfolioPerformance) } }
        val cell = app.shown<CellPortfolioTabStat>().first()
        app.waitFor { donutsInView(cell).size >= 4 }
        val shownTexts = donutsInView(cell).flatMap { app.texts(it) }
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf(Language.profit, Language.profitPercent, Language.stockWinningTrade, "0.00%")))
        // the first page is drawn with a width, within the scroller, its donuts side by side
        val scroller = app.rect(cell.portfolioTabDonutHorizonView.pagingScrollView)
        val page = app.rect(cell.portfolioTabDonutHorizonView.portfolioDonutHorizonViewList.first())
        assertTrue("$scroller $page", page.width() > 0 && scroller.contains(page))
        val donuts = donutsInView(cell).take(4).map { app.rect(it) }
        assertTrue("$donuts", (0 until 3).all { donuts[it].right <= donuts[it + 1].left && donuts[it].top == donuts[it + 1].top })
    }
}
