/*
 * Ranks event importance from None to High, with codes 0 to 3.
 */
package com.alvelia.stock

enum class StockEconomicImpact(val value: Int) {
    None(0),
    Low(1),
    Medium(2),
    High(3),
}
