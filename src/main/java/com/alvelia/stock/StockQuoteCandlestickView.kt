/*
 * Draws one candlestick for stockQuote across the full width of the view. ordinateOrigin maps a
 * price to a y pixel over the range from the lowest to the highest of dayLow, dayHigh, open and
 * lastTrade. onDraw uses it to draw a body between open and lastTrade, filled when the price fell
 * and outlined otherwise, plus a centred wick above and below. updateView only invalidates, so it
 * must be called after stockQuote changes.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import kotlin.math.max
import kotlin.math.min

class StockQuoteCandlestickView : LayoutView() {
    var stockQuote = StockQuote()

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.whiteColor }
    val path = Path()

    init {
        setWillNotDraw(false)
    }

    fun drawRect(canvas: Canvas, paint: Paint, originX: Float, originY: Float, width: Float, height: Float) {
        canvas.drawRect(originX, originY, originX + width, originY + height, paint)
    }

    fun lineWidth(): Float = with(UiUtil) { 3.toPixelFloat() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty symbol means no quote has been set, so nothing is drawn.
        if (stockQuote.symbol.isEmpty()) return
        val canvasLineWidth = lineWidth()
        val rectWidth = width
        val maxValue = max(stockQuote.open, stockQuote.lastTrade)
        val minValue = min(stockQuote.open, stockQuote.lastTrade)
        val topPixel = ordinateOrigin(maxValue)
        val bottomPixel = ordinateOrigin(minValue)
        // When high and low are equal, the division in ordinateOrigin is zero by zero and gives
        // NaN, which this check is meant to catch before drawing.
        if (isValidFloat(topPixel.toDouble()) && isValidFloat(minValue)) {
            paint.strokeWidth = canvasLineWidth
            // Insetting by half the stroke width keeps the outline inside the view's edges.
            val paddingWidth = canvasLineWidth / 2f
            // Start a fresh body outline on every draw
            path.reset()
            path.moveTo(paddingWidth, topPixel)
            path.lineTo(rectWidth - paddingWidth, topPixel)
            path.lineTo(rectWidth - paddingWidth, bottomPixel)
            path.lineTo(paddingWidth, bottomPixel)
            path.close()
            if (stockQuote.open > stockQuote.lastTrade) {
                paint.style = Paint.Style.FILL_AND_STROKE
            } else {
                paint.style = Paint.Style.STROKE
            }
            canvas.drawPath(path, paint)
            paint.style = Paint.Style.FILL
            // The wicks run from the top of the view to the body, and from the body to the bottom
            // of the view, rather than ending at the dayHigh and dayLow pixels.
            drawRect(canvas, paint, rectWidth / 2 - paddingWidth, 0f, canvasLineWidth, topPixel)
            drawRect(canvas, paint, rectWidth / 2 - paddingWidth, bottomPixel, canvasLineWidth, height - ordinateOrigin(min(stockQuote.open, stockQuote.lastTrade)))
        }
    }

    /**
     * Example: with a high of 110, a low of 90, a height of 100 px and a line width of 3, a value
     * of 100 gives a rate of 10/20 = 0.5 and y = 1.5 + 97 × 0.5 = 50. The high maps to 1.5 and the
     * low to 98.5.
     */
    fun ordinateOrigin(itemValue: Double): Float {
        val sizeArea = lineWidth()
        val hightRate = (max(stockQuote.dayHigh, max(stockQuote.open, stockQuote.lastTrade)).toFloat() - itemValue.toFloat()) /
                (max(stockQuote.dayHigh, max(stockQuote.open, stockQuote.lastTrade)).toFloat() - min(stockQuote.dayLow, min(stockQuote.open, stockQuote.lastTrade)).toFloat())
        return (sizeArea / 2f) + ((height.toFloat() - sizeArea) * hightRate)
    }

    fun updateView() {
        invalidate()
    }
}
