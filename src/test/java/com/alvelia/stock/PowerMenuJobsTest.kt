package com.alvelia.stock

import android.view.View
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The power menus (powermenu's drop-downs) open and their items apply; a condition's edit is saved. */
@RunWith(RobolectricTestRunner::class)
class PowerMenuJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()

    /** The drop-down last shown. */
    private fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** The shown drop-down's window: its item texts, once drawn. */
    private fun menuTexts(): List<String> {
        app.waitFor { popup()?.isShowing == true }
        val menu = popup()!!.contentView
        app.waitFor { app.texts(menu).isNotEmpty() }
        return app.texts(menu)
    }

    /** Taps the drop-down's item that shows [text], as a finger does on its row. */
    private fun tapMenu(text: String) {
        val menu = popup()!!.contentView
        var row: View = app.shown<TextView>(menu).first { it.text.toString() == text }
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        app.idle()
    }

    @Test
    fun profitsYearlyStepsBackToLastYearsWholeYear() {
        app.tap("Sample Portfolio")
        app.tap("Profits")
        app.waitFor { app.top() is PortfolioProfitViewController }
        app.tap("This Year")
        assertTrue(menuTexts().containsAll(listOf("All", "Yearly", "Monthly", "This Year", "Last Year", "Custom")))
        tapMenu("Yearly")
        app.waitForTexts("Yearly")
        // a year back with the arrow that Yearly enables
        app.tap("<")
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
        // from the first to the last day of last year (the last is yesterday on New Year's Day)
        app.waitFor { app.texts().containsAll(listOf("01/01/$lastYear", "-")) && app.texts().any { it == "12/31/$lastYear" || it == Language.yesterday } }
    }

    @Test
    fun strategyConditionSeriesMenuPicksMacdsSignalAndSaveKeepsIt() {
        app.open(HomeViewController.viewControllerById("strategies") as BaseViewController)
        app.tap("Example Indicator")
        app.tap("if SPY")
        // open the right operand and pick another indicator for it: MACD, which has three series
        app.tap("SPY: SMA (50)")
        app.tap("SMA (50)")
        app.waitFor { app.top() is ChartSelectViewController }
        app.scrollTo("MACD")
        app.tap("MACD")
        app.waitForTexts("SPY: MACD (26, 12)")
        app.tap("MACD")
        assertEquals(listOf("MACD", "Signal", "Divergence"), menuTexts())
        tapMenu("Signal")
        // the operand now reads its chosen series
        app.waitForTexts("SPY: MACD (26, 12): Signal")
        // the left operand MACD too: the condition is false on the first step
        app.tap("SPY: Price")
        app.later()
        app.tap("Price")
        app.waitFor { app.top() is ChartSelectViewController }
        app.scrollTo("MACD")
        app.tap("MACD")
        app.waitFor { "SPY: MACD (26, 12)" in app.texts() }
        // Save keeps the change: the strategy's row reads it
        app.tap("Save")
        app.waitFor { app.top() is TradingStrategyViewController }
        app.waitForTexts("if SPY: MACD (26, 12) > SPY: MACD (26, 12): Signal")
        // the backtest's first step takes the else branch and buys TLT (a free user's list hides three transactions or fewer); its figures show
        val strategy = app.top() as TradingStrategyViewController
        app.waitFor {
            val shown = app.texts()
            fun figure(name: String) = shown.getOrNull(shown.lastIndexOf(name) + 1)
            strategy.portfolio.allTransactions.minByOrNull { it.transactionDate }?.let { it.symbol == "TLT" && it.transactionTypeId == StockTransactionType.Buy } == true &&
                figure("Return") != "NaN%" && figure("Current") != "0.00" && figure("Initial") == "100,000.00"
        }
    }

    @Test
    fun profitsYearlyEndsToday() {
        app.tap("Sample Portfolio")
        app.tap("Profits")
        app.waitFor { app.top() is PortfolioProfitViewController && app.shown<DateRangeView>().isNotEmpty() }
        app.tap("This Year")
        menuTexts()
        tapMenu("Yearly")
        // this year's range ends today, not on the year's last day to come
        val range = app.shown<DateRangeView>().single()
        app.waitFor { range.labelDateTo.text.toString() == Language.today }
    }
}
