/*
 * Maps data values and band indices to pixel positions inside a frame rectangle, then draws month
 * ticks and horizontal grid lines with labels. Values map linearly, with hi at the frame top and
 * lo at the bottom. Horizontal space is split into equal bands, and month ticks sit at the band
 * centers.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

class StockResearchScale(
	var lo: Double,
	var hi: Double,
	var frame: RectF
) {

	fun yOf(value: Double): Float {
		val range = hi - lo
		// A zero or negative range, or a NaN or infinite value, falls back to the frame bottom
		// instead of dividing by the range.
		if (range <= 0.0 || !value.isFinite()) {
			return frame.bottom
		}
		// Example: lo 0, hi 100, top 10, height 200 and value 25 give 10 + 200 * 0.75 = 160.
		return frame.top + frame.height() * ((hi - value) / range).toFloat()
	}

	fun bandWidth(count: Int): Float {
		// A count below 1 is treated as 1, so the whole width becomes one band.
		return frame.width() / max(1, count).toFloat()
	}

	fun xOfBand(index: Int, count: Int): Float {
		// Returns the band center; index 0 of 4 bands in a 200-wide frame at left 0 gives 25.
		return frame.left + (index.toFloat() + 0.5f) * bandWidth(count)
	}

	fun drawMonthAxis(months: List<String>) {
		val count = months.size
		if (count == 0) {
			return
		}
		// Example: 12 bands across 240 give a quarter of 60, so every quarter month is labelled.
		val quarter = bandWidth(count) * 3f
		// When quarters are too narrow, only January is labelled
		val showAll = quarter >= 52f
		val font = StockResearchStyle.axisFont
		val baseline = frame.bottom
		for (i in 0 until count) {
			val month = StockResearchFormat.monthOf(months[i])
			// Skips a month value of 0 and any month other than 1, 4, 7 or 10.
			if (month == 0 || (month - 1) % 3 != 0) continue
			if (!showAll && month != 1) continue
			val x = xOfBand(i, count)
			stockResearchFillRect(
				researchRect(x - 0.5f, baseline, 1f, if (month == 1) 4f else 3f),
				StockResearchStyle.gridColor
			)
			val text = StockResearchFormat.monthText(months[i])
			val textSize = stockResearchTextSize(text, font)
			// Centers the label on the tick but clamps it inside the frame, keeping the left edge
			// when the label is wider than the frame.
			val labelLeft = max(
				frame.left,
				min(x - textSize.width / 2f, frame.right - textSize.width)
			)
			stockResearchDrawText(
				text,
				researchRect(labelLeft, baseline + 4f, textSize.width + 1f, 13f),
				font,
				StockResearchStyle.mutedColor,
				Paint.Align.LEFT
			)
		}
	}

	fun drawGridAtTicks(ticks: List<Double>, labels: List<String>?, gutter: Float) {
		val font = StockResearchStyle.axisFont
		for (i in ticks.indices) {
			// Rounding puts each tick line at a whole-pixel y.
			val y = round(yOf(ticks[i]))
			stockResearchFillRect(researchRect(frame.left, y - 0.5f, frame.width(), 1f), StockResearchStyle.gridColor)
			// Every tick gets a line. A label is drawn only when a label list exists, has an entry
			// at this index and the gutter is positive. It is right-aligned in the gutter to the
			// left of the frame, 5 short of the frame edge.
			val labelList = labels ?: continue
			if (i >= labelList.size) continue
			if (gutter <= 0f) continue
			stockResearchDrawText(
				labelList[i],
				researchRect(frame.left - gutter, y - 7f, gutter - 5f, 14f),
				font,
				StockResearchStyle.mutedColor,
				Paint.Align.RIGHT
			)
		}
	}

	companion object {
		fun scaleWithLo(lo: Double, hi: Double, frame: RectF): StockResearchScale {
			return StockResearchScale(lo, hi, frame)
		}
	}
}
