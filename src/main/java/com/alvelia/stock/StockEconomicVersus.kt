/*
 * Result of comparing an actual value with its estimate; None means one is missing.
 */
package com.alvelia.stock

enum class StockEconomicVersus {
    None,
    Above,
    Below,
    InLine,
}
