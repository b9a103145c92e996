/*
 * Mutable holder pairing a StockScreen with its slug, group key and explanation.
 */
package com.alvelia.stock

class StockScreenDiscoveryPreset {
	var slug = stringEmpty
	var groupKey = stringEmpty
	var explanation = stringEmpty
	var stockScreen = StockScreen()
}
