/*
 * Draws a horizontal price-target gauge for one forecast: a headline with the average target and,
 * when a price is known, its upside or downside; a rounded axis scaled to cover the low and high
 * targets plus the current price; markers for the target range, median, average and price; and
 * labels below. Missing targets fall back: average to median, then low and high to that average.
 * All x positions come from one local mapping built from the padded value domain, so the axis,
 * range bar and markers share a single scale. The shared paint is reused, so each step sets style
 * and color before drawing.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ForecastPriceTargetView : ForecastDrawingView() {
    // models
    var stockForecast: StockForecast = StockForecast()
    /**
     * A price of 0 or below counts as unknown; it is then left out of the domain, the upside text,
     * the triangle marker and the to-low/to-high lines.
     */
    var price: Double = 0.0

    // functions
    override fun drawContent(canvas: Canvas) {
        val contentWidth = viewWidth
        // If both average and median are 0, the headline text still draws but the upside text and
        // average marker are skipped.
        val targetAverage = if (stockForecast.targetAverage > 0.0) stockForecast.targetAverage else stockForecast.targetMedian
        val targetLow = if (stockForecast.targetLow > 0.0) stockForecast.targetLow else targetAverage
        val targetHigh = if (stockForecast.targetHigh > 0.0) stockForecast.targetHigh else targetAverage

        val priceTargetTextPaint = textPaint(12f, Color.gray)
        val priceTargetAveragePaint = textPaint(17f, Color.black, true)

        // text alignment codes: 2 left, 3 right, 4 center
        drawText(canvas, "${Language.average} ${forecastPriceText(targetAverage)}", 16f, 8f, 2, priceTargetAveragePaint)

        if (price > 0.0 && targetAverage > 0.0) {
            val targetUpsidePercent = StockForecast.upsidePercent(targetAverage, price)
            val targetUpsideText = String.format(
                    if (targetUpsidePercent >= 0.0) Language.stockForecastFormatUpside else Language.stockForecastFormatDownside,
                    String.format(Locale.US, "%.2f%%", abs(targetUpsidePercent)))
            drawText(canvas, targetUpsideText, contentWidth - 16f, 10f, 3, textPaint(15f, if(targetUpsidePercent >= 0.0) StockUtil.stockUpColor else StockUtil.stockDownColor, true))
        }

        // The domain spans the targets and the price. Example: low 90, high 120, price 130 gives
        // min 90 and max 130.
        var valueDomainMin = targetLow
        if (price > 0.0) {
            valueDomainMin = min(valueDomainMin, price)
        }

        var valueDomainMax = targetHigh
        if (price > 0.0) {
            valueDomainMax = max(valueDomainMax, price)
        }

        var valueDomainRange = valueDomainMax - valueDomainMin
        // When every value coincides (e.g. low = high = 100, no price), the range would be 0 and
        // priceToX would divide by zero. It becomes max(10, 1) = 10 instead.
        if (valueDomainRange <= 0.0) {
            valueDomainRange = max(abs(valueDomainMax) * 0.1, 1.0)
        }
        // Pads 6% on each side so end markers sit inside the axis. Continuing the example, range
        // 40 gives min 87.6, max 132.4 and range 44.8.
        valueDomainMin -= valueDomainRange * 0.06
        valueDomainMax += valueDomainRange * 0.06
        valueDomainRange = valueDomainMax - valueDomainMin

        // Maps a value linearly onto x from 16 to contentWidth - 16. With the domain above and
        // width 332, price 130 gives (42.4 / 44.8) * 300 + 16 ≈ 299.9.
        val priceToX = fun (price: Double): Float
                = ((price - valueDomainMin) / valueDomainRange).toFloat() * (contentWidth - 32f) + 16f

        // axis
        paint.style = Paint.Style.FILL
        paint.color = Color.ultraLightGray
        canvas.drawRoundRect(RectF(16f, 54f, 16f + (contentWidth - 32f), 62f), 4f, 4f, paint)

        // price target range
        if (targetHigh > targetLow) {
            paint.color = Color.colorWithAlpha(-12490271, 0.35)
            canvas.drawRoundRect(RectF(priceToX(targetLow), 54f, priceToX(targetHigh), 62f), 4f, 4f, paint)
        }

        // price target median
        if (stockForecast.targetMedian > 0.0) {
            // The median tick is 2px wide, centred on the value, and taller than the axis (50 to
            // 66 against 54 to 62).
            fillRect(canvas, priceToX(stockForecast.targetMedian) - 1f, 50f, 2f, 16f, Color.darkGray)
        }

        // price target average
        if (targetAverage > 0.0) {
            val priceTargetAverageMarkerX = priceToX(targetAverage)
            paint.style = Paint.Style.FILL
            paint.color = -12490271
            canvas.drawCircle(priceTargetAverageMarkerX, 58f, 7f, paint)
            // A white stroke over the filled circle outlines the marker so it stays distinct where
            // it overlaps the range bar.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            paint.color = Color.white
            canvas.drawCircle(priceTargetAverageMarkerX, 58f, 7f, paint)
        }

        // price target current
        if (price > 0.0) {
            val priceTargetCurrentMarkerX = priceToX(price)
            // The triangle points up, with its apex just below the axis. The price label is
            // centred beneath it.
            val trianglePath = Path()
            trianglePath.moveTo(priceTargetCurrentMarkerX, 64f)
            trianglePath.lineTo(priceTargetCurrentMarkerX - 6f, 74f)
            trianglePath.lineTo(priceTargetCurrentMarkerX + 6f, 74f)
            trianglePath.close()
            paint.style = Paint.Style.FILL
            paint.color = Color.black
            canvas.drawPath(trianglePath, paint)
            drawText(canvas, "${Language.price} ${forecastPriceText(price)}", priceTargetCurrentMarkerX, 76f, 4, textPaint(12f, Color.black, true))
        }

        // The bottom labels read the raw forecast fields rather than the fallbacks, so a missing
        // low or high is not shown as the average.
        if (stockForecast.targetLow > 0.0) {
            drawText(canvas, "${Language.stockLow} ${forecastPriceText(stockForecast.targetLow)}", 16f, 96f, 2, priceTargetTextPaint)
        }

        if (stockForecast.targetMedian > 0.0) {
            drawText(canvas, "${Language.stockForecastMedian} ${forecastPriceText(stockForecast.targetMedian)}", contentWidth / 2f, 96f, 4, priceTargetTextPaint)
        }

        if (stockForecast.targetHigh > 0.0) {
            drawText(canvas, "${Language.stockHigh} ${forecastPriceText(stockForecast.targetHigh)}", contentWidth - 16f, 96f, 3, priceTargetTextPaint)
        }

        // The percentages to low and high need a known price; their colors come from the sign
        // through forecastChangeColor.
        if (price > 0.0) {
            if (stockForecast.targetLow > 0.0) {
                val targetUpsidePercentToLow = StockForecast.upsidePercent(stockForecast.targetLow, price)
                drawText(canvas, String.format(Language.stockForecastFormatToLow, forecastPercentText(targetUpsidePercentToLow)),
                        16f, 114f, 2, textPaint(12f, forecastChangeColor(targetUpsidePercentToLow)))
            }
            if (stockForecast.targetHigh > 0.0) {
                val targetUpsidePercentToHigh = StockForecast.upsidePercent(stockForecast.targetHigh, price)
                drawText(canvas, String.format(Language.stockForecastFormatToHigh, forecastPercentText(targetUpsidePercentToHigh)),
                        contentWidth - 16f, 114f, 3, textPaint(12f, forecastChangeColor(targetUpsidePercentToHigh)))
            }
        }
    }
}
