/*
 * Shared palette and fonts for the research views. Each is a getter, so every read computes its
 * value again.
 */
package com.alvelia.stock

object StockResearchStyle {
	val accentColor: Int
		get() {
			return 0xFF4E94D0.toInt()
		}

	/**
	 * Up and down colors come from StockUtil instead of fixed values.
	 */
	val upColor: Int
		get() {
			return StockUtil.stockUpColor
		}

	val downColor: Int
		get() {
			return StockUtil.stockDownColor
		}

	val warningColor: Int
		get() {
			return 0xFFD97706.toInt()
		}

	val neutralColor: Int
		get() {
			// The gray-based colors differ only by alpha: 0.08 for tiles, 0.22 for the grid and
			// 0.75 for neutral.
			return Color.gray.colorWithAlpha(0.75)
		}

	val mutedColor: Int
		get() {
			return Color.darkGray
		}

	val textColor: Int
		get() {
			return Color.black
		}

	val gridColor: Int
		get() {
			return Color.gray.colorWithAlpha(0.22)
		}

	val baselineColor: Int
		get() {
			return Color.darkGray.colorWithAlpha(0.55)
		}

	val tileColor: Int
		get() {
			return Color.gray.colorWithAlpha(0.08)
		}

	/**
	 * Each access builds a new font object; sizes run from 10.5 for axes to 19 for values.
	 */
	val axisFont: StockResearchFont
		get() {
			return StockResearchFont(10.5f)
		}

	val noteFont: StockResearchFont
		get() {
			return StockResearchFont(12.5f)
		}

	val bodyFont: StockResearchFont
		get() {
			return StockResearchFont(14.5f)
		}

	val headingFont: StockResearchFont
		get() {
			return StockResearchFont(13.5f)
		}

	val boldBodyFont: StockResearchFont
		get() {
			return StockResearchFont(14.5f, true)
		}

	val valueFont: StockResearchFont
		get() {
			return StockResearchFont(19f, true)
		}
}
