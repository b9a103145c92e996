/*
 * Holds one legend entry: a swatch, a color integer and label text, all mutable after creation.
 */
package com.alvelia.stock

class StockResearchLegendItem(
	var swatch: StockResearchSwatch,
	var color: Int,
	var text: String
) {
	companion object {
		fun itemWithSwatch(swatch: StockResearchSwatch, color: Int, text: String): StockResearchLegendItem {
			return StockResearchLegendItem(swatch, color, text)
		}
	}

}
