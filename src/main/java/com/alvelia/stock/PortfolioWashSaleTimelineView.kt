/*
 * Draws one wash-sale item as a horizontal timeline. A tinted band has ticks at both ends and the
 * middle, labelled with the day 30 days before the sale, the sale day and the day 30 days after.
 * Over the band it draws a today marker, one dot per replacement and a red sale diamond. Setting
 * item triggers a redraw, but setting today does not.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class PortfolioWashSaleTimelineView : ForecastDrawingView() {
    var item: PortfolioWashSaleItem? = null
        set(value) {
            field = value
            invalidate()
        }
    var today: String? = null

    private val systemRed = 0xFFFF3B30.toInt()
    private val systemBlue = 0xFF007AFF.toInt()
    private val bandFill = 0x2EFF9500

    override fun drawContent(canvas: Canvas) {
        val item = item ?: return
        val left = 8f
        // The band spans the view width less an 8-pixel margin on each side, so a 300-wide view
        // gives x from 8 to 292.
        val right = left + viewWidth - 16f
        val top = 8f
        val bottom = 16f
        val band = RectF(left, top, right, bottom)
        paint.style = Paint.Style.FILL
        paint.color = bandFill
        canvas.drawRoundRect(band, 4f, 4f, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 0.5f
        paint.color = Color.lightGray
        canvas.drawRoundRect(band, 4f, 4f, paint)
        // Ticks at positions 0, 0.5 and 1 are each 1 pixel wide and reach 4 pixels past the band's
        // top and bottom.
        listOf(0.0, 0.5, 1.0).forEach { position ->
            val x = xAt(left, right, position)
            canvas.fillRect(x - 0.5f, top - 4f, 1f, 16f, Color.gray)
        }
        // A null today is passed as empty text, and the marker is drawn only when
        // isDayInsideWindow accepts the day for this sale.
        if (PortfolioWashSaleUtil.isDayInsideWindow(today.orEmpty(), item.saleDate)) {
            val x = xAt(left, right, PortfolioWashSaleUtil.timelinePositionOfDay(today.orEmpty(), item.saleDate))
            canvas.fillRect(x - 1f, top - 8f, 2f, 24f, Color.black)
        }
        // Replacements are not checked against the window, so each x comes straight from
        // timelinePositionOfDay. Permanent ones draw as a red ring, and others as a blue dot with
        // a background-coloured outline.
        item.replacementList.forEach { replacement ->
            val x = xAt(left, right, PortfolioWashSaleUtil.timelinePositionOfDay(replacement.date, item.saleDate))
            val center = top + 4f
            if (replacement.permanent) {
                paint.style = Paint.Style.FILL
                paint.color = Color.background
                canvas.drawCircle(x, center, 5f, paint)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 3f
                paint.color = systemRed
                canvas.drawCircle(x, center, 5f, paint)
            } else {
                paint.style = Paint.Style.FILL
                paint.color = systemBlue
                canvas.drawCircle(x, center, 5f, paint)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 1.5f
                paint.color = Color.background
                canvas.drawCircle(x, center, 5f, paint)
            }
        }
        // The diamond is drawn after the replacement dots, so it covers any dot at the middle. It
        // spans 14 pixels, from 3 above the band to 3 below it.
        val saleX = xAt(left, right, 0.5)
        val saleY = top - 3f
        val path = Path().apply {
            moveTo(saleX, saleY)
            lineTo(saleX + 7f, saleY + 7f)
            lineTo(saleX, saleY + 14f)
            lineTo(saleX - 7f, saleY + 7f)
            close()
        }
        paint.style = Paint.Style.FILL
        paint.color = systemRed
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.5f
        paint.color = Color.background
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.FILL
        val topText = textPaint(11f, Color.black)
        val bottomText = textPaint(10f, Color.darkGray)
        val dates = arrayOf(
            StockResearchFormat.shortDayText(PortfolioWashSaleUtil.dayPlusDays(item.saleDate, -30)),
            StockResearchFormat.shortDayText(item.saleDate),
            StockResearchFormat.shortDayText(PortfolioWashSaleUtil.dayPlusDays(item.saleDate, 30))
        ).toList()
        val labels = arrayOf(
            Language.washSaleTimelineBefore,
            Language.washSaleTimelineSale,
            Language.washSaleTimelineAfter
        ).toList()
        repeat(dates.count()) { index ->
            canvas.drawAxisText(dates[index], index, top + 20f, topText)
            canvas.drawAxisText(labels[index], index, top + 34f, bottomText)
        }
    }

    /**
     * Maps a 0 to 1 position linearly onto the band, so 0.5 with left 8 and right 292 gives 150.
     */
    private fun xAt(left: Float, right: Float, position: Double): Float =
        left + (right - left) * position.toFloat()

    private fun Canvas.drawAxisText(
        text: String,
        index: Int,
        baseline: Float,
        textPaint: Paint
    ) {
        val textWidth = textPaint.measureText(text)
        // Text is placed by index rather than at the tick x: index 0 starts at the left edge, 1 is
        // centred, and anything else ends at the right edge.
        val x = when (index) {
            0 -> 0f
            1 -> (viewWidth - textWidth) / 2f
            else -> viewWidth - textWidth
        }
        // Subtracting the negative ascent puts the text's top at the given y, so top + 20 places
        // the date tops 28 pixels down.
        drawText(text, x, baseline - textPaint.fontMetrics.ascent, textPaint)
    }
}

/** A filled rectangle x, y, width, height in one colour. */
private fun Canvas.fillRect(x: Float, y: Float, width: Float, height: Float, color: Int) {
    // A fresh Paint is made on each call, so the view's shared paint keeps its style and colour.
    drawRect(x, y, x + width, y + height, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })
}
