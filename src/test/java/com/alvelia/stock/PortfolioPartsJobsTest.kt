package com.alvelia.stock

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.math.roundToInt

/** Virtual Trading's summary actions and heat map, Realized Positions' charts, Stock Notes rows, the update notice. */
@RunWith(RobolectricTestRunner::class)
class PortfolioPartsJobsTest {

    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** Taps the shown label [text] inside [cell], through its nearest clickable ancestor. */
    private fun tapIn(cell: View, text: String) {
        var view: View = app.shown<TextView>(cell).first { it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        app.idle()
    }

    @Test
    fun virtualTradingSummaryActionsOpenTheirScreensAndTheHeatMapIs50High() {
        app.signUp("parts43@example.com", "Parts")
        // two filled buys: the account holds AAPL and MSFT
        for (symbol in listOf("AAPL", "MSFT")) {
            val order = StockOrder().apply {
                userId = User.currentUserId; this.symbol = symbol; quantity = 10.0; price = 100.0
                orderType = OrderType.Buy; orderStatus = StockOrderStatus.Filled; orderPriceType = OrderPriceType.Market
            }
            var saved = false
            UserUtil.saveStockOrder(User.currentUser, order) { saved = true }
            app.waitFor { saved }
        }
        val trading = app.open(HomeViewController.viewControllerById("virtualTrading")) as VirtualTradingViewController
        val actions = listOf(Language.stockTransactionCount, Language.stockProfits, Language.portfolioStatisticsTab, "AI")
        app.waitForTexts(*actions.toTypedArray())
        app.later()
        val opened = actions.map { action ->
            tapIn(app.shown<CellPortfolioCurrencyDetailChartPie>().single(), action)
            app.later()
            val top = app.top()
            if (top !== trading) {
                top.popViewController()
                app.waitFor { app.top() === trading }
                app.later()
            }
            top.javaClass.simpleName
        }
        assertEquals(listOf("PortfolioTransactionListViewController", "PortfolioProfitViewController",
            "PortfolioAnalysisViewController", "AiPortfolioAnalysisViewController"), opened)
        // the holdings heat map, below the summary, is 50 high
        app.waitFor { trading.recyclerView.scrollBy(0, 200); app.shown<CellVisualItemGroupView>().isNotEmpty() }
        assertEquals((50 * UiUtil.screenDensity).roundToInt(), app.shown<CellVisualItemGroupView>().single().height)
    }

    @Test
    fun anEmptyVirtualTradingAccountOpensItsTransactions() {
        app.signUp("empty43@example.com", "Empty")
        app.open(HomeViewController.viewControllerById("virtualTrading"))
        app.waitForTexts(Language.stockTransactionCount)
        app.later()
        tapIn(app.shown<CellPortfolioCurrencyDetailChartPie>().single(), Language.stockTransactionCount)
        app.later()
        assertTrue(app.texts().toString(), app.top() is PortfolioTransactionListViewController && app.texts().contains("Aggregate By"))
    }

    /** The colours [view] draws in rects and paths, drawn as the window draws it (a child that will not draw is skipped). */
    private fun drawnColours(view: View): Set<Int> {
        val colours = HashSet<Int>()
        val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRect(rect: RectF, paint: Paint) { colours.add(paint.color); super.drawRect(rect, paint) }
            override fun drawRect(rect: Rect, paint: Paint) { colours.add(paint.color); super.drawRect(rect, paint) }
            override fun drawRect(l: Float, t: Float, r: Float, b: Float, paint: Paint) { colours.add(paint.color); super.drawRect(l, t, r, b, paint) }
            override fun drawPath(path: Path, paint: Paint) { colours.add(paint.color); super.drawPath(path, paint) }
        }
        view.draw(canvas)
        return colours
    }

    @Test
    fun realizedPositionsDrawTheirGainCostAndReturnRateBars() {
        app.tap("Sample Portfolio")
        app.later()
        app.menu(Language.stockRealizedPositions)
        app.waitFor { app.top() is PortfolioRealizedStockListViewController }
        app.waitForTexts("AAPL", "3 Trades")
        app.later()
        val bars = listOf(StockUtil.stockUpColor, 0xFFED8937.toInt(), StockUtil.stockDownColor)
        app.waitFor { app.shown<PortfolioRealizedPerformanceView>().any { drawnColours(it).containsAll(bars) } }
    }

