/*
 * Shows a horizontally scrolling row of rounded, tappable title chips, with one chip selected at a
 * time. The scroll view owns the state (titleList and selectedIndex) and hosts a single inner
 * ChipRowView. That view measures, draws and hit-tests every chip through chipRect, so layout,
 * painting and touch share one geometry. Geometry is kept in unscaled units: onDraw scales the
 * canvas by UiUtil.screenDensity, while measuring, scrolling and touch convert through UiUtil. A
 * tap on an unselected chip updates the selection, scrolls that chip into view and then reports
 * its index through selectedBlock.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import kotlin.math.ceil
import kotlin.math.max
import unnamed.BoolCallback

@SuppressLint("ViewConstructor")
class StockChipBarView : HorizontalScrollView(UiUtil.ctx) {

    /**
     * Invoked with the new index only after a tap changes the selection; assigning selectedIndex
     * directly does not call it.
     */
    var selectedBlock: BoolCallback? = null

    /**
     * Setting it only repaints; it neither scrolls nor calls selectedBlock. There is no range
     * check, so a value outside titleList leaves no chip highlighted.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            chipRowView.invalidate()
        }

    var titleList = listOf<String>()
        set(value) {
            // Lists are compared by value, so assigning an equal list skips the relayout. A new
            // list needs requestLayout because the row's measured width is the sum of its chip
            // widths.
            if (field != value) {
                field = value
                chipRowView.contentDescription = titleList.joinToString(separator = ", ")
                chipRowView.requestLayout()
                chipRowView.invalidate()
            }
        }

    private val chipRowView = ChipRowView()

    init {
        isHorizontalScrollBarEnabled = false
        // Together with the max() in onMeasure, this lets a short row stretch to the full visible
        // width.
        isFillViewport = true
        addView(chipRowView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Tapping the chip that is already selected does nothing. The chip's edges are widened by
     * INSET so a scrolled-to chip keeps a margin. The row scrolls left when that left edge is
     * hidden, and otherwise scrolls right just far enough to show the right edge. For example, a
     * right edge at 500 px in a 360 px view at scrollX 0 scrolls to 140.
     */
    private fun chipTapped(index: Int) {
        if (index != selectedIndex) {
            selectedIndex = index
            val chipRect = chipRowView.chipRect(index)
            val chipLeft = chipRect.left - INSET.toFloat()
            val chipRight = chipRect.right + INSET.toFloat()
            val leftPx = with(UiUtil) { chipLeft.toDouble().toPixelInt() }
            val rightPx = with(UiUtil) { chipRight.toDouble().toPixelInt() }
            val needScrollMinX = leftPx < scrollX
            val needScrollMaxX = rightPx > scrollX + width
            if (needScrollMinX) {
                smoothScrollTo(leftPx, 0)
            } else if (needScrollMaxX) {
                smoothScrollTo(rightPx - width, 0)
            }
            // The callback runs after selectedIndex is updated and the scroll has started.
            selectedBlock?.invoke(index)
        }
    }

    /**
     * Draws every chip itself rather than using child views. Because it is an inner class, it
     * reads titleList and selectedIndex directly from the enclosing bar.
     */
    inner class ChipRowView : View(UiUtil.ctx) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { p ->
            p.textSize = 15f
            p.typeface = Typeface.create(UiUtil.typefaceRegular, Typeface.NORMAL)
            p.isFakeBoldText = false
        }

        /**
         * The text width is rounded up so a chip never clips its title, and PADDING is then added
         * on both sides: a title measuring 40.3 gives 41 + 28 = 69.
         */
        private fun chipWidth(title: String): Float {
            val textWidth = ceil(textPaint.measureText(title)).toFloat()
            return textWidth + PADDING * 2
        }

        /**
         * Walks all preceding chips to find the left edge, so the cost grows with the index. For
         * example, titles measuring 40 and 30 give widths 68 and 58, and chip 1 starts at 12 + 68
         * + 6 = 86. Vertically, the chip is centred in the bar's height converted to the same
         * units. index must be a valid position in titleList.
         */
        fun chipRect(index: Int): RectF {
            val leftPadding = INSET.toFloat()
            var currentLeft = leftPadding.toFloat()
            repeat(index) { i ->
                currentLeft += chipWidth(titleList[i]) + SPACING
            }
            val dy = (with(UiUtil) { this@StockChipBarView.height.toPointDouble() }.toFloat() - HEIGHT) / 2
            return RectF(currentLeft, dy, currentLeft + chipWidth(titleList[index]), HEIGHT + dy)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            canvas.save()
            // Everything below is drawn in unscaled units; restore() at the end undoes the scale.
            canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
            val accent = StockModernControls.accentColor
            repeat(titleList.size) { i ->
                val selected = i == selectedIndex
                val rect = chipRect(i)
                // Only the selected chip gets a translucent accent fill under its outline.
                if (selected) {
                    paint.style = Paint.Style.FILL
                    paint.color = Color.colorWithAlpha(accent, 0.12)
                    canvas.drawRoundRect(rect, CORNER_RADIUS.toFloat(), CORNER_RADIUS.toFloat(), paint)
                }
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 1f
                paint.color = if (selected) accent else Color.lightGray
                // The outline is inset by half of the 1-unit stroke so the whole stroke stays
                // inside the chip rectangle.
                canvas.drawRoundRect(
                    RectF(rect.left + 0.5f, rect.top + 0.5f, rect.right - 0.5f, rect.bottom - 0.5f),
                    CORNER_RADIUS.toFloat(), CORNER_RADIUS.toFloat(), paint
                )
                textPaint.color = if (selected) accent else Color.darkGray
                // textPaint is shared by all chips, so fake bold is set on every pass to keep the
                // previous chip's setting from carrying over.
                textPaint.isFakeBoldText = selected
                val fm = textPaint.fontMetrics
                // ascent is negative, so subtracting the mean of ascent and descent from the
                // centre puts the middle of the glyphs on the middle of the chip.
                val baseline = rect.centerY() - (fm.ascent + fm.descent) / 2f
                canvas.drawText(titleList[i], rect.left + PADDING, baseline, textPaint)
            }
            canvas.restore()
        }

        /**
         * Uses the same chipWidth sums as chipRect. With chips of 68 and 58, the total is 12 + 74
         * + 64 + 12 − 6 = 156 units before conversion to pixels. An empty list measures 18 units.
         * The height is taken straight from the spec.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val leftPadding = INSET.toFloat()
            val rightPadding = INSET.toFloat()
            var totalWidth = leftPadding
            for (title in titleList) {
                totalWidth += chipWidth(title) + SPACING
            }
            // Trailing inset, less the spacing already added after the last chip
            totalWidth += rightPadding - SPACING
            val widthPx = with(UiUtil) { totalWidth.toDouble().toPixelInt() }
            // The row is never narrower than the offered width, so it fills the viewport when
            // there are only a few chips.
            setMeasuredDimension(max(widthPx, View.MeasureSpec.getSize(widthMeasureSpec)), View.MeasureSpec.getSize(heightMeasureSpec))
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Claiming ACTION_DOWN is what lets this view receive the matching ACTION_UP.
            if (event.action == MotionEvent.ACTION_DOWN) return true
            if (event.action == MotionEvent.ACTION_UP) {
                // Touch positions are converted into chipRect's units before hit-testing.
                val x = with(UiUtil) { event.x.toInt().toPointDouble() }.toFloat()
                val y = with(UiUtil) { event.y.toInt().toPointDouble() }.toFloat()
                repeat(titleList.size) { i ->
                    if (chipRect(i).contains(x, y)) {
                        // performClick runs before chipTapped so that click handling, including
                        // accessibility, fires on each chip tap.
                        performClick()
                        chipTapped(i)
                        return true
                    }
                }
            }
            // Every event is consumed, including taps that miss all the chips.
            return true
        }

        override fun performClick(): Boolean {
            super.performClick()
            return true
        }
    }

    /**
     * Sizes in unscaled units: chip height, gap between chips, horizontal text padding, corner
     * radius, and the margin at both ends of the row.
     */
    companion object {
        const val HEIGHT = 32
        const val SPACING = 6
        const val PADDING = 14
        const val CORNER_RADIUS = 8
        const val INSET = 12
    }
}
