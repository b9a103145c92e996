/*
 * Draws a small open/last marker for one quote on a view. A full-height vertical bar sits at the
 * horizontal middle, one horizontal tick is drawn at the open price and another at the last trade.
 * Prices map to y through ordinateOrigin, scaled over the day range widened to cover open and last
 * trade. Assign stockQuote, then call updateView to redraw.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

class StockQuoteOhlcView : LayoutView() {

  var stockQuote = StockQuote()

  val paint = Paint(Paint.ANTI_ALIAS_FLAG)

  init {
    paint.color = Color.whiteColor
    // Without clearing this flag, a layout view may skip onDraw entirely.
    setWillNotDraw(false)
  }

  fun drawRect(canvas: Canvas, paint: Paint, originX: Float, originY: Float, width: Float, height: Float) {
    canvas.drawRect(originX, originY, originX + width, originY + height, paint)
  }

  fun lineWidth(): Float {
    return with(UiUtil) { 3.toPixelFloat() }
  }

  fun ordinateOrigin(itemValue: Double): Float {
    val lineWidth = lineWidth()
    val dayHigh = max(stockQuote.dayHigh, max(stockQuote.open, stockQuote.lastTrade)).toFloat()
    val dayLow = min(stockQuote.dayLow, min(stockQuote.open, stockQuote.lastTrade)).toFloat()
    // Higher prices map to smaller y, and lineWidth is subtracted so a tick at the low still fits.
    // With high 110, low 100, value 105, height 103 and lineWidth 3, this gives (5/10)*100 = 50.
    // When high equals low, the division yields NaN or infinity.
    return (((dayHigh - itemValue).toFloat() / (dayHigh - dayLow))) * (height - lineWidth)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // A quote with an empty symbol counts as unset, so nothing is drawn.
    if (stockQuote.symbol.isEmpty()) return
    val yOpen = ordinateOrigin(stockQuote.open)
    val yCloseLast = ordinateOrigin(stockQuote.lastTrade)
    if (isValidFloat(yOpen) && isValidFloat(yCloseLast)) {
      val lineWidth = lineWidth()
      val xMid = (width / 2).toFloat()
      drawRect(canvas, paint, 0f, yOpen, xMid + lineWidth / 2.0f, lineWidth)
      drawRect(canvas, paint, xMid - lineWidth / 2.0f, yCloseLast, xMid + lineWidth / 2.0f, lineWidth)
      drawRect(canvas, paint, xMid - lineWidth / 2.0f, 0f, lineWidth, height.toFloat())
    }
  }

  fun updateView() {
    invalidate()
  }
}