    @Test
    fun stockNotesRowShowsNameLeftDateRightAndTheArrowAtTheEnd() {
        for ((symbol, name) in listOf("MSFT" to "Microsoft Corporation", "AAPL" to "Apple Inc.")) {
            StockNote.save(StockNote().also { it.stockSymbol = symbol; it.stockFullname = name; it.notes = "watch the margins of $symbol" })
        }
        app.open(HomeViewController.viewControllerById("stockNotes"))
        app.waitForTexts("Microsoft Corporation", "Apple Inc.")
        app.later()
        for (cell in app.shown<CellStockNote>()) {
            val row = app.rect(cell)
            val name = app.rect(cell.labelBottomLeft)
            val date = app.rect(cell.labelBottomRight)
            val arrow = app.rect(cell.accessory)
            val texts = "${cell.labelBottomLeft.text} $name | ${cell.labelBottomRight.text} $date | arrow $arrow in $row"
            // the arrow at the row's end, the date before it, the name before the date, both whole
            assertTrue(texts, arrow.right > row.right - (40 * UiUtil.screenDensity).roundToInt())
            assertTrue(texts, name.left < row.left + (30 * UiUtil.screenDensity).roundToInt() && name.right <= date.left && date.right <= arrow.left)
            assertTrue(texts, app.whole(cell.labelBottomLeft) && app.whole(cell.labelBottomRight))
            assertTrue(texts, app.rect(cell.labelMiddle).right <= arrow.left)
        }
    }

    /** The notice shown on the live activity [activity] (its window), or null. */
    private fun noticeOn(activity: MainActivity): List<String>? {
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing || (dialog.context as? ContextWrapper)?.baseContext !== activity) return null
        return app.texts(dialog.window!!.decorView)
    }

    @Test
    fun hardUpdateNoticeShowsAgainAfterATurnAndAfterReopeningAndClosesWhenWithdrawn() {
        app.server!!.data.documents["setting/updateNoticeLevel"] = "hard"
        app.server.data.documents["setting/updateNoticeMaxVersion"] = "999999"
        // the app is left and opened again (a new activity); the app asks for its settings at most every 5 minutes
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.waitFor { noticeOn(controller.get())?.contains(Language.updateNoticeTitle) == true }
        // the phone is turned: the new activity shows it at once (the settings are fetched again only after 5 minutes)
        controller.recreate()
        app.idle()
        assertEquals(listOf(Language.updateNoticeTitle, Language.updateNoticeMessage, Language.update), noticeOn(controller.get()))
        // left and opened again: its window takes focus as the system gives it
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().windowFocusChanged(true)
        app.idle()
        assertEquals(listOf(Language.updateNoticeTitle, Language.updateNoticeMessage, Language.update), noticeOn(controller.get()))
        assertSame(controller.get(), UiUtil.mainActivity)
        // an unchanged decision leaves the notice shown as it is (the window takes focus again)
        val shown = ShadowDialog.getLatestDialog()
        controller.windowFocusChanged(true)
        assertSame(shown, ShadowDialog.getLatestDialog())
        // the settings' next answers change the notice shown: it takes their level and text, and Back closes it only when soft
        fun answer(level: String, vararg notice: String) {
            app.server.data.documents["setting/updateNoticeLevel"] = level
            ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
            BaseSetting.checkForUpdate()
            app.waitFor { noticeOn(controller.get()) == notice.toList().ifEmpty { null } }
        }
        fun back() = ShadowDialog.getLatestDialog().onBackPressed().also { app.idle() }
        val message = "Update to keep your quotes current"
        app.server.data.documents["setting/updateNoticeMessage"] = message
        answer("soft", Language.updateNoticeTitle, message, Language.close, Language.update)
        answer("hard", Language.updateNoticeTitle, message, Language.update)
        back()
        assertEquals(listOf(Language.updateNoticeTitle, message, Language.update), noticeOn(controller.get()))
        answer("soft", Language.updateNoticeTitle, message, Language.close, Language.update)
        back()
        assertEquals(null, noticeOn(controller.get()))
        // a hard notice shows though the soft one was closed; the back end withdraws it: the settings' next answer closes it
        answer("hard", Language.updateNoticeTitle, message, Language.update)
        answer("off")
    }
}
