package com.alvelia.stock

import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 31 item 6: the Portfolio Performance donuts on the user profile, reached from the drawer. */
@RunWith(RobolectricTestRunner::class)
class DonutJobsTest {
    private val app = AppHarness()

    @After
    fun stop() {
        if (User.isLogedIn) User.signout {}
        app.stop()
    }

    /** The views of [type] that are shown and drawn: they and every view around them have a size. */
    private fun <T : View> shown(type: Class<T>, root: View = app.activity.window.decorView): List<T> {
        return app.shownViews(root).filterIsInstance(type)
    }

    private fun texts(root: View) = shown(TextView::class.java, root).map { it.text.toString() }


    /** The donuts drawn within the performance cell's scroller, each with its title and value. */
    private fun donutsInView(cell: CellPortfolioTabStat): List<DonutView> {
        val scroller = app.rect(cell.portfolioTabDonutHorizonView.pagingScrollView)
        return shown(DonutView::class.java, cell).filter { scroller.contains(app.rect(it)) && texts(it).size == 2 && texts(it).all { t -> t.isNotBlank() } }
    }

    @Test
    fun profileDonutsShowTheirTitlesAndValuesWithinTheScroller() {
        app.signUp("donut6@example.com", "Dana", "secret31")
        // the drawer's user panel opens the signed-in user's profile
        app.activity.showDrawer()
        app.waitFor { app.activity.window.decorView.draw(Canvas()); app.activity.drawerLayout!!.isDrawerOpen(GravityCompat.START) }
        app.activity.menuViewController!!.menuUserPanel.performClick()
        app.waitFor { shown(CellPortfolioTabStat::class.java).any { texts(it).contains(Language.portfolioPerformance) } }
        val cell = shown(CellPortfolioTabStat::class.java).first()
        app.waitFor { donutsInView(cell).size >= 4 }
        val shownTexts = donutsInView(cell).flatMap { texts(it) }
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf(Language.profit, Language.profitPercent, Language.stockWinningTrade, "0.00%")))
        // the first page is drawn with a width, within the scroller, its donuts side by side
        val scroller = app.rect(cell.portfolioTabDonutHorizonView.pagingScrollView)
        val page = app.rect(cell.portfolioTabDonutHorizonView.portfolioDonutHorizonViewList.first())
        assertTrue("$scroller $page", page.width() > 0 && scroller.contains(page))
        val donuts = donutsInView(cell).take(4).map { app.rect(it) }
        assertTrue("$donuts", (0 until 3).all { donuts[it].right <= donuts[it + 1].left && donuts[it].top == donuts[it + 1].top })
    }
}
