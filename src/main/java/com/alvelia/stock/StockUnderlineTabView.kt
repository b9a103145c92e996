/*
 * Draws a strip of tab titles in equal-width segments, and lets a tap pick which title is
 * selected. onDraw scales the canvas by screen density so that every size and position is in
 * points. It draws an optional grey baseline, then each title centred in its segment, bold and in
 * the accent colour when selected, then a 2-point accent underline under the selected segment.
 * onTouchEvent maps a touch-up to a segment from the x position in pixels. Assigning titleList or
 * selectedIndex redraws the strip.
 */
package com.alvelia.stock

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import unnamed.TextLayout

/**
 * Tab strip that spreads its titles evenly across the full width and paints
 * them directly, underlining the selected tab.
 */
@SuppressLint("ViewConstructor")
class StockUnderlineTabView : View(UiUtil.ctx) {
    /**
     * Besides redrawing, the setter sets the view's contentDescription to the titles joined with
     * ", ".
     */
    var titleList: List<String> = emptyList()
        set(value) { field = value; contentDescription = value.joinToString(", "); invalidate() }
    /**
     * Nothing checks the range here; an out-of-range index leaves every title regular and draws no
     * underline.
     */
    var selectedIndex: Int = 0
        set(value) { field = value; invalidate() }
    /**
     * Called only from a touch that changes the selection, never when selectedIndex is assigned in
     * code.
     */
    var selectedBlock: ((Int) -> Unit)? = null
    /**
     * Zero or negative means the default size of 16.
     */
    var fontSize: Float = 0f
    var showsBaseline: Boolean = false

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = titleList.size
        if (count == 0) return
        canvas.save()
        canvas.scale(UiUtil.screenDensity, UiUtil.screenDensity)
        // Converted to points so that they match the coordinates of the scaled canvas.
        val widthPt = with(UiUtil) { this@StockUnderlineTabView.width.toPointDouble() }.toFloat()
        val heightPt = with(UiUtil) { this@StockUnderlineTabView.height.toPointDouble() }.toFloat()
        val segmentWidth = widthPt / count
        val accent = StockModernControls.accentColor

        if (showsBaseline) {
            paint.color = Color.lightGray
            canvas.drawRect(0f, heightPt - 0.5f, widthPt, heightPt, paint)
        }

        titleList.forEachIndexed { index, title ->
            val selected = index == selectedIndex
            // Reset for every title because the shrink step below changes textSize.
            textPaint.textSize = if (fontSize > 0f) fontSize else 16f
            textPaint.typeface = if (selected) UiUtil.typefaceBold else UiUtil.typefaceRegular
            textPaint.color = if (selected) accent else Color.black
            val titleMaxWidth = segmentWidth - 8f
            val titleWidth = textPaint.measureText(title)
            if (titleWidth > titleMaxWidth && titleWidth > 0f) {
                // Shrinks to fit but never below 70%: size 16, room 72, title 96 wide gives
                // max(11.2, 12) = 12; a title 200 wide stays at 11.2 and can overflow.
                textPaint.textSize = maxOf(textPaint.textSize * 0.7f, textPaint.textSize * titleMaxWidth / titleWidth)
            }
            val metrics = textPaint.fontMetrics
            // Centres the text vertically in the height above the 2-point underline; ascent is
            // negative, so the subtraction moves the baseline down.
            val baseline = (heightPt - 2f) / 2f - (metrics.ascent + metrics.descent) / 2f
            val x = TextLayout.centerX(segmentWidth, textPaint.measureText(title), 2f, index * segmentWidth)
            canvas.drawText(title, x, baseline, textPaint)
        }

        if (selectedIndex in 0 until count) {
            paint.color = accent
            canvas.drawRect(selectedIndex * segmentWidth, heightPt - 2f, (selectedIndex + 1) * segmentWidth, heightPt, paint)
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN is what lets the view receive the matching ACTION_UP.
        if (event.action == MotionEvent.ACTION_DOWN) return true
        if (event.action == MotionEvent.ACTION_UP && titleList.isNotEmpty() && width > 0) {
            // Uses pixels, not points: with width 300 and 3 titles each segment is 100, so x = 250
            // gives 2; coerceIn clamps touches outside the view to the first or last tab.
            val newIndex = (event.x / (width.toFloat() / titleList.size)).toInt()
                .coerceIn(0, titleList.size - 1)
            performClick()
            if (newIndex != selectedIndex) {
                selectedIndex = newIndex
                selectedBlock?.invoke(selectedIndex)
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    companion object {
        const val HEIGHT: Int = 42
    }
}
