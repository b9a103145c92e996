package com.alvelia.stock

import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** At a phone's display: the home widgets side by side or stacked as their calls say, with whole texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
class PhoneScreensJobsTest {
    private val app = AppHarness()

    @After
    fun stop() = app.stop()


    /** The label shows its whole text: every character on the lines it draws, none ellipsized, the lines within its width and down to their baselines within its height. */
    private fun whole(label: TextView): Boolean {
        val layout = label.layout ?: return false
        val lines = minOf(layout.lineCount, label.maxLines)
        val width = label.width - label.compoundPaddingLeft - label.compoundPaddingRight
        val height = label.height - label.compoundPaddingTop - label.compoundPaddingBottom
        return layout.getLineEnd(lines - 1) == label.text.length && (0 until lines).all { layout.getEllipsisCount(it) == 0 && layout.getLineWidth(it) <= width } &&
            layout.getLineBaseline(lines - 1) <= height
    }

    @Test
    fun samplePortfolioWidgetShowsItsTwoColumnsSideBySide() {
        app.waitFor { app.shown<PortfolioGainView>().any { it.labelPortfolioValue.text.isNotBlank() } }
        val widget = app.shown<PortfolioGainView>().first()
        val left = listOf(widget.labelPortfolioName, widget.labelGain, widget.labelGainInPercent)
        val right = listOf(widget.labelPortfolioValue, widget.labelTodayGain, widget.labelTodayGainInPercent)
        val shown = app.texts()
        assertTrue(shown.toString(), shown.contains("Sample Portfolio") && (left + right).all { it.text.isNotBlank() && shown.contains(it.text.toString()) })
        // the columns lie side by side within the widget, the separator between them
        val w = app.rect(widget); val l = app.rect(widget.leftContainer); val r = app.rect(widget.rightContainer); val s = app.rect(widget.viewSeparator)
        assertTrue("$w $l $s $r", l.width() > 0 && r.width() > 0 && l.right <= s.left && s.right <= r.left && l.top == r.top && w.contains(l) && w.contains(r))
        // each column stacks its name or value over its gain over its percent, within the column, whole
        for ((column, labels) in listOf(l to left, r to right)) {
            val rects = labels.map { app.rect(it) }
            assertTrue("$column $rects", rects.all { it.left >= column.left && it.right <= column.right } && rects.zipWithNext().all { (a, b) -> a.top < b.top })
            assertTrue(labels.map { it.text }.toString(), labels.all { whole(it) })
        }
    }

    @Test
    fun newsHeadlineShowsItsTitleAcrossTheRow() {
        app.waitFor { app.shown<CellHeadlineNews>().any { it.newsArticleView.labelTitle.text.isNotBlank() } }
        val cell = app.shown<CellHeadlineNews>().first()
        val title = cell.newsArticleView.labelTitle
        val shown = app.texts()
        assertTrue(shown.toString(), shown.contains("News Headline") && shown.contains(title.text.toString()))
        // the title takes the row up to the "more" button at its end, which lies beside it within the cell: its line is drawn wider than half the cell
        val c = app.rect(cell); val t = app.rect(title); val more = app.rect(cell.imageViewContainer); val icon = app.rect(cell.imageView)
        assertTrue("$c $t $more $icon", t.right <= more.left && more.contains(icon) && c.contains(more) && t.width() > c.width() * 3 / 4)
        assertTrue("${title.layout?.getLineWidth(0)} ${c.width()}", title.layout.getLineWidth(0) > c.width() / 2 && title.layout.getEllipsisCount(0) == 0)
    }
}
