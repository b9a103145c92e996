/*
 * Chamber filter choices; their order must match the filter cell's segments, because it maps
 * selected indices onto entries.
 */
package com.alvelia.stock

enum class StockCongressChamberFilter {
    All,
    Senate,
    House
}
