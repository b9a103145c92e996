/*
 * Keeps a fixed list of seven currency codes treated as popular.
 */
package com.alvelia.stock

class Mapping {
    val popularCurrencySymbolList = listOf("USD", "EUR", "CNY", "GBP", "CAD", "AUD", "JPY")
}
