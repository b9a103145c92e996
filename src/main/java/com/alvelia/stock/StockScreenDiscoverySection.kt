/*
 * Holds one discovery group: its key, display title and ordered presets.
 */
package com.alvelia.stock

class StockScreenDiscoverySection {
    var key: String = stringEmpty
    var title: String = stringEmpty
    var presetList: List<StockScreenDiscoveryPreset> = emptyList()
}
